/*
 * Snooze card handler: passes the alarm as JSON to SnoozeActivity under request 1001, so the
 * edited alarm returns through onActivityResult and refreshes every summary row.
 */
package com.lorvirio.sleepwell.activity;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;

class CreateAlarmActivity$8 implements View.OnClickListener {
   public final CreateAlarmActivity activity;

   public CreateAlarmActivity$8(CreateAlarmActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.startActivityForResult((new Intent(this.activity, SnoozeActivity.class))
              .putExtra("alarmModel", (new Gson()).toJson(this.activity.alarm)), 1001);
   }
}
