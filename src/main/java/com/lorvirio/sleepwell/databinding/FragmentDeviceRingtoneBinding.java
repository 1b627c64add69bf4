/*
 * Both views arrive through the constructor because nothing here inflates or finds them. The
 * fields come after the constructor in the source but are still final and set once.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the device ringtone fragment's root and its RecyclerView.
 */
public final class FragmentDeviceRingtoneBinding implements ViewBinding {
    public FragmentDeviceRingtoneBinding(@NonNull RelativeLayout rootView,
        @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }
    
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Same object as the public rootView field.
        return rootView;
    }
}
