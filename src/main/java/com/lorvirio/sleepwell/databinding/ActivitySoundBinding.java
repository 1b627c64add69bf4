/*
 * inflate builds activity_sound and finds the back card, the tab RecyclerView and the ViewPager2
 * by ID in that order. It passes them with the root to the constructor, whose fields give callers
 * typed access. The first view not found ends inflate with a NullPointerException carrying its
 * resource name.
 */
package com.lorvirio.sleepwell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.lorvirio.sleepwell.R;

public final class ActivitySoundBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final MaterialCardView ivBack;
    public final RecyclerView rvTabs;
    public final ViewPager2 viewPager;

    public ActivitySoundBinding (@NonNull RelativeLayout rootView, @NonNull MaterialCardView ivBack,
            @NonNull RecyclerView rvTabs, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvTabs = rvTabs;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySoundBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is left unattached and its XML layout parameters are
        // ignored, so the caller must attach getRoot.
        View root = inflater.inflate(R.layout.activity_sound, null, false);
        int id;
        // id names the view being looked up, so the error below reports the first missing one.
        missingId: {
            id = R.id.ivBack;
            MaterialCardView ivBack = ViewBindings.findChildViewById(root, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.rvTabs;
            RecyclerView rvTabs = ViewBindings.findChildViewById(root, id);
            if (rvTabs == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(root, id);
            if (viewPager == null) {
                break missingId;
            }
            // The three children have distinct types, so a reordered argument list fails to
            // compile. The root cast throws ClassCastException if the layout root is not a
            // RelativeLayout.
            return new ActivitySoundBinding((RelativeLayout) root, ivBack, rvTabs, viewPager);
        }
        // id holds the ID of the lookup that broke out.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
