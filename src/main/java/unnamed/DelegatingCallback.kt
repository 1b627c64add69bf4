/*
 * One adapter class stands in for twenty-one unrelated callback interfaces. Each instance holds a
 * target object and an integer kind, and every interface method casts target to the type that
 * method needs and forwards the call to it. The methods used in more than one way (callback, then,
 * get, execute, accept, onImpression) choose a branch by kind, and their last branch catches every
 * kind not listed. The other methods ignore kind. Whoever builds an instance must pair kind, the
 * interface it is registered under and the real type of target, because a mismatch shows up only
 * as a ClassCastException when the callback fires.
 */
package unnamed

import android.graphics.Canvas
import android.view.View

import androidx.compose.foundation.text2.SecureTextFieldController
import androidx.compose.foundation.text2.input.CodepointTransformation
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.core.os.CancellationSignal
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.fragment.app.SpecialEffectsController

import com.applovin.impl.bi
import com.applovin.impl.ek
import com.applovin.impl.fi
import com.applovin.impl.o8
import com.applovin.impl.sl
import com.applovin.impl.vb
import com.applovin.impl.zg
import com.applovin.impl.zh
import com.applovin.mediation.adapter.MaxAdapter
import com.calldorado.configs.Configs
import com.calldorado.stats.PeriodicDauTutelaWorker
import com.calldorado.stats.PeriodicDauUmlautWorker
import com.calldorado.stats.StatsReceiver
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page.ReminderViewPage
import com.calldorado.ui.views.custom.DateTimePicker
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.navigation.NavigationView
import com.google.android.material.search.SearchBar
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.vungle.ads.VungleBannerView
import com.vungle.ads.internal.ImpressionTracker

import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.concurrent.CountDownLatch

import okhttp3.Call
import okhttp3.EventListener

import org.apache.commons.io.function.IOConsumer
import org.apache.commons.io.function.IOSupplier
import org.apache.commons.io.input.ObservableInputStream
import org.apache.commons.io.input.UncheckedBufferedReader
import org.apache.commons.io.input.UncheckedFilterInputStream
import org.apache.commons.io.input.UncheckedFilterReader

// kind selects which of the callback bodies below applies to target
class DelegatingCallback(@JvmField val target: Any?, @JvmField val kind: Int) : ImpressionTracker.ImpressionListener, CanvasCompat.CanvasOperation, IOConsumer<Any?>, ResultCallback, DateTimePicker.OnDateChangeListener, Deferred.DeferredHandler<Any?>, OnCompleteListener<Any?>, AccessibilityManagerCompat.TouchExplorationStateChangeListener, CodepointTransformation, Continuation<Any?, Any?>, Callbacks.Listener, ObserverHandle, CancellationSignal.OnCancelListener, IOSupplier<Any?>, SynchronizationGuard.CriticalSection<Any?>, EventListener.Factory, NativeAd.OnNativeAdLoadedListener, vb.a_2, zh.a_2, MaxAdapter.OnCompletionListener, zg.a_2 {

    /**
     * The no-argument form wraps EventListener.NONE with kind 20, so create hands back that no-op
     * listener for every call.
     */
    constructor() : this(EventListener.NONE, 20)

    /**
     * Casts the incoming zg value to sl before passing it with target to ek.n, so a value of any
     * other type fails the cast.
     */
    override fun a(value: zg?) {
        ek.n(target as ek?, value as sl?)
    }

    /**
     * Ignores kind and builds the result from target alone.
     */
    override fun a(): zh {
        return bi.b.b(target as o8?)
    }

    /**
     * Only a false flag calls the worker's c(), and true does nothing. Kind 3 goes to the Tutela
     * worker and every other kind goes to the Umlaut worker.
     */
    override fun callback(z: Boolean): Unit {
        when (kind) {
            3 -> {
                if (!z) {
                    (target as PeriodicDauTutelaWorker).c()
                }
            }
            else -> {
                if (!z) {
                    (target as PeriodicDauUmlautWorker).c()
                }
            }
        }
    }

    override fun onCancel() {
        (target as SpecialEffectsController.Operation).a()
    }

    /**
     * Only the codepoint whose index equals the value read from the controller passes through
     * unchanged. Every other codepoint becomes 8226. With that value at 4, the text "secret" keeps
     * only its second "e" and replaces the other five codepoints.
     */
    override fun transform(codepointIndex: Int, codepoint: Int): Int {
        if (codepointIndex != (target as SecureTextFieldController).a.b.g()) return 8226
        return codepoint
    }

    /**
     * Kind 10 hands the task to the session reporting coordinator, and any other kind treats
     * target as a CountDownLatch for the Utils helper.
     */
    override fun then(task: Task<Any?>?): Any? {
        when (kind) {
            10 -> {
                return SessionReportingCoordinator.b(target as SessionReportingCoordinator?, task)
            }
            else -> {
                return Utils.a(target as CountDownLatch?, task)
            }
        }
    }

    /**
     * Holds SnapshotKt.lock across both the read and the reassignment of applyObservers, so the
     * two happen as one step under that lock.
     */
    override fun dispose() {
        val observer = target as Function2<*, *, *>?
        synchronized(SnapshotKt.lock) {
            val observers: Iterable<Function2<Set<Any>, Snapshot, Unit>> = SnapshotKt.applyObservers
            // Sizes the copy to the current count when the observers form a Collection, and to 10
            // otherwise.
            val remaining = ArrayList<Function2<Set<Any>, Snapshot, Unit>>(if (observers is Collection<*>) observers.size else 10)
            // only the first matching registration is dropped
            var removed = false
            // With observers [f, g, f] and target f, the loop keeps g and the second f, giving [g,
            // f]. If nothing equals target, the list is copied unchanged.
            for (item in observers) {
                var keep = true
                if (!removed && item == observer) {
                    removed = true
                    keep = false
                }
                if (keep) {
                    remaining.add(item)
                }
            }
            // Assigns a fresh list instead of editing the old one, so anyone still holding the
            // previous list sees it unchanged.
            SnapshotKt.applyObservers = remaining
        }
    }

    override fun a_6(): Any? {
        return com.applovin.impl.adview.a_2.q(target as com.applovin.impl.adview.a_2?)
    }

    /**
     * Kind 14 wraps the reader taken from the builder in an UncheckedBufferedReader with an
     * 8192-char buffer. Kind 15 wraps the builder's input stream. Any other kind builds an
     * unbuffered UncheckedFilterReader from the same kind of reader as kind 14.
     */
    override fun get(): Any? {
        val c2 = target
        when (kind) {
            14 -> {
                val builder = c2 as UncheckedBufferedReader.Builder
                return UncheckedBufferedReader(builder.a().g(builder.b), 8192)
            }
            15 -> {
                val builder2 = c2 as UncheckedFilterInputStream.Builder
                return UncheckedFilterInputStream(builder2.b())
            }
            else -> {
                val builder3 = c2 as UncheckedFilterReader.Builder
                return UncheckedFilterReader(builder3.a().g(builder3.b))
            }
        }
    }

    /**
     * Kinds 17 to 19 clean the event store, load client metrics or run the uploader step, and any
     * other kind runs the work initializer step. Each result is returned as the critical section's
     * value.
     */
    override fun execute(): Any? {
        when (kind) {
            17 -> {
                return (target as EventStore).cleanUp()
            }
            18 -> {
                return (target as ClientHealthMetricsStore).loadClientMetrics()
            }
            19 -> {
                return Uploader.c(target as Uploader?)
            }
            else -> {
                return WorkInitializer.a(target as WorkInitializer?)
            }
        }
    }

    /**
     * For kind 2, value must be an ObservableInputStream.Observer and target must be an
     * IOException, which is thrown as is. Every other kind appends value to the target
     * StringBuilder, and a null string appends "null".
     */
    override fun accept(value: Any?): Unit {
        when (kind) {
            2 -> {
                value as ObservableInputStream.Observer
                val c2 = target
                throw c2 as IOException
            }
            else -> {
                (target as StringBuilder).append(value as String?)
            }
        }
    }

    /**
     * Closes the target stream whether the task succeeded, failed or was cancelled. A close
     * failure is printed, not rethrown, so this listener never throws IOException.
     */
    override fun onComplete(task: Task<Any?>) {
        val c2 = target
        try {
            (c2 as InputStream).close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun handle(provider: Provider<Any?>?) {
        RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener?, provider)
    }

    /**
     * A null info leaves the stored flag untouched. Otherwise "advertisingON" is stored as the
     * opposite of limit-ad-tracking, so a device with limiting enabled stores false.
     */
    override fun onAdvertisingIdLoaded(info: AdvertisingIdClient.Info?) {
        if (info != null) {
            (target as Configs).g().j("advertisingON", !info.isLimitAdTrackingEnabled, true, true)
        }
    }

    override fun onCompletion(status: MaxAdapter.InitializationStatus?, s: String?) {
        com.applovin.impl.mediation.e.b(target as fi?, status, s)
    }

    /**
     * Kind 0 reports the impression to the native ad and any other kind reports it to the banner
     * view.
     */
    override fun onImpression(view: View?) {
        when (kind) {
            0 -> {
                com.vungle.ads.NativeAd.d(target as com.vungle.ads.NativeAd?, view)
            }
            else -> {
                VungleBannerView.a(target as VungleBannerView?, view)
            }
        }
    }

    override fun a(l: Long) {
        ReminderViewPage.a(target as ReminderViewPage?, l)
    }

    override fun onTouchExplorationStateChanged(z: Boolean) {
        SearchBar.p(target as SearchBar?, z)
    }

    /**
     * Ignores call and returns the same target listener, so every call shares one listener
     * instance.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val loader = target as DfpNativeLoader
        val sb = StringBuilder()
        sb.append("onUnifiedNativeAdLoaded()  ")
        sb.append(Thread.currentThread())
        val message = sb.toString()
        DebugLog.i(loader.tag, message)
        val context = loader.context
        val viewBinder = NativeAdViewBinder(context)
        viewBinder.adSize = loader.adSize
        DebugLog.i("XpL", "adSize = ${viewBinder.adSize}")
        viewBinder.prepare()
        viewBinder.populate(nativeAd)
        val adView = viewBinder.adView
        // loadedView and adView both point to the single view the binder produced.
        loader.loadedView = adView
        loader.adView = adView
        AdLog.log(context, "DFPNativeLoader", "onAdLoaded()", "ad succes")
        val adProfileModel = loader.adProfileModel
        val str = ""
        // Without an ad profile, both the package name and the ad format sent to stats fall back
        // to str.
        val packageName = if (adProfileModel == null) {
            str
        } else {
            adProfileModel.o
        }
        val adFormat = if (adProfileModel == null) {
            str
        } else {
            adProfileModel.D
        }
        StatsReceiver.a(loader.context, adProfileModel, "ad_loaded", "dfpnative", packageName, adFormat)
        loader.trackEvent("onAdLoaded")
        // isLoaded is set and the views are assigned before loadListener.onLoaded runs, so the
        // listener already sees the loader in its loaded state.
        loader.isLoaded = true
        loader.loadListener.onLoaded()
    }

    /**
     * Forwards the canvas operation to the navigation view's drawing helper.
     */
    override fun run(canvas: Canvas) {
        NavigationView.a(target as NavigationView?, canvas)
    }
}
