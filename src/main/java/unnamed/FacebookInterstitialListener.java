/*
 * Receives Audience Network interstitial callbacks for one FacebookInterstitialAdapter and turns
 * them into adapter state changes, controller and interface callbacks, and stats. Most events
 * report an "ad_interstitial_*" stat with network "facebook" and the profile's o and D values, or
 * empty strings when the profile is null. onAdLoaded sets the owner's loaded flag that show()
 * requires, and onError marks the tracker inactive. The Context given at construction is used for
 * every report.
 */
package unnamed;

import android.content.Context;

import com.calldorado.ad.data_models.AdProfileModel;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FacebookInterstitialListener implements InterstitialAdListener {

    public final Context context;
    /**
     * The adapter whose fields this listener reads and writes; the listener's only state is this
     * reference and the context.
     */
    public final FacebookInterstitialAdapter owner;

    public FacebookInterstitialListener(FacebookInterstitialAdapter owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onAdClicked(Ad ad) {
        AdLogger.i("rKW", "onAdClicked");
        FacebookInterstitialAdapter p = owner;
        AdProfileModel adProfileModel = p.adProfileModel;
        p.reportEvent(context, "ad_interstitial_click", "facebook", adProfileModel == null ? "" : adProfileModel.o, adProfileModel == null ? "" : adProfileModel.D);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        AdLogger.i("rKW", "onAdLoaded");
        FacebookInterstitialAdapter p = owner;
        // Set before any callback is notified, so a show() triggered from onAdLoaded already finds
        // the ad ready.
        p.loaded = true;
        // The loaded stat is reported only when a controller callback exists; with a null callback
        // the load is only logged.
        if (p.adControllerCallback != null) {
            p.adControllerCallback.onAdLoaded();
            AdProfileModel adProfileModel = p.adProfileModel;
            p.reportEvent(context, "ad_interstitial_loaded", "facebook", adProfileModel == null ? "" : adProfileModel.o, adProfileModel == null ? "" : adProfileModel.D);
            AdLogger.i("rKW", "adControllerCallback is something");
        } else {
            AdLogger.i("rKW", "adControllerCallback is null");
        }
        // The ad interface is notified independently of the controller callback, so either, both
        // or neither may be told.
        if (p.adInterface != null) {
            p.adInterface.onSuccess();
            AdLogger.i("rKW", "adInterface is something");
        } else {
            AdLogger.i("rKW", "adInterface is null");
        }
        // Keeps the tracker active after a load, matching the true set in loadAd; onError is the
        // only shown path that sets it to false.
        p.adState.getTracker().setActive(true);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdLogger.d("rKW", "onAdFailed errorCode = " + adError.getErrorCode() + ", message: " + adError.getErrorMessage());
        FacebookInterstitialAdapter p = owner;
        if (p.adControllerCallback != null) {
            // The controller receives the error message, while the ad interface receives the
            // numeric error code.
            p.adControllerCallback.onAdFailed(adError.getErrorMessage());
        }
        if (p.adInterface != null) {
            p.adInterface.onFailure(adError.getErrorCode());
        }
        AdProfileModel adProfileModel = p.adProfileModel;
        p.reportEvent(context, "ad_interstitial_failed", "facebook", adProfileModel == null ? "" : adProfileModel.o, adProfileModel == null ? "" : adProfileModel.D);
        // Marks the tracker inactive once a request fails, after both callbacks and the stat have
        // run.
        p.adState.getTracker().setActive(false);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        AdLogger.i("rKW", "onInterstitialDismissed");
        FacebookInterstitialAdapter p = owner;
        if (p.adInterface != null) {
            AdLogger.i("rKW", "onInterstitialDismissed()   adInterface not null");
            // Only the ad interface learns of the dismissal; the controller callback is not
            // called.
            p.adInterface.onAdClosed();
        }
        AdProfileModel adProfileModel = p.adProfileModel;
        p.reportEvent(context, "ad_interstitial_closed", "facebook", adProfileModel == null ? "" : adProfileModel.o, adProfileModel == null ? "" : adProfileModel.D);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        AdLogger.i("rKW", "onInterstitialDisplayed");
        FacebookInterstitialAdapter p = owner;
        AdProfileModel adProfileModel = p.adProfileModel;
        // The displayed and impression events only report stats and change no adapter state.
        p.reportEvent(context, "ad_interstitial_displayed", "facebook", adProfileModel == null ? "" : adProfileModel.o, adProfileModel == null ? "" : adProfileModel.D);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        AdLogger.i("rKW", "onAdImpression");
        FacebookInterstitialAdapter p = owner;
        AdProfileModel adProfileModel = p.adProfileModel;
        p.reportEvent(context, "ad_interstitial_impression", "facebook", adProfileModel == null ? "" : adProfileModel.o, adProfileModel == null ? "" : adProfileModel.D);
    }
}
