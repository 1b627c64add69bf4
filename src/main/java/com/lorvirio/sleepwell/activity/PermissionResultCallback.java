/*
 * Empty callback for the overlay settings launcher. Returning from that screen does nothing here;
 * navigation after the grant comes from OverlayOpChangedListener instead.
 */
package com.lorvirio.sleepwell.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

class PermissionResultCallback implements ActivityResultCallback<ActivityResult> {
    PermissionResultCallback() {
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult result) {
    }
}
