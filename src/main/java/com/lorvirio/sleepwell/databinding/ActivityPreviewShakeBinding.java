/*
 * Holds a root RelativeLayout, a linear progress indicator and two text views, all fixed at
 * construction. The field names and types match the squat and step-count preview bindings, so code
 * written against one reads the same on the others.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivityPreviewShakeBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final LinearProgressIndicator progressIndicator;
    public final AppCompatTextView textTitle;
    public final AppCompatTextView textValue;

    /**
     * The two text views share a type, so swapping textTitle and textValue still compiles.
     */
    public ActivityPreviewShakeBinding (@NonNull RelativeLayout rootView,
                                         @NonNull LinearProgressIndicator progressIndicator, @NonNull AppCompatTextView textTitle,
                                         @NonNull AppCompatTextView textValue) {
        this.rootView = rootView;
        this.progressIndicator = progressIndicator;
        this.textTitle = textTitle;
        this.textValue = textValue;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
