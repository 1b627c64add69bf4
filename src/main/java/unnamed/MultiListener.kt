/*
 * Acts as one of three callbacks, and the one that fires decides how first and second are cast: a
 * scan success gets a ScannerFragment and a Consumer<Boolean>, scan completion gets an ImageProxy
 * and a BarcodeScanner, and a consent-info update gets an Activity and a SplashConsentListener.
 */
package unnamed

import android.app.Activity
import androidx.camera.core.ImageProxy
import com.lorvirio.sleepwell.first.SplashConsentListener
import com.lorvirio.sleepwell.mission.ScannerFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode
import java.util.function.Consumer

/**
 * Callback shared by several call sites; each interface it implements serves one of them.
 */
class MultiListener(val type: Int, val first: Any?, val second: Any?):
    OnCompleteListener<Any?>, ConsentInformation.OnConsentInfoUpdateSuccessListener, OnSuccessListener<Any?> {

    override fun onSuccess(result: Any?) {
        val detectedCodes = result as List<Barcode>
        (first as ScannerFragment).barcodeHandler.onBarcodes(detectedCodes)
        // An empty result list passes false to the consumer, and one or more detected codes pass
        // true.
        val hasCodes = detectedCodes.size > 0
        (second as Consumer<Boolean>).accept(hasCodes)
    }

    /**
     * Task completion listeners run on success, failure and cancellation alike, so both resources
     * are closed whatever the scan produced.
     */
    override fun onComplete(task: Task<Any?>) {
        (first as ImageProxy).close()
        (second as BarcodeScanner).close()
    }

    override fun onConsentInfoUpdateSuccess() {
        // The form is shown only if consent requires it; dismissal is forwarded to the
        // SplashConsentListener.
        val onConsentFormDismissedListener = ConsentFormDismissListener(second as SplashConsentListener)
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(first as Activity, onConsentFormDismissedListener)
    }
}
