/*
 * Holds direct references to the alarm settings screen's views, so callers reach them as fields
 * instead of by id lookup. The constructor only stores the views it is given; nothing here
 * inflates the layout or checks that any view exists, so whoever builds it must pass the matching
 * views.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Binding for R.layout.activity_alarm_setting, built by AlarmSettingActivity.onCreate.
 */
public final class ActivityAlarmSettingBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final MaterialCardView cardDefaultAlarm;
    public final MaterialCardView ivBack;
    public final MaterialSwitch swShowNextAlarm;
    public final MaterialSwitch swSortByFirst;
    public final MaterialSwitch swUninstall;

    public ActivityAlarmSettingBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialCardView cardDefaultAlarm, @NonNull MaterialCardView ivBack,
            @NonNull MaterialSwitch swShowNextAlarm, @NonNull MaterialSwitch swSortByFirst,
            @NonNull MaterialSwitch swUninstall) {
        this.rootView = rootView;
        this.cardDefaultAlarm = cardDefaultAlarm;
        this.ivBack = ivBack;
        this.swShowNextAlarm = swShowNextAlarm;
        this.swSortByFirst = swSortByFirst;
        this.swUninstall = swUninstall;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
