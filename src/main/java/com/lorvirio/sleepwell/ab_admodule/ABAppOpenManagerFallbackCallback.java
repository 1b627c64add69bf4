/*
 * A full-screen callback that keeps the shared app-open flags in step. Showing sets "StrOpen" and
 * isShowing, dismissal clears the held ad and isShowing, and a failed show resets adState to
 * "StrClosed".
 */
package com.lorvirio.sleepwell.ab_admodule;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class ABAppOpenManagerFallbackCallback extends FullScreenContentCallback {

    @Override
    public void onAdDismissedFullScreenContent() {
        ABAppOpenManager.appOpenAd = null;
        ABAppOpenManager.isShowing = false;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        ABAppOpenManager.adState = "StrClosed";
    }

    @Override
    public void onAdShowedFullScreenContent() {
        ABAppOpenManager.adState = "StrOpen";
        ABAppOpenManager.isShowing = true;
    }
}
