/*
 * Holds the alarm fragment's root RelativeLayout together with a card, a RecyclerView and a title
 * text, all passed in through the constructor. No inflate or bind is declared here, so finding the
 * views and null checks fall to whoever constructs it.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class FragmentAlarmBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    
    @NonNull
    public final MaterialCardView cardView;
        
    @NonNull
    public final RecyclerView recyclerView;
        
    @NonNull
    public final AppCompatTextView titleView;
        
    public FragmentAlarmBinding(
        @NonNull RelativeLayout rootView,
        @NonNull MaterialCardView cardView,
        @NonNull RecyclerView recyclerView,
        @NonNull AppCompatTextView titleView
    ) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Same object as the public rootView field.
        return rootView;
    }
}
