/*
 * Wednesday row of the repeat dialog. The checkmark's visibility is the toggle state: VISIBLE
 * reads as on, and any other state reads as off. Each tap flips the checkmark and writes the new
 * value to the alarm straight away, so closing the dialog without Save keeps it.
 */
package com.lorvirio.sleepwell.activity;

import android.view.View;

import com.lorvirio.sleepwell.databinding.DialogRepeatBinding;

class CreateAlarmActivity$26 implements View.OnClickListener {
   public final CreateAlarmActivity activity;
   public final DialogRepeatBinding binding;

   public CreateAlarmActivity$26(CreateAlarmActivity activity, DialogRepeatBinding binding) {
      this.activity = activity;
      this.binding = binding;
   }

   @Override
   public final void onClick(View view) {
      if (this.binding.ivWednesday.getVisibility() == View.VISIBLE) {
         this.activity.alarm.setWednesday(false);
         this.binding.ivWednesday.setVisibility(View.INVISIBLE);
      } else {
         this.activity.alarm.setWednesday(true);
         this.binding.ivWednesday.setVisibility(View.VISIBLE);
      }

   }
}
