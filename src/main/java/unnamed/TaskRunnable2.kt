/*
 * Bundles up to three untyped values, a boolean and a code so that a deferred action can be posted
 * as a Runnable and dispatched later by run(). The typed constructors fix the code for their case
 * (0 fragment transition, 2 future completion, 3 MRAID call), while the two general constructors
 * take the code as an argument. run() casts first, second and third to whatever its branch
 * expects, so a code paired with values of the wrong kind fails with ClassCastException. Codes 5
 * and above go to static helpers on the AppLovin class gc.
 */
package unnamed

import android.view.View
import androidx.collection.ArrayMap
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.FragmentTransition
import androidx.fragment.app.SpecialEffectsController
import com.applovin.impl.gc
import com.applovin.impl.sdk.EventServiceImpl
import com.applovin.impl.v7
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdExpirationListener
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.vungle.ads.internal.presenter.MRAIDPresenter

/**
 * Runnable shared by several call sites; [type] selects the action to run.
 */
class TaskRunnable2: Runnable {
    /**
     * Chooses the branch in run(): each of 0 to 9 has its own branch, and any other value,
     * negative ones included, takes the else branch.
     */
    val type: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val flag: Boolean

    /**
     * The two general constructors store the same fields and differ only in where flag sits in the
     * parameter list, which keeps their signatures distinct.
     */
    constructor(first: Any?, second: Any?, third: Any?, flag: Boolean, type: Int) {
        this.type = type
        this.first = first
        this.second = second
        this.third = third
        this.flag = flag
    }
    constructor(flag: Boolean, first: Any?, second: Any?,  third: Any?, type: Int) {
        this.type = type
        this.flag = flag
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(first: SpecialEffectsController.Operation, second: SpecialEffectsController.Operation, flag: Boolean, third: ArrayMap<String, View>) {
        this.type = 0
        this.first = first
        this.second = second
        this.flag = flag
        this.third = third
    }

    /**
     * Fixes second to null and flag to true, so run() passes null to the completer's b and then
     * always cancels third with interruption allowed.
     */
    constructor(first: CallbackToFutureAdapter.Completer<*>, third: ListenableFuture<*>) {
        this.type = 2
        this.first = first
        this.second = null
        this.flag = true
        this.third = third
    }

    /**
     * For code 3, second holds a function name and third a JSON argument string, matching the
     * casts in run().
     */
    constructor(first: MRAIDPresenter, flag: Boolean, second: String, third: String) {
        this.type = 3
        this.first = first
        this.flag = flag
        this.second = second
        this.third = third
    }

    override fun run() {
        when(type) {
            0 -> {
                val operation = first as SpecialEffectsController.Operation
                val otherOperation = second as SpecialEffectsController.Operation
                val lastInViews = third as ArrayMap<String, View>
                FragmentTransition.a(operation.c, otherOperation.c, flag, lastInViews)
            }
            1 -> {
                val eventService = first as EventServiceImpl
                val parameters = second as v7
                val persistentParams = third as Map<String, Any>
                EventServiceImpl.a(eventService, parameters, persistentParams, flag)
            }
            2 -> {
                (first as CallbackToFutureAdapter.Completer<Any?>).b(second)
                // Skipping the cancel needs flag false, which only a general constructor given
                // code 2 can supply, because the completer constructor always sets flag.
                if (flag) {
                    (third as ListenableFuture<*>).cancel(true)
                }
            }
            3 -> {
                val functionName = second as String
                val argsJsonString = third as String
                // flag is passed ahead of the two strings, an order different from the
                // constructor's parameters.
                MRAIDPresenter.c(first as MRAIDPresenter, flag, functionName, argsJsonString)
            }
            4 -> {
                val externalLogUtilResult = third as String
                SessionReportingCoordinator.a(
                    first as SessionReportingCoordinator,
                    second as CrashlyticsReport.Session.Event,
                    externalLogUtilResult,
                    flag
                )
            }
            5 -> {
                val adUnitId = second as String
                val error = third as MaxError
                gc.z(flag, first as MaxNativeAdListener, adUnitId, error)
            }
            6 -> {
                gc.Q(flag, (first as MaxAdListener), second as MaxAd, third as MaxReward)
            }
            7 -> {
                val adUnitId = second as String
                val error = third as MaxError
                gc.E(flag, first as MaxAdListener, adUnitId, error)
            }
            8 -> {
                gc.s(flag, (first as MaxAdListener), second as MaxAd, third as MaxError)
            }
            9 -> {
                gc.r(flag, (first as MaxNativeAdListener), second as MaxNativeAdView, third as MaxAd)
            }
            else -> {
                // Here both second and third are cast to MaxAd, unlike the other ad branches,
                // where third is an error, a reward or an ad view.
                gc.x(flag, (first as MaxAdExpirationListener), second as MaxAd, third as MaxAd)
            }
        }
    }
}
