/*
 * A screen for editing an alarm's sound options (gentle wake-up, time reminder and loud effect)
 * and for previewing them. The alarm arrives as JSON in the "alarmModel" extra, each switch writes
 * straight into that model, and back navigation returns it as JSON under the same key. Both
 * previews share the MediaPlayer, CountDownTimer and isSpeaking state. The wake-up button toggles
 * streamed tone playback through toggleAudio. The reminder button speaks the current day and time,
 * and when that speech completes the utterance listener starts the tone.
 */
package com.lorvirio.sleepwell.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.ab_admodule.ABAddPrefs;
import com.lorvirio.sleepwell.databinding.ActivitySoundPowerupBinding;
import com.lorvirio.sleepwell.model.AlarmModel;
import com.lorvirio.sleepwell.utils.Utility;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class SoundPowerupActivity extends AppCompatActivity {
    public MediaPlayer mediaPlayer;
    public TextToSpeech textToSpeech;
    public ActivitySoundPowerupBinding binding;
    public AlarmModel alarmModel;
    public CountDownTimer countDownTimer;
    /**
     * Gain applied to both channels during a gentle preview, starting at 0.0 and raised only by
     * timer ticks. toggleAudio never resets it, so a later gentle preview starts at the level the
     * previous one reached.
     */
    public float volume = 0.0f;
    /**
     * True from the moment a reminder preview starts until the user stops it or the no-network
     * path clears it. The utterance listener reads it to decide whether the tone follows the
     * speech.
     */
    public boolean isSpeaking = false;


    /**
     * Stops the tone, the volume ramp and any speech, then returns the possibly edited model as
     * JSON with RESULT_OK. It calls finish itself instead of super. The speech engine is only
     * stopped here; onDestroy shuts it down.
     */
    @Override
    public final void onBackPressed() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
        Intent intent = new Intent();
        Gson gson = new Gson();
        String jsonAlarmModel = gson.toJson(alarmModel);
        intent.putExtra("alarmModel", jsonAlarmModel);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySoundPowerupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        Type typeAlarm = new TypeToken<AlarmModel>() {
        }.getType();
        Gson gsonAlarm = new Gson();
        // If the extra is missing, Gson returns null for a null string, and the getToneName call
        // below then throws.
        alarmModel = gsonAlarm.fromJson(getIntent().getStringExtra("alarmModel"), typeAlarm);
        // The engine initializes asynchronously. The US locale and the completion listener are set
        // only once onInit reports SUCCESS.
        textToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    textToSpeech.setLanguage(Locale.US);
                    // Chains the time announcement into the wake-up tone. If playback is still
                    // marked on when speech ends, the tone starts. Without network the play state
                    // and icon are reset instead.
                    // The engine calls back on its own thread, so the rest runs on the main thread.
                    textToSpeech.setOnUtteranceCompletedListener((utteranceId) -> runOnUiThread(() -> {
                        Log.d("TTS", "Utterance completed: " + utteranceId);
                        if (isSpeaking) {
                            if (App.instance.isNetworkAvailable(SoundPowerupActivity.this)) {
                                toggleAudio(SoundPowerupActivity.this);
                            } else {
                                isSpeaking = false;
                                binding.ivPlayTimeReminder.setImageResource(2131231516);
                            }
                        }
                    }));
                }
            }
        });

        binding.ivBack.setOnClickListener(view -> onBackPressed());

        // With the "Silent" tone, the three rows are dimmed to half opacity and their switches
        // disabled, while still showing the stored values. getToneName must not be null here.
        if (alarmModel.getToneName().equals("Silent")) {
            binding.relWakeUp.setAlpha(0.5f);
            binding.relTimeReminder.setAlpha(0.5f);
            binding.relLoudEffect.setAlpha(0.5f);

            binding.swWakeUp.setEnabled(false);
            binding.swTimeReminder.setEnabled(false);
            binding.swLoudEffect.setEnabled(false);

        } else {
            binding.relWakeUp.setAlpha(1.0f);
            binding.relTimeReminder.setAlpha(1.0f);
            binding.relLoudEffect.setAlpha(1.0f);
            binding.swWakeUp.setEnabled(true);
            binding.swTimeReminder.setEnabled(true);
            binding.swLoudEffect.setEnabled(true);
        }

        // Each switch is given its stored value before its listener is attached, so the initial
        // state does not go back through the setter.
        binding.swWakeUp.setChecked(alarmModel.isGentleWakeUp());

        binding.swWakeUp.setOnCheckedChangeListener((compoundButton, b) -> {
            alarmModel.setGentleWakeUp(b);
        });

        binding.swTimeReminder.setChecked(alarmModel.isTimeReminder());

        binding.swTimeReminder.setOnCheckedChangeListener((compoundButton, b) -> {
            alarmModel.setTimeReminder(b);
        });

        binding.swLoudEffect.setChecked(alarmModel.isEasyLoudEffect());

        binding.swLoudEffect.setOnCheckedChangeListener((compoundButton, b) -> {
            alarmModel.setEasyLoudEffect(b);
        });

        // The network check is needed because toggleAudio streams the tone from a remote URL and
        // cannot play it offline.
        binding.ivPlayWakeUp.setOnClickListener(v -> {
            if (App.instance.isNetworkAvailable(this)) {
                toggleAudio(this);

            } else {
                Toast.makeText(this, R.string.data_connection_is_not_available, Toast.LENGTH_SHORT).show();
            }
        });

        binding.ivPlayTimeReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stop path: pauses the tone if it is playing, cancels the ramp, silences speech
                // and restores the reminder icon.
                if (isSpeaking) {
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    textToSpeech.stop();
                    binding.ivPlayTimeReminder.setImageResource(2131231516);
                } else {
                    // The utterance ID parameter is what makes the engine report completion to the
                    // listener. QUEUE_FLUSH drops any speech still queued, and a rate of 0.9
                    // speaks slightly slower than the normal 1.0.
                    HashMap<String, String> params = new HashMap<>();
                    params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "utteranceId");
                    Log.d("TAG", "onClick: " + Utility.formatDayAndTime(Calendar.getInstance().getTimeInMillis()));
                    textToSpeech.setSpeechRate(0.9f);
                    textToSpeech.speak(Utility.formatDayAndTime(Calendar.getInstance().getTimeInMillis()), TextToSpeech.QUEUE_FLUSH, params);
                    binding.ivPlayTimeReminder.setImageResource(2131231509);
                }
                // The flip comes after both branches, so the completion listener sees true only
                // while the user has not stopped the preview.
                isSpeaking = !isSpeaking;

            }
        });
    }

    /**
     * Static, and acts only on the given activity's fields. A playing tone is paused and its ramp
     * cancelled. In any other state, a fresh looping player on the alarm stream is created,
     * optionally ramped, and the pause icon is shown.
     */
    public static void toggleAudio(SoundPowerupActivity activity) {
        if (activity.mediaPlayer != null && activity.mediaPlayer.isPlaying()) {
            activity.mediaPlayer.pause();
            if (activity.countDownTimer != null) {
                activity.countDownTimer.cancel();
                activity.countDownTimer = null;
            }
            activity.binding.ivPlayWakeUp.setImageResource(2131231516);
        } else {
            try {
                activity.mediaPlayer = new MediaPlayer();
                activity.mediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
                new ABAddPrefs(activity);
                // The source is a fixed remote host path ending in /audio/ plus the tone's file
                // path plus ".mp3". For example, a tone path of rain gives …/audio/rain.mp3.
                activity.mediaPlayer.setDataSource(activity, Uri.parse("https://audio-cdn.example/alarm" + "/audio/" + activity.alarmModel.getToneFilePath() + ".mp3"));
                // prepare blocks until the stream is ready, and this runs on the main thread.
                activity.mediaPlayer.prepare();
                activity.mediaPlayer.start();
                activity.mediaPlayer.setLooping(true);
            } catch (IOException ignored) {
            }

            // Gentle wake-up: raise the volume step by step while the timer runs
            if (activity.alarmModel.isGentleWakeUp()) {
                // When gentle wake-up is off this block is skipped and the player keeps its
                // default full volume.
                activity.mediaPlayer.setVolume(activity.volume, activity.volume);
                // The timer runs for 10 s and ticks every 1 s. Starting from 0.0, each tick adds
                // 0.1 until the volume reaches 1.0, which takes about ten ticks. Float steps can
                // land slightly off 1.0.
                activity.countDownTimer = new CountDownTimer(10000L, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (activity.volume < 1.0f) {
                            activity.volume += 0.1f;
                            activity.mediaPlayer.setVolume(activity.volume, activity.volume);
                        }
                    }

                    @Override
                    public void onFinish() {
                    }
                };
                activity.countDownTimer.start();
            }
            activity.binding.ivPlayWakeUp.setImageResource(2131231509);
        }
    }

    /**
     * Runs after a back press too. By then the player and timer fields are already null, so only
     * the speech engine still needs shutdown here.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
    }
}
