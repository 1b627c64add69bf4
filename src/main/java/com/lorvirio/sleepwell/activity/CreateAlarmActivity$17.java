/*
 * Close button of the label dialog; dismissing it fires CreateAlarmActivity$21, which stops and
 * shuts down the speech engine.
 */
package com.lorvirio.sleepwell.activity;

import android.app.Dialog;
import android.view.View;

class CreateAlarmActivity$17 implements View.OnClickListener {
   public final Dialog dialog;

   public CreateAlarmActivity$17(Dialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      this.dialog.dismiss();
   }
}
