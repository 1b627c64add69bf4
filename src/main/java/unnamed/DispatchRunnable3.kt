package unnamed

import android.hardware.camera2.CameraDevice
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.ComponentDialog
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.core.ImageCapture
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.impl.CameraStateRegistry
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.constraintlayout.helper.widget.Carousel
import androidx.fragment.app.FragmentTransition
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.WorkConstraintsTrackerImpl
import androidx.work.impl.model.WorkSpecDao
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.impl.workers.ConstraintTrackingWorkerKt
import com.lorvirio.sleepwell.App
import com.lorvirio.sleepwell.R
import com.lorvirio.sleepwell.weather.Interface.AcquireWeatherData
import com.applovin.adview.AppLovinFullscreenActivity
import com.appvestor.adssdk.ads.manager.AdManager
import com.calldorado.ad.AZo
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.common.util.concurrent.ClosingFuture
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.installations.FirebaseInstallations
import com.vungle.ads.AnalyticsClient
import com.vungle.ads.BaseAd
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor
import com.vungle.ads.internal.util.ActivityManager

/**
 * Runs one of several unrelated actions chosen by kind, casting target to the type that action
 * needs. A target of the wrong type throws ClassCastException, and any kind outside 0 to 28 falls
 * through to the FirebaseInstallations branch.
 */
class DispatchRunnable3(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> ({
                val h = target as BannerAdHost
                val r = h.r
                // The listener is created only on the first run and reused afterwards, so repeated
                // runs keep assigning the same instance.
                if (h.l == null) {
                    h.l = unnamed.BannerAdListener()
                }
                r.adListener = h.l

            }).invoke()

            1 -> ({
                (target as AZo).d()

            }).invoke()

            2 -> ({
                val g: AcquireWeatherData = target as AcquireWeatherData
                Toast.makeText(
                    g.a,
                    g.a.getString(R.string.Status_Retrieving_map),
                    Toast.LENGTH_LONG
                ).show()
            }).invoke()

            3 -> ActivityManager.a(target as ActivityManager)

            4 -> (AdManager.h(target as AdManager))

            5 -> (AnalyticsClient.b(target as VungleThreadPoolExecutor))

            6 -> ({
                val view = target as AndroidComposeView
                // u0 is cleared before the check below, so it stays false even when the check
                // throws.
                view.u0 = false
                val hoverEvent = view.o0
                // A null o0 throws NullPointerException here, and any event other than
                // ACTION_HOVER_EXIT throws IllegalStateException before K is called.
                if (hoverEvent!!.actionMasked != MotionEvent.ACTION_HOVER_EXIT) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                view.K(hoverEvent)
            }
                ).invoke()

            7 -> ({
                val pref = "isFirstDataLoad"
                (target as App).saveBooleanPref(pref, false)
            }
                ).invoke()

            8 -> AppLovinFullscreenActivity.a(target as AppLovinFullscreenActivity)
            9 -> {
                // Negative values raise the priority of the calling thread, and it is not restored
                // after target runs, so later work on that thread keeps it.
                android.os.Process.setThreadPriority(-16)
                (target as Runnable).run()
            }

            10 -> BaseAd.b(target as BaseAd)

            11 -> {
                val camera2CameraControl = target as Camera2CameraControl
                val completer = camera2CameraControl.g
                // g is completed with null at most once and then cleared, so a second run does
                // nothing.
                if (completer != null) {
                    completer.b(null)
                    camera2CameraControl.g = null
                }

            }

            12 -> ((target as CameraDevice).close())

            13 -> (target as ImageCapture.ScreenFlash).clear()

            14 -> ((target as CameraStateRegistry.OnOpenAvailableListener)).a()
            15 -> ((target as CameraStateRegistry.OnConfigureAvailableListener)).a()

            16 -> CardsViewPage.c(target as CardsViewPage)


            17 -> {
                val motionLayout = (target as Carousel).t
                val transitionDuration = target.G
                motionLayout.setTransitionDuration(transitionDuration)
                // y is used while F is below s, otherwise z, both with the duration G.
                if (target.F < target.s) {
                    target.t.w(target.y, transitionDuration)
                } else {
                    target.t.w(target.z, transitionDuration)
                }

            }




            18 -> CarouselLayoutManager.c(target as CarouselLayoutManager)


            19 -> (ClosingFuture.a(target as AutoCloseable))

            20 -> ComponentDialog.a(target as ComponentDialog)

            21 -> (delegate@{
                val that = target as ConstraintTrackingWorker

                // Once f is cancelled, no result is set and no delegate is created.
                if (that.f.isCancelled) return@delegate

                val workerClassName =
                    that.inputData.e("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")

                val logger = Logger.c()
                val TAG = ConstraintTrackingWorkerKt.a

                // A missing or empty class name fails without creating a delegate.
                if (workerClassName == null || workerClassName.length == 0) {
                    that.f.i(ListenableWorker.Result.Failure())

                } else {
                    that.g = that.workerFactory.b(
                        that.applicationContext, workerClassName, that.b
                    )

                    // A null from the factory ends in Failure rather than Retry.
                    if (that.g == null) {
                        logger.a(TAG, "No worker to delegate to.")
                        that.f.i(ListenableWorker.Result.Failure())

                    } else {
                        val workManager =
                            WorkManagerImpl.i(that.applicationContext)
                        val workSpecDao: WorkSpecDao =
                            workManager.c.f()
                        val workSpec =
                            workSpecDao.i(that.id.toString())

                        // Without a stored work spec for this id the constraints cannot be
                        // checked, so the work fails.
                        if (workSpec == null) {
                            that.f.i(ListenableWorker.Result.Failure())

                        } else {
                            val constraintsTracker =
                                WorkConstraintsTrackerImpl(
                                    workManager.j, that
                                )

                            constraintsTracker.d(
                                listOf(workSpec)
                            )

                            // Unmet constraints end in Retry, so the work is scheduled again
                            // rather than failed.
                            if (!constraintsTracker.c(that.id.toString())) {
                                logger.a(
                                    TAG, "Constraints not met for delegate $workerClassName. " + "Requesting retry."
                                )
                                that.f.i(ListenableWorker.Result.Retry())

                            } else {
                                logger.a(TAG, "Constraints met for delegate $workerClassName")

                                try {
                                    val innerFuture = that.g!!.startWork()

                                    // The listener runs on backgroundExecutor once the delegate's
                                    // future finishes.
                                    innerFuture.addListener({
                                        // The listener and the catch block both read d under lock
                                        // c. When d is set, the log text says constraints became
                                        // unmet, and Retry replaces the delegate's own outcome.
                                        synchronized(that.c) {
                                            if (that.d) {
                                                logger.a(TAG, "Constraints were unmet, Retrying.")
                                                that.f.i(ListenableWorker.Result.Retry())
                                            } else {
                                                // Otherwise f takes on whatever outcome innerFuture
                                                // ends with.
                                                that.f.k(innerFuture)
                                            }

                                        }
                                    }, that.backgroundExecutor)

                                } catch (throwable: Throwable) {
                                    // If startWork throws, the work fails, unless d is set, in
                                    // which case it retries.
                                    logger.b(
                                        TAG,
                                        "Delegated worker $workerClassName threw exception in startWork.",
                                        throwable
                                    )
                                    synchronized(that.c) {
                                        if (that.d) {
                                            logger
                                                .a(TAG, "Constraints were unmet, Retrying.")
                                            that.f.i(
                                                ListenableWorker
                                                    .Result.Retry()
                                            )
                                        } else {
                                            that.f.i(
                                                ListenableWorker
                                                    .Result.Failure()
                                            )
                                        }

                                    }
                                }
                            }
                        }
                    }
                }

            }).invoke()

            22 -> ({
                val coroutineWorker: CoroutineWorker = target as CoroutineWorker

                // b is completed only when c is cancelled, and left untouched otherwise.
                if (coroutineWorker.c.isCancelled) {
                    coroutineWorker.b.a(null)
                }
            }
                ).invoke()

            23 -> {
                @Suppress("UNCHECKED_CAST")
                FragmentTransition.c(target as ArrayList<View>, 4)
            }

            24 -> (target as SurfaceOutput).close()

            25 -> {
                val processor = target as DefaultSurfaceProcessor
                processor.l = true
                processor.d()
            }

            // Passing true lets the cancel interrupt the task if it is already running.
            26 -> ((target as ListenableFuture<*>).cancel(true))

            27 -> {
                val processor = target as DualSurfaceProcessor
                processor.h = true
                processor.d()
            }

            28 -> ({
                val processorNode = (target as DualSurfaceProcessorNode)
                // With d null there are no edges and nothing is done.
                val edges = processorNode.d?.values

                if (edges != null) {
                    for (edge in edges) {
                        edge.c()
                    }
                }

            }).invoke()

            else -> FirebaseInstallations.d(target as FirebaseInstallations)
        }
    }

}
