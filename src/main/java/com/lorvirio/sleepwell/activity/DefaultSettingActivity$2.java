/*
 * Handles the result of a multi-permission request for the default-setting screen. It opens
 * SoundActivity only when no permission is permanently denied and the device has a network
 * connection.
 */
package com.lorvirio.sleepwell.activity;

import android.content.Intent;
import android.widget.Toast;

import com.lorvirio.sleepwell.App;
import com.google.gson.Gson;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

class DefaultSettingActivity$2 implements MultiplePermissionsListener {
    public final DefaultSettingActivity activity;

    public DefaultSettingActivity$2(DefaultSettingActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continues straight to the system dialogs without showing an explanation first.
        token.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        // Only a permanent denial blocks the flow; permissions denied just this once still fall
        // through to the network check.
        if (report.isAnyPermissionPermanentlyDenied()) {
            Toast.makeText(activity, "Please Allow permision", Toast.LENGTH_SHORT).show();
        } else if (App.isNetworkAvailable(activity)) {
            // The alarm model is passed as JSON, and request code 1001 routes the reply to
            // DefaultSettingActivity.onActivityResult.
            activity.startActivityForResult(new Intent(activity, SoundActivity.class).putExtra("alarmModel", new Gson().toJson(activity.alarmModel)), 1001);
        } else {
            Toast.makeText(activity, 2131952132, Toast.LENGTH_SHORT).show();
        }
    }
}
