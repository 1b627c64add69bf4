/*
 * Saves the alarm on a disk thread. When editing, it updates the existing row. Otherwise it
 * inserts a new row and copies the generated id into the alarm. Either way it schedules the alarm
 * through AlarmReceiver, then posts the ad-and-finish step to the main thread.
 */
package com.lorvirio.sleepwell.activity;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.receiver.AlarmReceiver;

class CreateAlarmActivity$11$1 implements Runnable {
   public final CreateAlarmActivity$11 parent;

   public CreateAlarmActivity$11$1(CreateAlarmActivity$11 parent) {
      this.parent = parent;
   }

   @Override
   public final void run() {
      if (this.parent.activity.isUpdate) {
         // Resets the remaining snooze count to the full limit before the row is written.
         this.parent.activity.alarm.setSnoozeCount(this.parent.activity.alarm.getSnoozeLimit());
         this.parent.activity.alarm.setMuteTimeLimit(App.instance.getStringPref("missionMuteTimeLimit"));
         this.parent.activity.database.database.alarmDao().update(this.parent.activity.alarm);
         AlarmReceiver.setReminderAlarm(this.parent.activity, this.parent.activity.alarm, true);
      } else {
         // A failure in insert or scheduling is caught and dropped, and control still reaches the
         // main-thread step below.
         try {
            this.parent.activity.alarm.setMuteTimeLimit(App.instance.getStringPref("missionMuteTimeLimit"));
            long id = this.parent.activity.database.database.alarmDao().insert(this.parent.activity.alarm);
            // Writing the id back means the object given to setReminderAlarm carries its new row
            // id.
            this.parent.activity.alarm.setId((int) id);
            AlarmReceiver.setReminderAlarm(this.parent.activity, this.parent.activity.alarm, true);
         } catch (Exception ignored) {
         }
      }

      // Reached after either branch, so the ad and finish follow the save attempt.
      this.parent.activity.runOnUiThread(new CreateAlarmActivity$11$1$1(this));
   }
}
