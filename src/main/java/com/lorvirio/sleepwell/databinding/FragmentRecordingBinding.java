/*
 * Keeps the recording fragment's root RelativeLayout, a card, a LinearLayoutCompat and a
 * RecyclerView, all supplied by the caller. No inflate or bind exists here, so nothing verifies
 * the views against a layout. The fields are declared after the constructor that sets them.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class FragmentRecordingBinding implements ViewBinding {
    public FragmentRecordingBinding(@NonNull RelativeLayout rootView,
        @NonNull MaterialCardView cardView, @NonNull LinearLayoutCompat linearLayout,
        @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
    }
    
    @NonNull
    public final RelativeLayout rootView;
        
    @NonNull
    public final MaterialCardView cardView;
        
    @NonNull
    public final LinearLayoutCompat linearLayout;
        
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Same object as the public rootView field.
        return rootView;
    }
}
