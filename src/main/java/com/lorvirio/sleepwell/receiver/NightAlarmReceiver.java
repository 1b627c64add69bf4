/*
 * Keeps one nightly alarm going. scheduleNightAlarm registers an alarm clock for a given time;
 * onReceive opens the sleep tracking screen when the stored sleep-sound setting is on, then
 * schedules the same time again. Because the fired time is already past, that reschedule lands on
 * the next day, so the alarm recurs daily. One fixed request code means each schedule replaces the
 * previous one.
 */
package com.lorvirio.sleepwell.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.MainActivity;
import com.lorvirio.sleepwell.activity.SleepTrakingActivity;
import com.lorvirio.sleepwell.ringtone.model.SleepSoundModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Calendar;

public class NightAlarmReceiver extends BroadcastReceiver {
    /**
     * The time this broadcast was scheduled for, read from its extra.
     */
    public long nightAlarmTime;

    /**
     * In both branches the seconds of the chosen time are cleared; a future time is otherwise kept
     * as given.
     */
    public static void scheduleNightAlarm(long time, Context context) {


        long whenToCatchUp;
        // A past time moves forward a day at a time until it is ahead of now, keeping its clock
        // time. Example: asking for 22:30 at 23:00 gives 22:30 tomorrow.
        if (Calendar.getInstance().getTimeInMillis() > time) {
            Calendar newCalendar = Calendar.getInstance();
            newCalendar.setTimeInMillis(time);

            while (newCalendar.getTimeInMillis() < Calendar.getInstance().getTimeInMillis()) {
                newCalendar.add(Calendar.DATE, 1); // increase by a day
            }
            newCalendar.set(Calendar.SECOND, 0);
            time = newCalendar.getTimeInMillis();

            whenToCatchUp = time;
        } else {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(time);
            cal.set(Calendar.SECOND, 0);
            whenToCatchUp = cal.getTimeInMillis();
        }


        Intent reminderIntent = new Intent(context, NightAlarmReceiver.class);
        // The time goes in as a long under the key alarmModel, and onReceive reads it back with
        // getLongExtra under that key.
        reminderIntent.putExtra("alarmModel", whenToCatchUp);


        // The fixed request code 10000 makes a new schedule replace the pending one rather than
        // add a second.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 10000, reminderIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            int requestCode = 10000;
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent alarmPendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            AlarmManager.AlarmClockInfo alarmClockInfo = new AlarmManager.AlarmClockInfo(whenToCatchUp, alarmPendingIntent);
            alarmManager.setAlarmClock(alarmClockInfo, alarmIntent);

        } else {
            throw new IllegalStateException("AlarmManager is null");
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Falls back to the current time when the extra is absent.
        nightAlarmTime = intent.getLongExtra("alarmModel", (Calendar.getInstance().getTimeInMillis()));

        String json1 = App.instance.getStringPref("sleepSound");
        Type type1 = new TypeToken<SleepSoundModel>() {
        }.getType();
        // The setting is stored as JSON in preferences under sleepSound.
        SleepSoundModel sleepSoundModel = new Gson().fromJson(json1, type1);

        if (sleepSoundModel.isOn()) {
            Intent i = new Intent(context, SleepTrakingActivity.class);
            // NEW_TASK is required to start an activity from a receiver's context.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
        // Re-arms with the fired time; being past, it moves to the same clock time tomorrow.
        // Example: fired at 22:30 Monday, next at 22:30 Tuesday.
        NightAlarmReceiver.scheduleNightAlarm(nightAlarmTime, context);
    }

    public static class ScheduleAlarm {
    }
}
