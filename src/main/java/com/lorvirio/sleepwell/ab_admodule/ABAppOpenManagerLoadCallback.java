/*
 * Load callback for app-open ads that stores a loaded ad in the shared static field and sets
 * loadFailed on failure, which the splash timer polls.
 */
package com.lorvirio.sleepwell.ab_admodule;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

class ABAppOpenManagerLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        ABAppOpenManager.appOpenAd = ad;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        ABAppOpenManager.loadFailed = true;
    }
}
