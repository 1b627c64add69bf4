/*
 * Reports each Google Mobile Ads AdListener callback for the h78 loader under the
 * "dfp_open_bidding" label. Each report goes to the debug log and, for most callbacks, to
 * StatsReceiver. When the D flag reached through CalldoradoApplication.q(context).a.g() is true,
 * the loader also gets an AdEvent through e(). The adClosed field links the callbacks: onAdClosed
 * sets it, onAdImpression clears it, and while it is set the click, close and open callbacks skip
 * their logs and stats but still emit their AdEvent. onAdOpened goes through onAdClicked, so an
 * opening also counts as a click.
 */
package unnamed

import android.content.Context

import com.calldorado.CalldoradoApplication
import com.calldorado.ad.h78
import com.calldorado.stats.StatsReceiver
import com.calldorado.util.IntentUtil
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class OpenBiddingAdListener(val context: Context, val loader: h78) : AdListener() {
    /**
     * Starts false, so the first click, open or close is reported even before any impression.
     */
    var adClosed: Boolean = false

    init {
        OpenBiddingAdListener::class.simpleName
    }

    override fun onAdClicked() {
        if (!this.adClosed) {
            DebugLog.i(this.loader.javaClass.simpleName, "onAdClicked  " + Thread.currentThread())
            val h = this.loader.h
            // When loader.h is null its o and D values become empty strings; every stats call in
            // this class handles h this way.
            this.loader.g(
                this.context,
                h,
                "dfp_open_bidding",
                if (h == null) "" else h.o,
                h?.D ?: ""
            )
            h78.d(this.context, "dfp_open_bidding")
            AdDebugLog.write(this.context, "onAdClicked")
        }
        // This check sits outside the adClosed guard, so the AdEvent is sent even for a click
        // after a close. Each AdEvent carries the loader's c() result and its hashCode().
        if (CalldoradoApplication.q(this.context).a.g().D) {
            this.loader.e(
                AdEvent(
                    "dfp_open_bidding",
                    "ad_click",
                    null,
                    null,
                    this.loader.c(),
                    null,
                    this.loader.hashCode()
                )
            )
        }
    }

    override fun onAdClosed() {
        if (!this.adClosed) {
            DebugLog.i(this.loader.javaClass.simpleName, "onAdClosed  " + Thread.currentThread())
            val h = this.loader.h
            StatsReceiver.a(
                this.context,
                h,
                "ad_closed",
                "dfp_open_bidding",
                if (h == null) "" else h.o,
                h?.D ?: ""
            )
            AdDebugLog.write(this.context, "onAdClosed")
        }
        if (CalldoradoApplication.q(this.context).a.g().D) {
            this.loader.e(
                AdEvent(
                    "dfp_open_bidding",
                    "ad_closed",
                    null,
                    null,
                    this.loader.c(),
                    null,
                    this.loader.hashCode()
                )
            )
        }
        // Set only after the close is reported, so the first close is counted. A repeated
        // onAdClosed before the next impression only emits its AdEvent.
        this.adClosed = true
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        val simpleName = this.loader.javaClass.simpleName
        val message = adError.message
        DebugLog.i(simpleName, "onAdFailedToLoad: " + message)
        val responseInfo = adError.responseInfo
        if (responseInfo != null) {
            val adapterResponses = responseInfo.adapterResponses
            if (adapterResponses != null) {
                // Logs each mediation adapter's class name and error message. A null adapter error
                // prints as the text "null" through the string template.
                for (adapterResponse in adapterResponses) {
                    val loaderName = this.loader.javaClass.simpleName
                    val adapterClassName = adapterResponse.adapterClassName
                    val error = adapterResponse.adError
                    DebugLog.i(
                        loaderName,
                        "onAdFailedToLoad: Adapter = $adapterClassName, error = ${error?.message}"
                    )
                }
            }
        }
        // Only a code equal to the facebook NO_FILL errorCode maps to ERROR_NO_FILL. Every other
        // code maps to ERROR_GENERIC and also records a waterfall_nofill_error stat and a
        // crashlytics-type external broadcast.
        if (com.facebook.ads.AdError.NO_FILL.errorCode == adError.code) {
            this.loader.a(com.calldorado.ad.uaY.AZo.ERROR_NO_FILL)
        } else {
            this.loader.a(com.calldorado.ad.uaY.AZo.ERROR_GENERIC)
            val profile = this.loader.h
            StatsReceiver.j(this.context, profile, "waterfall_nofill_error", profile?.D ?: "")
            IntentUtil.e(
                this.context,
                "waterfall_nofill_error",
                IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics,
                this.loader.h?.o ?: "",
                null
            )
        }
        // Runs after either branch above, so every failure sends an ad_failed stat.
        val h = this.loader.h
        StatsReceiver.a(
            this.context,
            h,
            "ad_failed",
            "dfp_open_bidding",
            h?.o ?: "",
            h?.D ?: ""
        )
        AdDebugLog.write(
            this.context,
            "onAdFailedToLoad#" + adError.code + "#" + adError.responseInfo
        )
        // The failure message goes to loader.b here; the AdEvent below carries both the code and
        // the message.
        this.loader.b.c(adError.message)
        if (CalldoradoApplication.q(this.context).a.g().D) {
            this.loader.e(
                AdEvent(
                    "dfp_open_bidding",
                    "ad_failed",
                    adError.code,
                    adError.message,
                    this.loader.c(),
                    null,
                    this.loader.hashCode()
                )
            )
        }
    }

    override fun onAdImpression() {
        DebugLog.i(
            this.loader.javaClass.simpleName,
            "onAdImpression  " + Thread.currentThread() + this.loader.h?.B
        )
        AdDebugLog.write(this.context, "onAdImpression")
        // Clearing the flag re-enables click, open and close reporting for the ad now on screen.
        this.adClosed = false
        if (CalldoradoApplication.q(this.context).a.g().D) {
            this.loader.e(
                AdEvent(
                    "dfp_open_bidding",
                    "ad_impression",
                    null,
                    null,
                    this.loader.c(),
                    null,
                    this.loader.hashCode()
                )
            )
        }
    }

    override fun onAdLoaded() {
        val adLoader = this.loader
        // Only a BannerAdLoader has its mediation adapter class name logged; the name is null when
        // responseInfo is missing.
        if (adLoader is BannerAdLoader) {
            val simpleName = adLoader.javaClass.simpleName
            val responseInfo = (adLoader.adView as AdView).responseInfo
            LogHelper.v(
                "onAdLoded: ",
                responseInfo?.mediationAdapterClassName,
                simpleName
            )
        }
        DebugLog.i(this.loader.javaClass.simpleName, "onAdLoaded: ")
        val h = this.loader.h
        StatsReceiver.a(
            this.context,
            h,
            "ad_loaded",
            "dfp_open_bidding",
            if (h == null) "" else h.o,
            h?.D ?: ""
        )
        AdDebugLog.write(this.context, "onAdLoaded")
        // Success calls loader.b.a(), while onAdFailedToLoad calls loader.b.c(message) instead.
        this.loader.b.a()
        if (CalldoradoApplication.q(this.context).a.g().D) {
            this.loader.e(
                AdEvent(
                    "dfp_open_bidding",
                    "ad_success",
                    null,
                    null,
                    this.loader.c(),
                    null,
                    this.loader.hashCode()
                )
            )
        }
    }

    override fun onAdOpened() {
        // Skipped while adClosed is set. Otherwise onAdClicked also runs, so with the D flag on,
        // one opening yields both an ad_click and an ad_opened AdEvent.
        if (!this.adClosed) {
            DebugLog.i(this.loader.javaClass.simpleName, "onAdOpened  " + Thread.currentThread())
            AdDebugLog.write(this.context, "onAdOpened")
            onAdClicked()
        }
        if (CalldoradoApplication.q(this.context).a.g().D) {
            this.loader.e(
                AdEvent(
                    "dfp_open_bidding",
                    "ad_opened",
                    null,
                    null,
                    this.loader.c(),
                    null,
                    this.loader.hashCode()
                )
            )
        }
    }
}
