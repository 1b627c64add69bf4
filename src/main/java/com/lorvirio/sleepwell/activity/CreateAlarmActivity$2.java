/*
 * Gson type token for AlarmModel, used to parse the saved default alarm preference.
 */
package com.lorvirio.sleepwell.activity;

import com.lorvirio.sleepwell.model.AlarmModel;
import com.google.gson.reflect.TypeToken;

class CreateAlarmActivity$2 extends TypeToken<AlarmModel> {
   public CreateAlarmActivity$2() {}
}
