/*
 * One callback object that serves four unrelated interfaces, each of which reads the same three
 * fields. Which concrete types target and payload must hold depends on the method that gets
 * called. Each method casts the fields to the types it needs and forwards them with the long
 * value. A mismatch therefore fails with ClassCastException: for example, an instance built with a
 * ConfigFetchHandler that has execute() called on it.
 */
package unnamed;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.impl.hc;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FetchCompletionAdapter implements Continuation, CallbackToFutureAdapter.Resolver, SynchronizationGuard.CriticalSection, hc.a_2 {
    public final Object target;
    public final long delay;
    public final Object payload;

    /**
     * Argument order here is target, long, payload, whereas the typed constructor below takes
     * target, long, HashMap.
     */
    public /* synthetic */ FetchCompletionAdapter(Object obj, long j, Object obj2) {
        this.target = obj;
        this.payload = obj2;
        this.delay = j;
    }

    public FetchCompletionAdapter(ConfigFetchHandler configFetchHandler, long j, HashMap hashMap) {
        this.target = configFetchHandler;
        this.delay = j;
        this.payload = hashMap;
    }

    @Override // com.applovin.impl.hc.a_2
    public void a(Object obj) {
        long j = this.delay;
        com.applovin.impl.s0 result = (com.applovin.impl.s0) obj;
        com.applovin.impl.r0.f((com.applovin.impl.s0.a_2) this.target, this.payload, j, result);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {

        return Uploader.g(
                (Uploader) this.target, (TransportContext) this.payload, this.delay
        );
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object i(CallbackToFutureAdapter.Completer completer) {

        ListenableFuture listenableFuture = (ListenableFuture) this.target;


        Futures.i(completer, listenableFuture);

        // A future that is already done needs no timeout, so nothing is scheduled for it.
        if (!listenableFuture.isDone()) {

            // FutureTimeoutRunnable is scheduled to fire after the stored number of milliseconds.
            // For example, a value of 5000 runs it five seconds later unless it is cancelled
            // first.
            FutureTimeoutRunnable runnable = new FutureTimeoutRunnable(completer, listenableFuture, this.delay);
            long j = this.delay;
            ScheduledFuture future = ((ScheduledExecutorService) this
                    .payload).schedule(runnable,
                            j, TimeUnit.MILLISECONDS);


            // Once the future completes, this listener cancels the still-pending timeout task with
            // cancel(true), so the timeout never fires for a future that finished in time.
            Runnable listener = new FutureCancelRunnable(future, 0);


            listenableFuture.addListener(listener, CameraXExecutors.a());
        }

        // The returned string only labels the adapted future and does not affect its result.
        return "TimeoutFuture[" + listenableFuture + "]";
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {

        ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.target;

        return ConfigFetchHandler.e(
                configFetchHandler,
                this.delay,
                (HashMap) this.payload,
                task);
    }
}
