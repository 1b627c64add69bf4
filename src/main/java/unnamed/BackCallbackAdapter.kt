/*
 * Adapts a lambda to the platform back-invocation callback; every tid value runs action the same
 * way and discards its return value.
 */
package unnamed

import android.window.OnBackInvokedCallback

/**
 * Forwards back invocations to [action].
 */
class BackCallbackAdapter(
    @JvmField val tid: Int,
    @JvmField val action: () -> Any?,
) : OnBackInvokedCallback {

    override fun onBackInvoked() {
        when (tid) {
            0 -> {
                action.invoke()
            }
            else -> {
                action.invoke()
            }
        }
    }
}
