/*
 * Keeps a root RelativeLayout, a linear progress indicator and two text views. They are assigned
 * once in the constructor without checks and exposed as final fields.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivityPreviewSquatBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final LinearProgressIndicator progressIndicator;
    public final AppCompatTextView textTitle;
    public final AppCompatTextView textValue;

    /**
     * textTitle and textValue have the same type, so the compiler cannot catch them being passed
     * in the wrong order.
     */
    public ActivityPreviewSquatBinding (@NonNull RelativeLayout rootView,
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
