package com.lorvirio.sleepwell.ab_admodule;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Ad listener whose failure handler changes no state.
 */
class ABAllAdCommonClassAdListener extends AdListener {

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
    }
}
