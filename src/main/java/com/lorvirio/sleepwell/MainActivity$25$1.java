/*
 * Gives Gson the AlarmModel type it needs to parse the stored default alarm JSON.
 */
package com.lorvirio.sleepwell;

import com.lorvirio.sleepwell.model.AlarmModel;
import com.google.gson.reflect.TypeToken;

class MainActivity$25$1 extends TypeToken<AlarmModel> {
    public MainActivity$25$1() {
    }
}
