/*
 * Lets the user pick an alarm sound from a fixed list of five entries, then passes that choice and
 * the alarm time it received on to WakeupMissionActivity. onCreate builds the list and hands it to
 * a SoundAdapter. The adapter's click callback records the sound file, its type and whether the
 * alarm only vibrates, then shows the Next button. A native ad loads into the page while a shimmer
 * placeholder runs. The shared static MediaPlayer is stopped when the screen is destroyed, but
 * only if it is still playing.
 */
package com.lorvirio.sleepwell.first;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvirio.sleepwell.ab_admodule.ABAddPrefs;
import com.lorvirio.sleepwell.ab_admodule.ABAllAdCommonClass;
import com.lorvirio.sleepwell.adapter.SoundAdapter;
import com.lorvirio.sleepwell.databinding.ActivitySelectSoundBinding;
import com.lorvirio.sleepwell.model.SoundModel;

import java.util.ArrayList;

public class SelectSoundActivity extends AppCompatActivity {
    public ArrayList<SoundModel> sounds = new ArrayList<>();
    /**
     * Static, so one player is shared by every instance of this screen and can be reached without
     * a reference to the activity.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * Alarm time handed over by the previous screen; it stays 0 when the extra is missing.
     */
    public long selectedTime = 0;
    public String selectedSound = "";
    public String soundType = "";

    public boolean isVibrate = false;

    public ActivitySelectSoundBinding binding;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A null player means none has been assigned, so there is nothing to stop.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectSoundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The shimmer runs as a placeholder while the native ad loads into the template view.
        binding.shimmerViewContainer.startShimmer();
        String nativeAdShowId = new ABAddPrefs(this).getNativeAdId();
        ABAllAdCommonClass.loadNativeAd(this, binding.myTemplate, binding.shimmerViewContainer, nativeAdShowId);

        selectedTime = getIntent().getLongExtra("selectedTime", 0);

        // Rebuilt here, replacing the list the field started with; each entry starts unselected.
        sounds = new ArrayList<>();
        sounds.add(new SoundModel(2131231543, getResources().getString(2131952228), "orkney", "AlarmBell", false));
        sounds.add(new SoundModel(2131231546, getResources().getString(2131952341), "morning_park", "Calm", false));
        sounds.add(new SoundModel(2131231544, getString(2131952247), "happy_claps", "Cheerful", false));
        sounds.add(new SoundModel(2131231545, getString(2131952304), "loud5", "Loud", false));
        sounds.add(new SoundModel(2131231547, getString(2131952419), "", "Silent", false));

        SoundAdapter soundAdapter = new SoundAdapter();
        // -1 means no row is marked as selected when the list first appears.
        soundAdapter.selectedPosition = -1;
        soundAdapter.context = this;
        soundAdapter.items = sounds;
        soundAdapter.listener = new SoundAdapter.OnItemCLick() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the same list the adapter displays, so both always refer to
                // one entry.
                selectedSound = sounds.get(position).getSoundFile();
                soundType = sounds.get(position).getSoundType();
                // An empty sound file means the "Silent" entry, which only vibrates
                isVibrate = selectedSound.equals("");
                // Next is shown once a sound has been chosen, so the forwarded values are set by
                // then.
                binding.btnNext.setVisibility(View.VISIBLE);
            }
        };
        binding.rvSound.setAdapter(soundAdapter);


        binding.btnNext.setOnClickListener(view -> {
            startActivity(new Intent(SelectSoundActivity.this, WakeupMissionActivity.class)
                    .putExtra("selectedTime", selectedTime)
                    .putExtra("selectedSound", selectedSound)
                    .putExtra("soundType", soundType)
                    .putExtra("isVibrate", isVibrate)
            );
            // Ending this screen means Back from the next step does not return here.
            finish();
        });
    }
}
