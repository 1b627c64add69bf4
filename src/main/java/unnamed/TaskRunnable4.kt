package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.SurfaceTexture
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.util.Log
import android.view.Surface

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.core.CameraExecutor
import androidx.camera.core.CameraX
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.ConstantObservable
import androidx.camera.core.impl.Observable
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.OpenGlRenderer
import androidx.camera.core.processing.util.GLUtils
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Consumer
import androidx.lifecycle.DispatchQueue
import androidx.work.ListenableWorker
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.lorvirio.sleepwell.weather.Interface.AcquireWeatherData
import com.lorvirio.sleepwell.weather.Interface.Utils
import com.lorvirio.sleepwell.weather.Interface.Weather
import com.lorvirio.sleepwell.weather.model.ForecastItems
import com.lorvirio.sleepwell.weather.model.WeatherItems
import com.applovin.impl.p9
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.calldorado.Calldorado
import com.calldorado.util.AppUtils
import com.google.common.base.Supplier
import com.google.common.util.concurrent.Callables
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.vungle.ads.BaseAd
import com.vungle.ads.BaseFullscreenAd
import com.vungle.ads.`BaseFullscreenAd$play$2`
import com.vungle.ads.VungleError
import com.vungle.ads.internal.BannerAdImpl
import com.vungle.ads.internal.`BannerAdImpl$adPlayCallback$1`
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.AdLoaderCallback
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`
import com.vungle.ads.internal.platform.AndroidPlatform
import com.vungle.ads.internal.util.ActivityManager

import java.io.BufferedReader
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Writer
import java.net.URL
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

import org.json.JSONException
import org.json.JSONObject

/**
 * Dispatches on kind: each branch casts target and payload to the types it expects, so a
 * mismatched pair fails with ClassCastException when run, not when built.
 */
class TaskRunnable4(val kind: Int, val target: Any?, val payload: Any?) : Runnable {

    /**
     * Kind 22: the tracker is the target and the listener list is the payload.
     */
    constructor(listenersList: List<*>, constraintTracker: ConstraintTracker) : this(22, constraintTracker, listenersList)

    override fun run() {
        when (kind) {
            0 -> {
                val bottomSheet = target as LiveNewsBottomSheet
                val data = payload as List<*>
                AdLogger.i("BottomSheetFragment", "run: " + data.size)
                val liveNewsAdapter = bottomSheet.liveNewsAdapter
                // The payload must be an ArrayList; any other List implementation fails this cast.
                val list = data as ArrayList<*>
                // An empty result skips the delayed refresh and the cache clear, but still scrolls
                // to the top.
                if (list.isEmpty()) {
                    liveNewsAdapter.onEmptyData()
                } else {
                    // Only the first non-empty delivery waits 600 ms; the flag is set next, so
                    // every later one posts with no delay.
                    val delay = if (liveNewsAdapter.hasLoadedData) 0 else 600

                    liveNewsAdapter.hasLoadedData = true
                    AdLogger.i("LiveNewsAdapter", "setData: $delay")
                    LiveNewsAdapter.prepareItems(list)
                    liveNewsAdapter.items = list
                    liveNewsAdapter.UpdateTask().start()
                    // Cleared after the items are replaced, so no cached entry outlives the list
                    // it came from.
                    liveNewsAdapter.cache.clear()

                    val mainLooper = Looper.getMainLooper()
                    Handler(mainLooper).postDelayed(DispatchRunnable2(liveNewsAdapter, 9), delay.toLong())
                }
                bottomSheet.recyclerView.smoothScrollToPosition(0)
                return
            }

            1 -> {
                val acquireWeatherData = target as AcquireWeatherData
                val parcelable = acquireWeatherData.longitude
                val latitude = acquireWeatherData.latitude
                val context = acquireWeatherData.context

                val weatherList = ArrayList<WeatherItems>()
                var jSONObjectAcquired: JSONObject?
                try {
                    // Downloads fresh data when forced, or when the cached file is older than 30 minutes
                    // and a network is available; otherwise the cached file is used
                    var download = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("reAcquire", false)
                    // 1800000 ms is 30 minutes. A missing cache file reports lastModified 0, so it
                    // always counts as stale.
                    if (!download && File(context.getExternalFilesDir("location"), "locationData").lastModified() + 1800000L <
                        System.currentTimeMillis()
                    ) {
                        // With no ConnectivityManager the device is treated as online and a
                        // download is tried.
                        val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager?
                        download = connectivityManager == null || connectivityManager.activeNetworkInfo != null &&
                                connectivityManager.activeNetworkInfo!!.isConnectedOrConnecting
                    }
                    if (download) {
                        // Both preferences are appended raw, so they must hold whole query
                        // fragments such as "&temperature_unit=fahrenheit"; an empty value adds
                        // nothing.
                        val url = "https://api.open-meteo.com/v1/forecast?latitude=" + latitude + "&longitude=" + parcelable +
                                "&current_weather=true&daily=weathercode,temperature_2m_max,temperature_2m_min,apparent_temperature_max,apparent_temperature_min,uv_index_max,sunrise,sunset&hourly=temperature_2m,weathercode,precipitation_probability,visibility,relativehumidity_2m,pressure_msl,apparent_temperature,is_day&timezone=auto" +
                                Utils.Companion.getPreferenceString(context, "temperatureUnit", "") +
                                Utils.Companion.getPreferenceString(context, "forecastDays", "")
                        val stream: InputStream = URL(url).openStream()
                        Log.d("TAG", "acquire: $url")
                        val charset: Charset = StandardCharsets.UTF_8
                        val reader = InputStreamReader(stream, charset)
                        val bufferedReader = BufferedReader(reader)
                        val builder = StringBuilder()
                        while (true) {
                            val read = bufferedReader.read()
                            if (read == -1) {
                                break
                            }
                            builder.append(read.toChar())
                        }
                        // The raw body is written to the cache before it is parsed.
                        val writer: Writer = FileWriter(File(context.getExternalFilesDir("location"), "locationData"))
                        writer.write(builder.toString())
                        writer.close()
                        jSONObjectAcquired = JSONObject(builder.toString())
                        // The forced-refresh flag is cleared only once a download has been read
                        // and parsed.
                        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("reAcquire", false)) {
                            Utils.Companion.setReAcquire(context, false)
                        }
                    } else {
                        jSONObjectAcquired = JSONObject(
                            Utils.Companion.readFile(File(context.getExternalFilesDir("location"), "locationData"))
                        )
                    }
                    Log.d("TAG", "acquirejsonObject: " + jSONObjectAcquired.toString())
                    val jSONObjectCurrentWeather = jSONObjectAcquired.getJSONObject("current_weather")
                    val jSONObjectHourly = jSONObjectAcquired.getJSONObject("hourly")
                    val jSONArrayHourlyTimes = jSONObjectHourly.getJSONArray("time")
                    val jSONArrayHourlyWeatherCodes = jSONObjectHourly.getJSONArray("weathercode")
                    val jSONArrayHourlyTemperatures = jSONObjectHourly.getJSONArray("temperature_2m")
                    val jSONArrayHourlyPP = jSONObjectHourly.getJSONArray("precipitation_probability")
                    val jSONArrayHourlyPressure = jSONObjectHourly.getJSONArray("pressure_msl")
                    val jSONArrayHourlyVisibility = jSONObjectHourly.getJSONArray("visibility")
                    val jSONArrayHourlyRelHums = jSONObjectHourly.getJSONArray("relativehumidity_2m")
                    val jSONArrayHourlyAppTemps = jSONObjectHourly.getJSONArray("apparent_temperature")
                    val jSONArrayHourlyIsDay = jSONObjectHourly.getJSONArray("is_day")
                    val forecastItemsList = ArrayList<ForecastItems>()
                    // Takes the hour from a time of the form dateTHH:MM, e.g. "T07:00" gives "07".
                    val currentHour = jSONObjectCurrentWeather.getString("time").split("T")
                        .toTypedArray()[1].split(":").toTypedArray()[0]
                    // "00" gives 0, "07" becomes "7" and gives 7, "14" gives 14. n is used as an
                    // index into the hourly arrays.
                    val n = if (currentHour == "00") 0 else if (currentHour.startsWith("0")) Integer.parseInt(
                        currentHour.replace(
                            "0",
                            ""
                        )
                    ) else Integer.parseInt(currentHour)
                    // Reads 24 hourly entries from the current hour. With n = 14 that is indices
                    // 14..37, so the hourly arrays need at least 38 entries; a shorter array
                    // throws JSONException and takes the failure path below.
                    for (m in n until n + 24) {
                        Log.d("TAG", "acquiremHourlyTime: " + jSONArrayHourlyTimes.getString(m))
                        val string = jSONArrayHourlyTimes.getString(m)
                        forecastItemsList.add(
                            ForecastItems(
                                string,
                                Utils.Companion.formatTemperature(jSONArrayHourlyTemperatures.getString(m)),
                                null,
                                jSONArrayHourlyWeatherCodes.getInt(m),
                                null,
                                jSONArrayHourlyIsDay.getInt(m)
                            )
                        )
                    }
                    val jSONObjectDaily = jSONObjectAcquired.getJSONObject("daily")
                    val jSONArrayDailyTimes = jSONObjectDaily.getJSONArray("time")
                    val jSONArrayDailyWeatherCodes = jSONObjectDaily.getJSONArray("weathercode")
                    val jSONArrayDailyMaxTemperatures =
                        jSONObjectDaily.getJSONArray("temperature_2m_max")
                    val jSONArrayDailyMinTemperatures =
                        jSONObjectDaily.getJSONArray("temperature_2m_min")
                    val jSONArrayDailyUVI =
                        jSONObjectDaily.getJSONArray("uv_index_max")
                    val jSONArrayDailySunrise =
                        jSONObjectDaily.getJSONArray("sunrise")
                    val jSONArrayDailySunset =
                        jSONObjectDaily.getJSONArray("sunset")


                    val forecastItemsList2 = ArrayList<ForecastItems>()
                    // One item per daily time. The last field is fixed at 1 because daily rows
                    // carry no day/night value.
                    for (m2 in 0 until jSONArrayDailyTimes.length()) {
                        forecastItemsList2.add(
                            ForecastItems(
                                jSONArrayDailyTimes.getString(m2),
                                Utils.Companion.formatTemperature(jSONArrayDailyMaxTemperatures.getString(m2)),
                                Utils.Companion.formatTemperature(jSONArrayDailyMinTemperatures.getString(m2)),
                                jSONArrayDailyWeatherCodes.getInt(m2),
                                jSONArrayDailyUVI.getString(m2),
                                1
                            )
                        )
                    }

                    val location = Utils.Companion.getPreferenceString(context, "location", null)
                    // The hourly values at index n are taken as the current hour's readings.
                    val hourlyProbabilityOfPrecipitation = jSONArrayHourlyPP.getString(n)
                    val retaildata = Utils.Companion.formatTemperature(jSONObjectCurrentWeather.getString("temperature"))
                    // The unit suffix follows the temperature preference: only the exact
                    // fahrenheit fragment gives °F, any other value gives °C.
                    val appTemp = ("(" + context.getString(
                        R.string.weatherapptemperature,
                        Utils.Companion.formatTemperature(jSONArrayHourlyAppTemps.getString(n))
                    ) + (if (Utils.Companion.getPreferenceString(context, "temperatureUnit", "") == "&temperature_unit=fahrenheit") context.getString(
                        R.string.degreesF
                    ) else context.getString(R.string.degreesC)) + ")")

                    val timezone = "(" + jSONObjectAcquired.getString("timezone") + ")"
                    val weatherInstructions = Weather.getDescription(jSONObjectCurrentWeather.getInt("weathercode"), context)
                    // Index 0 of the daily arrays is the first forecast day.
                    val sunrises = jSONArrayDailySunrise.getString(0)
                    val sunsets = jSONArrayDailySunset.getString(0)
                    val windSpeed = context.getString(R.string.weatherwindValue, jSONObjectCurrentWeather.getInt("windspeed"))
                    val pressureValue = context.getString(R.string.weatherpressureValue, jSONArrayHourlyPressure.getString(n))
                    val visibilityValue = context.getString(R.string.unit_km, jSONArrayHourlyVisibility.getString(n))
                    val hourlyHumidity = context.getString(R.string.unit_percentage, jSONArrayHourlyRelHums.getInt(n))
                    val dayNightStatus = jSONObjectCurrentWeather.getInt("is_day")

                    val aWeatherData = WeatherItems(
                        null,
                        forecastItemsList,
                        forecastItemsList2,
                        location,
                        hourlyProbabilityOfPrecipitation,
                        retaildata,
                        appTemp,
                        timezone,
                        weatherInstructions,
                        sunrises,
                        sunsets,
                        windSpeed,
                        pressureValue,
                        visibilityValue,
                        hourlyHumidity,
                        dayNightStatus,
                        true
                    )
                    weatherList.add(aWeatherData)
                } catch (e: JSONException) {
                    // On a parse or read failure, kind 2 of DispatchRunnable3 is posted and a
                    // placeholder with Int.MIN_VALUE and false is added. The list therefore holds
                    // exactly one item on every handled path.
                    val mainLooperCopy = Looper.getMainLooper()
                    Handler(mainLooperCopy).post(
                        DispatchRunnable3(
                            acquireWeatherData,
                            2
                        )
                    )
                    weatherList.add(
                        WeatherItems(
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            Int.MIN_VALUE,
                            false
                        )
                    )
                } catch (e: IOException) {
                    // Same handling as the JSON failure above.
                    val mainLooper = Looper.getMainLooper()
                    Handler(mainLooper).post(DispatchRunnable3(acquireWeatherData, 2))
                    weatherList.add(
                        WeatherItems(
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            Int.MIN_VALUE,
                            false
                        )
                    )
                }
                val mainLooper2 = Looper.getMainLooper()
                // Kind 2 hands the list to the receiver on the main thread. Any exception not
                // caught above escapes before this point, so neither this post nor the shutdown
                // happens.
                Handler(mainLooper2).post(TaskRunnable4(2, acquireWeatherData, weatherList))
                // The payload is taken to be the executor running this task. shutdown() lets this
                // running task finish and stops new ones being accepted.
                val executorService = payload as ExecutorService
                if (!executorService.isShutdown) {
                    executorService.shutdown()
                }
                return
            }

            // Runs on the main looper, posted from kind 1.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val data = payload as ArrayList<WeatherItems>
                val acquireWeatherDataReport = target as AcquireWeatherData
                acquireWeatherDataReport.onWeatherAcquired(data)
                return
            }

            3 -> {
                ActivityManager.b(target as Context?, payload as ActivityManager)
                return
            }

            4 -> {
                val androidPlatform = target as AndroidPlatform
                val consumer = payload as Consumer<*>
                AndroidPlatform.a(androidPlatform, consumer)
                return
            }

            5 -> {
                val appLovinAdServiceImpl = target as AppLovinAdServiceImpl
                val serviceArgument = payload as p9
                AppLovinAdServiceImpl.c(appLovinAdServiceImpl, serviceArgument)
                return
            }

            6 -> {
                val appLovinAdViewListener = target as AppLovinAdapterAdViewListener
                val appLovinAd: AppLovinAd = payload as AppLovinAd
                AppLovinAdapterAdViewListener.a(appLovinAdViewListener, appLovinAd)
                return
            }

            7 -> {
                val context: Context = target as Context

                var currentBitmap: Bitmap? = null

                try {
                    val currentLogoData = AppUtils.c(context)
                    // The decoded logo is scaled to 100x100 with filtering. A null decode is
                    // logged, and any exception is printed; both leave currentBitmap null.
                    val logoDecodeBmp = BitmapFactory.decodeByteArray(currentLogoData, 0, currentLogoData.size)
                    if (logoDecodeBmp != null) {
                        currentBitmap = Bitmap.createScaledBitmap(logoDecodeBmp, 100, 100, true)
                    } else {
                        AdLogger.i("Util", "xmlAttributes.getLogo() logoDecodeBmp is null!")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (currentBitmap == null) {
                    Calldorado.d(context, "wic_app_icon_load_error")
                    // An empty byte array cannot decode, so this attempt yields null and the blank
                    // bitmap below is what ends up used.
                    run {
                        if (currentBitmap == null) {
                            currentBitmap = BitmapFactory.decodeByteArray(ByteArray(0), 0, 0, BitmapFactory.Options())
                        }

                        // Last resort: an empty placeholder bitmap
                        if (currentBitmap == null) {
                            currentBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
                        }
                    }
                }

                val bitmap = currentBitmap
                // currentBitmap is never null here. The callback becomes kind 8's target, so it
                // must also be an AppUtils.IconLoadedAsyncCallback.
                Handler(Looper.getMainLooper()).post(
                    TaskRunnable4(
                        8,
                        payload as AppIconLoadedCallback,
                        bitmap
                    )
                )
                return
            }

            8 -> {
                val iconLoadedAsyncCallback = target as AppUtils.IconLoadedAsyncCallback
                val bitmap = payload as Bitmap?
                iconLoadedAsyncCallback.a(bitmap)
                return
            }

            9 -> {
                `BannerAdImpl$adPlayCallback$1`.e(target as BannerAdImpl, payload as VungleError)
                return
            }

            10 -> {
                val baseAd = target as BaseAd
                val vungleError = payload as VungleError
                BaseAd.a(baseAd, vungleError)
                return
            }

            11 -> {
                val baseAdLoader = target as BaseAdLoader
                val adLoaderCallback = payload as AdLoaderCallback
                BaseAdLoader.a(baseAdLoader, adLoaderCallback)
                return
            }

            12 -> {
                val baseAdLoader = target as BaseAdLoader
                val downloadRequest = payload as DownloadRequest?
                `BaseAdLoader$assetDownloadListener$1`.b(baseAdLoader, downloadRequest)
                return
            }

            13 -> {
                val baseFullscreenAd = target as BaseFullscreenAd
                `BaseFullscreenAd$play$2`.b(baseFullscreenAd, payload as VungleError)
                return
            }

            14 -> {
                Callables.a(target as Supplier<*>, payload as Runnable)
                return
            }

            15 -> {
                val camera2CameraControlImpl: Camera2CameraControlImpl = target as Camera2CameraControlImpl
                val completableFuture = CallbackToFutureAdapter.a(CameraControlResolver(camera2CameraControlImpl, camera2CameraControlImpl.z()))
                Futures.i(payload as CallbackToFutureAdapter.Completer<*>?, completableFuture)
                return;
            }

            16 -> {
                (target as Surface).release()
                (payload as SurfaceTexture).release()
                return
            }

            17 -> {
                val errorListener: SessionConfig.ErrorListener = target as SessionConfig.ErrorListener
                errorListener.a(payload as SessionConfig)
                return
            }

            18 -> {
                val cameraRepository: CameraRepository = target as CameraRepository
                val cameraInternal: CameraInternal = payload as CameraInternal
                // The removal and the empty check run under one lock, so no camera can be added
                // between them. e.b(null) is called before e and d are cleared.
                synchronized(cameraRepository.a) {
                    cameraRepository.c.remove(cameraInternal)
                    if (cameraRepository.c.isEmpty()) {
                        cameraRepository.e.b(null)
                        cameraRepository.e = null
                        cameraRepository.d = null
                    }
                }
                return
            }

            19 -> {
                releaseCameraExecutor()
                return
            }

            20 -> {
                val componentActivity: ComponentActivity = target as ComponentActivity
                val onBackPressedDispatcher: OnBackPressedDispatcher = payload as OnBackPressedDispatcher

                ComponentActivity.`_access$addObserverForBackInvoker`(componentActivity, onBackPressedDispatcher)
                return
            }

            21 -> {
                @Suppress("UNCHECKED_CAST")
                val observer = payload as Observable.Observer<Any?>
                val observable = target as ConstantObservable

                // Delivers the wrapped future's value, or its failure, to the observer
                val e = try {
                    // A successful get returns here, so onError runs only when the future failed
                    // or the wait was interrupted. Exceptions thrown by observer.a are not caught.
                    val value = observable.a.get()
                    observer.a(value)
                    return
                } catch (e: ExecutionException) {
                    e
                } catch (e: InterruptedException) {
                    e
                }
                observer.onError(e)
                return
            }

            // Kinds 22 to 27 are handled by the private methods below.
            22 -> notifyConstraintListeners()
            23 -> completeInnerFuture()
            24 ->  setCustomKeys()
            25 ->  setUserId()
            26 -> attachOutputSurface()
            27 -> setupSurfaceTexture()

            else -> {
                // Any other kind always ends in an exception: ClassCastException if target is not
                // a DispatchQueue, otherwise NullPointerException.
                val dispatchQueue = target as DispatchQueue
                throw NullPointerException()
            }

        }
    }

    /**
     * Notifies the listeners in the payload list. constraintTracker.e is read again for each
     * listener.
     */
    private fun notifyConstraintListeners() {
        val list = payload as List<ConstraintListener>
        val constraintTracker = target as ConstraintTracker
        val i = list.iterator()
        while (i.hasNext()) {
            val listener = i.next()
            listener.a(constraintTracker.e)
        }
    }

    private fun completeInnerFuture() {
        val constraintTrackingWorker = target as ConstraintTrackingWorker
        val future = payload as ListenableFuture<*>

        // d is read under the lock on c, so the choice between i(Retry) and k(future) cannot
        // interleave with another holder of that lock.
        synchronized(constraintTrackingWorker.c) {
            if (constraintTrackingWorker.d) {
                constraintTrackingWorker.f.i(ListenableWorker.Result.Retry())
            } else {
                constraintTrackingWorker.f.k(future)
            }
        }
    }

    private fun releaseCameraExecutor() {

        val cameraX = target as CameraX
        val completer = payload as CallbackToFutureAdapter.Completer<*>

        // The executor is shut down before f quits, and only when f is set. completer.b(null) is
        // called in every case.
        if (cameraX.f != null) {
            val cameraExecutor = cameraX.d
            if (cameraExecutor is CameraExecutor) {
                val executor: CameraExecutor = cameraExecutor
                // The shutdown check runs under the executor's own lock, so shutdown() is called
                // at most once per pass.
                synchronized(executor.b) {
                    if (!executor.c.isShutdown) {
                        executor.c.shutdown()
                    }
                }
            }
            cameraX.f.quit()
        }
        completer.b(null)

    }

    private fun setCustomKeys() {
        val dataCollectionArbiter = target as CrashlyticsCore
        CrashlyticsCore.i(dataCollectionArbiter, payload as Map<*, *>)
    }

    private fun setUserId() {
        val dataCollectionArbiter = target as CrashlyticsCore
        CrashlyticsCore.d(dataCollectionArbiter, payload  as String)
    }

    private fun attachOutputSurface() {
        val surfaceProcessor = target as DefaultSurfaceProcessor
        val executor: Executor = surfaceProcessor.d
        val sCOutput = payload as SurfaceOutput

        // Kind 1 of DispatchConsumer pairs this processor with the output, and is passed along
        // with the processor's executor.
        val instance = DispatchConsumer(1, surfaceProcessor, sCOutput)

        val surface = sCOutput.F(executor, instance)
        // The surface goes to the renderer first, then the map j keyed by output records it.
        surfaceProcessor.b.g(surface)
        surfaceProcessor.j.put(sCOutput, surface)
    }


    private fun setupSurfaceTexture() {
        val surfaceProcessor = target as DefaultSurfaceProcessor
        payload as SurfaceRequest

        // k is incremented before any GL work below.
        surfaceProcessor.k++;

        val renderer: OpenGlRenderer= surfaceProcessor.b
        GLUtils.d(true, renderer.a)
        GLUtils.c(renderer.c)

        val mTextureId: Int = renderer.m
        val surfaceTexture = SurfaceTexture(mTextureId)
        // The buffer size comes from the request's b, so the texture matches the requested width
        // and height.
        surfaceTexture.setDefaultBufferSize(payload.b.getWidth(), payload.b.getHeight())

        val surface = Surface(surfaceTexture)
        val executor: Executor = surfaceProcessor.d
        // Both listeners run on the processor's executor d.
        payload.b(executor, MultiListener(10, surfaceProcessor, payload))
        payload.a(surface, executor, SurfaceResultListener(surfaceProcessor, payload, surfaceTexture, surface))
        // Registered last, after the surface has been handed to the request, with handler f.
        surfaceTexture.setOnFrameAvailableListener(surfaceProcessor, surfaceProcessor.f)
    }
}
