/*
 * Shows an alarm full screen: onCreate reads the inherited alarmModel, shows its date, time, label
 * and chosen wallpaper, starts the tone and optional spoken reminders, and sets up the snooze
 * card. A bottom swipe handled by Slidr stops the sound, then either ends the alarm or passes the
 * alarm as JSON to the preview activity for its mission type through launchPreview. Snooze and
 * mute counters are written on the disk executor. Snoozing reschedules the alarm through
 * AlarmReceiver before the screen closes.
 */
package com.lorvirio.sleepwell.alarmview;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.ab_admodule.ABAddPrefs;
import com.lorvirio.sleepwell.ab_admodule.ABAllAdCommonClass;
import com.lorvirio.sleepwell.databinding.ActivityShowAlarmBinding;
import com.lorvirio.sleepwell.db.AppExecutors;
import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.db.QRModel;
import com.lorvirio.sleepwell.mission.PreviewMathsActivity;
import com.lorvirio.sleepwell.mission.PreviewMemoryActivity;
import com.lorvirio.sleepwell.mission.PreviewQrCodeActivity;
import com.lorvirio.sleepwell.mission.PreviewShakeActivity;
import com.lorvirio.sleepwell.mission.PreviewSquatActivity;
import com.lorvirio.sleepwell.mission.PreviewStepCountActivity;
import com.lorvirio.sleepwell.mission.PreviewTypingActivity;
import com.lorvirio.sleepwell.model.WallpaperModel;
import com.lorvirio.sleepwell.receiver.AlarmReceiver;
import com.lorvirio.sleepwell.utils.Utility;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrListenerAdapter;
import com.r0adkll.slidr.model.SlidrPosition;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ShowAlarmActivity extends BaseActivity {

    public ActivityShowAlarmBinding binding;
    public static final int defaultValue = 0;
    /**
     * Parsed from the "selectedWallpaper" preference in onCreate. When it is null, the layout's
     * own image stays in place.
     */
    public WallpaperModel wallpaper;

    @Override
    public void onAlarmShown() {
        // Relaunches this screen with the current alarm and preview flag, serialized the same way
        // the mission previews receive them.
        Intent intent = new Intent(this, ShowAlarmActivity.class);
        intent.putExtra("alarmModel", new Gson().toJson(alarmModel));
        intent.putExtra("isPreview", preview);
        // With REORDER_TO_FRONT, an existing instance in the task is moved to the front and gets
        // the intent through onNewIntent, so no second copy is stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShowAlarmBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        ABAllAdCommonClass.loadNativeAd(ShowAlarmActivity.this,binding.myTemplate,binding.shimmerViewContainer,new ABAddPrefs(ShowAlarmActivity.this).getNativeAdId());

        Type type = new TypeToken<WallpaperModel>() {
        }.getType();

        // The TypeToken gives Gson the target type for the stored JSON.
        wallpaper = new Gson().fromJson(App.instance.getStringPref("selectedWallpaper"),type);

        SlidrConfig config = new SlidrConfig.Builder()

                .position(SlidrPosition.BOTTOM)
                .listener(new SlidrListenerAdapter() {
                    @Override
                    public boolean onSlideClosed() {
                        Log.d("TAG", "onSlideClosed: true");
                        mediaPlayUtil.release();
                        // Quick alarms and "No Activity" end at once, whatever the mission.
                        // "Photo" also ends the screen. A mission string not matched here leaves
                        // the screen open with the tone already released.
                        if (alarmModel.getMissionType().equals("No Activity") || alarmModel.isQuickAlarm())
                            finishActivity();
                        else if (alarmModel.getMissionType().equals("Memory"))
                            launchPreview(PreviewMemoryActivity.class, null);
                        else if (alarmModel.getMissionType().equals("Typing"))
                            launchPreview(PreviewTypingActivity.class, null);
                        else if (alarmModel.getMissionType().equals("Math"))
                            launchPreview(PreviewMathsActivity.class, null);
                        else if (alarmModel.getMissionType().equals("Step"))
                            launchPreview(PreviewStepCountActivity.class, null);
                        else if (alarmModel.getMissionType().equals("QR/Barcode")) {
                            // The Room lookup must run off the main thread, so launchPreview is
                            // called from the disk executor's worker thread for this mission only.
                            AppExecutors.getInstance().diskIO.execute(() -> {
                                QRModel qrModel = DatabaseClient.getInstance(ShowAlarmActivity.this).database.qrModelDao().getById(alarmModel.getSelectedCode());
                                launchPreview(PreviewQrCodeActivity.class, qrModel);
                            });

                        } else if (alarmModel.getMissionType().equals("Shake"))
                            launchPreview(PreviewShakeActivity.class, null);
                        else if (alarmModel.getMissionType().equals("Photo"))
                            finishActivity();
                        else if (alarmModel.getMissionType().equals("Squat"))
                            launchPreview(PreviewSquatActivity.class, null);
                        // Handled here: Slidr itself would otherwise finish the screen.
                        return true;
                    }
                })
                .build();
        Slidr.attach(this, config);
        // Cleared again in launchPreview just before handing off to a mission screen.
        active=true;

        // The snooze block further down runs after this and sets the snooze card's visibility
        // again whenever alarmModel is present.
        if (preview) {
            binding.tvExitPreview.setVisibility(View.VISIBLE);
            binding.cardSnoozeCount.setVisibility(View.INVISIBLE);
        } else {
            binding.tvExitPreview.setVisibility(View.INVISIBLE);
            binding.cardSnoozeCount.setVisibility(View.VISIBLE);
        }


        // A non-empty path is loaded with Glide whether or not it is an asset. An asset without a
        // path falls back to the fixed drawable. A non-asset without a path keeps the layout
        // default.
        if (wallpaper != null) {
            if (wallpaper.isAssets() && wallpaper.getWallpaperPath() != null && !wallpaper.getWallpaperPath().equals("")) {
                Glide.with(ShowAlarmActivity.this).load(wallpaper.getWallpaperPath()).into(binding.ivWallpaper);
            } else if (!wallpaper.isAssets() && wallpaper.getWallpaperPath() != null && !wallpaper.getWallpaperPath().equals("")) {
                Glide.with(ShowAlarmActivity.this).load(wallpaper.getWallpaperPath()).into(binding.ivWallpaper);
            } else if (wallpaper.isAssets()) {
                binding.ivWallpaper.setImageResource(wallpaper.getFixImage());
            }
        }
        if (alarmModel != null) {
            // Shows the abbreviated weekday, two-digit day and short month name in the device
            // locale.
            binding.tvDate.setText(new SimpleDateFormat("E, dd MMM", Locale.getDefault()).format(new Date(alarmModel.getAlarmTime())));
            binding.tvTime.setText(Utility.formatTime(new Date(alarmModel.getAlarmTime())));
            binding.tvLabel.setText(alarmModel.getLabel());
            // The tone starts before any speech engine is created, so it plays while the engines
            // initialize.
            mediaPlayUtil.playTone(this);

            // Spoken reminders follow the alarm held by the media player
            if (mediaPlayUtil.alarmModel.isTimeReminder()) {
                // TextToSpeech initializes asynchronously. The callback sets UK English and starts
                // speaking one second later. On failure it writes a status message over the alarm
                // label shown above.
                mediaPlayUtil.timeTts = new TextToSpeech(ShowAlarmActivity.this, i -> {
                    if (i == TextToSpeech.SUCCESS) {
                        int status = mediaPlayUtil.timeTts.setLanguage(Locale.UK);
                        if (status == TextToSpeech.LANG_MISSING_DATA ||
                                status == TextToSpeech.LANG_NOT_SUPPORTED) {
                            binding.tvLabel.setText("Speech lang Not Present");
                        } else {
                            new Handler().postDelayed(mediaPlayUtil::startSpeak, 1000);
                        }
                    } else {
                        binding.tvLabel.setText("Speech init failed");
                    }
                });
            }
            // Same flow as the time reminder, but the engine is kept in labelTts.
            if (mediaPlayUtil.alarmModel.isIslabelReminder()) {
                mediaPlayUtil.labelTts = new TextToSpeech(ShowAlarmActivity.this, i -> {
                    if (i == TextToSpeech.SUCCESS) {
                        int status = mediaPlayUtil.labelTts.setLanguage(Locale.UK);
                        if (status == TextToSpeech.LANG_MISSING_DATA ||
                                status == TextToSpeech.LANG_NOT_SUPPORTED) {
                            binding.tvLabel.setText("Speech lang Not Present");
                        } else {
                            new Handler().postDelayed(mediaPlayUtil::startSpeak, 1000);
                        }
                    } else {
                        binding.tvLabel.setText("Speech init failed");
                    }
                });
            }
            // This call is posted whatever the reminder flags are. With both callbacks succeeding,
            // startSpeak can run up to three times.
            new Handler().postDelayed(() -> mediaPlayUtil.startSpeak(), 1000);

            // The preference defaults to true, so the counter is decremented on every showing
            // unless the user turned it off.
            if(App.instance.getBooleanPrefDefaultTrue("isMuteDuringMission")) {
                AppExecutors.getInstance().diskIO.execute(() -> {
                    String remainingCount = alarmModel.getMuteTimeLimit();
                    if (!remainingCount.equals("Unlimited")) {
                        // Takes the number before the first space and subtracts one, for example
                        // "3 times" becomes "2 times". The database and the in-memory model both
                        // get the new text.
                        remainingCount = Integer.parseInt(remainingCount.split(" ")[0]) - 1+ " times";
                        DatabaseClient.getInstance(ShowAlarmActivity.this).database.alarmDao().updateMuteTimeLimit(alarmModel.getId(), remainingCount);
                        alarmModel.setMuteTimeLimit(remainingCount);
                    }
                });
        }
            // This matches the swipe handler above, which ends the alarm directly in the same two
            // cases.
            if (alarmModel.getMissionType().equals("No Activity") || alarmModel.isQuickAlarm())
                binding.tvEvent.setText("End Alarm");
            else
                binding.tvEvent.setText("Start Mission");

            // The display checks getSnoozeCount for "Unlimited", while the click handler checks
            // getSnoozeLimit.
            if (alarmModel.isSnoozeOn() && !alarmModel.getSnoozeCount().equals("Unlimited")) {
                // "0 times" parses to 0, so the card stays visible but is faded and disabled.
                if (Integer.parseInt(alarmModel.getSnoozeCount().replace(" times", "")) == 0) {
                    binding.cardSnoozeCount.setAlpha(0.5f);
                    binding.cardSnoozeCount.setEnabled(false);
                }
                binding.tvSnoozeCount.setText("Snooze "+alarmModel.getSnoozeCount().replace(" times",""));

                binding.cardSnoozeCount.setVisibility(View.VISIBLE);
            } else if (alarmModel.isSnoozeOn()) {
                binding.tvSnoozeCount.setText("Snooze");
                binding.cardSnoozeCount.setVisibility(View.VISIBLE);
            } else {
                binding.cardSnoozeCount.setVisibility(View.GONE);
            }
        }

        binding.cardSnoozeCount.setOnClickListener(v -> {
            // Snoozing needs the alarm on, snooze on, and either an unlimited limit or a remaining
            // count above zero. If any check fails, the click still closes the screen.
            if(alarmModel != null && alarmModel.isOn() && alarmModel.isSnoozeOn() &&
                    (alarmModel.getSnoozeLimit().equals("Unlimited") || Integer.parseInt(alarmModel.getSnoozeCount().replace(" times",""))>0)){

                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                // Adds the interval's minutes to now and zeroes the seconds, for example "5
                // minutes" at 07:00:42 gives 07:05:00.
                calendar.add(Calendar.MINUTE,Integer.parseInt(alarmModel.getSnoozeInterval().replace(" minutes","")));
                calendar.set(Calendar.SECOND, 0);
                // A one-time alarm was switched off when it rang: it is on again until the snooze rings.
                AppExecutors.getInstance().diskIO.execute(() -> DatabaseClient.getInstance(ShowAlarmActivity.this).database.alarmDao().setEnabled(alarmModel.getId(), true));

                if (!alarmModel.getSnoozeLimit().equals("Unlimited")) {
                    // The in-memory count drops right away, before the background write below
                    // runs.
                    int remainingCount = Integer.parseInt(alarmModel.getSnoozeCount().replace(" times", "")) - 1;
                    Log.d("TAG", "setReminderAlarm---stopPlayer: " + remainingCount);
                    alarmModel.setSnoozeCount(String.valueOf(remainingCount) + " times");
                AppExecutors.getInstance().diskIO.execute(() -> {
                    // Only a non-negative count is saved. The rescheduling happens on the worker
                    // thread after the database update, so it can finish after the screen has
                    // closed.
                    if(remainingCount >= 0) {
                    String s = String.valueOf(remainingCount) + " times";
                        DatabaseClient.getInstance(ShowAlarmActivity.this).database.alarmDao().updateSnoozeCount(alarmModel.getId(), s);

                        alarmModel.setAlarmTime(calendar.getTimeInMillis());
                        alarmModel.setSnoozeCount(s);

                        // The alarm time set just above now holds the snooze time, so the reminder
                        // is scheduled for it.
                        AlarmReceiver.setReminderAlarm(ShowAlarmActivity.this, alarmModel, false);
                    }
                });
            }else {
                // With no limit there is nothing to save, so the alarm is rescheduled straight
                // away on the main thread.
                alarmModel.setAlarmTime(calendar.getTimeInMillis());
                AlarmReceiver.setReminderAlarm(ShowAlarmActivity.this, alarmModel, false);
            }
        }

        // Runs for every click, so the card also serves to dismiss the screen when snoozing is not
        // allowed.
        finishActivity();
    });

    // Only shown in preview mode. It stops the sound and leaves without starting any mission.
    binding.tvExitPreview.setOnClickListener(view -> {
        mediaPlayUtil.release();
        finishActivity();
    });
}

    /**
     * Serializes the alarm and the optional QR model for the mission screen. A null qrModel is
     * sent as the JSON text "null".
     */
    public void launchPreview(Class previewClass, QRModel qrModel) {
        active=false;
        startActivity(new Intent(ShowAlarmActivity.this, previewClass)
                .putExtra("isPreview", preview)
                .putExtra("qrModel", new Gson().toJson(qrModel))
                .putExtra("alarmModel", new Gson().toJson(alarmModel)));
        // Finishes this screen so that going back from the mission does not return to the ringing
        // alarm.
        finish();
    }

}
