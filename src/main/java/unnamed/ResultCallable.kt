/*
 * Wraps one captured argument as a Callable whose cid picks the work. Most ids delegate to a
 * helper of that argument's type, and a wrong type throws ClassCastException when call runs. Id 4
 * hands out alarm-manager ids from a counter stored in a preference table.
 */
package unnamed

import androidx.work.impl.model.Preference
import androidx.work.impl.utils.IdGenerator

import com.google.common.util.concurrent.Callables
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import com.vungle.ads.internal.VungleInternal
import com.vungle.ads.internal.session.UnclosedAdDetector

import java.io.IOException
import java.util.concurrent.Callable

/**
 * Callable that carries a single captured value and computes the result selected by [cid].
 */
class ResultCallable(
    @JvmField val arg: Any?,
    @JvmField val cid: Int,
) : Callable<Any?> {

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    override fun call(): Any? {
        return when (cid) {
            0 -> Callables.d(arg)
            1 -> (arg as ConfigStorageClient).read()
            2 -> CrashlyticsCore.b(arg as CrashlyticsCore)
            3 -> FirebaseInstallations.a(arg as FirebaseInstallations)
            4 -> {
                val generator = arg as IdGenerator
                val database = generator.a
                // A missing next_alarm_manager_id preference starts the sequence at 0.
                val stored = database.b().b("next_alarm_manager_id")
                val current = if (stored != null) stored.toInt() else 0
                // Wrap around to 0 once the maximum id is reached.
                val next = if (current != Int.MAX_VALUE) current + 1 else 0
                // The incremented value is stored, but the value read is returned: a stored 7
                // returns 7 and leaves 8, and a first call returns 0 and leaves 1.
                database.b().a(Preference("next_alarm_manager_id", next.toLong()))
                current
            }
            5 -> (arg as RemoteConfigComponent).getDefault()
            6 -> UnclosedAdDetector.a(arg as UnclosedAdDetector)
            else -> VungleInternal.a(arg as Lazy<Nothing>)
        }
    }
}
