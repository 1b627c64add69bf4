package com.lorvirio.sleepwell.activity;

import android.app.Dialog;
import android.view.View;

import com.lorvirio.sleepwell.adapter.SnoozeLimitAdapter;

/**
 * Save button of the wake-up check dialog. It stores the selected row in the alarm, shows it,
 * then closes.
 */
class CreateAlarmActivity$15 implements View.OnClickListener {
   public final CreateAlarmActivity activity;
   public final Dialog dialog;
   public final SnoozeLimitAdapter adapter;

   public CreateAlarmActivity$15(CreateAlarmActivity activity, Dialog dialog, SnoozeLimitAdapter adapter) {
      this.activity = activity;
      this.dialog = dialog;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
      this.activity.alarm.setIsWakeUpcheck(this.adapter.selectedItem);
      this.activity.binding.tvWakeCheck.setText(this.activity.alarm.getIsWakeUpcheck());
      this.dialog.dismiss();
   }
}
