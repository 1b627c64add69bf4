/*
 * Mission card handler: sends the current alarm as JSON to MissionListActivity under request 1001.
 * onActivityResult reads the edited alarm back from the result's extra under the same key.
 */
package com.lorvirio.sleepwell.activity;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;

class CreateAlarmActivity$5 implements View.OnClickListener {
   public final CreateAlarmActivity activity;

   public CreateAlarmActivity$5(CreateAlarmActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.startActivityForResult((new Intent(this.activity, MissionListActivity.class))
              .putExtra("alarmModel", (new Gson()).toJson(this.activity.alarm)), 1001);
   }
}
