package com.lorvirio.sleepwell.ab_admodule;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Handler;

/**
 * Polls the app-open load state; it is built with zero duration and zero interval.
 */
public class MySplashAppOpenAdsTimer extends CountDownTimer {
    /**
     * The splash screen: the app-open ad is shown on it and the next screen is started from it.
     */
    public final Activity activity;

    public MySplashAppOpenAdsTimer(Activity activity) {

        super(0L, 0L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // A failed load or a ready ad ends the wait early by cancelling and calling onFinish
        // directly.
        if (ABAppOpenManager.loadFailed) {
            this.cancel();
            onFinish();
        } else if (ABAppOpenManager.appOpenAd != null) {
            MySplashAppOpenAds.adReady = true;
            this.cancel();
            onFinish();
        }
    }

    @Override
    public void onFinish() {
        if (!ABAppOpenManager.isShowing && ABAppOpenManager.appOpenAd != null) {
            // The callback starts the next screen once the ad closes or fails to show.
            ABAppOpenManager.appOpenAd.setFullScreenContentCallback(new ABAppOpenManagerShowCallback(activity));
            ABAppOpenManager.appOpenAd.show(activity);
        } else if (!MySplashAppOpenAds.adReady) {
            // Without a ready ad, the next screen is launched after a 500 ms pause.
            new Handler().postDelayed(new MySplashAppOpenAdsRunnable(activity), 500);
        }
    }
}
