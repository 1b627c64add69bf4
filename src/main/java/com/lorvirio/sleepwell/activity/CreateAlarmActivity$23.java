/*
 * Sunday row of the repeat dialog. The checkmark's visibility is the toggle state: VISIBLE reads
 * as on, and any other state reads as off. Each tap flips the checkmark and writes the new value
 * to the alarm at once, so closing the dialog without Save keeps it.
 */
package com.lorvirio.sleepwell.activity;

import android.view.View;

import com.lorvirio.sleepwell.databinding.DialogRepeatBinding;

class CreateAlarmActivity$23 implements View.OnClickListener {
   public final CreateAlarmActivity activity;
   public final DialogRepeatBinding binding;

   public CreateAlarmActivity$23(CreateAlarmActivity activity, DialogRepeatBinding binding) {
      this.activity = activity;
      this.binding = binding;
   }

   @Override
   public final void onClick(View view) {
      if (this.binding.ivSunday.getVisibility() == View.VISIBLE) {
         this.binding.ivSunday.setVisibility(View.INVISIBLE);
         this.activity.alarm.setSunday(false);
      } else {
         this.activity.alarm.setSunday(true);
         this.binding.ivSunday.setVisibility(View.VISIBLE);
      }

   }
}
