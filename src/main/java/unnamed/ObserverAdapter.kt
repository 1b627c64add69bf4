/*
 * Adapts three kinds of paired lifecycle work to a single LifecycleEventObserver, with the
 * receiver, holder and action passed untyped and cast per kind. For the two effect kinds, the
 * holder is a Ref.ObjectRef that keeps the result of the starting action until the matching ending
 * event consumes and clears it. Events must therefore arrive in start-then-end order for that
 * result to be used. For the remaining kind, the holder is a Lifecycle.State that decides which
 * events add or remove the menu provider.
 */
package unnamed

import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Lifecycle observer whose behaviour depends on [kind]: 0 runs a resume/pause effect, 1 runs a
 * start/stop effect, any other value adds or removes a [MenuProvider] on a [MenuHostHelper].
 */
class ObserverAdapter(
    val target: Any,
    val holder: Serializable,
    val action: Any,
    val kind: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            1 -> {
                val stopOrDisposeEffectResult = holder as Ref.ObjectRef<Any?>
                val action = action as (LifecycleStartStopEffectScope) -> LifecycleStopOrDisposeEffectResult
                val target = target
                when (event) {
                    // ON_START runs the action with target as its scope and stores the returned
                    // result in the holder for the next ON_STOP.
                    Lifecycle.Event.ON_START -> stopOrDisposeEffectResult.element = action(target as LifecycleStartStopEffectScope)
                    Lifecycle.Event.ON_STOP -> {
                        // With no stored result, as when ON_STOP arrives without a preceding
                        // ON_START, nothing is called. Clearing the element afterwards keeps a
                        // second ON_STOP from calling the same result again.
                        val onStopOrDisposeEffectResult = stopOrDisposeEffectResult.element as LifecycleStopOrDisposeEffectResult?
                        if (onStopOrDisposeEffectResult != null) {
                            onStopOrDisposeEffectResult.a()
                        }
                        stopOrDisposeEffectResult.element =
                            null
                    }
                    else -> {}
                }
            }
            0 -> {
                val pauseOrDisposeEffectResult = holder as Ref.ObjectRef<Any?>
                val action = action as (LifecycleResumePauseEffectScope) -> LifecyclePauseOrDisposeEffectResult
                val target = target
                when (event) {
                    // This is the same store-then-consume pattern as kind 1, keyed on ON_RESUME
                    // and ON_PAUSE instead.
                    Lifecycle.Event.ON_RESUME -> pauseOrDisposeEffectResult.element =
                        action(target as LifecycleResumePauseEffectScope)
                    Lifecycle.Event.ON_PAUSE -> {
                        val onPauseOrDisposeEffectResult = pauseOrDisposeEffectResult.element as LifecyclePauseOrDisposeEffectResult?
                        if (onPauseOrDisposeEffectResult != null) {
                            onPauseOrDisposeEffectResult.a()
                        }
                        pauseOrDisposeEffectResult.element =
                            null
                    }
                    else -> {}
                }
            }
            else -> {
                val lifecycleImpl = target as MenuHostHelper
                val state = holder as Lifecycle.State
                val menuProvider = lifecycleImpl.b

                action as MenuProvider
                // Branches are compared against the event in order, and the first equal one wins.
                // Both the add and the remove branches change the collection in lifecycleImpl.b
                // and then run lifecycleImpl.a.
                when (event) {
                    Lifecycle.Event.Companion.c(state) -> {
                        menuProvider.add(action)
                        lifecycleImpl.a.run()
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        lifecycleImpl.c(action)
                    }
                    Lifecycle.Event.Companion.a(state) -> {
                        menuProvider.remove(action)
                        lifecycleImpl.a.run()
                    }
                    else -> {}
                }
            }
        }
    }
}
