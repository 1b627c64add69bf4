/*
 * inflate builds activity_preview_qr_code and collects the Ready card, a linear progress bar and
 * two text views by ID. It hands them with the root to the constructor. Lookups run in a fixed
 * order, and the first null one breaks out of the labelled block to a NullPointerException naming
 * that view, so inflate returns only complete bindings.
 */
package com.lorvirio.sleepwell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lorvirio.sleepwell.R;

/**
 * Views of the QR mission's first screen, which names the code to scan (activity_preview_qr_code).
 */
public final class ActivityPreviewQrCodeBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final MaterialCardView btnReady;
    public final LinearProgressIndicator progressBar;
    public final AppCompatTextView tvExitPreview;
    public final AppCompatTextView tvQrTitle;

    public ActivityPreviewQrCodeBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView btnReady,
            @NonNull LinearProgressIndicator progressBar, @NonNull AppCompatTextView tvExitPreview,
            @NonNull AppCompatTextView tvQrTitle) {
        this.rootView = rootView;
        this.btnReady = btnReady;
        this.progressBar = progressBar;
        this.tvExitPreview = tvExitPreview;
        this.tvQrTitle = tvQrTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPreviewQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_preview_qr_code, null, false);
        int id;
        // id is assigned before each lookup so that after a break it still holds the ID that
        // failed. Definite assignment accepts the read at the throw because every break follows an
        // assignment.
        missingId:
        {
            id = R.id.btnReady;
            MaterialCardView btnReady = ViewBindings.findChildViewById(root, id);
            if (btnReady == null) break missingId;
            id = R.id.progressBar;
            // findChildViewById casts to the declared type without checking, so a different view
            // class under R.id.progressBar throws ClassCastException here instead of yielding
            // null.
            LinearProgressIndicator progressBar = ViewBindings.findChildViewById(root, id);
            if (progressBar == null) break missingId;
            id = R.id.tvExitPreview;
            AppCompatTextView tvExitPreview = ViewBindings.findChildViewById(root, id);
            if (tvExitPreview == null) break missingId;
            id = R.id.tvQrTitle;
            AppCompatTextView tvQrTitle = ViewBindings.findChildViewById(root, id);
            if (tvQrTitle == null) break missingId;
            // The root cast throws ClassCastException if the layout's top-level view is not a
            // RelativeLayout.
            return new ActivityPreviewQrCodeBinding((RelativeLayout) root, btnReady, progressBar,
                    tvExitPreview, tvQrTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
