/*
 * Opens the wake-up check dialog, which lists durations from Off to 10 minutes through a
 * SnoozeLimitAdapter. The list starts with the alarm's current value selected. Close
 * (CreateAlarmActivity$13) dismisses without changing anything, and row taps
 * (CreateAlarmActivity$14) only move the adapter's selection. Save (CreateAlarmActivity$15) copies
 * that selection into activity.alarm.
 */
package com.lorvirio.sleepwell.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.lorvirio.sleepwell.adapter.SnoozeLimitAdapter;
import com.lorvirio.sleepwell.databinding.DialogSnoozeLimitBinding;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;

class CreateAlarmActivity$10 implements View.OnClickListener {
   public final CreateAlarmActivity activity;

   public CreateAlarmActivity$10(CreateAlarmActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      ArrayList<String> wakeUpCheckOptions = new ArrayList<>();
      // The adapter shows these strings in this order, so adding or reordering entries changes
      // what each row offers.
      wakeUpCheckOptions.addAll(Arrays.asList("Off", "1 minutes", "3 minutes", "5 minutes", "7 minutes", "10 minutes"));
      Dialog dialog = new Dialog(activity, 2132018477);
      // The transparent window background leaves only the inflated layout's own background
      // visible.
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      DialogSnoozeLimitBinding dialogBinding = DialogSnoozeLimitBinding.inflate(activity.getLayoutInflater());
      dialog.setContentView(dialogBinding.getRoot());
      // Close only dismisses the dialog, so a choice changes the alarm only through Save.
      dialogBinding.ivClose.setOnClickListener(new CreateAlarmActivity$13(dialog));
      dialogBinding.tvTitle.setText(2131952421);
      dialogBinding.tvDesc.setVisibility(View.VISIBLE);
      SnoozeLimitAdapter adapter = new SnoozeLimitAdapter(activity, wakeUpCheckOptions, new CreateAlarmActivity$14(activity, wakeUpCheckOptions));
      // Preselects the stored value, so reopening the dialog shows the last saved choice.
      adapter.setSelectedItem(activity.alarm.getIsWakeUpcheck());
      MaterialDividerItemDecoration divider = new MaterialDividerItemDecoration(activity, MaterialDividerItemDecoration.VERTICAL);
      divider.setDividerInsetEnd((int) activity.getResources().getDimension(2131165797));
      divider.setDividerColor(activity.getColor(2131100586));
      // Dividers sit between rows only, with no line after the last one.
      divider.setLastItemDecorated(false);
      dialogBinding.rvSnooze.addItemDecoration(divider);
      dialogBinding.rvSnooze.setAdapter(adapter);
      // Save stores the selected row in the alarm and refreshes the summary text.
      dialogBinding.btnSave.setOnClickListener(new CreateAlarmActivity$15(activity, dialog, adapter));
      dialog.show();
   }
}
