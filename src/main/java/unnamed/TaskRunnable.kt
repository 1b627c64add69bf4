/*
 * Packs up to five values and a task id into one Runnable and casts each slot to the type its
 * branch needs. A wrong type in any slot fails with ClassCastException only when run. Most ids
 * pass the values straight to a static helper. Id 2 rebinds a video capture surface, and id 4
 * applies an update to uniquely named work.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.Timebase
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoOutput
import androidx.camera.video.impl.VideoCaptureConfig
import androidx.work.Operation
import androidx.work.WorkInfo
import androidx.work.WorkRequest
import androidx.work.impl.OperationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.model.WorkSpec

import com.applovin.impl.ie
import com.applovin.impl.la
import com.applovin.impl.ma
import com.applovin.impl.y4
import com.applovin.impl.mediation.MediationServiceImpl
import com.vungle.ads.AnalyticsClient
import com.vungle.ads.InitializationListener
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.protos.Sdk

import org.json.JSONObject

/**
 * Runnable that carries up to five captured values and runs the task selected by [tid].
 */
class TaskRunnable(
    @JvmField val obj1: Any?,
    @JvmField val obj2: Any?,
    @JvmField val obj3: Any?,
    @JvmField val obj4: Any?,
    @JvmField val obj5: Any?,
    @JvmField val tid: Int,
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (tid) {
            0 -> {
                AnalyticsClient.a(
                    obj1 as Sdk.SDKError.Reason,
                    obj2 as String,
                    obj3 as String?,
                    obj4 as String?,
                    obj5 as String?,
                )
            }
            1 -> {
                // Id 1 forwards all five values, each of which may be null, to the mediation
                // service helper.
                MediationServiceImpl.e(
                    obj1 as MediationServiceImpl?,
                    obj2 as ie?,
                    obj3 as com.applovin.impl.mediation.g?,
                    obj4 as Activity?,
                    obj5 as com.applovin.impl.mediation.ads.a_2.a_3?,
                )
            }
            2 -> {
                val capture = obj1 as VideoCapture
                // The camera attached now is compared with the one captured when the task was
                // built.
                val currentCamera = capture.b()
                val camera = obj3 as CameraInternal?
                // Only rebind when the camera has not changed in the meantime.
                if (camera === currentCamera) {
                    // Assigns capture.u from the edge for the matched camera, then passes it and
                    // the time base to the VideoOutput stored under option H in the config, before
                    // calling O.
                    capture.u = (obj2 as SurfaceEdge).d(camera, true)
                    val option = VideoCaptureConfig.H
                    val output = (obj4 as VideoCaptureConfig).b(option) as VideoOutput
                    output.b(capture.u, obj5 as Timebase?)
                    capture.O()
                }
            }
            3 -> {
                VungleInitializer.b(
                    obj1 as Context,
                    obj2 as String,
                    obj3 as VungleInitializer,
                    obj4 as InitializationListener,
                    obj5 as Lazy<Nothing>,
                )
            }
            4 -> {
                val workManager = obj1 as WorkManagerImpl
                val name = obj2 as String
                val operation = obj3 as OperationImpl
                val enqueueNew = obj4 as () -> Any?
                val workRequest = obj5 as WorkRequest
                // Lists the id and state of every work item under the unique name; more than one
                // entry means a chain, which is rejected.
                val workSpecDao = workManager.c.f()
                val idAndStates = workSpecDao.p(name)
                if (idAndStates.size > 1) {
                    operation.a(Operation.State.FAILURE(UnsupportedOperationException("Can't apply UPDATE policy to the chains of work.")))
                } else {
                    val current = idAndStates.firstOrNull() as WorkSpec.IdAndState?
                    if (current == null) {
                        // With no existing work under the name, the enqueue lambda runs; this
                        // branch does not set the operation state itself.
                        enqueueNew()
                    } else {
                        val id = current.a
                        val workSpec = workSpecDao.i(id)
                        if (workSpec == null) {
                            operation.a(Operation.State.FAILURE(IllegalStateException("WorkSpec with $id, that matches a name \"$name\", wasn't found")))
                        } else if (!workSpec.d()) {
                            operation.a(Operation.State.FAILURE(UnsupportedOperationException("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.")))
                        } else {
                            // Cancelled work is deleted by id and then enqueued afresh instead of
                            // being updated in place.
                            if (current.b == WorkInfo.State.CANCELLED) {
                                workSpecDao.a(id)
                                enqueueNew()
                            } else {
                                // Copies the new request's spec but keeps the existing id, so the
                                // update targets the stored entry.
                                val updatedSpec = workRequest.b.copy(id = current.a)
                                try {
                                    val processor = workManager.f
                                    val workDatabase = workManager.c
                                    val configuration = workManager.b
                                    val schedulers = workManager.e
                                    WorkerUpdater.a(processor, workDatabase, configuration, schedulers, updatedSpec, workRequest.c)
                                    operation.a(Operation.a)
                                } catch (e: Throwable) {
                                    // Any throwable from the updater is reported as a FAILURE
                                    // state instead of escaping run.
                                    operation.a(Operation.State.FAILURE(e))
                                }
                            }
                        }
                    }
                }
            }
            5 -> {
                // Id 5 passes a nullable string, an uncast fourth value and a JSON object to the
                // static helper of ma.
                ma.a(obj1 as ma?, obj2 as String?, obj3 as la?, obj4, obj5 as JSONObject?)
            }
            else -> {
                // Every id outside 0 to 5 falls through to this branch, so an unexpected id is not
                // rejected here.
                y4.i(
                    obj1 as y4?,
                    obj2 as View?,
                    obj3 as FrameLayout?,
                    obj4 as ViewTreeObserver?,
                    obj5 as LayoutListenerWrapper?,
                )
            }
        }
    }
}
