/*
 * inflate builds activity_first_set and fetches the four child views by ID one after another. It
 * passes them with the root into the constructor, and the finished object exposes them as public
 * final fields. A lookup that comes back null aborts the remaining lookups and throws, so inflate
 * never returns a binding with a null field.
 */
package com.lorvirio.sleepwell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.lorvirio.sleepwell.R;

/**
 * Binding for the first setup screen: the banner container, the Next card, the banner's shimmer
 * placeholder and the time picker.
 */
public final class ActivityFirstSetBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final LinearLayoutCompat bannerContainer;
    public final MaterialCardView btnNext;
    public final ShimmerFrameLayout shimmerContainerBanner;
    public final TimePicker timePicker;

    public ActivityFirstSetBinding (@NonNull RelativeLayout rootView,
                                     @NonNull LinearLayoutCompat bannerContainer, @NonNull MaterialCardView btnNext,
                                     @NonNull ShimmerFrameLayout shimmerContainerBanner, @NonNull TimePicker timePicker) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.btnNext = btnNext;
        this.shimmerContainerBanner = shimmerContainerBanner;
        this.timePicker = timePicker;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFirstSetBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the tree unattached and ignores the root's XML layout parameters.
        // The caller must attach getRoot itself.
        View root = inflater.inflate(R.layout.activity_first_set, null, false);
        int id;
        // id names the view being looked up, so the error below reports the first missing one.
        missingId: {
            // The IDs use underscores (banner_container, shimmer_container_banner) while the
            // fields are camelCase. The match is made by the R.id constant, never by the field
            // name.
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
            id = R.id.shimmer_container_banner;
            ShimmerFrameLayout shimmerContainerBanner = ViewBindings.findChildViewById(root, id);
            if (shimmerContainerBanner == null) {
                break missingId;
            }
            id = R.id.timePicker;
            TimePicker timePicker = ViewBindings.findChildViewById(root, id);
            if (timePicker == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's top-level view is not a
            // RelativeLayout.
            return new ActivityFirstSetBinding((RelativeLayout) root, bannerContainer, btnNext, shimmerContainerBanner, timePicker);
        }
        // Only the first missing view is named. For example, if both btnNext and timePicker are
        // absent, only btnNext is reported, because the break happens at its check.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
