package unnamed

import android.content.SharedPreferences

import kotlinx.coroutines.channels.ProducerScope

/**
 * Emits the current value of the "adSdkDebugLog" preference whenever it changes.
 */
class DebugLogPreferenceListener(
    @JvmField val producerScope: ProducerScope<String>,
) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Other keys are ignored. A missing or null value is sent as an empty string, not skipped.
        if (key == "adSdkDebugLog") {
            val value = sharedPreferences!!.getString(key, "") ?: ""
            producerScope.k(value)
        }
    }
}
