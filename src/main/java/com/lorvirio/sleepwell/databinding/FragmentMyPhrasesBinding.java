package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the phrases fragment's root layout, card, linear container and RecyclerView.
 */
public final class FragmentMyPhrasesBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    
    @NonNull
    public final MaterialCardView cardView;
        
    @NonNull
    public final LinearLayoutCompat linearLayout;
        
    @NonNull
    public final RecyclerView recyclerView;
        
    /**
     * Each argument is stored in the field of the same role. All four are final and non-null.
     */
    public FragmentMyPhrasesBinding(
        @NonNull RelativeLayout rootView,
        @NonNull MaterialCardView cardView,
        @NonNull LinearLayoutCompat linearLayout,
        @NonNull RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
    }
}
