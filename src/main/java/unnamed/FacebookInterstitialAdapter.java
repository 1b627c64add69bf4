/*
 * Loads and shows a Facebook Audience Network interstitial for one ad profile. loadAd builds the
 * placement id, creates the InterstitialAd, attaches a FacebookInterstitialListener that sets
 * loaded and reports callbacks, and records a request stat. show() displays the ad only after that
 * listener has set loaded. destroy() releases the ad and nulls it, after which isInvalid() reports
 * true until the next load.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.calldorado.ad.data_models.AdProfileModel;
import com.calldorado.stats.StatsReceiver;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.Random;

public class FacebookInterstitialAdapter extends AdControllerBase {
    /**
     * Reset to false at each load and set to true only by the listener's onAdLoaded; show() checks
     * it before displaying.
     */
    public boolean loaded = false;
    /**
     * Test ad type prefixes. In test mode one is picked at random and joined to the placement id
     * with "#".
     */
    public final String[] adUnitTypes = {"IMG_16_9_APP_INSTALL", "IMG_16_9_LINK", "VID_HD_16_9_46S_APP_INSTALL", "VID_HD_16_9_46S_LINK", "VID_HD_16_9_15S_APP_INSTALL", "VID_HD_16_9_15S_LINK", "VID_HD_9_16_39S_APP_INSTALL", "VID_HD_9_16_39S_LINK", "CAROUSEL_IMG_SQUARE_APP_INSTALL", "CAROUSEL_IMG_SQUARE_LINK"};

    /**
     * Null before the first load and after destroy(); each loadAd with a non-null id replaces it
     * with a new instance.
     */
    public InterstitialAd interstitialAd;

    public FacebookInterstitialAdapter(Context context, AdProfileModel adProfileModel, AdControllerCallback adControllerCallback) {
        this.context = context;
        this.adProfileModel = adProfileModel;
        this.adControllerCallback = adControllerCallback;
    }

    @Override
    public void destroy() {
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.destroy();
            this.interstitialAd = null;
        }
    }

    @Override
    public boolean isInvalid() {
        InterstitialAd interstitialAd = this.interstitialAd;
        // A null ad counts as invalid, so an adapter that never loaded or was destroyed reports
        // true.
        return interstitialAd == null || interstitialAd.isAdInvalidated();
    }

    @Override
    public void loadAd(Context context) {
        // The profile's o value is used as the placement id; when it is null the load is skipped
        // and only a log line is written.
        String str = this.adProfileModel.o;
        if (str != null) {
            // Test mode prefixes the placement id with a random test ad type.
            if (this.adProfileModel.d(context)) {
                // An empty id in test mode is replaced by a placeholder, so the prefixed id still
                // has a suffix, e.g. "IMG_16_9_LINK#YOUR_PLACEMENT_ID".
                if (TextUtils.isEmpty(str)) {
                    str = "YOUR_PLACEMENT_ID";
                }

                // nextInt(10) yields 0 to 9 for the ten types, so the index is always in range.
                str = this.adUnitTypes[new Random().nextInt(this.adUnitTypes.length)] + "#" + str;
            }

            AdLogger.i("rKW", "Facebook AdUnitId = " + str);

            this.interstitialAd = new InterstitialAd(context, str);
            InterstitialAdListener interstitialAdListener = new FacebookInterstitialListener(this, context);

            // Reset before the request so that a true from an earlier load does not let show()
            // display the new ad before it has loaded.
            this.loaded = false;
            this.adState.getTracker().setActive(true);
            this.interstitialAd.loadAd(this.interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            AdLogger.i("rKW", "Requesting facebook interstitial");
            AdProfileModel adProfileModel = this.adProfileModel;
            // The stat carries the profile's raw o value, not the test-prefixed str, together with
            // its D value.
            StatsReceiver.a(context, adProfileModel, "ad_interstitial_requested", "facebook", adProfileModel == null ? "" : adProfileModel.o, adProfileModel.D);
        } else {
            AdLogger.d("rKW", "Adunit ID is null for facebook interstitial. Not starting interstitial load.");
        }
    }

    @Override
    public boolean show() {
        if (this.interstitialAd != null) {
            if (this.loaded) {
                this.interstitialAd.show();
                AdLogger.i("rKW", "Showing Facebook interstitial");
            } else {
                AdLogger.warn("rKW", "Facebook interstitial not ready");
            }
        } else {
            AdLogger.d("rKW", "Facebook interstitial ad is null");
        }
        // Returns true whether or not anything was shown, so the result cannot tell a caller that
        // the ad was missing or not ready.
        return true;
    }
}
