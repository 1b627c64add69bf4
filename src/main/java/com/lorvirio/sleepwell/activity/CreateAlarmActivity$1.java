/*
 * Gson type token for AlarmModel, used to parse the alarm passed in for editing.
 */
package com.lorvirio.sleepwell.activity;

import com.lorvirio.sleepwell.model.AlarmModel;
import com.google.gson.reflect.TypeToken;

class CreateAlarmActivity$1 extends TypeToken<AlarmModel> {
   public CreateAlarmActivity$1() {}
}
