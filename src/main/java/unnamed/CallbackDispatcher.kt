package unnamed

import android.app.AlertDialog
import android.content.IntentSender
import android.graphics.Canvas
import android.hardware.camera2.CameraCharacteristics
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider
import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.MetadataImageReader
import androidx.camera.core.SettableImageProxy
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.utils.CameraOrientationUtil
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.internal.utils.ImageUtil
import androidx.camera.video.VideoCapture
import androidx.camera.view.CameraController
import androidx.camera.view.RotationProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.accessibility.AccessibilityViewCommand

import com.lorvirio.sleepwell.MainActivity
import com.lorvirio.sleepwell.ab_admodule.GoogleMobileAdsConsentManager
import com.android.volley.Response
import com.android.volley.VolleyError
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.appvestor.adssdk.ads.manager.AdManager
import com.calldorado.ad.AdResultSet
import com.calldorado.blocking.CountryPickerListener
import com.calldorado.data.Country
import com.calldorado.ui.aftercall.fragments.AftercallFragment
import com.calldorado.ui.settings.LicensesActivity
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage
import com.calldorado.ui.views.WeatherCardLayout
import com.calldorado.util.StringUtil
import com.calldorado.util.workmanagers.CalldoradoCommunicationWorker
import com.google.android.datatransport.Transformer
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.vungle.ads.BannerView
import com.vungle.ads.internal.ImpressionTracker
import com.vungle.ads.internal.platform.AndroidPlatform

import java.util.ArrayList

import org.apache.commons.io.function.IOFunction
import org.apache.commons.io.function.IOSupplier
import org.apache.commons.io.input.CharSequenceInputStream
import org.apache.commons.io.output.UnsynchronizedByteArrayOutputStream

// Shared callback implementation; kind selects the behaviour where an interface has more than one use.
class CallbackDispatcher(val target: Any?, val kind: Int) :
	CountryPickerListener, ActionCallback, AppLovinSdk.SdkInitializationListener,
	WeatherCardLayout.WeatherCardListener, OnSuccessListener<Any?>, ImpressionTracker.ImpressionListener,
	AccessibilityViewCommand, OnCompleteListener<Any?>, Response.ErrorListener, CallbackToFutureAdapter.Resolver<Any?>,
	CameraCharacteristicsProvider, RotationProvider.Listener, StringUtil.CalculateSunTimeFinished, IOSupplier<Any?>,
	SuccessContinuation<Any?, Any?>, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, Transformer<Any?, Any?>,
	ConsentInformation.OnConsentInfoUpdateFailureListener, IOFunction<Any?, Any?>, ImageAnalysis.Analyzer,
	ResultSource.ResultListener, CanvasCompat.CanvasOperation, ImageReaderProxy.OnImageAvailableListener {

	override fun a() {
		AftercallFragment.n(target as AftercallFragment)
	}

	/**
	 * Kind 20 logs the session event; any other kind ignores the argument and returns the target
	 * stream itself.
	 */
	override fun apply(ex: Any?): Any? {
		return when (kind) {
			20 -> EventGDTLogger.a(target as EventGDTLogger, ex as SessionEvent)
			else -> target as UnsynchronizedByteArrayOutputStream
		}
	}

	override fun b(it: Int) {
		val activity = target as LicensesActivity
		// it must be a valid index into LicenseItem.items, or this throws.
		val licenseItem = (LicenseItem.items as ArrayList<*>)[it] as LicenseItem
		AlertDialog.Builder(activity, 2132017594).setMessage(licenseItem.text).show()
	}

	override fun c(country: Country?) {
		(target as com.calldorado.blocking.AZo).c.c(country)
	}

	override fun d(ex: SettableImageProxy?) {
		(target as ImageAnalysis.Analyzer).d(ex)
	}

	override fun e(androidBannerResultSet: AdResultSet?) {
		val layout: ViewGroup = target as LinearLayout
		try {
			val description = androidBannerResultSet.toString()
			// A null result set throws here and is swallowed below; the layout keeps its old views
			// because removal comes later.
			val ad = androidBannerResultSet!!.b
			// ad.i() is called before removeAllViews, so a failure here also leaves the layout
			// untouched.
			DebugLog.i("AdFragment", "createBiddingTestLayout: " + description + ", " + ad + ", " + ad.i())
			layout.removeAllViews()
			layout.addView(ad.i())
		} catch (ignored: Exception) {
			// Failures while showing the ad view are ignored
		}
	}

	override fun f(p0: ImageReaderProxy?) {
		val reader = target as MetadataImageReader
		// The counter is raised under reader.a before the image is passed on to k.
		synchronized(reader.a) {
			reader.c++
		}
		reader.k(p0)
	}

	override fun g(url: String?) {
		CardsViewPage.d(target as CardsViewPage, url)
	}

	override fun get(): Any? {
		val builder = target as CharSequenceInputStream.Builder
		CharSequenceInputStream(builder.a().b(builder.b))
		// The created stream is never handed out; this supplier always fails
		throw NullPointerException()
	}

	override fun <T> h(ex: CameraCharacteristics.Key<T>): T? {
		return (target as CameraCharacteristicsCompat).a(ex)
	}

	override fun handle(t: Provider<Any?>) {
		CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, t)
	}

	override fun i(ex: CallbackToFutureAdapter.Completer<Any?>): Any? {
		when (kind) {
			9 -> {
				val control = target as Camera2CameraControlImpl
				val runnable = TaskRunnable4(15, control, ex)
				// The session update runs on control.c; the returned string only labels the
				// future.
				control.c.execute(runnable)
				return "updateSessionConfigAsync"
			}
			12 -> {
				val repository = target as CameraRepository
				synchronized(repository.a) {
					// The completer is stored under the repository lock that kind 13 also takes.
					repository.e = ex
				}
				return "CameraRepository-deinit"
			}
			13 -> {
				val cameraX = target as CameraX
				val repository = cameraX.a
				// The whole decision runs under the repository lock, so a concurrent shutdown
				// cannot release the same cameras twice or build a second deinit future.
				val future: ListenableFuture<*> = synchronized(repository.a) {
					if (repository.b.isEmpty()) {
						// With no cameras left, this returns the pending deinit future if one
						// exists, otherwise an already-completed null future.
						repository.d ?: Futures.g(null)
					} else {
						var deinitFuture = repository.d
						if (deinitFuture == null) {
							// The kind 12 resolver stores this future's completer in repository.e
							// under the same lock; it is created only once and shared by later
							// calls.
							deinitFuture = CallbackToFutureAdapter.a(CallbackDispatcher(repository, 12))
							repository.d = deinitFuture
						}
						// Cameras are copied into c before any release listener is attached, so c
						// already holds every camera when a release finishes.
						repository.c.addAll(repository.b.values)
						for (camera: CameraInternal in repository.b.values) {
							camera.release().addListener(TaskRunnable4(18, repository, camera), CameraXExecutors.a())
						}
						// Clearing b makes a repeated call take the empty branch and return the
						// pending future instead of releasing again.
						repository.b.clear()
						deinitFuture
					}
				}
				// The outer completer is handed to a listener on cameraX.d that runs only after
				// the release or deinit future finishes.
				future.addListener(TaskRunnable4(19, cameraX, ex), cameraX.d)
				return "CameraX shutdownInternal"
			}
			else -> {
				val observable = target as LiveDataObservable<*>
				CameraXExecutors.d().execute(DispatchRunnable(11, observable, ex))
				// The label carries the uptime so separate fetches can be told apart.
				return "" + observable + " [fetch@" + SystemClock.uptimeMillis() + "]"
			}
		}
	}

	override fun j(i: Int) {
		val controller = target as CameraController
		val analysis: ImageAnalysis = controller.d
		if (analysis.A(i)) {
			analysis.H()
		}
		val capture: ImageCapture = controller.c
		// Read before A(i) is called, so it holds the rotation from before the call.
		val previousRotation = capture.j()
		if (capture.A(i) && capture.t != null) {
			val previousDegrees = CameraOrientationUtil.b(previousRotation)
			// Rotated by the absolute difference in degrees, e.g. 90 before and 270 now gives 180.
			capture.t = ImageUtil.b(Math.abs(CameraOrientationUtil.b(i) - previousDegrees), capture.t)
		}
		val video: VideoCapture<*> = controller.e
		if (video.A(i)) {
			video.O()
		}
	}

	override fun onComplete(it: Task<Any?>) {
		DebugLog.i("CdoRemoteConfig", "fetch: variant = 4")
	}

	override fun onConsentInfoUpdateFailure(formError: FormError?) {
		(target as GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener).consentGatheringComplete(formError)
	}

	override fun onErrorResponse(volleyError: VolleyError?) {
		val worker = target as CalldoradoCommunicationWorker
		DebugLog.i("CalldoradoCommunication", "Volley Error")
		// A null error throws here, before worker.d is set or c() runs.
		DebugLog.i("CalldoradoCommunication", volleyError!!.toString())
		worker.d = true
		worker.c()
	}

	override fun onImpression(view: View?) {
		BannerView.a(target as BannerView, view)
	}

	override fun onSdkInitialized(appLovinSdkConfiguration: AppLovinSdkConfiguration) {
		AdManager.a(target as AdManager, appLovinSdkConfiguration)
	}

	override fun onSuccess(ex: Any?) {
		when (kind) {
			// Kind 4 handles the app set ID; every other kind treats the result as AppUpdateInfo
			// for MainActivity.
			4 -> AndroidPlatform.b(target as AndroidPlatform, ex as AppSetIdInfo?)
			else -> {
				val appUpdateInfo = ex as AppUpdateInfo
				val activity = target as MainActivity
				// Play Core values: availability 2 is UPDATE_AVAILABLE, update type 0 is FLEXIBLE.
				if (
					appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(
						0
					)
				) {
					try {
						activity.appUpdateManager.startUpdateFlowForResult(
							appUpdateInfo,
							0,
							activity,
							11
						)
					} catch (ee: IntentSender.SendIntentException) {
						ee.printStackTrace()
					}
				} else if (appUpdateInfo.installStatus() == 11) {
					activity.showUpdateSnackbar()
				}
				return
			}
		}
	}

	override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
		return BottomSheetDragHandleView.c(target as BottomSheetDragHandleView, view, arguments)
	}

	override fun run(canvas: Canvas?) {
		MaskableFrameLayout.b(target as MaskableFrameLayout, canvas)
	}

	override fun then(ex: Any?): Task<Any?> {
		return ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, ex as ConfigContainer)
	}

	override fun then(t: Task<Any?>): Any? {
		// Kinds 18 and 19 go to CrashlyticsWorker; any other kind expects a Task target for remote
		// config.
		return when (kind) {
			18 -> CrashlyticsWorker.d(target as Runnable, t)
			19 -> CrashlyticsWorker.e(target as SuccessContinuation<*, *>, t)
			else -> FirebaseRemoteConfig.d(target as Task<*>, t)
		}
	}
}
