package com.lorvirio.sleepwell.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Save button of the wake-up check dialog. It shows the value already stored by the row tap, then
 * closes.
 */
class CreateAlarmActivity$15 implements View.OnClickListener {
   public final CreateAlarmActivity activity;
   public final Dialog dialog;

   public CreateAlarmActivity$15(CreateAlarmActivity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      this.activity.binding.tvWakeCheck.setText(this.activity.alarm.getIsWakeUpcheck());
      this.dialog.dismiss();
   }
}
