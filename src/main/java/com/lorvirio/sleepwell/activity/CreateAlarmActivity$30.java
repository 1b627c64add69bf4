/*
 * Save button of the repeat dialog. The day toggles have already updated the alarm, so this only
 * rebuilds the repeat summary from the alarm through Utility.getRepeatDaysText and closes.
 */
package com.lorvirio.sleepwell.activity;

import android.app.Dialog;
import android.view.View;

import com.lorvirio.sleepwell.utils.Utility;

class CreateAlarmActivity$30 implements View.OnClickListener {
   public final CreateAlarmActivity activity;
   public final Dialog dialog;

   public CreateAlarmActivity$30(CreateAlarmActivity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      this.activity.binding.tvRepeat.setText(Utility.getRepeatDaysText(this.activity, this.activity.alarm));
      this.dialog.dismiss();
   }
}
