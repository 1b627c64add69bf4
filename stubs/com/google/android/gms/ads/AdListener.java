// Stand-in for Google Mobile Ads' AdListener (the SDK isn't served here): empty callbacks for subclasses to override.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
