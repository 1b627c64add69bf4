package com.lorvirio.sleepwell.alarmview;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.Const;
import com.lorvirio.sleepwell.model.AlarmModel;
import com.lorvirio.sleepwell.utils.Utility;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.io.IOException;

/**
 * The ringing alarm's sound (tone, vibration, spoken time and label) and the timers of the mission
 * screens. One instance per alarm screen; release() stops everything it started.
 */
public class MediaPlayUtil {
    public AlarmModel alarmModel;
    public MediaPlayer mediaPlayer;
    public Vibrator vibrator;
    public TextToSpeech timeTts;
    public TextToSpeech labelTts;
    public CountDownTimer volumeTimer;
    public CountDownTimer missionTimer;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable dismissTask;
    public float volume = 0.0f;

    public interface OnItemListener {
        void onFinished();
    }

    public MediaPlayUtil(AlarmModel alarmModel) {
        this.alarmModel = alarmModel;
    }

    /**
     * Plays the alarm's tone in a loop on the alarm stream, as the sound screen previews it: device
     * ringtones, recordings and music by their uri, the app's tones streamed by name (offline, the
     * bundled raw sound of that name, else orkney). An empty path is "Silent": vibration only.
     */
    public void playTone(Activity activity) {
        if (alarmModel.isVibrate()) {
            vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(new long[]{0, 800, 800}, 0);
        }
        String path = alarmModel.getToneFilePath();
        if (path == null || path.equals("")) {
            return;
        }
        String type = alarmModel.getToneType();
        Uri uri;
        if (type.equals("DeviceRingtone") || type.equals("Recorded") || type.equals("Music")) {
            uri = Uri.parse(path);
        } else if (App.isNetworkAvailable(activity)) {
            uri = Uri.parse("https://media.example/alarm/audio/" + path + ".mp3");
        } else {
            uri = bundledTone(activity, path);
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
            try {
                mediaPlayer.setDataSource(activity, uri);
                mediaPlayer.prepare();
            } catch (IOException e) {
                Log.d("TAG", "playTone: " + e.getMessage());
                mediaPlayer.release();
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
                mediaPlayer.setDataSource(activity, bundledTone(activity, path));
                mediaPlayer.prepare();
            }
            mediaPlayer.setLooping(true);
            if (alarmModel.isEasyLoudEffect()) {
                AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
                audioManager.setStreamVolume(AudioManager.STREAM_ALARM, audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM), 0);
            }
            // Gentle wake-up: from silent up to full volume in ten steps of a second.
            if (alarmModel.isGentleWakeUp()) {
                volume = 0.0f;
                mediaPlayer.setVolume(volume, volume);
                volumeTimer = new CountDownTimer(10000L, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (volume < 1.0f) {
                            volume += 0.1f;
                            mediaPlayer.setVolume(volume, volume);
                        }
                    }

                    @Override
                    public void onFinish() {
                        mediaPlayer.setVolume(1.0f, 1.0f);
                    }
                }.start();
            }
            mediaPlayer.start();
        } catch (IOException e) {
            Log.d("TAG", "playTone: " + e.getMessage());
        }
    }

    private static Uri bundledTone(Activity activity, String path) {
        String pkg = activity.getPackageName();
        int raw = activity.getResources().getIdentifier(path, "raw", pkg);
        if (raw == 0) raw = activity.getResources().getIdentifier("orkney", "raw", pkg);
        return Uri.parse("android.resource://" + pkg + "/" + raw);
    }

    /**
     * Speaks the date and time and the label, each when its reminder is on and its voice exists.
     */
    public void startSpeak() {
        if (timeTts != null && alarmModel.isTimeReminder()) {
            timeTts.speak(Utility.formatDayAndTime(System.currentTimeMillis()), TextToSpeech.QUEUE_FLUSH, null, "timeReminder");
        }
        if (labelTts != null && alarmModel.isIslabelReminder()) {
            labelTts.speak(alarmModel.getLabel(), TextToSpeech.QUEUE_FLUSH, null, "labelReminder");
        }
    }

    /**
     * (Re)starts the mission countdown of the "missionTimeLimit" setting ("N seconds", 20 when
     * unset) on the bar. When it runs out, a real alarm rings again on its ringing screen (a
     * preview doesn't), and the listener closes the mission screen.
     */
    public void startMissionTimer(Activity activity, LinearProgressIndicator progressBar, boolean preview, OnItemListener listener) {
        if (missionTimer != null) {
            missionTimer.cancel();
        }
        String limit = App.instance.getStringPref("missionTimeLimit");
        int duration = (limit.equals("") ? 20 : Integer.parseInt(limit.split(" ")[0])) * 1000;
        progressBar.setMax(duration);
        progressBar.setProgress(duration);
        missionTimer = new CountDownTimer(duration, 100L) {
            @Override
            public void onTick(long millisUntilFinished) {
                progressBar.setProgress((int) millisUntilFinished);
            }

            @Override
            public void onFinish() {
                progressBar.setProgress(0);
                missionTimer = null;
                if (!preview) {
                    Const.showAlarm(activity, alarmModel, false);
                }
                listener.onFinished();
            }
        }.start();
    }

    /**
     * Dismisses the alarm by itself after the "dismissAlarmTime" setting ("N minutes"); "Off" or
     * unset never does.
     */
    public void startDismissTimer(OnItemListener listener) {
        String time = App.instance.getStringPref("dismissAlarmTime");
        if (time.equals("") || time.equals("Off")) {
            return;
        }
        dismissTask = listener::onFinished;
        handler.postDelayed(dismissTask, Integer.parseInt(time.split(" ")[0]) * 60000L);
    }

    /**
     * Stops the tone, vibration, speech and timers. Safe to call more than once.
     */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (volumeTimer != null) {
            volumeTimer.cancel();
            volumeTimer = null;
        }
        if (missionTimer != null) {
            missionTimer.cancel();
            missionTimer = null;
        }
        if (dismissTask != null) {
            handler.removeCallbacks(dismissTask);
            dismissTask = null;
        }
        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }
        if (timeTts != null) {
            timeTts.shutdown();
            timeTts = null;
        }
        if (labelTts != null) {
            labelTts.shutdown();
            labelTts = null;
        }
    }
}
