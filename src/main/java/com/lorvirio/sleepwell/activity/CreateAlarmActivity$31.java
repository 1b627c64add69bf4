/*
 * Gson type token for AlarmModel, used to parse the alarm returned from a sub-screen.
 */
package com.lorvirio.sleepwell.activity;

import com.lorvirio.sleepwell.model.AlarmModel;
import com.google.gson.reflect.TypeToken;

class CreateAlarmActivity$31 extends TypeToken<AlarmModel> {
   public CreateAlarmActivity$31() {}
}
