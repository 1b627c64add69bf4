/*
 * Bundles the root and seven views of the sleep-tracking screen: a clock, a timer text, a sound
 * card with its image and name, a play icon and an end-tracking card. The class has only a
 * constructor and getRoot, so whoever builds it must already hold each view. Nothing here checks
 * that the views belong to one tree.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for R.layout.activity_sleep_traking, built by SleepTrakingActivity.onCreate.
 */
public final class ActivitySleepTrakingBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final MaterialCardView cardSound;
    public final AppCompatImageView ivPlay;
    public final AppCompatImageView ivSoundImg;
    /**
     * Despite its prefix this is a MaterialCardView, so only card and view methods apply, not text
     * setters.
     */
    public final MaterialCardView tvEndTracking;
    public final AppCompatTextView tvSleepSound;
    public final AppCompatTextView tvSleepTimer;
    /**
     * A TextClock refreshes its own text from the system clock, so it needs no timer from the
     * caller.
     */
    public final TextClock tvTime;

    public ActivitySleepTrakingBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView cardSound,
            @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView ivSoundImg,
            @NonNull MaterialCardView tvEndTracking, @NonNull AppCompatTextView tvSleepSound,
            @NonNull AppCompatTextView tvSleepTimer, @NonNull TextClock tvTime) {
        this.rootView = rootView;
        this.cardSound = cardSound;
        this.ivPlay = ivPlay;
        this.ivSoundImg = ivSoundImg;
        this.tvEndTracking = tvEndTracking;
        this.tvSleepSound = tvSleepSound;
        this.tvSleepTimer = tvSleepTimer;
        this.tvTime = tvTime;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
