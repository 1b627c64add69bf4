/*
 * Finishes onboarding without user input. onCreate copies the wake-up time, bedtime, tone,
 * vibration, mission, repeat count and wallpaper JSON from the launching intent into fields. Two
 * seconds later, on the main thread, it builds a weekday alarm from those fields and stores it as
 * JSON in preferences. A disk-executor task then inserts and schedules the alarm, writes bedtime,
 * wallpaper and a default sleep sound to preferences, schedules the night alarm and opens
 * MainActivity. Both runnables read the fields, so onCreate must fill them before the delayed task
 * runs.
 */
package com.lorvirio.sleepwell.first;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.MainActivity;
import com.lorvirio.sleepwell.databinding.ActivityFinishSetupBinding;
import com.lorvirio.sleepwell.db.AppExecutors;
import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.model.AlarmModel;
import com.lorvirio.sleepwell.model.WallpaperModel;
import com.lorvirio.sleepwell.receiver.AlarmReceiver;
import com.lorvirio.sleepwell.receiver.NightAlarmReceiver;
import com.lorvirio.sleepwell.ringtone.model.SleepSoundModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class FinishSetupActivity extends AppCompatActivity {

    /**
     * Epoch milliseconds; 0 when the matching intent extra is absent.
     */
    public long selectedTime = 0, goBedTime = 0;

    public int repeatTime = 0;

    public DatabaseClient database;

    public WallpaperModel wallpaper;

    public String selectedSound = "", soundType = "";

    public boolean vibrate = false;

    public String missionName = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFinishSetupBinding binding = ActivityFinishSetupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        selectedTime = getIntent().getLongExtra("selectedTime", 0);

        goBedTime = getIntent().getLongExtra("goBedTime", 0);

        // getStringExtra returns null for a missing key, so a missing extra replaces the
        // empty-string defaults with null.
        selectedSound = getIntent().getStringExtra("selectedSound");
        soundType = getIntent().getStringExtra("soundType");
        vibrate = getIntent().getBooleanExtra("isVibrate", false);
        missionName = getIntent().getStringExtra("missionName");

        repeatTime = getIntent().getIntExtra("repeatTime", 0);

        // For a plain, non-generic class this token is equivalent to WallpaperModel.class; a
        // missing extra gives a null string, for which Gson returns null.
        Type listType = new TypeToken<WallpaperModel>() {
        }.getType();
        wallpaper = new Gson().fromJson(getIntent().getStringExtra("selectedWallpaper"), listType);

        database = DatabaseClient.getInstance(this);

        // This Handler uses the looper of the thread running onCreate, so the alarm is built on
        // the UI thread after 2000 ms; only the database work below moves to the disk thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {


                AlarmModel alarm = new AlarmModel();
                alarm.setAlarmTime(selectedTime);
                alarm.setSkip(false);
                alarm.setOn(true);
                // Repeats Monday through Friday only; Saturday and Sunday stay off.
                alarm.setMonday(true);
                alarm.setTuesday(true);
                alarm.setWednesday(true);
                alarm.setThursday(true);
                alarm.setFriday(true);
                alarm.setSaturday(false);
                alarm.setSunday(false);
                alarm.setMissionType(missionName);

                alarm.setMemoryLevel(1);
                // The single repeatTime extra sets the memory, typing and math repeat counts
                // alike.
                alarm.setMemoryrepeatTime(repeatTime);

                alarm.setTypingrepeatTime(repeatTime);

                alarm.setMathLevel(1);
                alarm.setMathrepeatTime(repeatTime);

                alarm.setStepCount(5);
                alarm.setSelectedCode(-1);

                alarm.setShakeTime(5);
                alarm.setSquatTime(5);

                alarm.setToneName(selectedSound);
                alarm.setToneFilePath(selectedSound);
                alarm.setToneType(soundType);
                alarm.setVibrate(vibrate);


                alarm.setGentleWakeUp(false);
                alarm.setTimeReminder(false);
                alarm.setEasyLoudEffect(false);
                alarm.setSnoozeOn(false);

                // The same string goes to the global preference and to this alarm, so both hold
                // the same limit.
                String limitItem = "2 times";
                App.instance.saveStringPref("missionMuteTimeLimit", limitItem);
                alarm.setMuteTimeLimit(limitItem);
                alarm.setSnoozeLimit("Unlimited");
                alarm.setSnoozeCount("Unlimited");
                alarm.setSnoozeInterval("5 minutes");

                alarm.setLabel("");
                alarm.setIslabelReminder(false);
                alarm.setIsWakeUpcheck("Off");
                alarm.setQuickAlarm(false);


                // Saved before the insert, so this JSON carries no database id.
                App.instance.saveStringPref("defaultAlarmModel", new Gson().toJson(alarm));


                AppExecutors.getInstance().diskIO.execute(new Runnable() {
                    @Override
                    public void run() {


                        try {
                            // insert returns the new row id as a long; it is narrowed to int and
                            // set on the model before scheduling, so the scheduled alarm refers to
                            // its row. If either call throws, the exception is dropped and the
                            // steps after the catch still run.
                            alarm.setId((int) database.database.alarmDao().insert(alarm));

                            AlarmReceiver.setReminderAlarm(FinishSetupActivity.this, alarm, true);

                        } catch (Exception e) {

                        }

                        App.instance.saveBooleanPref("isStart", false);
                        // commit() writes the goBedTime put through this editor synchronously on
                        // the disk thread, before the night alarm is scheduled from the same
                        // value.
                        App.instance.prefsEditor.putLong("goBedTime", goBedTime);
                        App.instance.prefsEditor.commit();

                        App.instance.saveStringPref("selectedWallpaper", new Gson().toJson(wallpaper));


                        App.instance.saveStringPref("sleepSound", new Gson().toJson(new SleepSoundModel(getString(2131952205), "Nature", 2131231705, "slighty_rain_wave",
                                goBedTime, "10 minutes", true, "#Nature  #Rain")));


                        // Uses goBedTime, which is 0 when the launching intent had no goBedTime
                        // extra.
                        NightAlarmReceiver.scheduleNightAlarm(goBedTime, FinishSetupActivity.this);

                        // Runs after every preference write above; finish() then removes this
                        // screen from the back stack.
                        startActivity(new Intent(FinishSetupActivity.this, MainActivity.class));
                        finish();

                    }
                });


            }
        }, 2000);


    }
}
