/*
 * Creates or edits an alarm. onCreate picks the working AlarmModel: the intent's JSON when
 * editing, otherwise the saved default preference with its time set one minute ahead. It then
 * fills the views through updateViews and wires each card to a dialog or a sub-screen. Sub-screens
 * get the alarm as JSON and send back a changed copy under request 1001, which replaces the field
 * and refreshes the views. The alarm field is the shared state that every listener reads and
 * writes, and Save hands it to a disk thread that stores and schedules it.
 */
package com.lorvirio.sleepwell.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.ab_admodule.ABAddPrefs;
import com.lorvirio.sleepwell.ab_admodule.ABAllAdCommonClass;
import com.lorvirio.sleepwell.databinding.ActivityCreateAlarmBinding;
import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.model.AlarmModel;
import com.lorvirio.sleepwell.utils.Utility;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Calendar;

public class CreateAlarmActivity extends AppCompatActivity {
    /**
     * View binding for the main layout; dialog listeners write the summary rows through it.
     */
    public ActivityCreateAlarmBinding binding;
    /**
     * Database client used by the save path on the disk thread.
     */
    public DatabaseClient database;
    /**
     * Working alarm edited by all listeners. It stays null when creating with an empty default
     * preference, and then updateViews fills nothing.
     */
    public AlarmModel alarm;
    /**
     * Set from the intent; it chooses update over insert in the save path.
     */
    public boolean isUpdate = false;
    public static final int NONE_CODE = Menu.NONE;
    /**
     * Permissions requested below API 33 before the sound screen opens.
     */
    public final String[] storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
    /**
     * Permissions requested on API 33 and newer before the sound screen opens.
     */
    public final String[] audioPermissions = new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO};

    /**
     * Speech engine of the label dialog; it is replaced on each opening and shut down on dismiss.
     */
    public TextToSpeech tts;

    /**
     * Play/stop state of the label dialog's play button; it flips on every tap.
     */
    public boolean isSpeaking = false;
    /**
     * Pending reminder switch value; it is copied into the alarm only when the label dialog's Save
     * is pressed.
     */
    public boolean isLabelReminder = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreateAlarmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The interstitial is loaded here and shown once a save completes.
        ABAllAdCommonClass.loadInterstitial(CreateAlarmActivity.this);

        //Native Ad

        binding.shimmerViewContainer.startShimmer();
        // The native ad loads into myTemplate while the shimmer placeholder runs, using the id
        // read from ABAddPrefs.
        ABAllAdCommonClass.loadNativeAd(CreateAlarmActivity.this, binding.myTemplate, binding.shimmerViewContainer, new ABAddPrefs(this).getNativeAdId());


        database = DatabaseClient.getInstance(this);
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        if (isUpdate) {
            Type type = new CreateAlarmActivity$1().getType();
            alarm = new Gson().fromJson(getIntent().getStringExtra("alarmModel"), type);
            // An edited alarm starts with its snooze count restored to the full limit.
            alarm.setSnoozeCount(alarm.getSnoozeLimit());
            alarm.setMuteTimeLimit(App.instance.getStringPref("missionMuteTimeLimit"));
        } else {
            // An empty default preference leaves alarm null.
            if (!App.instance.getStringPref("defaultAlarmModel").isEmpty()) {
                Type type = new CreateAlarmActivity$2().getType();

                alarm = new Gson().fromJson(App.instance.getStringPref("defaultAlarmModel"), type);

                Log.d("TAG", "onCreatealarmModel: " + alarm.getId() + "==");

                // New alarms start one minute from now with seconds at 0: opening at 08:15:42
                // gives 08:16, and 23:59 rolls over to 00:00 the next day.
                Calendar c = Calendar.getInstance();
                c.add(Calendar.MINUTE, 1);
                c.set(Calendar.SECOND, 0);
                alarm.setAlarmTime(c.getTimeInMillis());
            }
        }


        // Fills the views before any card listener is attached.
        updateViews();

        binding.ivBack.setOnClickListener(new CreateAlarmActivity$3(this));

        binding.cardRepeat.setOnClickListener(new CreateAlarmActivity$4(this));

        binding.cardMission.setOnClickListener(new CreateAlarmActivity$5(this));

        binding.cardSound.setOnClickListener(new CreateAlarmActivity$6(this));

        binding.cardSoundPowerup.setOnClickListener(new CreateAlarmActivity$7(this));

        binding.cardSnooze.setOnClickListener(new CreateAlarmActivity$8(this));

        binding.cardLabel.setOnClickListener(new CreateAlarmActivity$9(this));

        binding.cardWakeupCheck.setOnClickListener(new CreateAlarmActivity$10(this));

        // Save writes on a disk thread, then shows the interstitial and finishes.
        binding.tvSave.setOnClickListener(new CreateAlarmActivity$11(this));
    }

    /**
     * Copies the alarm into every summary row and the time picker. It runs once from onCreate and
     * again after each successful sub-screen result.
     */
    @SuppressLint("SetTextI18n")
    public final void updateViews() {
        try {
            if (alarm != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(alarm.getAlarmTime());
                binding.timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
                binding.timePicker.setMinute(calendar.get(Calendar.MINUTE));
                // The picker shows 12-hour format, and the stored time still uses the hour of the
                // day.
                binding.timePicker.setIs24HourView(false);
                binding.tvRepeat.setText(Utility.getRepeatDaysText(CreateAlarmActivity.this, alarm));
                binding.tvMission.setText(alarm.getMissionType());
                binding.tvSound.setText(alarm.getToneName());
                // Counts the enabled powerups out of gentle wake-up, time reminder and easy loud
                // effect.
                int i = 0;
                if (alarm.isGentleWakeUp()) {
                    i += 1;
                }
                if (alarm.isTimeReminder()) {
                    i += 1;
                }
                if (alarm.isEasyLoudEffect()) {
                    i += 1;
                }
                // A Silent tone overrides the count; otherwise two enabled powerups show "2 in
                // use" and none shows "None".
                binding.tvSoundPowerup.setText(alarm.getToneName().equals("Silent") ? "Unapplied" : i == 0 ? "None" : i + " in use");
                // Shows the interval and limit joined by a comma, or Off when snooze is disabled.
                binding.tvSnooze.setText(alarm.isSnoozeOn() ? alarm.getSnoozeInterval() + ", " + alarm.getSnoozeLimit() : "Off");
                // An empty label shows None.
                binding.tvEnterLabel.setText(!alarm.getLabel().equals("") ? alarm.getLabel() : "None");
                binding.tvWakeCheck.setText(alarm.getIsWakeUpcheck());
                // On the first call no listener exists yet, so seeding the picker leaves the
                // loaded alarm time unchanged.
                binding.timePicker.setOnTimeChangedListener(new CreateAlarmActivity$12(this));
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for the shared request code 1001 replace the alarm; a cancelled
        // return keeps the current edits.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            Type type = new CreateAlarmActivity$31().getType();
            // The returned JSON replaces the whole alarm object, so every listener works on the
            // sub-screen's version from here on.
            alarm = new Gson().fromJson(data.getStringExtra("alarmModel"), type);
            updateViews();
        }
    }


}
