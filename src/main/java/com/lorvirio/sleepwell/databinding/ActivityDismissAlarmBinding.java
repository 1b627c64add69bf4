/*
 * Exposes the dismiss-alarm screen's views as final fields: the back card, cards for dismiss and
 * mission limits, a mute switch and three text views. Nothing here reads or writes settings; the
 * constructor only stores the views it receives, and getRoot returns the root RelativeLayout.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Binding for R.layout.activity_dismiss_alarm, built by DismissAlarmActivity.onCreate.
 */
public final class ActivityDismissAlarmBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final MaterialCardView cardAlarmDismiss;
    public final MaterialCardView cardMissionLimit;
    public final MaterialCardView cardMuteMissionLimit;
    public final MaterialCardView ivBack;
    public final MaterialSwitch swMuteDuring;
    /**
     * tvMuteTimeLimit, tvTimeLimit and tvdismissAlarmTime are all AppCompatTextView, so the
     * compiler cannot catch a swap between them in the constructor call.
     */
    public final AppCompatTextView tvMuteTimeLimit;
    public final AppCompatTextView tvTimeLimit;
    public final AppCompatTextView tvdismissAlarmTime;

    public ActivityDismissAlarmBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialCardView cardAlarmDismiss, @NonNull MaterialCardView cardMissionLimit,
            @NonNull MaterialCardView cardMuteMissionLimit, @NonNull MaterialCardView ivBack,
            @NonNull MaterialSwitch swMuteDuring, @NonNull AppCompatTextView tvMuteTimeLimit,
            @NonNull AppCompatTextView tvTimeLimit, @NonNull AppCompatTextView tvdismissAlarmTime) {
        this.rootView = rootView;
        this.cardAlarmDismiss = cardAlarmDismiss;
        this.cardMissionLimit = cardMissionLimit;
        this.cardMuteMissionLimit = cardMuteMissionLimit;
        this.ivBack = ivBack;
        this.swMuteDuring = swMuteDuring;
        this.tvMuteTimeLimit = tvMuteTimeLimit;
        this.tvTimeLimit = tvTimeLimit;
        this.tvdismissAlarmTime = tvdismissAlarmTime;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
