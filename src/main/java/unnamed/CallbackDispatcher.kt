/*
 * Routes two asynchronous callbacks to a target stored untyped and cast only when a callback
 * fires, so a target of the wrong type throws ClassCastException then. A consent-info failure is
 * forwarded to a consent-gathering listener, while a successful result is handled as an in-app
 * update check for MainActivity.
 */
package unnamed

import android.content.IntentSender

import com.lorvirio.sleepwell.MainActivity
import com.lorvirio.sleepwell.ab_admodule.GoogleMobileAdsConsentManager
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

// Shared callback implementation: the in-app update check for MainActivity and the consent listener.
class CallbackDispatcher(val target: Any?, val kind: Int) :
	OnSuccessListener<Any?>, ConsentInformation.OnConsentInfoUpdateFailureListener {

	/**
	 * The form error, possibly null, is passed through unchanged to signal that consent gathering
	 * finished.
	 */
	override fun onConsentInfoUpdateFailure(formError: FormError?) {
		(target as GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener).onConsentGatheringComplete(formError)
	}

	override fun onSuccess(ex: Any?) {
		// The kind value selects nothing here, since the only branch is else.
		when (kind) {
			// Every kind treats the result as AppUpdateInfo for MainActivity.
			else -> {
				val appUpdateInfo = ex as AppUpdateInfo
				val activity = target as MainActivity
				// A flexible update starts only when it is both available and allowed; otherwise
				// an already downloaded update just prompts the snackbar.
				if (
					appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
						AppUpdateType.FLEXIBLE
					)
				) {
					try {
						// 11 is the request code the update flow's result comes back with.
						activity.appUpdateManager.startUpdateFlowForResult(
							appUpdateInfo,
							AppUpdateType.FLEXIBLE,
							activity,
							11
						)
					} catch (ee: IntentSender.SendIntentException) {
						// A failed launch is only logged, and no retry follows.
						ee.printStackTrace()
					}
				} else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
					activity.showUpdateSnackbar()
				}
				return
			}
		}
	}
}
