/*
 * Runs one of two static w9 calls later, passing along the stored ad view and long value. Mode 0
 * selects w9.c, and any other mode, including negative ones, selects w9.e.
 */
package unnamed;

import com.applovin.impl.w9;

public final class AdViewRunnable implements Runnable {
    public final /* synthetic */ com.applovin.impl.adview.l adView;
    public final /* synthetic */ long delay;
    public final /* synthetic */ int mode;

    public /* synthetic */ AdViewRunnable(com.applovin.impl.adview.l adView, long j, int i) {
        this.mode = i;
        this.adView = adView;
        this.delay = j;
    }

    @Override //java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                w9.c(this.adView, this.delay);
                return;
            default:
                w9.e(this.adView, this.delay);
                return;
        }
    }
}
