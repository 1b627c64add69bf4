/*
 * Adapts a native ad to the Function interface, with kind choosing which static helper gets the ad
 * and the input; kind 0 expects a tl input.
 */
package unnamed;

import androidx.arch.core.util.Function;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;

import org.json.JSONArray;

public final class NativeAdConverter
        implements Function {

    // selects which conversion runs
    public final int kind;

    public final AppLovinNativeAdImpl nativeAd;

    public NativeAdConverter(AppLovinNativeAdImpl nativeAdImpl, int i) {
        this.kind = i;
        this.nativeAd = nativeAdImpl;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0: {


                return AppLovinNativeAdImpl.b(nativeAd, (tl) input);
            }
            default: {


                // Every kind but 0 lands here, so a non-JSONArray input throws ClassCastException.
                JSONArray array = (JSONArray) input;
                return AppLovinNativeAdImpl.a(nativeAd, array);
            }
        }
    }
}
