/*
 * inflate builds activity_select_sound and fetches the sound list, the shimmer placeholder, the ad
 * template and the Next card by ID, in constructor order. It stops with a NullPointerException at
 * the first view not found. On success the constructor stores them with the root in public final
 * fields, and getRoot supplies the view to show.
 */
package com.lorvirio.sleepwell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;
import com.lorvirio.sleepwell.R;

/**
 * Binding for sound selection: a list, the Next card, a native ad template and a shimmer
 * placeholder.
 */
public final class ActivitySelectSoundBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final MaterialCardView btnNext;
    public final TemplateView myTemplate;
    public final RecyclerView rvSound;
    public final ShimmerFrameLayout shimmerViewContainer;

    /**
     * Parameter order is rvSound, shimmerViewContainer, myTemplate, btnNext, not the field order.
     * It matches the language binding's constructor.
     */
    public ActivitySelectSoundBinding (@NonNull RelativeLayout rootView, @NonNull RecyclerView rvSound,
                                        @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TemplateView myTemplate,
                                        @NonNull MaterialCardView btnNext) {
        // Fields are assigned by name, so the differing parameter order does not change which view
        // lands in which field.
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.myTemplate = myTemplate;
        this.rvSound = rvSound;
        this.shimmerViewContainer = shimmerViewContainer;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectSoundBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the tree unattached and ignores the root's XML layout parameters,
        // so the caller must attach getRoot.
        View root = inflater.inflate(R.layout.activity_select_sound, null, false);
        int id;
        // id names the view being looked up, so the error below reports the first missing one.
        missingId: {
            // Example: if only my_template is absent, rvSound and shimmer_view_container are
            // found. The break at the template check leaves id as R.id.my_template, and btnNext is
            // never searched.
            id = R.id.rvSound;
            RecyclerView rvSound = ViewBindings.findChildViewById(root, id);
            if (rvSound == null) {
                break missingId;
            }
            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(root, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }
            id = R.id.my_template;
            TemplateView myTemplate = ViewBindings.findChildViewById(root, id);
            if (myTemplate == null) {
                break missingId;
            }
            id = R.id.btnNext;
            MaterialCardView btnNext = ViewBindings.findChildViewById(root, id);
            if (btnNext == null) {
                break missingId;
            }
            // Each child parameter has a distinct type, so an argument out of order is a compile
            // error. The root cast fails if the root is not a RelativeLayout.
            return new ActivitySelectSoundBinding((RelativeLayout) root, rvSound, shimmerViewContainer, myTemplate, btnNext);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
