package unnamed

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.CameraX
import androidx.camera.core.ImageProxy
import androidx.camera.core.SafeCloseImageReaderProxy
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.imagecapture.NoMetadataImageReader
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.InternalImageProcessor
import androidx.camera.core.processing.OpenGlRenderer
import androidx.camera.core.processing.util.GLUtils
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.fragment.app.SpecialEffectsController
import com.lorvirio.sleepwell.first.ConsentCompleteListener
import com.lorvirio.sleepwell.mission.ScannerFragment
import com.applovin.impl.b9
import com.applovin.impl.bf
import com.applovin.impl.h4
import com.applovin.impl.hc
import com.applovin.impl.qh
import com.applovin.impl.r0
import com.applovin.impl.s0
import com.applovin.impl.ud
import com.applovin.impl.vd
import com.applovin.impl.xq
import com.calldorado.Calldorado
import com.calldorado.CalldoradoApplication
import com.calldorado.ad.AZo
import com.calldorado.ad.AdResultSet
import com.calldorado.configs.Configs
import com.calldorado.stats.StatsReceiver
import com.calldorado.ui.news.data.NewsItemKotlin
import com.calldorado.util.CampaignUtil
import com.calldorado.util.GenericCompletedListener
import com.calldorado.util.IntentUtil
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode
import org.apache.commons.io.filefilter.EmptyFileFilter
import org.apache.commons.io.filefilter.SizeFileFilter
import org.apache.commons.io.function.IOSupplier
import java.nio.file.Files
import java.nio.file.Path
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer

/**
 * Callback shared by several call sites; [type] selects the behavior where one
 * interface serves more than one of them.
 */
class MultiListener(val type: Int, val first: Any?, val second: Any?):
    GenericCompletedListener, CallbackToFutureAdapter.Resolver<Any?>, AdResultLoader.AdResultCallback,
    CampaignUtil.ReferralListener, Config.OptionMatcher, OnCompleteListener<Any?>, Continuation<Any?, Any?>,
    CancellationSignal.OnCancelListener, SurfaceRequest.TransformationInfoListener,
    IOSupplier<Any?>, ConsentInformation.OnConsentInfoUpdateSuccessListener,
    ImageReaderProxy.OnImageAvailableListener, OnSuccessListener<Any?>, ActiveUsersCallback,
    SynchronizationGuard.CriticalSection<Any?>, h4.c, AdvertisingIdCallback, hc.a, hc.b {

    /**
     * Type 14 forwards the reader in first as a NoMetadataImageReader; every other type forwards
     * it as a SafeCloseImageReaderProxy. The imageReader argument is never used.
     */
    override fun f(imageReader: ImageReaderProxy) {
        when(type) {
            14 -> {
                (second as ImageReaderProxy.OnImageAvailableListener).f(first as NoMetadataImageReader)
            }
            else -> {
                (second as ImageReaderProxy.OnImageAvailableListener).f(first as SafeCloseImageReaderProxy)
            }
        }
    }

    override fun onSuccess(result: Any?) {
        // The list may be empty; it still goes to the barcode handler before false is reported.
        val detectedCodes = result as List<Barcode>
        (first as ScannerFragment).barcodeHandler.onBarcodes(detectedCodes)
        // The consumer gets true only when at least one barcode was detected.
        val hasCodes = detectedCodes.size > 0
        (second as Consumer<Boolean>).accept(hasCodes)
    }

    override fun a(listener: Any?, value: b9){
        r0.s(
            first as r0,
            second as qh,
            listener as s0,
            value
        )
    }

    /**
     * The result argument is not read; the decision rests on fields of the callback in first.
     */
    override fun c(result: Boolean?) {
        val callback = first as AZo
        val context = callback.c
        val timer = second as SprintTimer
        // runOnUiThread needs an Activity, so a null or non-Activity context stops the timer
        // instead of advancing.
        if (context != null && context is Activity) {
            LogHelper.appendBooleanAndLog(
                StringBuilder("SprintTimer: loadSuccessFull = ${callback.i}, isLastProfileInList = "),
                callback.f,
                "AZo"
            )
            // It moves on only when both i and f are false; if either is true, the timer is
            // cancelled.
            if (callback.i == false && callback.f == false) {
                DebugLog.i("AZo", "SprintTimer: Moving to next!")
                context.runOnUiThread(
                    ProfileRunnable(callback,1)
                )
            } else {
                DebugLog.i("AZo", "SprintTimer: last in list. Stopping timer")
                DebugLog.i("BSP", "cancelTimer")
                timer.cancel()
            }
        } else {
            DebugLog.i("BSP", "cancelTimer")
            timer.cancel()
        }

    }

    override fun execute(): Any? {
        // Type 20 passes an Iterable to Uploader.e; every other type passes a HashMap to
        // Uploader.h.
        return when(type) {
            20 -> {
                Uploader.e(first as Uploader, second as Iterable<*>)
            }
            else -> {
                Uploader.h(first as Uploader, second as HashMap<*, *>)
            }
        }
    }


    override fun reportActiveUsers(countActiveUser: Boolean) {
        val context = first as Context
        val clientConfig = CalldoradoApplication.q(context).a.j()
        // The Calendar time is stored in milliseconds since the epoch, both in the field and under
        // "latestDauReportedtimestamp".
        clientConfig.s = (second as Calendar).timeInMillis
        clientConfig.s("latestDauReportedtimestamp", clientConfig.s, true, false)

        // The timestamp is saved on both paths; the broadcast and the stats event happen only when
        // countActiveUser is false.
        if (!countActiveUser) {
            IntentUtil.e(
                context,
                "active_users_cdo",
                IntentUtil.EXTERNAL_BROADCAST_TYPE.firebase,
                "active_users_reported_once_a_day",
                null
            )

            StatsReceiver.q(context, "ActiveUsers", null)
        }
    }

    override fun get(): Any? {
        return when(type) {
            // Type 11: a directory counts as empty when it has no entries, and a file when its
            // size is 0 bytes.
            11 -> {
                val fileAttributes = second as Path
                val fileFilter = first as EmptyFileFilter
                if (Files.isDirectory(fileAttributes)) {
                    // use closes the listing stream, which also releases the directory handle.
                    // findFirst reads at most one entry, so a large directory is never fully
                    // listed.
                    Files.list(fileAttributes).use { fileStream ->
                        return fileFilter.f(!fileStream.findFirst().isPresent)
                    }
                }
                fileFilter.f(Files.size(fileAttributes) == 0L)
            }
            else -> {
                val fileAttributes = second as Path
                val fileFilter = first as SizeFileFilter
                fileFilter.f(Files.size(fileAttributes) < 0L)
            }
        }

    }



    override fun showLiveNewsAd(adResultSet: AdResultSet?) {
        val liveNewsAdapter = first as LiveNewsAdapter
        val holder = second as LiveNewsAdapter.AdViewHolder
        // Any exception here is swallowed, so a failed bind shows nothing and never crashes the
        // list.
        try {
            if (adResultSet == null) {
                DebugLog.i("LiveNewsAdapter", "adResultSet is null..returning")
            } else {
                if (adResultSet.c) {
                    val container = holder.adContainer
                    // 0 is View.VISIBLE.
                    container.setVisibility(0)
                    val context = liveNewsAdapter.context
                    val builder = StringBuilder()
                    builder.append("live_news_card_ad_loaded_list_")
                    val holderAdapterPosition = holder.getAdapterPosition()
                    // The index is one-based. For example, with "-2" items at positions 1 and 3
                    // and the holder at 5, index is 3 and the event is
                    // "live_news_card_ad_loaded_list_3".
                    var index = 1
                    var position = 0
                    // Counts the ad slots ("-2" items) before this holder; stops at the first unreadable item.
                    while (position < holderAdapterPosition) {
                        try {
                            if ((liveNewsAdapter.newsItems[position] as NewsItemKotlin).a.equals("-2",
                                    ignoreCase = true
                                )) {
                                index++
                            }
                            position++
                            continue
                        } catch (e: Exception) {
                        }
                        break
                    }

                    StatsReceiver.q(context, builder.append(index).toString(), null)
                    // The ad view is added only to an empty container, so rebinding the same
                    // holder does not stack views.
                    if (container.getChildCount() == 0) {
                        container.addView(adResultSet.b.i())
                    }
                    // Returning here skips the hide below; only a null or unfilled result reaches
                    // it.
                    return


                } else {
                    DebugLog.i("LiveNewsAdapter", "adResultSet does not have a fill..returning")
                }
            }
            holder.adContainer.setVisibility(View.GONE)
        } catch (e2: Exception) {
        }
    }

    override fun onAdvertisingIdFetched(advertisingIdInfo: AdvertisingIdClient.Info?) {
        val cfg = first as Configs
        // The ID and the advertisingON flag are stored only when info was fetched. The flag is the
        // inverse of limit-ad-tracking.
        if (advertisingIdInfo != null) {
            val adConfig = cfg.g()
            adConfig.p = advertisingIdInfo.getId()
            adConfig.j(
                "advertisingID",
                adConfig.p,
                true,
                false
            )

            cfg.g().j(
                "advertisingON",
                !advertisingIdInfo.isLimitAdTrackingEnabled(),
                true,
                true
            )

            DebugLog.log("CampaignUtil", "getAdvertisingID = " + cfg.g().p)
            DebugLog.log("CampaignUtil", "getAdvertisingON = " + cfg.g().a.getBoolean("advertisingON", false))
        } else {
            DebugLog.log("CampaignUtil", "AdvertisingIdClient.Info = null")
        }
        LogHelper.appendTextAndLog(
            StringBuilder("cfg.getGooglePlayReferral() = "),
            cfg.j().m0,
            "CampaignUtil"
        )
        // The listener is called even when info is null, but only if the referral string is
        // non-empty.
        val listener = second as CampaignUtil.ReferralListener?
        if (listener != null && !TextUtils.isEmpty(cfg.j().m0)) {
            val googlePlayReferral = cfg.j().m0
            listener.a()
        }
    }

    /**
     * This is called once per option and copies that option, with both values read from the Config
     * in second, into the builder.
     */
    override fun h(option: Config.Option<*>) {
        val optionParam = second as Config
        (first as CaptureRequestOptions.Builder).a.Z(
            option as Config.Option<Any?>,
            optionParam.h(option),
            optionParam.b(option)
        )
    }

    override fun i(newCompleter: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when(type) {
            1 -> {
                val cameraX = first as CameraX
                // The time is taken before queuing, so the task measures from this call rather
                // than from when the executor runs it.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val baseContext = second as Context
                val executor: Executor = cameraX.d
                executor.execute(
                    androidx.camera.core.b(1, elapsedRealtime, baseContext, cameraX, newCompleter, executor)
                )
                "CameraX initInternal"
            }
            13 -> {
                first as InternalImageProcessor
                throw NullPointerException()
            }
            else -> {
                val first = first as SurfaceRequest
                val mTransformationInfo = second as AtomicReference<CallbackToFutureAdapter.Completer<Any?>?>
                // The completer is parked in the reference so a later surface recreation can
                // complete it. hashCode in the tag tells requests apart.
                mTransformationInfo.set(newCompleter)
                "SurfaceRequest-surface-recreation(" + first.hashCode() + ")"
            }
        }
    }

    override fun onCancel() {
        val operation = second as SpecialEffectsController.Operation
        (first as Animator).end()
        // Level 2 is Log.VERBOSE.
        if (Log.isLoggable("FragmentManager", 2)) {
            operation.toString()
        }
    }

    /**
     * onComplete fires on both success and failure, so the frame and the scanner are closed in
     * every case. Closing the ImageProxy lets the camera deliver the next frame.
     */
    override fun onComplete(task: Task<Any?>) {
        (first as ImageProxy).close()
        (second as BarcodeScanner).close()
    }

    override fun onConsentInfoUpdateSuccess() {
        // The form is shown only if consent requires it; dismissal is forwarded to the
        // ConsentCompleteListener.
        val onConsentFormDismissedListener = ConsentFormDismissedListener(second as ConsentCompleteListener)
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(first as Activity, onConsentFormDismissedListener)
    }

    override fun then(task: Task<Any?>): Any? {
        // Types 6 and 7 route to ConfigFetchHandler with a Date or a HashMap; any other type
        // routes to ConfigRealtimeHttpClient with the Task in second.
        return when(type) {
            6 -> {
                ConfigFetchHandler.c(first as ConfigFetchHandler, second as Date, task)
            }
            7 -> {
                ConfigFetchHandler.d(first as ConfigFetchHandler, second as HashMap<*, *>, task)
            }
            else -> {
                ConfigRealtimeHttpClient.a(first as ConfigRealtimeHttpClient, second as Task<*>, task)
            }
        }
    }

    override fun a() {
        // CampaignUtil.d runs before the organic listener is notified.
        CampaignUtil.d(second as Context)
        (first as Calldorado.OrganicListener).a()
    }

    override fun a(result: h4.b) {
        h4.a(first as h4, second as h4.c, result)
    }

    override fun b(info: SurfaceRequest.TransformationInfo) {
        val processor = first as DefaultSurfaceProcessor
        var format = GLUtils.InputFormat.DEFAULT
        // YUV input is chosen only when both the request's c.a() and info.e() are true.
        if ((second as SurfaceRequest).c.a() && info.e()) {
            format = GLUtils.InputFormat.YUV
        }
        val renderer: OpenGlRenderer = processor.b
        GLUtils.d(true, renderer.a)
        GLUtils.c(renderer.c)
        // The renderer is reconfigured only when the format actually changes, so a repeated format
        // costs nothing.
        if (renderer.l != format) {
            renderer.l = format
            renderer.k(renderer.m)
        }
    }

    override fun a(listener: Any?) {
        // Types 24 to 27 each pick one r0 overload; any other type uses g0 with an xq.
        when(type) {
            24 -> {
                r0.d0(first as s0.a, second as qh.b, listener as s0)
            }
            25 -> {
                r0.T(first as s0.a, second as bf, listener as s0)
            }
            26 -> {
                r0.e(first as s0.a, second as vd, listener as s0)
            }
            27 -> {
                r0.q(first as s0.a, second as ud, listener as s0)
            }
            else -> {
                r0.g0(first as s0.a, second as xq, listener as s0)
            }
        }
    }
}
