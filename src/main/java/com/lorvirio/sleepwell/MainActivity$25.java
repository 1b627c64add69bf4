/*
 * Save handler of the quick alarm dialog. It builds an AlarmModel due the chosen hours and minutes
 * from now, starting from the saved default model when one exists. It then passes the model to
 * MainActivity$25$2 on the disk executor for storage and scheduling. The hours and minutes come
 * from MainActivity.addQuickTime.
 */
package com.lorvirio.sleepwell;

import android.app.Dialog;
import android.view.View;

import com.lorvirio.sleepwell.db.AppExecutors;
import com.lorvirio.sleepwell.model.AlarmModel;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Calendar;

class MainActivity$25 implements android.view.View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public MainActivity$25(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v1) {
        // Nothing happens while both parts are zero. Otherwise the button is disabled first, so
        // repeated taps cannot queue more than one alarm.
        if (activity.hours > 0 || activity.minutes > 0) {
            v1.setEnabled(false);

            Calendar currentTime = Calendar.getInstance();

            // Example: at 22:40 with hours 1 and minutes 35, the alarm time becomes 00:15 the next
            // day. Seconds are set to zero, but milliseconds are kept.
            currentTime.add(Calendar.HOUR, (int) activity.hours);
            currentTime.add(Calendar.MINUTE, (int) activity.minutes);
            currentTime.set(Calendar.SECOND, 0);

            AlarmModel alarmModel = new AlarmModel();
            // If the preference is empty, the fresh AlarmModel is kept. Otherwise the stored JSON
            // replaces it, which carries over that model's other settings.
            if (!App.instance.getStringPref("defaultAlarmModel").isEmpty()) {
                Type type = new MainActivity$25$1().getType();
                alarmModel = (AlarmModel) new Gson().fromJson(
                        App.instance.getStringPref("defaultAlarmModel"),
                        type);
            }

            alarmModel.setAlarmTime(currentTime.getTimeInMillis());

            // All seven days are switched on, whatever the default model had.
            alarmModel.setMonday(true);
            alarmModel.setTuesday(true);
            alarmModel.setWednesday(true);
            alarmModel.setThursday(true);
            alarmModel.setFriday(true);
            alarmModel.setSaturday(true);
            alarmModel.setSunday(true);

            alarmModel.setMuteTimeLimit(App.instance
                    .getStringPref("missionMuteTimeLimit"));
            // The remaining snooze count starts at the model's own snooze limit.
            alarmModel.setSnoozeCount(alarmModel.getSnoozeLimit());
            alarmModel.setVibrate(activity.vibrate);
            alarmModel.setQuickAlarm(true);

            AppExecutors.getInstance().diskIO.execute(new MainActivity$25$2(this, alarmModel));
        }
    }
}
