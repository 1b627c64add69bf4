/*
 * Adapts a Deferred to CallbackToFutureAdapter by registering a completion handler, built from the
 * completer and the deferred, when a completer is attached.
 */
package androidx.privacysandbox.ads.adservices.java.internal

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred

class a_2(
    val deferred: Deferred<Any>,
    val tag: Any
) : CallbackToFutureAdapter.Resolver<Any?> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        deferred.invokeOnCompletion(
            handler = `CoroutineAdapterKt$asListenableFuture$1$1`(completer, deferred)
        )

        // CallbackToFutureAdapter uses the returned object as the future's descriptive label.
        return tag
    }
}
