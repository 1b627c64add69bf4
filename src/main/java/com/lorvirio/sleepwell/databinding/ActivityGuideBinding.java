/*
 * inflate loads activity_guide, finds a DotsIndicator and a ViewPager2 by ID in that order, and
 * builds the binding from them and the root. A missing view ends the search with a
 * NullPointerException that names it.
 */
package com.lorvirio.sleepwell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvirio.sleepwell.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityGuideBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final DotsIndicator dot1;
    public final ViewPager2 viewpager;

    public ActivityGuideBinding (@NonNull RelativeLayout rootView, @NonNull DotsIndicator dot1,
                                  @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.dot1 = dot1;
        this.viewpager = viewpager;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_guide, null, false);
        int id;
        // id names the view being looked up, so the error below reports the first missing one.
        missingId: {
            // There are three outcomes. If dot1 is missing, dot1 is reported. If dot1 is present
            // but viewpager is missing, viewpager is reported. Otherwise the binding is built.
            id = R.id.dot1;
            DotsIndicator dot1 = ViewBindings.findChildViewById(root, id);
            if (dot1 == null) {
                break missingId;
            }
            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(root, id);
            if (viewpager == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new ActivityGuideBinding((RelativeLayout) root, dot1, viewpager);
        }
        // id still holds whichever of the two IDs failed.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
