/*
 * inflate builds activity_qrcode, whose root is a LinearLayoutCompat rather than a RelativeLayout.
 * It finds a FrameLayout and a progress indicator by ID and wraps them with the root. The first
 * missing view raises a NullPointerException with its resource name.
 */
package com.lorvirio.sleepwell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvirio.sleepwell.R;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivityQrcodeBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final FrameLayout frameLayout;
    public final LinearProgressIndicator progressIndicator;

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

    @NonNull
    public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is not attached anywhere, and its XML layout parameters are
        // not applied.
        View root = inflater.inflate(R.layout.activity_qrcode, null, false);
        int id;
        missingId:
        {
            // The field frameLayout is found under fragment_container, and progressIndicator under
            // progressBar. Only the R.id constants decide the match.
            id = R.id.fragment_container;
            FrameLayout frameLayout = ViewBindings.findChildViewById(root, id);
            if (frameLayout == null) break missingId;
            id = R.id.progressBar;
            LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(root, id);
            if (progressIndicator == null) break missingId;
            // The cast throws ClassCastException if the layout's top-level view is not a
            // LinearLayoutCompat.
            return new ActivityQrcodeBinding((LinearLayoutCompat) root, frameLayout, progressIndicator);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
