package com.lorvirio.sleepwell.ab_admodule;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Keeps the shared flags in step: "StrOpen" and isShowing while the ad is shown, "StrClosed" once
 * it ends or fails to show; then the splash activity moves on to the next screen.
 */
class ABAppOpenManagerShowCallback extends FullScreenContentCallback {
    private final Activity activity;

    ABAppOpenManagerShowCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        ABAppOpenManager.appOpenAd = null;
        ABAppOpenManager.isShowing = false;
        ABAppOpenManager.adState = "StrClosed";
        MySplashAppOpenAds.launchNextScreen(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        ABAppOpenManager.adState = "StrClosed";
        MySplashAppOpenAds.launchNextScreen(activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        ABAppOpenManager.adState = "StrOpen";
        ABAppOpenManager.isShowing = true;
    }

}
