/*
 * Listener for the interstitial shown after an alarm is saved.
 */
package com.lorvirio.sleepwell.activity;

import com.lorvirio.sleepwell.ab_admodule.ABAllAdCommonClass;

/**
 * Main-thread step after the alarm is stored: shows the loaded interstitial and hands it a
 * listener that finishes the activity when the ad closes.
 */
class CreateAlarmActivity$11$1$1 implements Runnable {
   public final CreateAlarmActivity$11$1 parent;

   public CreateAlarmActivity$11$1$1(CreateAlarmActivity$11$1 parent) {
      this.parent = parent;
   }

   @Override
   public final void run() {
      ABAllAdCommonClass.showInterstitial(this.parent.parent.activity, new CreateAlarmActivity$11$1$1$1(this));
   }
}
