/*
 * Screen for bedtime and sleep sound settings, all kept in one SleepSoundModel stored as JSON in
 * the sleepSound preference. onCreateView builds the binding. onViewCreated then loads the saved
 * model into goBedTime, sleepSoundTimer and sleepSoundModel, shows them, and attaches the numbered
 * listener classes. Those listeners edit the public fields directly and write the model back.
 * Returning from SleepSoundActivity with RESULT_OK reloads the model.
 */
package com.lorvirio.sleepwell.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.databinding.FragmentSleepBinding;
import com.lorvirio.sleepwell.ringtone.model.SleepSoundModel;
import com.lorvirio.sleepwell.utils.Utility;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SleepFragment extends Fragment {
    /**
     * Set in onCreateView and used by loadSleepSound, updateTimeViews and the listeners that
     * change labels, so those must run only after the view is created.
     */
    public FragmentSleepBinding binding;
    /**
     * Bedtime in epoch milliseconds; it stays 0 until a saved model supplies a value.
     */
    public long goBedTime = 0;
    /**
     * Label of the chosen sound timer; "5 minutes" is the default when nothing is saved or the
     * saved label is empty.
     */
    public String sleepSoundTimer = "5 minutes";
    /**
     * Working bedtime while the bedtime dialog is open: SleepFragment$2 seeds it from goBedTime,
     * SleepFragment$11 updates it, and SleepFragment$12 copies it into goBedTime on Save.
     */
    public long selectedBedTime = 0;
    /**
     * The object the listeners change and reserialise; each loadSleepSound call replaces it with a
     * newly parsed instance.
     */
    public SleepSoundModel sleepSoundModel;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sleep, container, false);
        // Every required child view must be present; the first missing one is reported below
        int id = R.id.btnAnalyze;
        MaterialCardView btnAnalyze = (MaterialCardView) ViewBindings.findChildViewById(view, id);
        if (btnAnalyze != null) {
            id = R.id.cardBedReminder;
            MaterialCardView cardBedReminder = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (cardBedReminder != null) {
                id = R.id.cardSleepSound;
                MaterialCardView cardSleepSound = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                if (cardSleepSound != null) {
                    id = R.id.cardSoundTimer;
                    MaterialCardView cardSoundTimer = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                    if (cardSoundTimer != null) {
                        id = R.id.iv1;
                        // iv1, iv2, the Lottie view and the title are only checked for presence
                        // and are not passed to the binding.
                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.iv2;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.lotti;
                                if ((LottieAnimationView) ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.swAlarmOn;
                                    MaterialSwitch swAlarmOn = (MaterialSwitch) ViewBindings.findChildViewById(view, id);
                                    if (swAlarmOn != null) {
                                        id = R.id.tvSleepSound;
                                        AppCompatTextView tvSleepSound = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (tvSleepSound != null) {
                                            id = R.id.tvSoundTimer;
                                            AppCompatTextView tvSoundTimer = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                            if (tvSoundTimer != null) {
                                                id = R.id.tvTime;
                                                AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                if (tvTime != null) {
                                                    id = R.id.tvTimeAMPM;
                                                    AppCompatTextView tvTimeAMPM = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvTimeAMPM != null) {
                                                        id = R.id.tvTitle;
                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                            // The root is cast to RelativeLayout, so
                                                            // fragment_sleep's root view must be one.
                                                            RelativeLayout layout = (RelativeLayout) view;
                                                            binding = new FragmentSleepBinding(layout, btnAnalyze, cardBedReminder,
                                                                    cardSleepSound, cardSoundTimer, swAlarmOn, tvSleepSound,
                                                                    tvSoundTimer, tvTime, tvTimeAMPM);
                                                            return layout;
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
        }
        // id still holds the last id tried, so the message names the first view that was not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Parses the sleepSound preference through the SleepFragment$6 type token and copies bedtime,
     * timer, tone name and switch state out of it; when parsing yields null the fields keep their
     * current values.
     */
    public final void loadSleepSound() {
        Type type = new SleepFragment$6().getType();
        sleepSoundModel = new Gson().fromJson(App.instance.getStringPref("sleepSound"), type);
        if (sleepSoundModel != null) {
            goBedTime = sleepSoundModel.getGoBedTime();
            sleepSoundTimer = sleepSoundModel.getSleep_sound_timer();
            binding.tvSleepSound.setText(sleepSoundModel.getToneName());
            // On the first call from onViewCreated the switch listener is not yet attached, so
            // this does not save; on a later call from onActivityResult a state change fires
            // SleepFragment$1, which writes the model again.
            binding.swAlarmOn.setChecked(sleepSoundModel.isOn());
            if (sleepSoundTimer.equals("")) sleepSoundTimer = "5 minutes";
        }
    }

    /**
     * Shows goBedTime as a time from Utility.formatTime plus a separate AM/PM marker from the "a"
     * pattern in the default locale; callers set goBedTime before calling.
     */
    public final void updateTimeViews() {
        binding.tvTime.setText(Utility.formatTime(new Date(goBedTime)));
        binding.tvTimeAMPM.setText(new SimpleDateFormat("a", Locale.getDefault()).format(new Date(goBedTime)));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading comes before display, and the listeners are attached last, so setChecked during
        // loading does not trigger SleepFragment$1.
        loadSleepSound();
        updateTimeViews();
        // Shows either the saved label or the default, since loadSleepSound has already filled
        // sleepSoundTimer.
        binding.tvSoundTimer.setText(sleepSoundTimer);
        binding.swAlarmOn.setOnCheckedChangeListener(new SleepFragment$1(this));
        binding.cardBedReminder.setOnClickListener(new SleepFragment$2(this));
        binding.cardSoundTimer.setOnClickListener(new SleepFragment$3(this));
        binding.cardSleepSound.setOnClickListener(new SleepFragment$4(this));
        binding.btnAnalyze.setOnClickListener(new SleepFragment$5(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001: a sleep sound was picked in SleepSoundActivity
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            loadSleepSound();
        }
    }
}
