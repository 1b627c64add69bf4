/*
 * Dexter result listener for the sound card. When no permission is permanently denied and a
 * network is available, it opens SoundActivity with the alarm as JSON under request 1001.
 * Otherwise it shows a toast.
 */
package com.lorvirio.sleepwell.activity;

import android.content.Intent;
import android.widget.Toast;

import com.lorvirio.sleepwell.App;
import com.google.gson.Gson;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

class CreateAlarmActivity$6$1 implements MultiplePermissionsListener {
   public final CreateAlarmActivity$6 parent;

   public CreateAlarmActivity$6$1(CreateAlarmActivity$6 parent) {
      this.parent = parent;
   }

   @Override
   public final void onPermissionRationaleShouldBeShown(List permissions, PermissionToken token) {
      // The request continues without showing a rationale first.
      token.continuePermissionRequest();
   }

   @Override
   public final void onPermissionsChecked(MultiplePermissionsReport report) {
      // Only a permanent denial stops here; a permission that is merely denied still falls through
      // to the network check.
      if (report.isAnyPermissionPermanentlyDenied()) {
         Toast.makeText(this.parent.activity, "Please Allow permision", Toast.LENGTH_SHORT).show();
      } else if (App.instance.isNetworkAvailable(this.parent.activity)) {
         this.parent.activity.startActivityForResult((new Intent(this.parent.activity, SoundActivity.class))
                 .putExtra("alarmModel", (new Gson()).toJson(this.parent.activity.alarm)), 1001);
      } else {
         // No network: shows a string-resource toast, and the sound screen stays closed.
         Toast.makeText(this.parent.activity, 2131952132, Toast.LENGTH_SHORT).show();
      }

   }
}
