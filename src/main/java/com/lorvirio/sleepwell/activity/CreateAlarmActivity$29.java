/*
 * Saturday row of the repeat dialog. The checkmark's visibility is the toggle state: VISIBLE reads
 * as on, and any other state reads as off. Each tap flips the checkmark and writes the new value
 * to the alarm at once, so closing the dialog without Save keeps it.
 */
package com.lorvirio.sleepwell.activity;

import android.view.View;

import com.lorvirio.sleepwell.databinding.DialogRepeatBinding;

class CreateAlarmActivity$29 implements View.OnClickListener {
   public final CreateAlarmActivity activity;
   public final DialogRepeatBinding binding;

   public CreateAlarmActivity$29(CreateAlarmActivity activity, DialogRepeatBinding binding) {
      this.activity = activity;
      this.binding = binding;
   }

   @Override
   public final void onClick(View view) {
      if (this.binding.ivSaturday.getVisibility() == View.VISIBLE) {
         this.activity.alarm.setSaturday(false);
         this.binding.ivSaturday.setVisibility(View.INVISIBLE);
      } else {
         this.activity.alarm.setSaturday(true);
         this.binding.ivSaturday.setVisibility(View.VISIBLE);
      }

   }
}
