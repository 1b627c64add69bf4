/*
 * Asks for the bedtime on the last onboarding screen, then commits the setup. onCreate starts a
 * native ad and reads the wake-up time, tone, vibration, mission, repeat count and wallpaper JSON
 * from the intent. It preloads 23:00 into a 24-hour picker that keeps goBedTime updated. Tapping
 * Next builds the weekday alarm on the main thread and stores it as JSON. A disk-executor task
 * then inserts and schedules it, writes bedtime, wallpaper and a default sleep sound to
 * preferences, schedules the night alarm and opens MainActivity. Unlike FinishSetupActivity, the
 * bedtime comes from the picker, not from an intent extra.
 */
package com.lorvirio.sleepwell.first;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.MainActivity;
import com.lorvirio.sleepwell.ab_admodule.ABAddPrefs;
import com.lorvirio.sleepwell.ab_admodule.ABAllAdCommonClass;
import com.lorvirio.sleepwell.databinding.ActivityGoToBedBinding;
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
import java.util.Calendar;

public class GoToBedActivity extends AppCompatActivity {

    public ActivityGoToBedBinding binding;

    /**
     * goBedTime is set only from the picker here, never from the intent; selectedTime is the
     * wake-up time passed in by the launching intent.
     */
    public long goBedTime = 0, selectedTime = 0;

    public int repeatTime = 0;

    public DatabaseClient database;

    public WallpaperModel wallpaper;

    public String selectedSound = "", soundType = "";

    public boolean vibrate = false;

    public String missionName = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGoToBedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // The shimmer starts before the native ad load, which receives the same container.
        binding.shimmerViewContainer.startShimmer();
        ABAllAdCommonClass.loadNativeAd(GoToBedActivity.this,binding.myTemplate,binding.shimmerViewContainer,new ABAddPrefs(GoToBedActivity.this).getNativeAdId());

        // Obtained in onCreate, before any click can queue the disk task that reads this field.
        database = DatabaseClient.getInstance(this);


        selectedTime = getIntent().getLongExtra("selectedTime", 0);

        // Missing string extras yield null, which then flows into the alarm's tone and mission
        // fields.
        selectedSound = getIntent().getStringExtra("selectedSound");
        soundType = getIntent().getStringExtra("soundType");
        vibrate = getIntent().getBooleanExtra("isVibrate", false);
        missionName = getIntent().getStringExtra("missionName");

        repeatTime = getIntent().getIntExtra("repeatTime", 0);

        Type listType = new TypeToken<WallpaperModel>() {
        }.getType();
        // Equivalent to WallpaperModel.class for this non-generic type; null when the extra is
        // absent.
        wallpaper = new Gson().fromJson(getIntent().getStringExtra("selectedWallpaper"), listType);

        // Default bedtime: 23:00.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 0);
        // The date is today, and the seconds and milliseconds are those of the current clock.
        goBedTime = c.getTimeInMillis();

        binding.timePicker.setHour(c.get(Calendar.HOUR_OF_DAY));
        binding.timePicker.setMinute(c.get(Calendar.MINUTE));
        binding.timePicker.setIs24HourView(true);

        // Registered after the preload, so goBedTime keeps the 23:00 default until the picker
        // moves; choosing 22:15 makes it today at 22:15.
        binding.timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {

                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);

                goBedTime = calendar.getTimeInMillis();
            }
        });


        // The first tap disables the button, so only one insert and scheduling is queued before
        // finish() runs.
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setEnabled(false);

                AlarmModel alarm = new AlarmModel();
                alarm.setAlarmTime(selectedTime);
                alarm.setSkip(false);
                alarm.setOn(true);
                // Monday to Friday on, weekend off.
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

                // Written both to the global preference and to the alarm, so both hold the same
                // limit.
                String limitItem = "2 times";
                App.instance.saveStringPref("missionMuteTimeLimit",limitItem);
                alarm.setMuteTimeLimit(limitItem);
                alarm.setSnoozeLimit("Unlimited");
                alarm.setSnoozeCount("Unlimited");
                alarm.setSnoozeInterval("5 minutes");

                alarm.setLabel("");
                alarm.setIslabelReminder(false);
                alarm.setIsWakeUpcheck("Off");
                alarm.setQuickAlarm(false);


                // Stored before the insert, so this JSON has no database id.
                App.instance.saveStringPref("defaultAlarmModel", new Gson().toJson(alarm));


                AppExecutors.getInstance().diskIO.execute(new Runnable() {
                    @Override
                    public void run() {


                        try {
                            // The row id from insert is narrowed to int and set on the model
                            // before scheduling, so the scheduled alarm refers to the stored row.
                            // Any exception from either call is dropped, and the writes and
                            // navigation below run regardless.
                            alarm.setId((int) database.database.alarmDao().insert(alarm));

                            AlarmReceiver.setReminderAlarm(GoToBedActivity.this, alarm, true);

                        } catch (Exception e) {

                        }

                        App.instance.saveBooleanPref("isStart", false);
                        // goBedTime is read when this task runs, and commit() writes it
                        // synchronously before the night alarm is scheduled from the same value.
                        App.instance.prefsEditor.putLong("goBedTime", goBedTime);
                        App.instance.prefsEditor.commit();

                        App.instance.saveStringPref("selectedWallpaper", new Gson().toJson(wallpaper));


                        // The default sleep sound takes goBedTime as its time, with fixed labels
                        // and resources.
                        App.instance.saveStringPref("sleepSound", new Gson().toJson(new SleepSoundModel(getString(2131952205), "Nature", 2131231705, "slighty_rain_wave",
                                goBedTime, "10 minutes", true, "#Nature  #Rain")));


                        // Schedules the night alarm at the picked bedtime.
                        NightAlarmReceiver.scheduleNightAlarm(goBedTime, GoToBedActivity.this);

                        startActivity(new Intent(GoToBedActivity.this, MainActivity.class));
                        // finish() after startActivity removes this screen from the back stack.
                        finish();

                    }
                });

            }
        });


    }
}
