package unnamed

import android.content.IntentSender

import com.lorvirio.sleepwell.MainActivity
import com.lorvirio.sleepwell.ab_admodule.GoogleMobileAdsConsentManager
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

// Shared callback implementation: the in-app update check for MainActivity and the consent listener.
class CallbackDispatcher(val target: Any?, val kind: Int) :
	OnSuccessListener<Any?>, ConsentInformation.OnConsentInfoUpdateFailureListener {

	override fun onConsentInfoUpdateFailure(formError: FormError?) {
		(target as GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener).onConsentGatheringComplete(formError)
	}

	override fun onSuccess(ex: Any?) {
		when (kind) {
			// Every kind treats the result as AppUpdateInfo for MainActivity.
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
}
