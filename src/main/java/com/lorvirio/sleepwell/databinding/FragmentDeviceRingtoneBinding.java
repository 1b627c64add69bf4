package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Only the RecyclerView is kept as a field on this binding.
 */
public final class FragmentDeviceRingtoneBinding implements ViewBinding {
    /**
     * The recycler view is assigned here and never reassigned.
     */
    public FragmentDeviceRingtoneBinding(@NonNull RelativeLayout rootView,
        @NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
    
    @NonNull
    public final RecyclerView recyclerView;
}
