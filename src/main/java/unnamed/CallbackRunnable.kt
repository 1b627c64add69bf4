package unnamed

import android.content.IntentFilter

import androidx.activity.FullyDrawnReporter
import androidx.camera.core.ImageCapture
import androidx.camera.core.Logger
import androidx.camera.core.Preview
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.camera.video.internal.compat.quirk.DeactivateEncoderSurfaceBeforeStopEncoderQuirk
import androidx.camera.video.internal.compat.quirk.DeviceQuirks
import androidx.camera.video.internal.encoder.Encoder
import androidx.compose.material.ripple.RippleHostView
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.InvalidationTracker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.impl.WorkManagerImpl

import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.utils.Utils
import com.lorvirio.sleepwell.activity.SelectSentenceActivity
import com.lorvirio.sleepwell.mission.TypingActivity
import com.lorvirio.sleepwell.model.TypingModel
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.calldorado.ThirdPartyLibraries
import com.calldorado.c1o.sdk.framework.SDKFactory
import com.calldorado.c1o.sdk.framework.TUException
import com.calldorado.stats.PeriodicDauTutelaWorker
import com.calldorado.ui.shared_wic_aftercall.viewpager.WicAftercallViewPager
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.android.material.search.SearchBar
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.common.util.concurrent.Futures
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.vungle.ads.InitializationListener
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.omsdk.OMInjector
import com.vungle.ads.internal.session.UnclosedAdDetector

import java.io.InputStream
import java.util.Random
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Runnable that carries a single captured value and runs the task selected by [tid].
 */
class CallbackRunnable(
    @JvmField val receiver: Any?,
    @JvmField val tid: Int,
) : Runnable {

    /**
     * The name is ignored, and tid is always 0, so this task rethrows the violation.
     */
    constructor(name: String?, violation: Violation) : this(violation, 0)

    override fun run() {
        when (tid) {
            0 -> {
                // The violation is thrown on whichever thread runs this task.
                throw receiver as Violation
            }
            1 -> {
                val reporter = receiver as FullyDrawnReporter
                // The reset and the check run under the lock on c, so no other holder of that lock
                // sees them half done.
                synchronized(reporter.c) {
                    reporter.e = false
                    // b and a run only when d is zero and f is false. e is cleared either way.
                    if (reporter.d == 0 && !reporter.f) {
                        reporter.b.invoke()
                        reporter.a()
                    }
                }
            }
            2 -> Futures.b(receiver as ScheduledFuture<*>)
            3 -> InvalidationTracker.a(receiver as InvalidationTracker)
            4 -> Utils.b(receiver as InputStream)
            5 -> (receiver as LottieTask<*>).c()
            6 -> MaterialTimePicker.n(receiver as MaterialTimePicker)
            7 -> MaxAdPlacer.c(receiver as MaxAdPlacer)
            8 -> MaxAdViewImpl.i(receiver as MaxAdViewImpl)
            9 -> MaxNativeAdView.c(receiver as MaxNativeAdView)
            10 -> MessagingServiceImpl.c(receiver as AppLovinCommunicatorMessage)
            11 -> (receiver as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            12 -> OMInjector.a(receiver as OMInjector)
            13 -> (receiver as Preview).p()
            14 -> {
                val owner = receiver as ProcessLifecycleOwner
                val resumedCount = owner.c
                val registry = owner.h
                // ON_PAUSE sets d, which the next check requires. ON_STOP therefore follows only a
                // recorded pause, and only when b is zero.
                if (resumedCount == 0) {
                    owner.d = true
                    registry.f(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.b == 0 && owner.d) {
                    registry.f(Lifecycle.Event.ON_STOP)
                    owner.f = true
                }
            }
            15 -> {
                val encoder = receiver as Encoder
                Logger.a("Recorder", "The source didn't become non-streaming before timeout. Waited 1000ms")
                // The encoder goes to Recorder.m only on devices reporting this quirk. Elsewhere
                // the timeout is just logged.
                if (DeviceQuirks.a.b(DeactivateEncoderSurfaceBeforeStopEncoderQuirk::class.java) != null) {
                    Recorder.m(encoder)
                }
            }
            16 -> RippleHostView.a(receiver as RippleHostView)
            17 -> (receiver as ImageCapture.ScreenFlashListener).a()
            18 -> SearchBar.q(receiver as SearchBar)
            19 -> (receiver as SelectSentenceActivity).onBackPressed()
            20 -> {
                val outputs = (receiver as SurfaceProcessorNode).c
                // A null map leaves every edge untouched.
                if (outputs != null) {
                    for (edge in outputs.values) {
                        (edge as SurfaceEdge).c()
                    }
                }
            }
            21 -> TextInputLayout.a(receiver as TextInputLayout)
            22 -> {
                val libraries = receiver as ThirdPartyLibraries
                // b() runs before any of the gates below.
                libraries.b()
                val context = libraries.a
                val consentGiven = com.calldorado.h78.d(context)
                val configs = libraries.b
                // Both consent and the D flag must hold. Without consent this is false whatever D
                // is.
                val conditionsAccepted = consentGiven && configs.a().D
                // Three gates: the flag (false when unset), accepted conditions, and a target SDK
                // of at most 34. A target of 35 always takes the else branch.
                if (configs.a().a.getBoolean("tutelaEnabled", false) && conditionsAccepted
                    && context.applicationContext.applicationInfo.targetSdkVersion <= 34
                ) {
                    // Start only when an SDK instance exists and c(context) is false. Otherwise
                    // just log that it is running.
                    if (SDKFactory.getTheSDK() != null && !ThirdPartyLibraries.c(context)) {
                        val builder = StringBuilder("Current tutela State: ")
                        val runningState: String = SDKFactory.getTheSDK().getRunningState(context)
                        // Any unrecognised state string is logged as NOT_RUNNING.
                        val state = when (runningState) {
                            "Running" -> ThirdPartyLibraries._Pb.RUNNING
                            "Starting" -> ThirdPartyLibraries._Pb.STARTING
                            "Stopping" -> ThirdPartyLibraries._Pb.STOPPING
                            "Scheduled" -> ThirdPartyLibraries._Pb.SCHEDULED
                            else -> ThirdPartyLibraries._Pb.NOT_RUNNING
                        }
                        TagLog.i("ThirdPartyLibraries", builder.append(state).toString())
                        val filter = IntentFilter()
                        filter.addAction("SdkDeploymentKeyBroadcast")
                        filter.addAction("SdkDeploymentKeyStatusExtra")
                        // The receiver is registered before initialize, so broadcasts sent during
                        // initialization reach it.
                        SDKFactory.getTheSDK().registerReceiver(context.applicationContext, libraries.c, filter)
                        // Start-up failures are logged and swallowed, so the worker scheduling
                        // below still runs.
                        try {
                            SDKFactory.getTheSDK()
                                .initialize(context.applicationContext, "TUTELA_DEPLOYMENT_KEY")
                            SDKFactory.getTheSDK().startDataCollection(context.applicationContext)
                            TagLog.i("ThirdPartyLibraries", "Tutela initialized and starts data collection!")
                        } catch (e: Exception) {
                            TagLog.d("ThirdPartyLibraries", "Tutela error " + e.message)
                        }
                    } else {
                        TagLog.i("ThirdPartyLibraries", "Tutela is running...")
                    }
                } else {
                    TagLog.w(
                        "ThirdPartyLibraries",
                        "Tutela not initialized. Here are the conditions: isTutelaEnabled = "
                            + configs.a().a.getBoolean("tutelaEnabled", false) + ", conditionsAccepted = " + conditionsAccepted
                            + " ,targetSdk should be <= 34 your target sdk = "
                            + context.applicationContext.applicationInfo.targetSdkVersion + " ,getCCPA = "
                            + configs.a().D
                    )
                    // Stop only when an SDK instance exists and c(context) is true.
                    if (SDKFactory.getTheSDK() != null && ThirdPartyLibraries.c(context)) {
                        try {
                            SDKFactory.getTheSDK().stopDataCollection(context)
                        } catch (e: TUException) {
                            e.printStackTrace()
                            TagLog.i("ThirdPartyLibraries", "stop tutela error: $e")
                        }
                        TagLog.w("ThirdPartyLibraries", "Tutela is deactivated!")
                    }
                }
                // Schedule the daily DAU worker, keeping an already scheduled one.
                val applicationContext = context.applicationContext
                // This scheduling runs on every pass, whichever way the gates went.
                val builder = PeriodicWorkRequest.Builder(PeriodicDauTutelaWorker::class.java, 24L, TimeUnit.HOURS)
                builder.c.add("dau_tutela_worker_tag")
                val request = (builder.d(2L, TimeUnit.MINUTES) as PeriodicWorkRequest.Builder).a() as PeriodicWorkRequest
                // The tag doubles as the unique work name that KEEP is checked against.
                WorkManagerImpl.i(applicationContext)
                    .f("dau_tutela_worker_tag", ExistingPeriodicWorkPolicy.KEEP, request)
            }
            23 -> {
                val activity = receiver as TypingActivity
                // An empty list leaves the text unchanged. The index is drawn from 0 up to size
                // minus one.
                if (activity.typingList.size > 0) {
                    val index = Random().nextInt(activity.typingList.size)
                    val text = (activity.typingList[index] as TypingModel).text
                    activity.binding.tvTypingText.setText(text)
                }
            }
            24 -> UnclosedAdDetector.b(receiver as UnclosedAdDetector)
            25 -> UserMetadata.a(receiver as UserMetadata)
            26 -> (receiver as VideoCapture).p()
            27 -> VungleInitializer.a(receiver as InitializationListener)
            28 -> {
                val height = (receiver as WicAftercallViewPager).d.height
                // The height is copied into a static field when this task runs, not when it is
                // posted.
                com.calldorado.ui.aftercall.fragments.h78.g = height
            }
            else -> WorkInitializer.b(receiver as WorkInitializer)
        }
    }
}
