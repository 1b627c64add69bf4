/*
 * On a phone-state-change broadcast, builds an AftercallCustomView and, depending on a stored
 * boolean preference, stores it in the application object's j field or sets j to null.
 */
package com.lorvirio.sleepwell.call

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.lorvirio.sleepwell.ab_admodule.ABAllAdCommonClass
import com.calldorado.Calldorado
import com.calldorado.CalldoradoApplication

class SetupFragmentReceiver : BroadcastReceiver() {


    override fun onReceive(context: Context, intent: Intent) {

        // Set for every broadcast before the action check, so it also holds for other actions.
        ABAllAdCommonClass.interstitialShowing = true
        if (intent.action == TelephonyManager.ACTION_PHONE_STATE_CHANGED) {
            val aftercallCustomView = AftercallCustomView(context)

            val calldoradoString: String = Calldorado.a
            val application: CalldoradoApplication =
                CalldoradoApplication.q(context)

            var enabled: Boolean

            val configs = application.a
            // Reads the preference while holding configs.b's lock; a missing key yields true, so
            // the view is kept by default.
            synchronized(configs.b) {
                enabled = configs.a.getSharedPreferences("cdo_config_stats", 0)
                    .getBoolean("nativeActionString", true)
            }
            if (enabled) {
                application.j = aftercallCustomView
            } else {
                application.j = null
            }
        }

    }
}
