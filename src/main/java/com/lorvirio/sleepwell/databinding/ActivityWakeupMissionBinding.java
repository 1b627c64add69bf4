/*
 * inflate builds activity_wakeup_mission and looks up four child views by ID in field order, then
 * returns a binding built from them and the root. If any lookup is null, the rest are skipped and
 * a NullPointerException names that view, so a returned binding never holds a null field. The IDs
 * banner_container and shimmer_container_banner are the same ones the first setup binding looks
 * up.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.lorvirio.sleepwell.R;

/**
 * Binding for the wake-up mission screen: the banner container, the Next card, the mission list
 * and the banner's shimmer placeholder.
 */
public final class ActivityWakeupMissionBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final LinearLayoutCompat bannerContainer;
    public final MaterialCardView btnNext;
    public final RecyclerView rvMission;
    public final ShimmerFrameLayout shimmerContainerBanner;

    /**
     * Order is bannerContainer, btnNext, rvMission, shimmerContainerBanner, matching the fields;
     * all must be non-null and from one layout.
     */
    public ActivityWakeupMissionBinding (@NonNull RelativeLayout rootView,
                                          @NonNull LinearLayoutCompat bannerContainer, @NonNull MaterialCardView btnNext,
                                          @NonNull RecyclerView rvMission, @NonNull ShimmerFrameLayout shimmerContainerBanner) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.btnNext = btnNext;
        this.rvMission = rvMission;
        this.shimmerContainerBanner = shimmerContainerBanner;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWakeupMissionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the tree unattached and drops the root's XML layout parameters, so
        // the caller must attach getRoot itself.
        View root = inflater.inflate(R.layout.activity_wakeup_mission, null, false);
        int id;
        // id names the view being looked up, so the error below reports the first missing one.
        missingId: {
            id = R.id.banner_container;
            LinearLayoutCompat bannerContainer = ViewBindings.findChildViewById(root, id);
            if (bannerContainer == null) {
                break missingId;
            }
            id = R.id.btnNext;
            MaterialCardView btnNext = ViewBindings.findChildViewById(root, id);
            if (btnNext == null) {
                break missingId;
            }
            // Example: with banner_container and btnNext present but rvMission absent, the break
            // here leaves id as R.id.rvMission, and shimmer_container_banner is never searched.
            id = R.id.rvMission;
            RecyclerView rvMission = ViewBindings.findChildViewById(root, id);
            if (rvMission == null) {
                break missingId;
            }
            id = R.id.shimmer_container_banner;
            ShimmerFrameLayout shimmerContainerBanner = ViewBindings.findChildViewById(root, id);
            if (shimmerContainerBanner == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's top-level view is not a
            // RelativeLayout.
            return new ActivityWakeupMissionBinding((RelativeLayout) root, bannerContainer, btnNext, rvMission, shimmerContainerBanner);
        }
        // getResourceName turns the failing ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
