/*
 * Wraps one deferred call as a Runnable. The constructor stores an outer receiver, an int
 * argument, a target argument and a kind, and run casts outer and target to the types that kind
 * expects and makes that single call. Kinds 0 to 8 each have their own branch and every other kind
 * falls to the last one, so the kind and the object types given at construction must agree or run
 * fails with a ClassCastException. intArg plays a different role in each branch: the id given to a
 * camera capture callback, an activity-result request code, or a plain number passed through.
 */
package unnamed

import android.content.Intent
import android.content.IntentSender

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureFailure
import androidx.camera.core.impl.CameraCaptureResult
import androidx.profileinstaller.DeviceProfileWriter

import com.applovin.impl.gc
import com.applovin.impl.hc
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdRewardListener
import com.applovin.sdk.AppLovinPostbackListener

import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

class DelegatingRunnable : Runnable {

    @JvmField
    val outer: Any?

    @JvmField
    val intArg: Int

    @JvmField
    val target: Any?

    @JvmField
    val kind: Int

    /**
     * Both constructors fill the same four fields. They differ only in whether intArg or target is
     * the second argument.
     */
    constructor(outer: Any?, intArg: Int, target: Any?, kind: Int) {
        this.outer = outer
        this.intArg = intArg
        this.target = target
        this.kind = kind
    }

    /**
     * Same as the constructor above, with target and intArg swapped in the argument list.
     */
    constructor(outer: Any?, target: Any?, intArg: Int, kind: Int) {
        this.outer = outer
        this.target = target
        this.intArg = intArg
        this.kind = kind
    }

    override fun run() {
        when (this.kind) {
            0 -> {
                (this.outer as CameraCaptureCallback).onCaptureFailed(this.intArg, this.target as CameraCaptureFailure?)
            }
            1 -> {
                (this.outer as CameraCaptureCallback).onCaptureCompleted(this.intArg, this.target as CameraCaptureResult?)
            }
            2 -> {
                val registry: ActivityResultRegistry = this.outer as ActivityResultRegistry
                val synchronousResult = this.target as ActivityResultContract.SynchronousResult<*>
                // Kind 2 delivers the synchronous result's value, cast to Serializable, under
                // request code intArg without launching anything.
                registry.dispatchResult(this.intArg, synchronousResult.value as Serializable?)
            }
            3 -> {
                val registry2: ActivityResultRegistry = this.outer as ActivityResultRegistry
                val sendIntentException = this.target as IntentSender.SendIntentException
                // Kind 3 reports a failed intent-sender launch. The intent carries the send
                // exception under the contract's extra key, and result code 0 is
                // Activity.RESULT_CANCELED.
                val putExtra: Intent = Intent()
                    .setAction(ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST)
                    .putExtra(ActivityResultContracts.StartIntentSenderForResult.EXTRA_SEND_INTENT_EXCEPTION, sendIntentException)
                registry2.dispatchResult(this.intArg, 0, putExtra)
            }
            4 -> {
                val deviceProfileWriter: DeviceProfileWriter = this.outer as DeviceProfileWriter
                // Kind 4 passes intArg and the target cast to Serializable on to the writer's b
                // field.
                val data = this.target as Serializable?
                deviceProfileWriter.b.a(this.intArg, data)
            }
            5 -> {
                val maxAdPlacer = this.outer as MaxAdPlacer?
                val i = this.intArg
                // Kind 5 passes intArg and the target as a collection to the ad placer's static
                // helper.
                val collection = this.target as Collection<*>?
                MaxAdPlacer.b(maxAdPlacer, i, collection)
            }
            6 -> {
                val ad = this.target as com.applovin.impl.a7?
                val i2 = this.intArg
                // Kind 6 passes the receiver, the ad and intArg, in that order, to the static
                // helper.
                com.applovin.impl.a7.a_2.d(this.outer as com.applovin.impl.a7.a_2?, ad, i2)
            }
            7 -> {
                val appLovinPostbackListener = this.outer as AppLovinPostbackListener?
                val str = this.target as String?
                gc.H(appLovinPostbackListener, str, this.intArg)
            }
            8 -> {
                val appLovinAdRewardListener = this.outer as AppLovinAdRewardListener?
                val appLovinAd = this.target as AppLovinAd?
                gc.q(appLovinAdRewardListener, appLovinAd, this.intArg)
            }
            else -> {
                // Every kind outside 0 to 8, including negative ones, ends here and needs outer to
                // be a CopyOnWriteArraySet.
                hc.b(this.outer as CopyOnWriteArraySet<*>?, this.intArg, this.target as hc.a_2?)
            }
        }
    }
}
