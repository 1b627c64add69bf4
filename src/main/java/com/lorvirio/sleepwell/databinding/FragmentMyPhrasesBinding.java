/*
 * Stores the four views given to the constructor without inflating or finding anything. Showing or
 * hiding the no-data block against the list is left to the code using these fields.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the phrases fragment's root layout, its "create new" card, the no-data block and the
 * RecyclerView.
 */
public final class FragmentMyPhrasesBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    
    @NonNull
    public final MaterialCardView cardCreateNew;
        
    /**
     * The no-data block is a LinearLayoutCompat; this class never changes its visibility.
     */
    @NonNull
    public final LinearLayoutCompat relNoData;
        
    @NonNull
    public final RecyclerView recyclerView;
        
    public FragmentMyPhrasesBinding(
        @NonNull RelativeLayout rootView,
        @NonNull MaterialCardView cardCreateNew,
        @NonNull LinearLayoutCompat relNoData,
        @NonNull RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.cardCreateNew = cardCreateNew;
        this.relNoData = relNoData;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Same object as the public rootView field.
        return rootView;
    }
}
