/*
 * inflate turns activity_go_to_bed into a view tree and pulls out four views by ID: the Next card,
 * a native-ad TemplateView, a shimmer container and a time picker. It stops at the first one not
 * found. Otherwise the constructor stores them with the root so callers get typed access through
 * the fields.
 */
package com.lorvirio.sleepwell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;
import com.lorvirio.sleepwell.R;

public final class ActivityGoToBedBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final MaterialCardView btnNext;
    public final TemplateView myTemplate;
    public final ShimmerFrameLayout shimmerViewContainer;
    public final TimePicker timePicker;

    public ActivityGoToBedBinding (@NonNull RelativeLayout rootView, @NonNull MaterialCardView btnNext,
            @NonNull TemplateView myTemplate, @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TimePicker timePicker) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.myTemplate = myTemplate;
        this.shimmerViewContainer = shimmerViewContainer;
        this.timePicker = timePicker;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoToBedBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater attaches nothing and skips the root's XML layout
        // parameters. The caller must attach getRoot.
        View root = inflater.inflate(R.layout.activity_go_to_bed, null, false);
        int id;
        // id names the view being looked up, so the error below reports the first missing one.
        missingId: {
            id = R.id.btnNext;
            MaterialCardView btnNext = ViewBindings.findChildViewById(root, id);
            if (btnNext == null) {
                break missingId;
            }
            // my_template and shimmer_view_container are also looked up by the language and
            // sound-selection bindings. R.id constants are shared across the app, so each lookup
            // is scoped to this root.
            id = R.id.my_template;
            TemplateView myTemplate = ViewBindings.findChildViewById(root, id);
            if (myTemplate == null) {
                break missingId;
            }
            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(root, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }
            id = R.id.timePicker;
            TimePicker timePicker = ViewBindings.findChildViewById(root, id);
            if (timePicker == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new ActivityGoToBedBinding((RelativeLayout) root, btnNext, myTemplate, shimmerViewContainer, timePicker);
        }
        // The message carries the resource name of the first ID whose lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
