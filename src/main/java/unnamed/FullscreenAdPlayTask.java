/*
 * A Runnable that hands a Vungle fullscreen ad to one of six static methods on
 * BaseFullscreenAd$play$2, chosen by the action code set at construction.
 */
package unnamed;

import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BaseFullscreenAd$play$2;

public final class FullscreenAdPlayTask implements Runnable {
    /**
     * Code 0 calls g, 1 calls e, 2 calls c, 3 calls a and 4 calls f; every other value, such as 5
     * or a negative code, calls d.
     */
    public final int action;
    public final BaseFullscreenAd ad;

    public FullscreenAdPlayTask(BaseFullscreenAd ad, int i) {
        this.action = i;
        this.ad = ad;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                BaseFullscreenAd$play$2.g(this.ad);
                return;
            case 1:
                BaseFullscreenAd$play$2.e(this.ad);
                return;
            case 2:
                BaseFullscreenAd$play$2.c(this.ad);
                return;
            case 3:
                BaseFullscreenAd$play$2.a(this.ad);
                return;
            case 4:
                BaseFullscreenAd$play$2.f(this.ad);
                return;
            default:
                BaseFullscreenAd$play$2.d(this.ad);
                return;
        }
    }
}
