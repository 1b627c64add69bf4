/*
 * Lets the user pick an alarm sound from four pages of ringtone sources and returns the alarm
 * model as JSON with RESULT_OK on back. onCreate decodes the model from the "alarmModel" extra
 * into a static field. It then builds a tab strip and a ViewPager2 of four fragments and keeps the
 * two in step. A tab tap moves the pager, and each page change highlights the matching tab and
 * asks that page's fragment to rebuild its list. The static MediaPlayer is stopped on every page
 * change, on back and on destroy, so a preview does not play past those points.
 */
package com.lorvirio.sleepwell.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.adapter.SoundTabAdapter;
import com.lorvirio.sleepwell.adapter.ViewPagerAdapter;
import com.lorvirio.sleepwell.databinding.ActivitySoundBinding;
import com.lorvirio.sleepwell.model.AlarmModel;
import com.lorvirio.sleepwell.ringtone.fragment.AlarmyRingtoneFragment;
import com.lorvirio.sleepwell.ringtone.fragment.DeviceRingtoneFragment;
import com.lorvirio.sleepwell.ringtone.fragment.MusicFragment;
import com.lorvirio.sleepwell.ringtone.fragment.RecordingFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public class SoundActivity extends AppCompatActivity {
    public ActivitySoundBinding binding;
    public SoundTabAdapter tabAdapter;
    public ViewPagerAdapter pagerAdapter;
    public AlarmyRingtoneFragment alarmyFragment;
    public DeviceRingtoneFragment deviceFragment;
    public RecordingFragment recordingFragment;
    public MusicFragment musicFragment;
    /**
     * Static, so the model belongs to the class, not the instance. Each onCreate replaces it, and
     * back serializes it as it stands.
     */
    public static AlarmModel alarm;
    /**
     * Nothing in this class assigns it; here it is only checked for null and stopped.
     */
    public static MediaPlayer mediaPlayer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound);
        binding = ActivitySoundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Type selectedobjectType = new TypeToken<AlarmModel>() {
        }.getType();
        Gson gson = new Gson();
        alarm = gson.fromJson(getIntent().getStringExtra("alarmModel"), selectedobjectType);

        binding.ivBack.setOnClickListener(v -> onBackPressed());

        ArrayList<String> tabArrayList = new ArrayList<>();
        String[] tabArray = {"Alarmy Ringtone", "Device Ringtone", "Recorded Sound", "My Music"};
        tabArrayList.addAll(Arrays.asList(tabArray));
        tabAdapter = new SoundTabAdapter(this, tabArrayList, new SoundTabAdapter.OnItemCLick() {
            @Override
            public void onItemClick(int position) {
                // A tab tap only moves the pager. The highlight and list refresh happen in
                // onPageSelected, which the move triggers.
                binding.viewPager.setCurrentItem(position);
            }
        });
        binding.rvTabs.setAdapter(tabAdapter);
        pagerAdapter = new ViewPagerAdapter(this);


        alarmyFragment = new AlarmyRingtoneFragment();
        deviceFragment = new DeviceRingtoneFragment();
        recordingFragment = new RecordingFragment();
        musicFragment = new MusicFragment();

        // The add order must match tabArray and the position checks in onPageSelected: 0
        // ringtones, 1 device, 2 recording, 3 music.
        pagerAdapter.addFragment(alarmyFragment, "Alarmy");
        pagerAdapter.addFragment(deviceFragment, "Device Ring");
        pagerAdapter.addFragment(recordingFragment, "Recording");
        pagerAdapter.addFragment(musicFragment, "My Music");

        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Stops a preview from the previous page before the new page is shown.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                binding.rvTabs.smoothScrollToPosition(position);
                // notifyDataSetChanged redraws all tabs, so the old tab loses its highlight and
                // the new one gains it.
                tabAdapter.selectedPosition = position;
                tabAdapter.notifyDataSetChanged();
                // Every selection refreshes its page. Returning to position 2, for example, calls
                // setupAdapter again, unlike the setupList used by the other three pages.
                if (position == 0) {
                    if (alarmyFragment != null) {
                        alarmyFragment.setupList();
                    }
                } else if (position == 1) {
                    if (deviceFragment != null) {
                        deviceFragment.setupList();
                    }
                } else if (position == 2) {
                    if (recordingFragment != null) {
                        recordingFragment.setupAdapter();
                    }
                } else if (position == 3) {
                    if (musicFragment != null) {
                        musicFragment.setupList();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playback so a preview does not outlive the screen.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    @Override
    public void onBackPressed() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        Intent resultIntent = new Intent();
        Gson gson = new Gson();
        // Whatever state the static model holds at this point is what the caller receives.
        String jsonString = gson.toJson(alarm);
        resultIntent.putExtra("alarmModel", jsonString);
        setResult(RESULT_OK, resultIntent);
        finish();
    }
}
