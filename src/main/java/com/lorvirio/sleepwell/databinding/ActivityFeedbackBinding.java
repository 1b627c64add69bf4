package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for the feedback screen: a card, a submit card, a list and a text input under one root.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final MaterialCardView cardView;
    public final MaterialCardView cardSubmit;
    public final RecyclerView recyclerView;
    public final AppCompatEditText editText;

    /**
     * cardView and cardSubmit share a type, so swapping the two arguments still compiles but wires
     * the wrong card.
     */
    public ActivityFeedbackBinding (@NonNull RelativeLayout rootView, @NonNull MaterialCardView cardView,
                                     @NonNull MaterialCardView cardSubmit, @NonNull RecyclerView recyclerView,
                                     @NonNull AppCompatEditText editText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.cardSubmit = cardSubmit;
        this.recyclerView = recyclerView;
        this.editText = editText;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
