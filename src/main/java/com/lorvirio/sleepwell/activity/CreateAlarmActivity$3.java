/*
 * Back arrow handler; it goes through onBackPressed, so it acts like the system back key and
 * nothing is saved.
 */
package com.lorvirio.sleepwell.activity;

import android.view.View;

class CreateAlarmActivity$3 implements View.OnClickListener {
   public final CreateAlarmActivity activity;

   public CreateAlarmActivity$3(CreateAlarmActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.onBackPressed();
   }
}
