package com.lorvirio.sleepwell;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result callback for the overlay settings intent. MainActivity$13 detects the grant instead.
 */
class MainActivity$2 implements ActivityResultCallback {
    public MainActivity$2() {
    }

    // The result of the overlay settings screen is ignored
    @Override
    public final void onActivityResult(Object result) {
    }
}
