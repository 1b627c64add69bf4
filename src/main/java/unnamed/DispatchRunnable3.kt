package unnamed

import com.lorvirio.sleepwell.App

/**
 * Runs one of several unrelated actions chosen by kind, casting target to the type that action
 * needs. A target of the wrong type throws ClassCastException.
 */
class DispatchRunnable3(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            7 -> ({
                val pref = "isFirstDataLoad"
                (target as App).saveBooleanPref(pref, false)
            }
                ).invoke()
        }
    }

}
