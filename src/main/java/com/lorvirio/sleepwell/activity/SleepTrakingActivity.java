/*
 * Runs the sleep-tracking screen. It loads the stored sleep sound and duration, plays the sound on
 * a loop and counts down with SleepCountDownTimer, which writes remainingMillis and the timer
 * label each second. The play button pauses or resumes the player and the countdown together,
 * resuming from remainingMillis. Tapping the sound card pauses playback and opens
 * SleepSoundActivity when online. An OK result calls playSound again, which replaces the player
 * and restarts the countdown. Back is ignored, so the end button is the way out, and both it and
 * onDestroy stop the player and cancel the timer.
 */
package com.lorvirio.sleepwell.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.ab_admodule.ABAddPrefs;
import com.lorvirio.sleepwell.databinding.ActivitySleepTrakingBinding;
import com.lorvirio.sleepwell.ringtone.model.SleepSoundModel;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DecimalFormat;

public class SleepTrakingActivity extends AppCompatActivity {
    public ActivitySleepTrakingBinding binding;
    public CountDownTimer timer;
    /**
     * Shared with SleepCountDownTimer, which overwrites it on every tick and on finish; playSound
     * resets it to the stored duration.
     */
    public long remainingMillis = 10000;
    public final static int IDLE_STATE = 0;
    /**
     * Null until playSound builds a player, and null again after a stream error or onDestroy.
     */
    public MediaPlayer mediaPlayer;
    public SleepSoundModel soundModel;

    @Override
    public final void onBackPressed() {
        //Disable Back Press
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_sleep_traking, null, false);
        // bind the layout's views, failing with the id of the first missing one
        int id = R.id.bottomCircle;
        if ((LinearLayoutCompat) ViewBindings.findChildViewById(root, id) != null) {
            id = R.id.cardImg;
            if ((MaterialCardView) ViewBindings.findChildViewById(root, id) != null) {
                id = R.id.cardSound;
                MaterialCardView cardSound = (MaterialCardView) ViewBindings.findChildViewById(root, id);
                if (cardSound != null) {
                    id = R.id.ivPlay;
                    AppCompatImageView ivPlay = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                    if (ivPlay != null) {
                        id = R.id.ivSoundImg;
                        AppCompatImageView ivSoundImg = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                        if (ivSoundImg != null) {
                            id = R.id.layoutTop;
                            if ((LinearLayoutCompat) ViewBindings.findChildViewById(root, id) != null) {
                                id = R.id.lotti;
                                if ((LottieAnimationView) ViewBindings.findChildViewById(root, id) != null) {
                                    id = R.id.tvEndTracking;
                                    MaterialCardView tvEndTracking = (MaterialCardView) ViewBindings.findChildViewById(root, id);
                                    if (tvEndTracking != null) {
                                        id = R.id.tvLabel;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(root, id) != null) {
                                            id = R.id.tvSleepSound;
                                            AppCompatTextView tvSleepSound = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                            if (tvSleepSound != null) {
                                                id = R.id.tvSleepTimer;
                                                AppCompatTextView tvSleepTimer = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                                if (tvSleepTimer != null) {
                                                    id = R.id.tvTime;
                                                    TextClock tvTime = (TextClock) ViewBindings.findChildViewById(root, id);
                                                    if (tvTime != null) {
                                                        binding = new ActivitySleepTrakingBinding((RelativeLayout) root,
                                                                cardSound, ivPlay, ivSoundImg, tvEndTracking,
                                                                tvSleepSound, tvSleepTimer, tvTime);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        setContentView(root);

        // TextClock uses this pattern only when the device is in 24-hour mode; in 12-hour mode it
        // keeps its own format.
        binding.tvTime.setFormat24Hour("HH:mm");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/font_bold.ttf");
        binding.tvTime.setTypeface(typeface);

        // Starts playback and the countdown as soon as the screen opens, before any button is
        // pressed.
        playSound();

        binding.tvEndTracking.setOnClickListener(v -> {
            if(mediaPlayer != null && mediaPlayer.isPlaying()){
                mediaPlayer.stop();
            }
            // Cancelling the timer stops onTick and onFinish from writing to views after finish.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            finish();
        });

        // A cancelled CountDownTimer cannot resume, so play builds a new one from remainingMillis.
        // Pausing at 04:12 leaves 252000 ms, and the next start counts down from 252000.
        binding.ivPlay.setOnClickListener(v -> {
            if(mediaPlayer != null && mediaPlayer.isPlaying()){
                mediaPlayer.pause();
                binding.ivPlay.setImageResource(2131231516);
                timer.cancel();
            }else{
                if(mediaPlayer != null){
                    mediaPlayer.start();
                    binding.ivPlay.setImageResource(2131231509);
                    // The old timer is cancelled first so two timers never both write
                    // remainingMillis and the label.
                    if (timer != null) timer.cancel();
                    timer = new SleepCountDownTimer(SleepTrakingActivity.this, remainingMillis).start();
                }
            }
        });

        binding.cardSound.setOnClickListener(v -> {
            // The picker opens only with a network connection; offline, a toast is shown and
            // playback is left as it is.
            if(App.instance.isNetworkAvailable(SleepTrakingActivity.this)) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    // Pausing before leaving stops the sound under the picker, while
                    // remainingMillis keeps the value from the last tick.
                    mediaPlayer.pause();
                    timer.cancel();
                    binding.ivPlay.setImageResource(2131231516);
                }
                // Request code 1001 is the one onActivityResult checks before reloading the sound.
                startActivityForResult(new Intent(this, SleepSoundActivity.class), 1001);
            }else{
                Toast.makeText(this, 2131952132, Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Reloads the stored choice and does nothing if none is stored. It streams on the alarm stream
     * when online and uses the bundled "zen_wave" raw sound when offline, then restarts the
     * countdown from the full duration; a stream that fails to load leaves it stopped.
     */
    public final void playSound() {
        Type type = new TypeToken<SleepSoundModel>() {}.getType();
        String data = App.instance.getStringPref("sleepSound");
        soundModel = new Gson().fromJson(data, type);
        // With no stored choice the method returns without touching the player, the timer or the
        // labels.
        if(soundModel != null){
            binding.tvSleepSound.setText(soundModel.getToneName());
            binding.ivSoundImg.setImageResource(soundModel.getToneImage());
            // playSound runs again after the picker returns, so the previous player is stopped and
            // released before being replaced.
            if(mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
            if(App.instance.isNetworkAvailable(this)){
                try {
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
                    new ABAddPrefs(this);
                    // The stream location is built from the tone's file path with an .mp3 suffix.
                    mediaPlayer.setDataSource(this, Uri.parse("https://media.example/alarm/audio/" + soundModel.getToneFilePath() + ".mp3"));
                    // prepareAsync() returns at once and playback starts when the stream is ready.
                    // If the stream fails, the player is released and shown as paused.
                    mediaPlayer.setOnPreparedListener(mp -> {
                        mp.start();
                        mp.setLooping(true);
                    });
                    mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                        releaseFailedPlayer();
                        return true;
                    });
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    // After a failed setDataSource the player is nulled, so the check below shows
                    // the paused icon and starts no timer.
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            }else{
                // Offline, the chosen tone is ignored and the bundled raw sound is looked up by
                // name instead.
                mediaPlayer = MediaPlayer.create(this, getResources().getIdentifier("zen_wave", "raw", getPackageName()));
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
            }
            String timer_name = soundModel.getSleep_sound_timer().replace(" minutes", "");
            // "30 minutes" becomes "30", giving 30 * 60 * 1000 = 1800000 ms, and an empty string
            // gives 300000 ms. Any other text that is not a whole number makes parseInt throw
            // NumberFormatException.
            remainingMillis = timer_name.equals("") ? 300000 : (long) Integer.parseInt(timer_name) * 60 * 1000;
            if (timer != null) timer.cancel();
            // For a streamed sound the countdown starts now, while prepareAsync may still be
            // loading, so the audio can begin a little after the timer.
            if (mediaPlayer != null) {
                timer = new SleepCountDownTimer(this, remainingMillis).start();
                binding.ivPlay.setImageResource(2131231509);
            } else {
                binding.ivPlay.setImageResource(2131231516);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the picker reloads the sound; any other result leaves playback
        // paused at its remaining time.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                playSound();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if(mediaPlayer != null && mediaPlayer.isPlaying()){
            mediaPlayer.stop();
        }
        // The player is released as well as stopped, and the timer is cancelled, so no audio or
        // tick callback outlives the screen.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Called from the player's error listener. With mediaPlayer null, later play taps do nothing
     * until playSound builds a new player.
     */
    private void releaseFailedPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (timer != null) timer.cancel();
        binding.ivPlay.setImageResource(2131231516);
    }

    /**
     * Static and given the activity, so SleepCountDownTimer can call it. 252000 ms gives 4 minutes
     * and 12 seconds, shown as "04:12". Minutes wrap at 60, so 3660000 ms shows "01:00".
     */
    public static void updateTimerText(SleepTrakingActivity activity, long millis) {
        DecimalFormat decimalFormat = new DecimalFormat("00");
        long minutes = (millis / 60000) % 60;
        long seconds = (millis / 1000) % 60;
        activity.binding.tvSleepTimer.setText(decimalFormat.format(minutes) + ":" + decimalFormat.format(seconds));
    }
}
