/*
 * Wraps one MaxAd listener notification in a Runnable. The action code chosen at construction
 * selects which of eight static gc methods run() calls, and each of them receives the same enabled
 * flag, listener and ad.
 */
package unnamed;

import com.applovin.impl.gc;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class AdListenerTask implements Runnable {
    /**
     * Selects the gc method. Codes 0 through 6 map to A, G, i, O, I, u and J in that order; any
     * other value, such as 7 or -1, falls to the default branch and calls gc.D.
     */
    public final int action;
    /**
     * Passed unchanged as the first argument of every gc call; run() never tests it itself.
     */
    public final boolean enabled;
    public final MaxAdListener listener;
    public final MaxAd ad;

    /**
     * The constructor parameters are not in field order: the action code comes last, after the ad.
     */
    public AdListenerTask(boolean z, MaxAdListener listener, MaxAd ad, int i) {
        this.action = i;
        this.enabled = z;
        this.listener = listener;
        this.ad = ad;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                MaxAdListener maxAdListener = this.listener;
                MaxAd maxAd = this.ad;
                gc.A(this.enabled, maxAdListener, maxAd);
                break;
            case 1:
                MaxAdListener maxAdListener2 = this.listener;
                MaxAd maxAd2 = this.ad;
                gc.G(this.enabled, maxAdListener2, maxAd2);
                break;
            case 2:
                MaxAdListener maxAdListener3 = this.listener;
                MaxAd maxAd3 = this.ad;
                gc.i(this.enabled, maxAdListener3, maxAd3);
                break;
            case 3:
                MaxAdListener maxAdListener4 = this.listener;
                MaxAd maxAd4 = this.ad;
                gc.O(this.enabled, maxAdListener4, maxAd4);
                break;
            case 4:
                MaxAdListener maxAdListener5 = this.listener;
                MaxAd maxAd5 = this.ad;
                gc.I(this.enabled, maxAdListener5, maxAd5);
                break;
            case 5:
                MaxAdListener maxAdListener6 = this.listener;
                MaxAd maxAd6 = this.ad;
                gc.u(this.enabled, maxAdListener6, maxAd6);
                break;
            case 6:
                MaxAdListener maxAdListener7 = this.listener;
                MaxAd maxAd7 = this.ad;
                gc.J(this.enabled, maxAdListener7, maxAd7);
                break;
            // The default branch also catches unexpected codes, so a wrong action calls gc.D
            // instead of failing.
            default:
                MaxAdListener maxAdListener8 = this.listener;
                MaxAd maxAd8 = this.ad;
                gc.D(this.enabled, maxAdListener8, maxAd8);
                break;
        }
    }
}
