package com.lorvirio.sleepwell.activity;

import com.lorvirio.sleepwell.ab_admodule.ABAllAdCommonClass;

class CreateAlarmActivity$11$1$1$1 implements ABAllAdCommonClass.MyListener {
   public final CreateAlarmActivity$11$1$1 parent;

   public CreateAlarmActivity$11$1$1$1(CreateAlarmActivity$11$1$1 parent) {
      this.parent = parent;
   }

   @Override
   public final void onClosed() {
      // When the ad closes, this climbs three parent links to the activity and finishes it.
      this.parent.parent.parent.activity.finish();
   }
}
