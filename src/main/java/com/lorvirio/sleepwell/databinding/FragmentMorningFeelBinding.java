/*
 * The root and RecyclerView are stored exactly as handed to the constructor. The root is private,
 * so it is reachable only through getRoot.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Only the RecyclerView of the morning-feel fragment is stored here, with the root.
 */
public final class FragmentMorningFeelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvMorningFeel;

    public FragmentMorningFeelBinding(@NonNull RelativeLayout rootView,
        @NonNull RecyclerView rvMorningFeel) {
        this.rootView = rootView;
        // The list is named rvMorningFeel, and nothing in this class checks it for null.
        this.rvMorningFeel = rvMorningFeel;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
