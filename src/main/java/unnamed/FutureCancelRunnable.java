/*
 * Runnable that cancels the stored ScheduledFuture and allows it to be interrupted; both modes do
 * the same thing. FetchCompletionAdapter uses it as a completion listener to stop a pending
 * timeout task.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class FutureCancelRunnable implements Runnable {
    public final /* synthetic */ ScheduledFuture future;
    public final /* synthetic */ int mode;

    public FutureCancelRunnable(ScheduledFuture scheduledFuture, int i) {
        this.mode = i;
        this.future = scheduledFuture;
    }

    @Override //java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.future.cancel(true);
                return;
            default:
                this.future.cancel(true);
                return;
        }
    }
}
