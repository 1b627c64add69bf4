// Stand-in for Google Mobile Ads' AdSize (the SDK isn't served here): the banner's size, which no fill ever uses.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
