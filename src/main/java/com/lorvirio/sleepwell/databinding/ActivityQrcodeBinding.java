package com.lorvirio.sleepwell.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Unlike most bindings here, the root is a LinearLayoutCompat, so getRoot returns that type.
 */
public final class ActivityQrcodeBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final FrameLayout frameLayout;
    public final LinearProgressIndicator progressIndicator;

    /**
     * frameLayout and the progress bar must be non-null children of the same root.
     */
    public ActivityQrcodeBinding (@NonNull LinearLayoutCompat rootView,
                                   @NonNull FrameLayout frameLayout,
                                   @NonNull LinearProgressIndicator progressIndicator) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.progressIndicator = progressIndicator;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
