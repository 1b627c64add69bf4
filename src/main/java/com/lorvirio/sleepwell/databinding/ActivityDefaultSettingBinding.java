/*
 * Keeps typed references to three cards for mission, snooze and sound, their matching text views,
 * and the back card. The constructor assigns each argument to its final field without checks, and
 * getRoot returns the RelativeLayout it was given, so the caller supplies an already-inflated tree
 * whose views match these types.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for R.layout.activity_default_setting, built by DefaultSettingActivity.onCreate.
 */
public final class ActivityDefaultSettingBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final MaterialCardView cardMission;
    public final MaterialCardView cardSnooze;
    public final MaterialCardView cardSound;
    public final MaterialCardView ivBack;
    public final AppCompatTextView tvMission;
    public final AppCompatTextView tvSnooze;
    public final AppCompatTextView tvSound;

    /**
     * The cards and the text views each share one type, so arguments passed out of order, such as
     * tvSnooze where tvMission belongs, compile and bind the wrong view.
     */
    public ActivityDefaultSettingBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialCardView cardMission, @NonNull MaterialCardView cardSnooze,
            @NonNull MaterialCardView cardSound, @NonNull MaterialCardView ivBack,
            @NonNull AppCompatTextView tvMission, @NonNull AppCompatTextView tvSnooze,
            @NonNull AppCompatTextView tvSound) {
        this.rootView = rootView;
        this.cardMission = cardMission;
        this.cardSnooze = cardSnooze;
        this.cardSound = cardSound;
        this.ivBack = ivBack;
        this.tvMission = tvMission;
        this.tvSnooze = tvSnooze;
        this.tvSound = tvSound;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
