/*
 * Wraps a reward-listener notification in a Runnable: run() hands the listener, ad and map to one
 * of three static gc methods, chosen by the action code.
 */
package unnamed;

import com.applovin.impl.gc;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public final class AdRewardTask implements Runnable {
    /**
     * Code 0 calls gc.w and 1 calls gc.S; every other value, such as 2 or -1, calls gc.j.
     */
    public final int action;
    public final AppLovinAdRewardListener listener;
    public final AppLovinAd ad;
    /**
     * A raw Map passed straight through to gc. It is not copied here, so changes the caller makes
     * before run() executes are seen.
     */
    public final Map map;

    public AdRewardTask(AppLovinAdRewardListener listener, AppLovinAd ad, Map map, int i) {
        this.action = i;
        this.listener = listener;
        this.ad = ad;
        this.map = map;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0: {
                AppLovinAd appLovinAd = this.ad;
                Map map = this.map;
                gc.w(this.listener, appLovinAd, map);
                return;
            }
            case 1: {
                AppLovinAd appLovinAd = this.ad;
                Map map = this.map;
                gc.S(this.listener, appLovinAd, map);
                return;
            }
            default: {
                AppLovinAd appLovinAd = this.ad;
                Map map = this.map;
                gc.j(this.listener, appLovinAd, map);
                return;
            }
        }
    }
}
