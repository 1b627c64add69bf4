package com.lorvirio.sleepwell.activity;

import com.lorvirio.sleepwell.adapter.SnoozeLimitAdapter;

import java.util.ArrayList;

/**
 * Stores the tapped row's text directly in the alarm, before Save is pressed. The position indexes
 * the same list the adapter shows.
 */
class CreateAlarmActivity$14 implements SnoozeLimitAdapter.OnItemCLick {
   public final CreateAlarmActivity activity;
   public final ArrayList wakeUpCheckOptions;

   public CreateAlarmActivity$14(CreateAlarmActivity activity, ArrayList wakeUpCheckOptions) {
      this.activity = activity;
      this.wakeUpCheckOptions = wakeUpCheckOptions;
   }

   @Override
   public final void onItemClick(int position) {
      this.activity.alarm.setIsWakeUpcheck((String) this.wakeUpCheckOptions.get(position));
   }
}
