/*
 * Holds a root RelativeLayout, a progress indicator, and a title and a value text view, all set
 * once by the constructor. It matches the shake and squat preview bindings field for field.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivityPreviewStepCountBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final LinearProgressIndicator progressIndicator;
    public final AppCompatTextView textTitle;
    public final AppCompatTextView textValue;

    public ActivityPreviewStepCountBinding (@NonNull RelativeLayout rootView,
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
