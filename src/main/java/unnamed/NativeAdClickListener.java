/*
 * Forwards a click on a native ad view to one of two static NativeAd handlers, passing the ad and
 * the clicked view. Mode 0 calls NativeAd.e; every other mode value calls NativeAd.c.
 */
package unnamed;

import android.view.View;

import com.vungle.ads.NativeAd;

public final class NativeAdClickListener implements View.OnClickListener {

    public final int mode;
    public final NativeAd nativeAd;

    public NativeAdClickListener(NativeAd nativeAd, int mode) {
        this.mode = mode;
        this.nativeAd = nativeAd;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        switch (mode) {
            case 0:
                NativeAd.e(this.nativeAd, view);
                return;
            default:
                NativeAd.c(this.nativeAd, view);
                return;
        }


    }

}
