/*
 * Loads one native ad for an ad profile through the ads SDK's AdLoader, as a subclass of h78. f
 * builds a loader that sends native ad callbacks to BiddingNativeAdListener and ad-level events to
 * OpenBiddingAdListener, hands both this instance, and then requests an ad built by
 * AdRequestFactory. When a flag in the application settings is on, it also passes an ad_requested
 * AdEvent to e. Nothing in this class assigns nativeAd or adContainer.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout

import com.calldorado.CalldoradoApplication
import com.calldorado.ad.data_models.AdProfileModel
import com.calldorado.ad.h78
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class BiddingAdLoader(context: Context, profileModel: AdProfileModel) :
    h78(context, profileModel) {

    var nativeAd: NativeAd? = null

    var adContainer: LinearLayout? = null


    override fun f(context: Context) {

        // When h.w is false, only b.c is called, so no loader is built, no request is made and no
        // AdEvent is sent.
        if (!h.w) {
            b.c("Force no fill")
            return
        }

        AdLogger.i("BiddingAdLoader", "load: started")

        // Test ad unit is used when the profile asks for test mode
        val adUnitID = if (h.d(i)) "ca-app-pub-3940256099942544/2247696110" else h.o

        val builder = AdLoader.Builder(i, adUnitID)

        val adOptions =
            NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT)
                .build()

        // Both listeners get this instance, so load results come back to this loader through them
        // rather than from loadAd.
        val adLoader = builder.forNativeAd(BiddingNativeAdListener(this))
            .withAdListener(OpenBiddingAdListener(i, this))

            .withNativeAdOptions(adOptions)
            .build()

        // An exception thrown by the request is only logged, and the AdEvent below is still sent
        // when its flag is on.
        try {
            AdLogger.i("BiddingAdLoader", "LOADE NOW")
            adLoader.loadAd(AdRequestFactory.create(i, h))

        }
        catch(e : Exception)
        {
            AdLogger.i("BiddingAdLoader", "load: Error occurred while trying to load")
        }



        if (CalldoradoApplication.q(context).a.g().D) {
            val str2 = h.o
            val b = AdEvent(
                "dfp_open_bidding",
                "ad_requested",
                null,
                null,
                str2,
                null,
                h.hashCode()
            )
            e(b)
        }

    }


    override fun h(): Boolean {
        return true;
    }

    /**
     * Stays null until something outside this class sets adContainer.
     */
    override fun i(): ViewGroup? {
        return this.adContainer;
    }
}
