package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Only the RecyclerView of the morning-feel fragment is stored here.
 */
public final class FragmentMorningFeelBinding implements ViewBinding {
    /**
     * The RecyclerView is the one field this constructor assigns.
     */
    public FragmentMorningFeelBinding(@NonNull RelativeLayout rootView,
        @NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
    
    @NonNull
    public final RecyclerView recyclerView;
}
