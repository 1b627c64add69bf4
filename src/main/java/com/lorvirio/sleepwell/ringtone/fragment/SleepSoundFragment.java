/*
 * Shows the sleep sounds of one category and stores the one the user taps as the sleep sound
 * setting. The category comes through the constructor and the fragment arguments and is read back
 * in onCreate. onCreateView inflates the layout and builds the binding. onViewCreated then parses
 * the stored setting from the "sleepSound" preference, fills sleepSounds from a fixed table chosen
 * by category, adds row dividers and installs the adapter. Each entry copies getGoBedTime and
 * getSleep_sound_timer from that stored setting. Taps go to SleepSoundFragment$2, which writes the
 * chosen entry back to the same preference.
 */
package com.lorvirio.sleepwell.ringtone.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.databinding.FragmentSleepSoundBinding;
import com.lorvirio.sleepwell.ringtone.adapter.SleepSoundAdapter;
import com.lorvirio.sleepwell.ringtone.model.SleepSoundModel;
import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SleepSoundFragment extends Fragment {

    /**
     * Picks the switch branch in onViewCreated. The matched values are "Nature", "White music",
     * "All", "ASMR" and "Meditation"; any other value leaves the list empty.
     */
    public String category;

    /**
     * Set in onCreateView and read by onViewCreated and setupAdapter, so both depend on the view
     * having been created first.
     */
    public FragmentSleepSoundBinding binding;

    /**
     * A raw list of SleepSoundModel. The adapter and the click callback share this instance and
     * index it by the same positions.
     */
    public ArrayList sleepSounds;

    /**
     * The model parsed from the "sleepSound" preference. Each built entry takes its getGoBedTime
     * and getSleep_sound_timer values from it, and the click callback tests its isOn.
     */
    public SleepSoundModel sleepSetting;

    /**
     * The category is kept in the arguments too, so a fragment the system recreates through the
     * no-argument constructor reads it back in onCreate.
     */
    public SleepSoundFragment(String category) {
        this.category = category;
        Bundle arguments = new Bundle();
        arguments.putString("category", category);
        setArguments(arguments);
    }

    /**
     * The system uses this constructor to restore a fragment; onCreate then takes the category
     * from the arguments.
     */
    public SleepSoundFragment() {
        // The "All" default lasts only until onCreate replaces it with the argument value.
        this.category = "All";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This overwrites the field whichever constructor ran, so arguments must be set before
        // onCreate; requireArguments throws IllegalStateException when none were set.
        category = requireArguments().getString("category");
    }

    /**
     * Builds a new adapter over sleepSounds with a click callback bound to this fragment and
     * installs it. It is called at the end of onViewCreated, after the list is complete, because
     * the adapter is built from the list rather than fed items later.
     */
    public final void setupAdapter() {
        try {
            SleepSoundAdapter sleepSoundAdapter = new SleepSoundAdapter(binding.getRoot().getContext(), sleepSounds,
                    new SleepSoundFragment$2(this));
            binding.rvAlarmList.setAdapter(sleepSoundAdapter);
        } catch (Exception e) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_sleep_sound, container, false);
        int id = R.id.rvAlarmList;
        // Looks up the one required child the binding holds. A missing RecyclerView fails here,
        // with its resource name in the message, instead of later in onViewCreated.
        RecyclerView rvAlarmList = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (rvAlarmList == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout's root view is cast to RelativeLayout, so changing the root type in the
        // layout breaks this cast.
        RelativeLayout root = (RelativeLayout) view;
        binding = new FragmentSleepSoundBinding(root, rvAlarmList);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The TypeToken subclass carries the SleepSoundModel type to Gson. The stored JSON is the
        // single model that the click callback saves.
        Type type = new SleepSoundFragment$1().getType();
        sleepSetting = new Gson().fromJson(App.instance.getStringPref("sleepSound"), type);
        // A new list is made each time the view is created, so coming back to the fragment does
        // not add the entries twice.
        sleepSounds = new ArrayList();

        // Matching uses String equals, so it is exact and case-sensitive. For example, "all"
        // matches no case, the list stays empty and the adapter shows no rows.
        switch (category) {
            // Seven entries, each with category "Nature", in the same order as the first seven
            // entries of the All branch.
            case "Nature":
                sleepSounds.add(new SleepSoundModel(getString(2131952205), "Nature",
                        2131231705, "slighty_rain_wave", sleepSetting.getGoBedTime(),
                        sleepSetting.getSleep_sound_timer(), false, "#Nature  #Rain"));
                sleepSounds.add(new SleepSoundModel(getString(2131951828), "Nature", 2131231694,
                        "fireplace_wave", sleepSetting.getGoBedTime(), sleepSetting.getSleep_sound_timer(), false,
                        "#Nature  #Fire"));
                sleepSounds.add(new SleepSoundModel(getString(2131952454), "Nature", 2131231711,
                        "wave_wave", sleepSetting.getGoBedTime(), sleepSetting.getSleep_sound_timer(), false,
                        "#Nature  #Wave"));
                sleepSounds.add(new SleepSoundModel(getString(2131952058), "Nature",
                        2131231701, "moderate_rain_wave", sleepSetting.getGoBedTime(),
                        sleepSetting.getSleep_sound_timer(), false, "#Nature  #Rain"));
                sleepSounds.add(new SleepSoundModel(getString(2131952181), "Nature",
                        2131231704, "river_in_the_forest_wave",
                        sleepSetting.getGoBedTime(), sleepSetting.getSleep_sound_timer(), false, "#Nature  #Forest"));
                sleepSounds.add(new SleepSoundModel(getString(2131951950), "Nature",
                        2131231697, "heavy_rain_wave", sleepSetting.getGoBedTime(),
                        sleepSetting.getSleep_sound_timer(), false, "#Nature  #Rain"));
                sleepSounds.add(new SleepSoundModel(getString(2131951951), "Nature",
                        2131231695, "heavy_rain2_wave", sleepSetting.getGoBedTime(),
                        sleepSetting.getSleep_sound_timer(), false, "#Nature  #Rain"));
                break;
            // Six entries, each with category "White music", in the same order as the White music
            // block of the All branch.
            case "White music":
                sleepSounds.add(new SleepSoundModel(getString(2131951709), "White music",
                        2131231691, "alpha_wave", sleepSetting.getGoBedTime(),
                        sleepSetting.getSleep_sound_timer(), false, "#White Music  #Wave"));
                sleepSounds.add(new SleepSoundModel(getString(2131951726), "White music",
                        2131231700, "beta_wave", sleepSetting.getGoBedTime(),
                        sleepSetting.getSleep_sound_timer(), false, "#White Music  #BetaWave"));
                sleepSounds.add(new SleepSoundModel(getString(2131951734), "White music",
                        2131231692, "brain_wave", sleepSetting.getGoBedTime(),
                        sleepSetting.getSleep_sound_timer(), false, "#White Music  #Brain"));
                sleepSounds.add(new SleepSoundModel(getString(2131951949), "White music",
                        2131231696, "heartbeat_wave", sleepSetting.getGoBedTime(),
                        sleepSetting.getSleep_sound_timer(), false, "#White Music  #Wave"));
                sleepSounds.add(new SleepSoundModel(getString(2131951962), "White music",
                        2131231699, "light_white_noise_wave", sleepSetting.getGoBedTime(),
                        sleepSetting.getSleep_sound_timer(), false, "#White Music  #Light Wave"));
                sleepSounds.add(new SleepSoundModel(getString(2131952482), "White music",
                        2131231712, "white_noise_wave", sleepSetting.getGoBedTime(),
                        sleepSetting.getSleep_sound_timer(), false, "#White Music  #Noise"));
                break;
            // Joins four groups in this order: Nature 7, Meditation 4, White music 6 and ASMR 7,
            // for 24 entries. Each entry keeps its group name as its category, not "All".
            case "All":
                sleepSounds.add(new SleepSoundModel(getString(2131952205), "Nature",
                        2131231705, "slighty_rain_wave", sleepSetting.getGoBedTime(),
                        sleepSetting.getSleep_sound_timer(), false, "#Nature  #Rain"));
                sleepSounds.add(new SleepSoundModel(getString(2131951828), "Nature", 2131231694,
                        "fireplace_wave", sleepSetting.getGoBedTime(), sleepSetting.getSleep_sound_timer(), false,
                        "#Nature  #Fire"));
                sleepSounds.add(new SleepSoundModel(getString(2131952454), "Nature", 2131231711,
                        "wave_wave", sleepSetting.getGoBedTime(), sleepSetting.getSleep_sound_timer(), false,
                        "#Nature  #Wave"));
                sleepSounds.add(new SleepSoundModel(getString(2131952058), "Nature",
                        2131231701, "moderate_rain_wave", sleepSetting.getGoBedTime(),
                        sleepSetting.getSleep_sound_timer(), false, "#Nature  #Rain"));
                sleepSounds.add(new SleepSoundModel(getString(2131952181), "Nature",
                        2131231704, "river_in_the_forest_wave",
                        sleepSetting.getGoBedTime(), sleepSetting.getSleep_sound_timer(), false, "#Nature  #Forest"));
                sleepSounds.add(new SleepSoundModel(getString(2131951950), "Nature",
                        2131231697, "heavy_rain_wave", sleepSetting.getGoBedTime(),
                        sleepSetting.getSleep_sound_timer(), false, "#Nature  #Rain"));
                sleepSounds.add(new SleepSoundModel(getString(2131951951), "Nature",
                        2131231695, "heavy_rain2_wave", sleepSetting.getGoBedTime(),
                        sleepSetting.getSleep_sound_timer(), false, "#Nature  #Rain"));
                // The Meditation entries start here, in the same order as in the Meditation case.
                sleepSounds.add(new SleepSoundModel(getString(2131952222), "Meditation",
                        2131231708, "temple_bell_wave",
                        sleepSetting.getGoBedTime(), sleepSetting.getSleep_sound_timer(), false, "#Maditation  #Bell"));
                sleepSounds.add(new SleepSoundModel(getString(2131952484), "Meditation",
                        2131231713, "wind_chimes_wave",
                        sleepSetting.getGoBedTime(), sleepSetting.getSleep_sound_timer(), false, "#Maditation  #Wind"));
                sleepSounds.add(new SleepSoundModel(getString(2131952489), "Meditation", 2131231714,
                        "zen_wave", sleepSetting.getGoBedTime(), sleepSetting.getSleep_sound_timer(), false,
                        "#Maditation  #Wave"));
                // "light_white_noise_wave" appears twice in this branch, here as Meditation and
                // again below as White music, with different numeric arguments, so the list holds
                // two rows for that sound name.
                sleepSounds.add(new SleepSoundModel(getString(2131951962), "Meditation",
                        2131231698, "light_white_noise_wave",
                        sleepSetting.getGoBedTime(), sleepSetting.getSleep_sound_timer(), false,
                        "#Maditation  #Noise"));
                // The White music entries start here, in the same order as in the White music
                // case.
                sleepSounds.add(new SleepSoundModel(getString(2131951709), "White music",
                        2131231691, "alpha_wave", sleepSetting.getGoBedTime(),
                        sleepSetting.getSleep_sound_timer(), false, "#White Music  #Wave"));
                sleepSounds.add(new SleepSoundModel(getString(2131951726), "White music",
                        2131231700, "beta_wave", sleepSetting.getGoBedTime(),
                        sleepSetting.getSleep_sound_timer(), false, "#White Music  #BetaWave"));
                sleepSounds.add(new SleepSoundModel(getString(2131951734), "White music",
                        2131231692, "brain_wave", sleepSetting.getGoBedTime(),
                        sleepSetting.getSleep_sound_timer(), false, "#White Music  #Brain"));
                sleepSounds.add(new SleepSoundModel(getString(2131951949), "White music",
                        2131231696, "heartbeat_wave", sleepSetting.getGoBedTime(),
                        sleepSetting.getSleep_sound_timer(), false, "#White Music  #Wave"));
                sleepSounds.add(new SleepSoundModel(getString(2131951962), "White music",
                        2131231699, "light_white_noise_wave", sleepSetting.getGoBedTime(),
                        sleepSetting.getSleep_sound_timer(), false, "#White Music  #Light Wave"));
                sleepSounds.add(new SleepSoundModel(getString(2131952482), "White music",
                        2131231712, "white_noise_wave", sleepSetting.getGoBedTime(),
                        sleepSetting.getSleep_sound_timer(), false, "#White Music  #Noise"));
                // The ASMR entries start here, in the same order as in the ASMR case.
                sleepSounds.add(new SleepSoundModel(getString(2131952206), "ASMR",
                        2131231706, "slighty_rain_wave", sleepSetting.getGoBedTime(),
                        sleepSetting.getSleep_sound_timer(), false, "#ASMR  #Bath"));
                sleepSounds.add(new SleepSoundModel(getString(2131952440), "ASMR", 2131231709,
                        "type_the_keyboard_wave", sleepSetting.getGoBedTime(),
                        sleepSetting.getSleep_sound_timer(), false, "#ASMR  #Typing"));
                sleepSounds.add(new SleepSoundModel(getString(2131952217), "ASMR", 2131231707,
                        "temple_bell_wave", sleepSetting.getGoBedTime(), sleepSetting.getSleep_sound_timer(), false, "#ASMR  #Tea"));
                sleepSounds.add(new SleepSoundModel(getString(2131952179), "ASMR",
                        2131231703, "relaxing_bath_wave", sleepSetting.getGoBedTime(),
                        sleepSetting.getSleep_sound_timer(), false, "#ASMR  #Relaxing"));
                sleepSounds.add(new SleepSoundModel(getString(2131952441), "ASMR", 2131231710,
                        "typewriter_wave", sleepSetting.getGoBedTime(), sleepSetting.getSleep_sound_timer(), false, "#ASMR  #TypeWriter"));
                sleepSounds.add(new SleepSoundModel(getString(2131951754), "ASMR", 2131231693,
                        "wind_chimes_wave", sleepSetting.getGoBedTime(), sleepSetting.getSleep_sound_timer(), false, "#ASMR  #Color Book"));
                sleepSounds.add(new SleepSoundModel(getString(2131952161), "ASMR", 2131231702,
                        "pencil_wave", sleepSetting.getGoBedTime(), sleepSetting.getSleep_sound_timer(), false, "#ASMR  #Pensil"));
                break;

            // Seven entries, each with category "ASMR".
            case "ASMR":
                sleepSounds.add(new SleepSoundModel(getString(2131952206), "ASMR",
                        2131231706, "slighty_rain_wave", sleepSetting.getGoBedTime(),
                        sleepSetting.getSleep_sound_timer(), false, "#ASMR  #Bath"));
                sleepSounds.add(new SleepSoundModel(getString(2131952440), "ASMR", 2131231709,
                        "type_the_keyboard_wave", sleepSetting.getGoBedTime(),
                        sleepSetting.getSleep_sound_timer(), false, "#ASMR  #Typing"));
                sleepSounds.add(new SleepSoundModel(getString(2131952217), "ASMR", 2131231707,
                        "temple_bell_wave", sleepSetting.getGoBedTime(), sleepSetting.getSleep_sound_timer(), false, "#ASMR  #Tea"));
                sleepSounds.add(new SleepSoundModel(getString(2131952179), "ASMR",
                        2131231703, "relaxing_bath_wave", sleepSetting.getGoBedTime(),
                        sleepSetting.getSleep_sound_timer(), false, "#ASMR  #Relaxing"));
                sleepSounds.add(new SleepSoundModel(getString(2131952441), "ASMR", 2131231710,
                        "typewriter_wave", sleepSetting.getGoBedTime(), sleepSetting.getSleep_sound_timer(), false, "#ASMR  #TypeWriter"));
                sleepSounds.add(new SleepSoundModel(getString(2131951754), "ASMR", 2131231693,
                        "wind_chimes_wave", sleepSetting.getGoBedTime(), sleepSetting.getSleep_sound_timer(), false, "#ASMR  #Color Book"));
                sleepSounds.add(new SleepSoundModel(getString(2131952161), "ASMR", 2131231702,
                        "pencil_wave", sleepSetting.getGoBedTime(), sleepSetting.getSleep_sound_timer(), false, "#ASMR  #Pensil"));
                break;
            // Four entries, each with category "Meditation".
            case "Meditation":
                sleepSounds.add(new SleepSoundModel(getString(2131952222), "Meditation",
                        2131231708, "temple_bell_wave",
                        sleepSetting.getGoBedTime(), sleepSetting.getSleep_sound_timer(), false, "#Maditation  #Bell"));
                sleepSounds.add(new SleepSoundModel(getString(2131952484), "Meditation",
                        2131231713, "wind_chimes_wave",
                        sleepSetting.getGoBedTime(), sleepSetting.getSleep_sound_timer(), false, "#Maditation  #Wind"));
                sleepSounds.add(new SleepSoundModel(getString(2131952489), "Meditation", 2131231714,
                        "zen_wave", sleepSetting.getGoBedTime(), sleepSetting.getSleep_sound_timer(), false,
                        "#Maditation  #Wave"));
                sleepSounds.add(new SleepSoundModel(getString(2131951963), "Meditation",
                        2131231698, "light_white_noise_wave",
                        sleepSetting.getGoBedTime(), sleepSetting.getSleep_sound_timer(), false,
                        "#Maditation  #Noise"));
                break;
        }

        // Vertical dividers between rows, with the same dimension used as the start and end inset.
        MaterialDividerItemDecoration itemDecoration = new MaterialDividerItemDecoration(
                binding.getRoot().getContext(), MaterialDividerItemDecoration.VERTICAL);
        itemDecoration.setDividerInsetStart((int) getResources().getDimension(2131165199));
        itemDecoration.setDividerInsetEnd((int) getResources().getDimension(2131165199));
        itemDecoration.setDividerColor(binding.getRoot().getContext().getColor(2131100586));
        // No divider is drawn under the final row.
        itemDecoration.setLastItemDecorated(false);
        // addItemDecoration adds to any earlier decorations. Here it always runs on the
        // RecyclerView just inflated in onCreateView, so each view holds only one of them.
        binding.rvAlarmList.addItemDecoration(itemDecoration);
        // The adapter goes in last, once sleepSounds is filled and the decoration is in place.
        setupAdapter();
    }
}
