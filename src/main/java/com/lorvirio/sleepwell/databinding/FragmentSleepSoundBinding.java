/*
 * Pairs the sleep-sound fragment's root RelativeLayout with its list view, both handed to the
 * constructor with no lookup here.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentSleepSoundBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    
    /**
     * Named rvAlarmList rather than recyclerView, unlike the other list fragments in this package.
     */
    @NonNull
    public final RecyclerView rvAlarmList;
        
    public FragmentSleepSoundBinding(
        @NonNull RelativeLayout rootView,
        @NonNull RecyclerView rvAlarmList
    ) {
        this.rootView = rootView;
        this.rvAlarmList = rvAlarmList;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
