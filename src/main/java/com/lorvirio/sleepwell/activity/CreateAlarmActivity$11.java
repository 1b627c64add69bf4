/*
 * Save button handler: moves the database write off the main thread onto the shared disk executor,
 * where CreateAlarmActivity$11$1 stores and schedules the alarm.
 */
package com.lorvirio.sleepwell.activity;

import android.view.View;

import com.lorvirio.sleepwell.db.AppExecutors;

class CreateAlarmActivity$11 implements View.OnClickListener {
   public final CreateAlarmActivity activity;

   public CreateAlarmActivity$11(CreateAlarmActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      AppExecutors.getInstance().diskIO.execute(new CreateAlarmActivity$11$1(this));
   }
}
