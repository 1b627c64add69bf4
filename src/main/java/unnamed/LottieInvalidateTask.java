/*
 * A Runnable with two jobs for a LottieDrawable. Action 0 asks the drawable's callback to redraw
 * it. Any other action passes drawable.c.d() to the composition layer's s method while holding the
 * drawable's semaphore, then, when the static V flag and the drawable's O flag are both set, posts
 * an action-0 task to the main thread. That Handler and task are stored on the drawable, so one
 * pair is reused for later updates.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.CompositionLayer;

import java.util.concurrent.Semaphore;

public final class LottieInvalidateTask implements Runnable {
    public final int action;
    public final LottieDrawable drawable;

    public LottieInvalidateTask(LottieDrawable drawable, int i) {
        this.action = i;
        this.drawable = drawable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LottieDrawable drawable = this.drawable;
        switch (action) {
            case 0: {
                boolean flag = LottieDrawable.V;
                Drawable.Callback callback = drawable.getCallback();
                // With no callback set there is nothing to invalidate, so the step is skipped.
                if (callback != null) {
                    callback.invalidateDrawable(drawable);
                }
                return;
            }
            default: {
                Semaphore semaphore = drawable.Q;
                CompositionLayer layer = drawable.u;
                // A null layer skips the update without touching the semaphore.
                if (layer != null) {
                    try {
                        semaphore.acquire();
                    } catch (InterruptedException e) {
                        // If the wait is interrupted, the update is dropped; no permit was
                        // acquired, so nothing is released.
                        return;
                    }
                    try {
                        layer.s(drawable.c.d());
                        // Schedule an invalidation on the main thread once the layer was updated.
                        if (LottieDrawable.V && drawable.O) {
                            // The Handler and task are created on first use and then reused. The
                            // Handler is bound to the main looper, so the action-0 task runs on
                            // the UI thread whichever thread runs this.
                            if (drawable.R == null) {
                                drawable.R = new Handler(Looper.getMainLooper());
                                drawable.S = new LottieInvalidateTask(drawable, 0);
                            }
                            drawable.R.post(drawable.S);
                        }
                    } finally {
                        // Releases exactly the permit acquired above, even if s or the post
                        // throws.
                        semaphore.release();
                    }
                }
                return;
            }
        }
    }
}
