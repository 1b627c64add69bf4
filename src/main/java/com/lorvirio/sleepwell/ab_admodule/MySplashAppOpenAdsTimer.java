package com.lorvirio.sleepwell.ab_admodule;

import android.os.CountDownTimer;
import android.os.Handler;

/**
 * Polls the app-open load state; it is built with zero duration and zero interval.
 */
class MySplashAppOpenAdsTimer extends CountDownTimer {
    protected MySplashAppOpenAdsTimer() {

        super(0L, 0L);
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
            // no activity is held here to show the ad on, so this always fails
            throw new NullPointerException();
        } else if (!MySplashAppOpenAds.adReady) {
            // Without a ready ad, the next screen is launched after a 500 ms pause.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    MySplashAppOpenAds.launchNextScreen();
                }
            }, 500);
        }
    }
}
