package unnamed

import android.widget.Toast
import com.lorvirio.sleepwell.App
import com.lorvirio.sleepwell.R
import com.lorvirio.sleepwell.weather.Interface.AcquireWeatherData

/**
 * Runs one of several unrelated actions chosen by kind, casting target to the type that action
 * needs. A target of the wrong type throws ClassCastException.
 */
class DispatchRunnable3(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            2 -> ({
                val g: AcquireWeatherData = target as AcquireWeatherData
                Toast.makeText(
                    g.context,
                    g.context.getString(R.string.Status_Retrieving_map),
                    Toast.LENGTH_LONG
                ).show()
            }).invoke()

            7 -> ({
                val pref = "isFirstDataLoad"
                (target as App).saveBooleanPref(pref, false)
            }
                ).invoke()
        }
    }

}
