// Stand-in for the AdMob native templates' TemplateView (never published to a registry): a plain empty view.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // No native ad ever loads here, so there is nothing to draw.
    public void setNativeAd(NativeAd nativeAd, String buttonColor) {
    }
}
