package com.lorvirio.sleepwell.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Close button of the wake-up check dialog. It leaves the alarm as it was, as only Save stores the
 * choice.
 */
class CreateAlarmActivity$13 implements View.OnClickListener {
   public final Dialog dialog;

   public CreateAlarmActivity$13(Dialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      this.dialog.dismiss();
   }
}
