/*
 * Dismiss listener of the label dialog: stops and shuts down the speech engine that was created
 * when the dialog opened.
 */
package com.lorvirio.sleepwell.activity;

import android.content.DialogInterface;

class CreateAlarmActivity$21 implements DialogInterface.OnDismissListener {
   public final CreateAlarmActivity activity;

   public CreateAlarmActivity$21(CreateAlarmActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      // The null check covers a dismiss when no engine field has been set.
      if (this.activity.tts != null) {
         this.activity.tts.stop();
         this.activity.tts.shutdown();
      }

   }
}
