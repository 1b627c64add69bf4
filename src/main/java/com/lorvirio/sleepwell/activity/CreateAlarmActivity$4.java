/*
 * Opens the repeat-days dialog. A day's checkmark starts visible when the alarm repeats on that
 * day. Each day row gets a toggle listener (CreateAlarmActivity$23 to $29) that flips both its
 * checkmark and the alarm field. Save (CreateAlarmActivity$30) refreshes only the summary text.
 */
package com.lorvirio.sleepwell.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.lorvirio.sleepwell.databinding.DialogRepeatBinding;

class CreateAlarmActivity$4 implements View.OnClickListener {
   public final CreateAlarmActivity activity;

   public CreateAlarmActivity$4(CreateAlarmActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      final Dialog dialog = new Dialog(activity, 2132018477);
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      final DialogRepeatBinding dialogBinding = DialogRepeatBinding.inflate(activity.getLayoutInflater());
      dialog.setContentView(dialogBinding.getRoot());
      // Checkmarks are only ever shown here, so days that are off keep whatever visibility the
      // layout gives them, and the toggles read any non-VISIBLE state as off.
      if (activity.alarm.isMonday()) {
         dialogBinding.ivMonday.setVisibility(View.VISIBLE);
      }

      if (activity.alarm.isTuesday()) {
         dialogBinding.ivTuesday.setVisibility(View.VISIBLE);
      }

      if (activity.alarm.isWednesday()) {
         dialogBinding.ivWednesday.setVisibility(View.VISIBLE);
      }

      if (activity.alarm.isThursday()) {
         dialogBinding.ivThursday.setVisibility(View.VISIBLE);
      }

      if (activity.alarm.isFriday()) {
         dialogBinding.ivFriday.setVisibility(View.VISIBLE);
      }

      if (activity.alarm.isSaturday()) {
         dialogBinding.ivSaturday.setVisibility(View.VISIBLE);
      }

      if (activity.alarm.isSunday()) {
         dialogBinding.ivSunday.setVisibility(View.VISIBLE);
      }

      // Close and Save both keep the toggled days, because the toggles write to the alarm
      // directly; only Save refreshes tvRepeat.
      dialogBinding.ivClose.setOnClickListener(new CreateAlarmActivity$22(dialog));
      // Every row listener shares dialogBinding, so each toggle reads and flips the same checkmark
      // views that were seeded above.
      dialogBinding.relSunday.setOnClickListener(new CreateAlarmActivity$23(activity, dialogBinding));
      dialogBinding.relMonday.setOnClickListener(new CreateAlarmActivity$24(activity, dialogBinding));
      dialogBinding.relTuesday.setOnClickListener(new CreateAlarmActivity$25(activity, dialogBinding));
      dialogBinding.relWednesday.setOnClickListener(new CreateAlarmActivity$26(activity, dialogBinding));
      dialogBinding.relThursday.setOnClickListener(new CreateAlarmActivity$27(activity, dialogBinding));
      dialogBinding.relFriday.setOnClickListener(new CreateAlarmActivity$28(activity, dialogBinding));
      dialogBinding.relSaturday.setOnClickListener(new CreateAlarmActivity$29(activity, dialogBinding));
      dialogBinding.btnSave.setOnClickListener(new CreateAlarmActivity$30(activity, dialog));
      dialog.show();
   }
}
