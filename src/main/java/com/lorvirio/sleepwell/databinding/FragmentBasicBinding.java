/*
 * Pairs the basic fragment's root RelativeLayout with its RecyclerView, both handed to the
 * constructor with no lookup here.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentBasicBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    
    @NonNull
    public final RecyclerView recyclerView;
        
    public FragmentBasicBinding(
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
