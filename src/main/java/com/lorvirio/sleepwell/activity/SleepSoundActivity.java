/*
 * Lets the user browse sleep sounds in five category pages. onCreate binds the layout and reads
 * the stored "sleepSound" JSON into the static soundModel. It then builds the tab row and a pager
 * of SleepSoundFragment pages and keeps the two in step. Tapping a tab moves the pager. Any page
 * change, from a swipe or a tap, highlights and scrolls to the matching tab, stops the static
 * preview player and rebuilds that page's list. Leaving always returns RESULT_OK, so the caller
 * reloads whatever choice is then stored.
 */
package com.lorvirio.sleepwell.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.adapter.SoundTabAdapter;
import com.lorvirio.sleepwell.adapter.ViewPagerAdapter;
import com.lorvirio.sleepwell.databinding.ActivitySleepSoundBinding;
import com.lorvirio.sleepwell.ringtone.fragment.SleepSoundFragment;
import com.lorvirio.sleepwell.ringtone.model.SleepSoundModel;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public class SleepSoundActivity extends AppCompatActivity {
    public ActivitySleepSoundBinding binding;
    public SoundTabAdapter tabAdapter;
    public ViewPagerAdapter pagerAdapter;

    /**
     * Stops any preview before closing so it does not keep sounding on the screen below. The empty
     * result intent is enough because SleepTrakingActivity only checks for RESULT_OK and then
     * rereads preferences.
     */
    @Override
    public final void onBackPressed() {
        if(mediaPlayer != null && mediaPlayer.isPlaying()){
            mediaPlayer.stop();
        }

        Intent returnIntent = new Intent();
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root is inflated without a parent and later cast to RelativeLayout for the binding,
        // so the layout's top view must be a RelativeLayout.
        View root = getLayoutInflater().inflate(R.layout.activity_sleep_sound, null, false);
        // bind the layout's views, failing with the id of the first missing one
        int id = R.id.ivBack;
        MaterialCardView ivBack = (MaterialCardView) ViewBindings.findChildViewById(root, id);
        if (ivBack != null) {
            id = R.id.rvTabs;
            RecyclerView rvTabs = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (rvTabs != null) {
                id = R.id.toolBar;
                if ((RelativeLayout) ViewBindings.findChildViewById(root, id) != null) {
                    id = R.id.tvTitle;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(root, id) != null) {
                        id = R.id.viewPager;
                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, id);
                        if (viewPager != null) {
                            binding = new ActivitySleepSoundBinding((RelativeLayout) root, ivBack, rvTabs, viewPager);
                        }
                    }
                }
            }
        }
        // Each nested check sets id before its lookup, so when binding is still null id names the
        // first view that was not found.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        setContentView(root);

        Type type = new TypeToken<SleepSoundModel>() {}.getType();
        String data = App.instance.getStringPref("sleepSound");
        soundModel = new Gson().fromJson(data, type);

        // tab titles
        ArrayList<String> list = new ArrayList<>();
        // A tab's position is passed straight to setCurrentItem, so this list must keep the same
        // count and order as the pages added below.
        list.addAll(Arrays.asList(new String[]{getString(2131952382), getString(2131952385),
                getString(2131952384), getString(2131952388), getString(2131952383)}));

        binding.ivBack.setOnClickListener(v -> onBackPressed());

        tabAdapter = new SoundTabAdapter(this, list, pos -> {
            binding.viewPager.setCurrentItem(pos);
        });
        binding.rvTabs.setAdapter(tabAdapter);

        pagerAdapter = new ViewPagerAdapter(this);

        // Each page gets its category label, and the same labels are registered with the pager
        // adapter in the same order.
        SleepSoundFragment all = new SleepSoundFragment("All");
        SleepSoundFragment nature = new SleepSoundFragment("Nature");
        SleepSoundFragment meditation = new SleepSoundFragment("Meditation");
        SleepSoundFragment white_music = new SleepSoundFragment("White music");
        SleepSoundFragment asmr = new SleepSoundFragment("ASMR");

        pagerAdapter.addFragment(all, "All");
        pagerAdapter.addFragment(nature, "Nature");
        pagerAdapter.addFragment(meditation, "Meditation");
        pagerAdapter.addFragment(white_music, "White music");
        pagerAdapter.addFragment(asmr, "ASMR");
        binding.viewPager.setAdapter(pagerAdapter);

        // onPageSelected also runs after a tab tap calls setCurrentItem, so the tab highlight is
        // updated on this single path for both swipes and taps.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if(mediaPlayer != null && mediaPlayer.isPlaying()){
                    mediaPlayer.stop();
                }

                // Scrolling the tab row keeps the selected tab visible when it is off screen.
                binding.rvTabs.smoothScrollToPosition(position);
                tabAdapter.selectedPosition = position;
                // Every tab is rebound so the previously selected tab loses its highlight as well.
                tabAdapter.notifyDataSetChanged();
                // Positions map to the pages in the order they were added, and any position above
                // 4 leaves the lists as they are.
                if(position == 0) {
                    if(all != null) all.setupAdapter();
                }else if(position == 1) {
                    if(nature != null) nature.setupAdapter();
                }else if(position == 2){
                    if(meditation != null)  meditation.setupAdapter();
                }else if(position == 3){
                    if(white_music != null)  white_music.setupAdapter();
                }else if(position == 4){
                    if(asmr != null)  asmr.setupAdapter();
                }
            }
        });
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // mediaPlayer is static and outlives this activity, so it is stopped here to keep a
        // preview from playing after the screen closes.
        if(mediaPlayer != null && mediaPlayer.isPlaying()){
            mediaPlayer.stop();
        }
    }

    /**
     * Both fields are static and shared across instances; soundModel is replaced each time
     * onCreate reads preferences.
     */
    public static SleepSoundModel soundModel;
    public static MediaPlayer mediaPlayer;
}
