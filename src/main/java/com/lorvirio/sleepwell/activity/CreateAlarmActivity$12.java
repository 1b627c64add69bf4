/*
 * Keeps the alarm time in step with the time picker. Each change builds today's date with the
 * chosen hour and minute and the seconds set to 0, then stores its millis, so picking 7:30 stores
 * today at 07:30.
 */
package com.lorvirio.sleepwell.activity;

import android.widget.TimePicker;

import java.util.Calendar;

class CreateAlarmActivity$12 implements TimePicker.OnTimeChangedListener {
   public final CreateAlarmActivity activity;

   public CreateAlarmActivity$12(CreateAlarmActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onTimeChanged(TimePicker picker, int hourOfDay, int minute) {
      Calendar calendar = Calendar.getInstance();
      calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
      calendar.set(Calendar.MINUTE, minute);
      calendar.set(Calendar.SECOND, 0);
      this.activity.alarm.setAlarmTime(calendar.getTimeInMillis());
   }
}
