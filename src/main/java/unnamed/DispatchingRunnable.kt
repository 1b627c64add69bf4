/*
 * Bundles several deferred jobs into one Runnable type, chosen by an integer code, with the target
 * and argument passed as untyped objects and cast per branch. Kind 13 finds the device's last
 * known location, reverse-geocodes it, and passes the addresses to a kind 14 instance posted to
 * the main looper, which reports the first one to the listener. Kinds 22 and 28 read or write
 * typing models through the database. They then post follow-up work to a Handler given as the
 * argument, so the database work runs on whichever thread runs this object and the follow-up runs
 * on the handler's thread.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.lorvirio.sleepwell.activity.SelectSentenceActivity
import com.lorvirio.sleepwell.db.DatabaseClient
import com.lorvirio.sleepwell.mission.PreviewTypingActivity
import com.lorvirio.sleepwell.mission.PreviewUpdateTask
import com.lorvirio.sleepwell.model.TypingModel
import com.lorvirio.sleepwell.weather.Interface.LocationListener
import java.util.Locale
import java.util.concurrent.ExecutorService

/**
 * Runnable that performs one of several small deferred actions, selected by [kind], on [target]
 * with [argument].
 */
class DispatchingRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {

    /**
     * Each branch casts target and argument to the types it needs without checks, so a wrong
     * pairing throws ClassCastException only when run.
     */
    override fun run() {
        when (kind) {
            13 -> {
                val listener = target as LocationListener
                // Either fine or coarse permission is enough. With neither, nothing below runs,
                // including the shutdown of the executor passed as argument.
                if (ContextCompat.checkSelfPermission(
                        listener.context,
                        android.Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                        listener.context,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val locationManager = listener.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    val lastKnownLocationGPS = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                    val lastKnownLocationNetwork = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                    // GPS is preferred over network. If both are null, currentLocation keeps
                    // whatever value it already had, so an earlier location may still be geocoded
                    // below.
                    if (lastKnownLocationGPS != null) {
                        LocationListener.currentLocation = lastKnownLocationGPS
                    } else if (lastKnownLocationNetwork != null) {
                        LocationListener.currentLocation = lastKnownLocationNetwork
                    }

                    LocationListener.currentLocation?.let { loc ->
                        try {
                            val gcd: Geocoder = Geocoder(listener.context, Locale.getDefault())
                            // Geocoder blocks on the lookup and can throw, hence the catch; the
                            // result is posted to the main looper so onLocationInitialized runs on the
                            // main thread.
                            val addresses: List<Address>? = gcd.getFromLocation(loc.latitude, loc.longitude, 1)
                            // The follow-up step reads the first address, so only post when one was found
                            if (!addresses.isNullOrEmpty()) {
                                // A new instance with kind 14 carries the same listener and the
                                // non-empty address list over to the main thread.
                                Handler(Looper.getMainLooper()).post(DispatchingRunnable(14, listener, addresses))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Shutdown happens after the geocoding attempt, whether it posted a result,
                    // found nothing or threw. The isShutdown check skips the call when the
                    // executor is already stopped.
                    val scheduler = argument as ExecutorService
                    if (!scheduler.isShutdown) {
                        scheduler.shutdown()
                    }
                }
            }

            // When posted from kind 13, this runs on the main looper, and indexing addresses[0]
            // relies on that caller posting only a non-empty list.
            14 -> {
                val listener = target as LocationListener
                LocationListener.currentLocation.latitude.toString()
                LocationListener.currentLocation.longitude.toString()
                val addresses = argument as List<*>
                // Only the first address is used: its first address line, its locality and its
                // admin area. The string templates turn a null locality or admin area into the
                // text "null" rather than passing null.
                listener.onLocationInitialized(
                    (addresses[0] as Address).getAddressLine(0),
                    "${(addresses[0] as Address).getLocality()}",
                    "${(addresses[0] as Address).getAdminArea()}"
                )
            }

            22 -> {
                val activity = target as PreviewTypingActivity
                // Selected models are appended in category order, motivational then basic then
                // MyPhrases. The list is added to, not cleared, so it keeps any models it already
                // held.
                activity.typingModels.addAll(
                    DatabaseClient.getInstance(activity.binding.rootLayout.context)
                        .database
                        .typingDao()
                        .getSelectedByCategory("motivational")
                )
                activity.typingModels.addAll(
                    DatabaseClient.getInstance(activity.binding.rootLayout.context)
                        .database
                        .typingDao()
                        .getSelectedByCategory("basic")
                )
                activity.typingModels.addAll(
                    DatabaseClient.getInstance(activity.binding.rootLayout.context)
                        .database
                        .typingDao()
                        .getSelectedByCategory("MyPhrases")
                )
                // The preview update is posted only after all three queries have returned, so it
                // sees the fully built list.
                val updateTask = PreviewUpdateTask(activity)
                (argument as Handler).post(updateTask)
            }

            28 -> {
                val it = target as SelectSentenceActivity
                // Every stored row is first marked unselected and written back, so that after the
                // loops below only the models held in the three activity lists remain selected.
                val typingModelArrayList = it.databaseClient.database.typingDao().all
                for (typingModel in typingModelArrayList) {
                    typingModel.setSelected(false)
                    it.databaseClient.database.typingDao().update(typingModel)
                }
                // Elements are cast to TypingModel one at a time, so an element of another type
                // throws partway through, after the earlier updates have already been written.
                for (typingModel2 in it.motivationalSentences) {
                    (typingModel2 as TypingModel).setSelected(true)
                    it.databaseClient.database.typingDao().update(typingModel2)
                }
                for (typingModel3 in it.basicSentences) {
                    (typingModel3 as TypingModel).setSelected(true)
                    it.databaseClient.database.typingDao().update(typingModel3)
                }
                for (typingModel4 in it.myPhrases) {
                    (typingModel4 as TypingModel).setSelected(true)
                    it.databaseClient.database.typingDao().update(typingModel4)
                }
                // The callback is posted only after every update above has been written.
                val h = CallbackRunnable(it, 19)
                val handler = argument as Handler
                handler.post(h)
            }
        }
    }
}
