/*
 * Pairs the ringtone fragment's root RelativeLayout with its RecyclerView, both handed to the
 * constructor; the class neither inflates nor looks them up.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentAlarmyRingtoneBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    
    @NonNull
    public final RecyclerView recyclerView;
        
    public FragmentAlarmyRingtoneBinding(
        @NonNull RelativeLayout rootView,
        @NonNull RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Same object as the public rootView field.
        return rootView;
    }
}
