package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Keeps the music fragment's card, linear container and RecyclerView.
 */
public final class FragmentMusicBinding implements ViewBinding {
    /**
     * Assigns the three child views. No root layout field exists on this binding.
     */
    public FragmentMusicBinding(@NonNull RelativeLayout rootView,
        @NonNull MaterialCardView cardView, @NonNull LinearLayoutCompat linearLayout,
        @NonNull RecyclerView recyclerView) {
        this.cardView = cardView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
    }
    
    @NonNull
    public final MaterialCardView cardView;
        
    @NonNull
    public final LinearLayoutCompat linearLayout;
        
    @NonNull
    public final RecyclerView recyclerView;
}
