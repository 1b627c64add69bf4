// ListBuilder is internal to the Kotlin standard library but is the declared parameter type of QueryInterceptorDatabase.d
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Rect
import android.os.Handler
import android.view.View

import androidx.browser.customtabs.CustomTabsSession
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.Timebase
import androidx.camera.core.impl.utils.Threads
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.camera.video.internal.encoder.EncodeException
import androidx.camera.video.internal.encoder.EncoderCallback
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.core.util.Preconditions
import androidx.fragment.app.FragmentTransitionImpl
import androidx.room.QueryInterceptorDatabase

import com.lorvirio.sleepwell.App
import com.lorvirio.sleepwell.fragments.HoroScopeFragment
import com.lorvirio.sleepwell.fragments.HoroScopeRefresher
import com.applovin.impl.ce
import com.applovin.impl.fm
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.AppLovinError
import com.applovin.impl.ud
import com.applovin.impl.yj
import com.applovin.impl.zj
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinPostbackListener
import com.calldorado.android.R
import com.calldorado.ui.news.NewsCardLayout
import com.calldorado.ui.news.data.NewsItemKotlin
import com.google.android.gms.common.util.BiConsumer
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.vungle.ads.internal.downloader.AssetDownloadListener
import com.vungle.ads.internal.downloader.AssetDownloader
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.DefaultAdLoader
import com.vungle.ads.internal.load.`DefaultAdLoader$fetchAdMetadata$1`
import com.vungle.ads.internal.load.`MraidJsLoader$downloadJs$1$2`
import com.vungle.ads.internal.model.Placement
import com.vungle.ads.internal.network.Response
import com.vungle.ads.internal.network.TpatSender
import com.vungle.ads.internal.util.ImageLoader

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.collections.builders.ListBuilder

/** Runs one of several deferred callbacks, selected by [kind]. */
class DispatchRunnable : Runnable {
    /**
     * Selects the branch in run(): 0 to 28 each map to one call, and any other value falls through
     * to the fm.e branch.
     */
    val kind: Int
    val target: Any?
    val payload: Any?
    val argument: Any?

    constructor(encoderCallback: EncoderCallback?, i: Int, message: String?, error: Throwable?) {
        // The Int parameter is ignored, so this overload always builds the encoder-error dispatch
        // (kind 10).
        this.kind = 10
        this.target = encoderCallback
        this.payload = message
        this.argument = error
    }

    /**
     * Argument comes before payload here, the reverse of the String-payload overload below;
     * swapping them silently feeds the wrong object to run().
     */
    constructor(target: Any?, kind: Int, argument: Any?, payload: Any?) {
        this.kind = kind
        this.target = target
        this.argument = argument
        this.payload = payload
    }

    /**
     * Same fields as the overload above, but payload is typed String and comes second.
     */
    constructor(target: Any?, payload: String?, argument: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.argument = argument
    }

    constructor(url: String?, imageLoader: ImageLoader?, callback: Function1<*, *>?) {
        // Fixed to the ImageLoader.a branch, which takes the URL first.
        this.kind = 12
        this.payload = url
        this.target = imageLoader
        this.argument = callback
    }

    /**
     * Fields are untyped, so each branch casts them to what its kind expects. A wrong pairing
     * fails only here, with ClassCastException, and casts without "?" also fail on null.
     */
    override fun run() {
        val target = this.target
        val payload = this.payload
        val argument = this.argument
        when (kind) {
            0 -> {
                val adapter = target as LabelList.Adapter
                (argument as LabelList.Holder).label.setText(adapter.texts.lookup(payload as String?))
            }
            1 -> AppLovinAdServiceImpl.d(target as AppLovinAdServiceImpl?, payload as AppLovinAd?, argument as AppLovinAdLoadListener?)
            2 -> AppLovinAdServiceImpl.b(target as AppLovinAdServiceImpl?, argument as AppLovinError?, payload as AppLovinAdLoadListener?)
            3 -> AssetDownloader.a(target as AssetDownloader?, argument as DownloadRequest?, payload as AssetDownloadListener?)
            4 -> ConfigGetParameterHandler.a(target as BiConsumer<*, *>?, payload as String?, argument as ConfigContainer?)
            5 -> `DefaultAdLoader$fetchAdMetadata$1`.a(target as DefaultAdLoader?, argument as Throwable?, payload as Placement?)
            6 -> `DefaultAdLoader$fetchAdMetadata$1`.b(target as DefaultAdLoader?, argument as Placement?, payload as Response<*>?)
            // Target is unused for this kind; only the Rect and View are passed on.
            7 -> FragmentTransitionImpl.g(payload as Rect, argument as View?)
            // Flag l picks which of the two Runnables runs: argument when set, payload otherwise.
            // Exactly one of them runs.
            8 -> if ((target as DefaultSurfaceProcessor).l) {
                (argument as Runnable).run()
            } else {
                (payload as Runnable).run()
            }
            // Same choice as kind 8, driven by flag h.
            9 -> if ((target as DualSurfaceProcessor).h) {
                (argument as Runnable).run()
            } else {
                (payload as Runnable).run()
            }
            10 -> {
                val range = EncoderImpl.E
                (target as EncoderCallback).onEncodeError(EncodeException(payload as String?, argument as Throwable?))
            }
            // The DAO lookup runs on whichever thread runs this Runnable; only the refresh is
            // posted through the Handler in argument. The zodiac name is read from preferences at
            // run time, not when the Runnable is built.
            11 -> {
                val horoScopeFragment = target as HoroScopeFragment
                val str = payload as String?
                (argument as Handler).post(HoroScopeRefresher(horoScopeFragment, horoScopeFragment.repository.database.horoscopeDao().getByStarNameDayDate(App.instance.getStringPref("zodiacName"), str, horoScopeFragment.day), str))
            }
            12 -> ImageLoader.a(payload as String?, target as ImageLoader?, argument as Function1<*, *>?)
            13 -> MaxAdViewImpl.c(target as MaxAdViewImpl?, argument as com.applovin.impl.mediation.ads.a_2.a_3?, payload as com.applovin.impl.mediation.d.b?)
            14 -> `MraidJsLoader$downloadJs$1$2`.b(target as File?, argument as File?, payload as File?)
            15 -> `MraidJsLoader$downloadJs$1$2`.a(target as AssetDownloadListener.DownloadError?, argument as DownloadRequest?, payload as File?)
            16 -> {
                val newsCardLayout = target as NewsCardLayout
                val newsItemKotlin = argument as NewsItemKotlin?
                if (newsItemKotlin == null) {
                    val layoutState = NewsCardLayout.s
                    newsCardLayout.setVisibility(8)
                    val cardClickedListener = newsCardLayout.n
                    if (cardClickedListener != null) {
                        cardClickedListener.a(newsCardLayout.b)
                    }
                    return
                }
                // The placeholder is hidden before the content fields are set.
                newsCardLayout.c.findViewById<View>(R.id.cdo_livenews_placeholder).setVisibility(8)
                newsCardLayout.o = newsItemKotlin
                val showHeadline = newsCardLayout.m
                val title = newsItemKotlin.b
                // With m set, payload becomes the headline in d and the title moves to f.
                // Otherwise the title goes in d and item field c in f, and payload is unused.
                if (showHeadline) {
                    newsCardLayout.d.setText(payload as String?)
                    newsCardLayout.f.setText(title)
                } else {
                    newsCardLayout.d.setText(title)
                    newsCardLayout.f.setText(newsItemKotlin.c)
                }
                val dateView = newsCardLayout.h
                val context = newsCardLayout.l
                var published = newsItemKotlin.g
                try {
                    published = NewsUtils.formatDate(NewsUtils.parseDate(published), context)
                } catch (e: Exception) {
                    // keep the raw date text when it cannot be formatted
                }
                dateView.setText(published)
                newsCardLayout.i.setText(newsItemKotlin.k.a)
                // The click listener carries the item so it acts on this item, not on whatever o
                // holds later.
                newsCardLayout.i.setOnClickListener(DispatchClickListener(8, newsCardLayout, newsItemKotlin))
                NewsUtils.loadImage(context, newsItemKotlin.f, newsCardLayout.g, newsCardLayout.p, newsItemKotlin.l)
                // 0 is View.VISIBLE; q is shown only after every field is set.
                newsCardLayout.q.setVisibility(0)
            }
            17 -> QueryInterceptorDatabase.g(target as QueryInterceptorDatabase?, payload as String?, argument as Array<Any?>?)
            18 -> QueryInterceptorDatabase.d(target as QueryInterceptorDatabase?, payload as String?, argument as ListBuilder<*>?)
            19 -> {
                val recorder = target as Recorder
                val surfaceRequest = recorder.s
                // The previous request is cancelled only while its future g is not done, and this
                // happens before s is overwritten, or it would lose its last reference here.
                if (surfaceRequest != null && !surfaceRequest.g.isDone()) {
                    recorder.s.c()
                }
                recorder.s = argument as SurfaceRequest?
                recorder.t = payload as Timebase?
                recorder.h(recorder.s, recorder.t, true)
            }
            20 -> (target as SurfaceProcessorNode).a(argument as SurfaceEdge?, payload as Map.Entry<*, *>?)
            21 -> TpatSender.b(target as TpatSender?, payload as String?, argument as String?)
            22 -> {
                val defaults = VideoCapture.D
                // Fails unless Threads.b() holds; the message ties this to the main thread.
                Preconditions.g(Threads.b(), "Surface update cancellation should only occur on main thread.")
                (target as AtomicBoolean).set(true)
                (argument as SessionConfig.Builder).n(payload as CameraCaptureCallback?)
            }
            23 -> com.applovin.impl.adview.a_2.n(target as com.applovin.impl.adview.a_2?, payload as String?, argument as String?)
            24 -> com.applovin.impl.a7.a_2.b(target as com.applovin.impl.a7.a_2?, argument as com.applovin.impl.a7?, payload as Exception?)
            25 -> com.applovin.impl.sdk.network.b.f(target as com.applovin.impl.sdk.network.b?, argument as com.applovin.impl.sdk.network.d?, payload as AppLovinPostbackListener?)
            26 -> ce.a_2.c(target as ce.a_2?, argument as ce?, payload as ud?)
            27 -> com.applovin.impl.d5.d(target as com.applovin.impl.d5?, argument as List<*>?, payload as CustomTabsSession?)
            28 -> com.applovin.impl.d5.a(target as com.applovin.impl.d5?, argument as com.applovin.impl.sdk.ad.b?, payload as CustomTabsSession?)
            else -> fm.e(target as fm?, argument as zj?, payload as yj.a_2?)
        }
    }
}
