package unnamed

import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.widget.ImageView
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.MetadataImageReader
import androidx.camera.core.Preview
import androidx.camera.core.SafeCloseImageReaderProxy
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.Observable
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.core.processing.util.GLUtils
import androidx.camera.video.Recorder
import androidx.camera.video.internal.BufferProvider
import androidx.camera.video.internal.encoder.Encoder
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.`MultiInstanceInvalidationClient$callback$1`
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo
import com.lorvirio.sleepwell.activity.SelectSentenceActivity
import com.lorvirio.sleepwell.db.DatabaseClient
import com.lorvirio.sleepwell.mission.PreviewTypingActivity
import com.lorvirio.sleepwell.mission.PreviewUpdateTask
import com.lorvirio.sleepwell.weather.Interface.LocationListener
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.NativeCrashReporter
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.MaxAd
import com.calldorado.receivers.ForegroundService
import com.calldorado.ui.aftercall.card_list.LocationApi
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalListeners
import com.google.common.cache.RemovalNotification
import com.vungle.ads.NativeAd
import com.vungle.ads.`NativeAd$adPlayCallback$1`
import com.vungle.ads.VungleError
import com.vungle.ads.internal.persistence.FilePreferences
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import org.apache.commons.io.input.ReadAheadInputStream

/**
 * Runnable that performs one of several small deferred actions, selected by [kind], on [target]
 * with [argument].
 */
class DispatchingRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {

    /**
     * Each branch casts target and argument to the types it needs without checks, so a wrong
     * pairing throws ClassCastException only when run. Any kind outside 0 to 28 falls through to
     * the window-layout branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val processor = target as DualSurfaceProcessor
                // The counter g rises before any surface work, so it goes up even when a later
                // step throws.
                val nextValue = processor.g + 1
                processor.g = nextValue
                val request = argument as SurfaceRequest
                val i = request.f
                val textureGLResourceProvider = processor.b
                GLUtils.d(true, textureGLResourceProvider.a)
                GLUtils.c(textureGLResourceProvider.c)
                // request.f picks the texture behind the new SurfaceTexture and, below, the field
                // that stores it; only the false case gets a frame listener.
                val glTextures = if (i) textureGLResourceProvider.n else textureGLResourceProvider.o
                val surfaceTexture = SurfaceTexture(glTextures)
                val size = request.b
                // Set before the Surface is created, so buffers default to the requested size, for
                // example 1280 by 720.
                surfaceTexture.setDefaultBufferSize(size.width, size.height)
                val surface = Surface(surfaceTexture)
                request.a(surface, processor.d, SurfaceRequestCallback(processor, surfaceTexture, surface))
                if (request.f) {
                    processor.k = surfaceTexture
                    return
                } else {
                    processor.l = surfaceTexture
                    surfaceTexture.setOnFrameAvailableListener(processor, processor.f)
                    return
                }
            }

            // Removes one matching completer; an absent one is ignored.
            1 -> {
                ((target as EncoderImpl).l as MutableCollection<Any?>)
                    .remove(argument as CallbackToFutureAdapter.Completer<*>)
            }

            2 -> {
                val it = (target as Map.Entry<*, *>).key as Observable.Observer<BufferProvider.State>
                val it2 = argument as BufferProvider.State
                it.a(it2)
            }

            3 -> {
                (target as Observable.Observer<BufferProvider.State>).a(argument as BufferProvider.State)
            }

            4 -> {
                (target as Encoder.SurfaceInput.OnSurfaceUpdateListener).a(argument as Surface)
            }

            5 -> {
                val map = argument as HashMap<String, Any>
                FilePreferences.a(target as FilePreferences, map)
            }

            6 -> {
                ForegroundService.t
                ContextCompat.startForegroundService(target as ForegroundService, argument as Intent)
            }

            7 -> {
                FragmentStrictMode.a
                (target as FragmentStrictMode.Policy).b.a()
            }

            8 -> {
                ImageAnalysis.v
                (target as SafeCloseImageReaderProxy).b()
                // argument may be null, target may not.
                val it = argument as SafeCloseImageReaderProxy?
                it?.b()
            }

            9 -> {
                ImageViewUtils.b(target as ImageView, argument as Bitmap)
            }

            10 -> {
                JobInfoSchedulerService.a(target as JobInfoSchedulerService, argument as JobParameters)
            }

            11 -> {
                val liveDataObservable = target as LiveDataObservable<Any>
                val resultAsset = liveDataObservable.a.value as LiveDataObservable.Result<Any>?
                val it = argument as CallbackToFutureAdapter.Completer<Any?>
                // The completer fails when no value has been set yet or the result holds an error,
                // and completes with the value otherwise.
                if (resultAsset == null) {
                    it.d(IllegalStateException("Observable has not yet been initialized with a value."))
                } else {
                    val th = resultAsset.b
                    if (th == null) {
                        if (th != null) {
                            throw IllegalStateException("Result contains an error. Does not contain a value.")
                        }
                        it.b(resultAsset.a)
                    } else {
                        it.d(th)
                    }
                }
            }

            12 -> {
                // A null target skips the call, so an empty list only throws
                // IndexOutOfBoundsException when target is set.
                val it = target as LocationApi.fpf?
                it?.e((argument as List<*>)[0] as Address, null)
            }

            13 -> {
                val listener = target as LocationListener
                // Either fine or coarse permission is enough. With neither granted, nothing runs
                // and the executor is not shut down.
                if (ContextCompat.checkSelfPermission(
                        listener.context,
                        android.Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                        listener.context,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val locationManager = listener.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    val lastKnownLocationGPS = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                    val lastKnownLocationNetwork = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                    // The GPS fix is preferred; when both are null, currentLocation keeps whatever
                    // value it already had.
                    if (lastKnownLocationGPS != null) {
                        LocationListener.currentLocation = lastKnownLocationGPS
                    } else if (lastKnownLocationNetwork != null) {
                        LocationListener.currentLocation = lastKnownLocationNetwork
                    }

                    LocationListener.currentLocation?.let { loc ->
                        try {
                            val gcd: Geocoder = Geocoder(listener.context, Locale.getDefault())
                            // Geocoder blocks on the lookup and can throw, hence the catch; the
                            // result is posted to the main looper so onAddressReceived runs on the
                            // main thread.
                            val addresses: List<Address>? = gcd.getFromLocation(loc.latitude, loc.longitude, 1)
                            // The follow-up step reads the first address, so only post when one was found
                            if (!addresses.isNullOrEmpty()) {
                                Handler(Looper.getMainLooper()).post(DispatchingRunnable(14, listener, addresses))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Shut down after a single pass, so the executor accepts no further tasks;
                    // this one still finishes.
                    val scheduler = argument as ExecutorService
                    if (!scheduler.isShutdown) {
                        scheduler.shutdown()
                    }
                }
            }

            14 -> {
                val listener = target as LocationListener
                // Only posted by kind 13 after a location was set and with a non-empty list, so
                // index 0 exists here.
                LocationListener.currentLocation.latitude.toString()
                LocationListener.currentLocation.longitude.toString()
                val addresses = argument as List<*>
                // A null locality or admin area becomes the text "null" through the string
                // templates.
                listener.onAddressReceived(
                    (addresses[0] as Address).getAddressLine(0),
                    "${(addresses[0] as Address).getLocality()}",
                    "${(addresses[0] as Address).getAdminArea()}"
                )
            }

            15 -> {
                MaxFullscreenAdImpl.m(target as MaxFullscreenAdImpl, argument as String)
            }

            16 -> {
                MediationServiceImpl.d.a(target as MediationServiceImpl.d, argument as MaxAd)
            }

            17 -> {
                val reader = target as MetadataImageReader
                (argument as ImageReaderProxy.OnImageAvailableListener).f(reader)
            }

            18 -> {
                `MultiInstanceInvalidationClient$callback$1`.a(
                    target as MultiInstanceInvalidationClient,
                    argument as Array<String>
                )
            }

            19 -> {
                `NativeAd$adPlayCallback$1`.c(target as NativeAd, argument as VungleError)
            }

            20 -> {
                NativeCrashReporter.a(target as NativeCrashReporter, argument as com.applovin.impl.sdk.e.b)
            }

            21 -> {
                Preview.w
                (target as Preview.SurfaceProvider).a(argument as SurfaceRequest)
            }

            22 -> {
                val activity = target as PreviewTypingActivity
                // The three categories are appended after any existing items, in this order; the
                // update task is posted to the handler only after all queries have returned.
                activity.typingModels.addAll(
                    DatabaseClient.getInstance(activity.binding.rootLayout.context)
                        .database
                        .typingDao()
                        .getByCategory("motivational")
                )
                activity.typingModels.addAll(
                    DatabaseClient.getInstance(activity.binding.rootLayout.context)
                        .database
                        .typingDao()
                        .getByCategory("basic")
                )
                activity.typingModels.addAll(
                    DatabaseClient.getInstance(activity.binding.rootLayout.context)
                        .database
                        .typingDao()
                        .getByCategory("MyPhrases")
                )
                val updateTask = PreviewUpdateTask(activity)
                (argument as Handler).post(updateTask)
            }

            23 -> {
                // An empty list throws IndexOutOfBoundsException.
                val address = (argument as List<*>)[0] as Address
                (target as AddressLookup.AddressConsumer).onAddressResolved(address)
            }

            24 -> {
                ReadAheadInputStream.a(target as ReadAheadInputStream, argument as ByteArray)
            }

            25 -> {
                // Runs argument on the executor given as target, not on the current thread.
                Recorder.J
                (target as Executor).execute(argument as Runnable)
            }

            26 -> {
                RemovalListeners.a(target as RemovalListener<Any, Any>, argument as RemovalNotification<Any, Any>)
            }

            27 -> {
                (target as ResourcesCompat.FontCallback).onFontRetrieved(argument as Typeface)
            }

            28 -> {
                val it = target as SelectSentenceActivity
                val typingModelArrayList = it.databaseClient.database.typingDao().all
                // All rows are cleared first and the three lists marked afterwards, so a sentence
                // in any list ends selected regardless of its earlier state.
                for (typingModel in typingModelArrayList) {
                    typingModel.setSelected(false)
                    it.databaseClient.database.typingDao().update(typingModel)
                }
                for (typingModel2 in it.motivationalSentences) {
                    typingModel2.setSelected(true)
                    it.databaseClient.database.typingDao().update(typingModel2)
                }
                for (typingModel3 in it.basicSentences) {
                    typingModel3.setSelected(true)
                    it.databaseClient.database.typingDao().update(typingModel3)
                }
                for (typingModel4 in it.myPhrases) {
                    typingModel4.setSelected(true)
                    it.databaseClient.database.typingDao().update(typingModel4)
                }
                // Posted only after every update has been written.
                val h = CallbackRunnable(it, 19)
                val handler = argument as Handler
                handler.post(h)
            }

            else -> {
                val windowLayoutChangeCallbackWrapper =
                    target as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper
                windowLayoutChangeCallbackWrapper.c
                    .accept(argument as WindowLayoutInfo)
            }
        }
    }
}
