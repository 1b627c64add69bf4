package com.lorvirio.sleepwell.activity;

import com.lorvirio.sleepwell.adapter.SnoozeLimitAdapter;

import java.util.ArrayList;

/**
 * Row taps of the wake-up check dialog. The adapter keeps the tapped row, and Save stores it.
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
   }
}
