/*
 * Sound card handler: asks through Dexter for the audio permission set on API 33 and newer, or the
 * storage set below that, and both sets include RECORD_AUDIO. CreateAlarmActivity$6$1 decides what
 * happens next.
 */
package com.lorvirio.sleepwell.activity;

import android.os.Build;
import android.view.View;

import com.karumi.dexter.Dexter;

import unnamed.PermissionErrorLogger;

class CreateAlarmActivity$6 implements View.OnClickListener {
   public final CreateAlarmActivity activity;

   public CreateAlarmActivity$6(CreateAlarmActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // onSameThread delivers the listener callbacks on the calling thread.
      Dexter.withActivity(this.activity)
              .withPermissions(Build.VERSION.SDK_INT >= 33 ? this.activity.audioPermissions : this.activity.storagePermissions)
              .withListener(new CreateAlarmActivity$6$1(this))
              .withErrorListener(new PermissionErrorLogger(4))
              .onSameThread()
              .check();
   }
}
