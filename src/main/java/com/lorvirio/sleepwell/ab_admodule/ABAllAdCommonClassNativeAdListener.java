/*
 * Implements the native-ad-loaded listener with a body that ignores the delivered ad.
 */
package com.lorvirio.sleepwell.ab_admodule;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

class ABAllAdCommonClassNativeAdListener implements NativeAd.OnNativeAdLoadedListener {

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
    }
}
