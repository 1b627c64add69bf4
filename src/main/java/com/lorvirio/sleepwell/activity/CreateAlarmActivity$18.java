/*
 * Stores the label reminder switch in the activity flag; the alarm takes this value only when the
 * label dialog's Save is pressed.
 */
package com.lorvirio.sleepwell.activity;

import android.widget.CompoundButton;

class CreateAlarmActivity$18 implements CompoundButton.OnCheckedChangeListener {
   public final CreateAlarmActivity activity;

   public CreateAlarmActivity$18(CreateAlarmActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      this.activity.isLabelReminder = isChecked;
   }
}
