/*
 * Holds direct references to the views of the sleep screen's layout, so callers reach them as
 * typed fields instead of looking them up by id. The constructor sets every field once and all of
 * them are final, so each reference stays fixed for the life of the binding.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Binding for R.layout.fragment_sleep, built by SleepFragment.onCreateView.
 */
public final class FragmentSleepBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, as the ViewBinding contract expects.
     */
    private final RelativeLayout rootView;
    public final MaterialCardView btnAnalyze;
    public final MaterialCardView cardBedReminder;
    public final MaterialCardView cardSleepSound;
    public final MaterialCardView cardSoundTimer;
    public final MaterialSwitch swAlarmOn;
    public final AppCompatTextView tvSleepSound;
    public final AppCompatTextView tvSoundTimer;
    public final AppCompatTextView tvTime;
    public final AppCompatTextView tvTimeAMPM;

    public FragmentSleepBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView btnAnalyze,
            @NonNull MaterialCardView cardBedReminder, @NonNull MaterialCardView cardSleepSound,
            @NonNull MaterialCardView cardSoundTimer, @NonNull MaterialSwitch swAlarmOn,
            @NonNull AppCompatTextView tvSleepSound, @NonNull AppCompatTextView tvSoundTimer,
            @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTimeAMPM) {
        this.rootView = rootView;
        this.btnAnalyze = btnAnalyze;
        this.cardBedReminder = cardBedReminder;
        this.cardSleepSound = cardSleepSound;
        this.cardSoundTimer = cardSoundTimer;
        this.swAlarmOn = swAlarmOn;
        this.tvSleepSound = tvSleepSound;
        this.tvSoundTimer = tvSoundTimer;
        this.tvTime = tvTime;
        this.tvTimeAMPM = tvTimeAMPM;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, so callers get the root as that
     * class without a cast.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
