/*
 * Schedules alarm broadcasts with AlarmManager and handles them when they fire. setReminderAlarm
 * works out the next ring time for an alarm model, can store it and post the next-alarm
 * notification, then registers an alarm clock whose broadcast returns to onReceive carrying the
 * model as JSON. onReceive reloads the stored row to decide whether to ring. It then updates a
 * quick alarm, reschedules through setReminderAlarm when the repeat text differs from a fixed
 * string resource, or switches the alarm off otherwise. Database work is queued on the disk
 * executor rather than done in the receiver's own call.
 */
package com.lorvirio.sleepwell.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.util.SparseBooleanArray;

import com.lorvirio.sleepwell.Const;
import com.lorvirio.sleepwell.MainActivity;
import com.lorvirio.sleepwell.db.AppExecutors;
import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.model.AlarmModel;
import com.lorvirio.sleepwell.service.NotificationUtils;
import com.lorvirio.sleepwell.utils.Utility;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Calendar;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Set from the broadcast's JSON on each onReceive; the queued disk tasks read it after
     * onReceive returns.
     */
    public AlarmModel alarmModel;
    /**
     * Shared by every call to setReminderAlarm: each call overwrites it, and the rest of that call
     * reads the chosen time from it.
     */
    public static Calendar calendar;

    /**
     * Moves the model's alarm time to its next ring, writes it back into the model and registers
     * it with AlarmManager. With isSave the time is also stored and the notification refreshed.
     * Throws IllegalStateException when no AlarmManager service is returned.
     */
    public static void setReminderAlarm(final Context context, final AlarmModel model, boolean isSave) {
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(model.getAlarmTime());
        String repeatTypeText = Utility.getRepeatDaysText(context, model);
        // The day search runs only when the repeat text differs from this fixed string resource;
        // otherwise the else-if below handles the time.
        if (!repeatTypeText.equals(context.getString(2131952328))) {
            Calendar nextCal = Calendar.getInstance();
            nextCal.setTimeInMillis(model.getAlarmTime());
            // Quick alarms skip the day search and keep their stored time, with only the seconds
            // cleared below.
            if (!model.isQuickAlarm()) {
                long currentTime = System.currentTimeMillis();

                // Monday = 0 ... Sunday = 6, the index order of dateForCalculate
                int weekDayNumber = nextCal.get(Calendar.DAY_OF_WEEK);
                switch (weekDayNumber) {
                    case Calendar.SUNDAY:
                        weekDayNumber = 6;
                        break;
                    case Calendar.MONDAY:
                        weekDayNumber = 0;
                        break;
                    case Calendar.TUESDAY:
                        weekDayNumber = 1;
                        break;
                    case Calendar.WEDNESDAY:
                        weekDayNumber = 2;
                        break;
                    case Calendar.THURSDAY:
                        weekDayNumber = 3;
                        break;
                    case Calendar.FRIDAY:
                        weekDayNumber = 4;
                        break;
                    case Calendar.SATURDAY:
                        weekDayNumber = 5;
                        break;
                }

                // Keys 1 to 7 are held in sorted order, so valueAt(0) is Monday and valueAt(6) is
                // Sunday, matching weekDayNumber.
                SparseBooleanArray dateForCalculate = new SparseBooleanArray(7);
                dateForCalculate.put(1, model.isMonday());
                dateForCalculate.put(2, model.isTuesday());
                dateForCalculate.put(3, model.isWednesday());
                dateForCalculate.put(4, model.isThursday());
                dateForCalculate.put(5, model.isFriday());
                dateForCalculate.put(6, model.isSaturday());
                dateForCalculate.put(7, model.isSunday());

                int offset = 0;
                boolean value;
                // Walks forward a day per step from the alarm's own day until a selected day whose
                // time is still ahead of now. Example: stored Wednesday 07:00 already past, Monday
                // and Friday selected: Wednesday and Thursday fail, Friday 07:00 passes, offset
                // ends at 2. With no day selected the loop stops after 7 steps, a week later.
                do {
                    int day = ((weekDayNumber + offset) % 7);
                    value = dateForCalculate.valueAt(day) && (nextCal.getTimeInMillis() > currentTime);
                    Log.d("AlarmReceiver", "dateForCalculate12: " + day + "--" + value);

                    if (!value) {
                        offset++;
                        nextCal.add(Calendar.DATE, 1);
                    }
                } while (!value && offset < 7);
                calendar = nextCal;

            }


            // Seconds are cleared so the alarm rings on the minute.
            calendar.set(Calendar.SECOND, 0);
            model.setAlarmTime(calendar.getTimeInMillis());
        } else if (model.getAlarmTime() <= System.currentTimeMillis()) {
            // A one-time alarm whose time has passed today rings at that time tomorrow, as
            // AlarmMainAdapter does when one is switched back on.
            calendar.add(Calendar.DATE, 1);
            // Seconds are not cleared on this path.
            model.setAlarmTime(calendar.getTimeInMillis());
        }

        Log.d("AlarmReceiver", "setReminderAlarm: " + Utility.formatDayAndTime(calendar.getTimeInMillis()));

        if (isSave) {
            // Captured here so the disk task stores the time computed in this call.
            final long savedTime = model.getAlarmTime();
            AppExecutors.getInstance().diskIO.execute(() -> DatabaseClient.getInstance(context).database.alarmDao().updateTime(model.getId(), savedTime));
            NotificationUtils.showNextAlarmNotification(context);
        }

        Intent reminderIntent = new Intent(context, AlarmReceiver.class);
        // The whole model travels as JSON in the broadcast, and onReceive parses it back.
        reminderIntent.putExtra("alarmModel", new Gson().toJson(model));

        // The alarm id is the request code, so each alarm has its own PendingIntent; rescheduling
        // the same id replaces the earlier one, and FLAG_UPDATE_CURRENT swaps in the new JSON.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, model.getId(), reminderIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        if (alarmManager != null) {
            long alarmTimeInMillis = model.getAlarmTime();
            int requestCode = model.getId();
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Used as the alarm clock's show intent; it opens MainActivity.
            PendingIntent alarmPendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            AlarmManager.AlarmClockInfo alarmClockInfo = new AlarmManager.AlarmClockInfo(alarmTimeInMillis, alarmPendingIntent);
            // setAlarmClock registers a user-visible alarm clock and delivers alarmIntent back to
            // this receiver at that time.
            alarmManager.setAlarmClock(alarmClockInfo, alarmIntent);

        } else {
            throw new IllegalStateException("AlarmManager is null");
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        String json = intent.getStringExtra("alarmModel");
        Type type = new TypeToken<AlarmModel>() {
        }.getType();

        // A missing extra makes Gson return null, and then nothing is done.
        alarmModel = new Gson().fromJson(json, type);
        if (alarmModel == null) return;

        // Reads the stored row, not the broadcast copy, so a skip or switch-off made after
        // scheduling still applies. A set skip flag is cleared and this one ring is dropped;
        // otherwise the alarm shows only if the row is on. A deleted row rings nothing.
        AppExecutors.getInstance().diskIO.execute(() -> {
            AlarmModel alarmModelCurrent = DatabaseClient.getInstance(context).database.alarmDao()
                    .getAlarmById(alarmModel.getId());
            if (alarmModelCurrent != null) {
                if (alarmModelCurrent.isSkip()) {
                    AppExecutors.getInstance().diskIO.execute(() -> DatabaseClient.getInstance(context).database.alarmDao().setSkip(alarmModelCurrent.getId(), false));
                } else if (alarmModelCurrent.isOn()) {
                    Const.showAlarm(context, alarmModelCurrent, false);
                }
            }
        });

        // Quick alarms are written back as carried in the broadcast and are not rescheduled.
        if (alarmModel.isQuickAlarm()) {
            AppExecutors.getInstance().diskIO.execute(() -> DatabaseClient.getInstance(context).database.alarmDao().update(alarmModel));
        } else {
            if (!Utility.getRepeatDaysText(context, alarmModel).equals(context.getString(2131952328))) {
                // A snooze's broadcast carries the snooze time: the next occurrence is worked out
                // from the stored row's own time.
                AppExecutors.getInstance().diskIO.execute(() -> {
                    AlarmModel stored = DatabaseClient.getInstance(context).database.alarmDao().getAlarmById(alarmModel.getId());
                    AlarmReceiver.setReminderAlarm(context, stored != null ? stored : alarmModel, true);
                });
            } else {
                // When the repeat text equals the fixed string, the alarm is switched off after
                // this ring.
                AppExecutors.getInstance().diskIO.execute(() -> DatabaseClient.getInstance(context).database.alarmDao().setEnabled(alarmModel.getId(), false));
            }
        }
    }

    public static class ScheduleAlarm {
    }
}
