package unnamed

import android.os.Handler

import com.lorvirio.sleepwell.App
import com.lorvirio.sleepwell.fragments.HoroScopeFragment
import com.lorvirio.sleepwell.fragments.HoroScopeRefresher

/** Runs a deferred callback selected by [kind]. */
class DispatchRunnable : Runnable {
    /**
     * Selects the branch in run(): kind 11 is the only one.
     */
    val kind: Int
    val target: Any?
    val payload: Any?
    val argument: Any?

    /**
     * payload is typed String and comes second.
     */
    constructor(target: Any?, payload: String?, argument: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.argument = argument
    }

    /**
     * Fields are untyped, so each branch casts them to what its kind expects. A wrong pairing
     * fails only here, with ClassCastException, and casts without "?" also fail on null.
     */
    override fun run() {
        val target = this.target
        val payload = this.payload
        val argument = this.argument
        when (kind) {
            // The DAO lookup runs on whichever thread runs this Runnable; only the refresh is
            // posted through the Handler in argument. The zodiac name is read from preferences at
            // run time, not when the Runnable is built.
            11 -> {
                val horoScopeFragment = target as HoroScopeFragment
                val str = payload as String?
                (argument as Handler).post(HoroScopeRefresher(horoScopeFragment, horoScopeFragment.databaseClient.database.horoscopeDao().getByStarNameDayDate(App.instance.getStringPref("zodiacName"), str, horoScopeFragment.day), str))
            }
        }
    }
}
