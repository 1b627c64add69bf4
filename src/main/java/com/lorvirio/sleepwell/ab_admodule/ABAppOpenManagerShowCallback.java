package com.lorvirio.sleepwell.ab_admodule;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Keeps the shared flags in step: "StrOpen" and isShowing while the ad is shown, "StrClosed" once
 * it ends or fails to show.
 */
class ABAppOpenManagerShowCallback extends FullScreenContentCallback {

    @Override
    public void onAdDismissedFullScreenContent() {
        ABAppOpenManager.appOpenAd = null;
        ABAppOpenManager.isShowing = false;
        ABAppOpenManager.adState = "StrClosed";
        // the follow-up step runs on a null reference and always fails
        throw new NullPointerException();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        String str = adError.toString();
        ABAppOpenManager.adState = "StrClosed";
        // the follow-up step runs on a null reference and always fails
        throw new NullPointerException();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        ABAppOpenManager.adState = "StrOpen";
        ABAppOpenManager.isShowing = true;
    }

}
