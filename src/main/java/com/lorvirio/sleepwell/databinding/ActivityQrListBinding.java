/*
 * Inflates the QR/barcode setup layout and binds six views under a RelativeLayout root. inflate
 * walks a fixed id array and throws on the first absent view, naming it. It then casts each found
 * view by its array index into the constructor. The array order and the index casts are the only
 * link between an id and its field.
 */
package com.lorvirio.sleepwell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvirio.sleepwell.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for the QR/barcode mission setup: the registered codes, the card that registers a new
 * one, the no-data block, and the back, preview and complete buttons.
 */
public final class ActivityQrListBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final MaterialCardView btnComplete;
    public final MaterialCardView btnPreview;
    public final MaterialCardView cardCreateNew;
    public final MaterialCardView ivBack;
    /**
     * Bound as a LinearLayoutCompat container rather than a single text view.
     */
    public final LinearLayoutCompat relNoData;
    public final RecyclerView rvList;

    public ActivityQrListBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView btnComplete,
                                 @NonNull MaterialCardView btnPreview, @NonNull MaterialCardView cardCreateNew,
                                 @NonNull MaterialCardView ivBack, @NonNull LinearLayoutCompat relNoData,
                                 @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.btnComplete = btnComplete;
        this.btnPreview = btnPreview;
        this.cardCreateNew = cardCreateNew;
        this.ivBack = ivBack;
        this.relNoData = relNoData;
        this.rvList = rvList;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates activity_qr_list without a parent and looks up each bound view; the first one
     * missing is named in the exception.
     */
    @NonNull
    public static ActivityQrListBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: there is no parent, so the caller attaches the returned root.
        View root = inflater.inflate(R.layout.activity_qr_list, null, false);
        // Index i here must match the cast at views[i] below. For example, index 4 is
        // R.id.relNoData, cast to LinearLayoutCompat, and index 5 is R.id.rvList, cast to
        // RecyclerView.
        int[] ids = {R.id.btnComplete, R.id.btnPreview, R.id.cardCreateNew, R.id.ivBack, R.id.relNoData, R.id.rvList};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // Stops at the first absent id. With cardCreateNew absent, i is 2 and the message
                // ends in id/cardCreateNew.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // A view that exists under an id but has a different type fails on its cast here with
        // ClassCastException.
        return new ActivityQrListBinding((RelativeLayout) root, (MaterialCardView) views[0], (MaterialCardView) views[1],
                (MaterialCardView) views[2], (MaterialCardView) views[3], (LinearLayoutCompat) views[4],
                (RecyclerView) views[5]);
    }
}
