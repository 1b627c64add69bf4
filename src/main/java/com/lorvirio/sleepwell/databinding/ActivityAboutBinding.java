/*
 * Holds a root RelativeLayout with one card and one text view, all set once in the constructor and
 * read through public final fields, with getRoot returning the root to show as content.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivityAboutBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final MaterialCardView cardView;
    public final AppCompatTextView textView;

    public ActivityAboutBinding (@NonNull RelativeLayout rootView, @NonNull MaterialCardView cardView,
                                  @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
