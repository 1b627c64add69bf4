package unnamed;

import android.util.Log;

/**
 * Debug logger of the caller-id start-up: writes to logcat under the given tag.
 */
public final class AdLogger {
    private AdLogger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
