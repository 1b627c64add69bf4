/*
 * Holds the ten child views of the alarm ringing screen so callers use fields instead of repeated
 * lookups: wallpaper image, time, date, label, event text, snooze-count card and text,
 * exit-preview text, an ad template and a shimmer placeholder. inflate builds the layout tree with
 * no parent and looks up each child by id in a fixed order. It either returns a binding that wraps
 * the RelativeLayout root, or throws an exception naming the first id it could not find. The
 * returned root is not attached anywhere, so the caller must attach it before anything is shown.
 */
package com.lorvirio.sleepwell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;
import com.lorvirio.sleepwell.R;

/**
 * Views of the ringing screen (activity_show_alarm).
 */
public final class ActivityShowAlarmBinding implements ViewBinding {
    /**
     * Kept private; callers reach the root only through getRoot.
     */
    private final RelativeLayout rootView;
    public final MaterialCardView cardSnoozeCount;
    public final AppCompatImageView ivWallpaper;
    public final TemplateView myTemplate;
    public final ShimmerFrameLayout shimmerViewContainer;
    public final AppCompatTextView tvDate;
    public final AppCompatTextView tvEvent;
    public final AppCompatTextView tvExitPreview;
    public final AppCompatTextView tvLabel;
    public final AppCompatTextView tvSnoozeCount;
    public final AppCompatTextView tvTime;

    public ActivityShowAlarmBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView cardSnoozeCount,
                                    @NonNull AppCompatImageView ivWallpaper, @NonNull TemplateView myTemplate,
                                    @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull AppCompatTextView tvDate,
                                    @NonNull AppCompatTextView tvEvent, @NonNull AppCompatTextView tvExitPreview,
                                    @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvSnoozeCount,
                                    @NonNull AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.cardSnoozeCount = cardSnoozeCount;
        this.ivWallpaper = ivWallpaper;
        this.myTemplate = myTemplate;
        this.shimmerViewContainer = shimmerViewContainer;
        this.tvDate = tvDate;
        this.tvEvent = tvEvent;
        this.tvExitPreview = tvExitPreview;
        this.tvLabel = tvLabel;
        this.tvSnoozeCount = tvSnoozeCount;
        this.tvTime = tvTime;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShowAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false means the new tree is attached to nothing, and the
        // root's layout_ attributes have no parent to turn them into layout params.
        View root = inflater.inflate(R.layout.activity_show_alarm, null, false);
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup just returned null.
        int id;
        // Any break inside this block skips the return and lands on the throw below. For example,
        // if tvEvent is absent, the first five lookups succeed, id is left at R.id.tvEvent, and
        // the exception names that id.
        missingId:
        {
            id = R.id.cardSnoozeCount;
            MaterialCardView cardSnoozeCount = ViewBindings.findChildViewById(root, id);
            if (cardSnoozeCount == null) break missingId;
            id = R.id.ivWallpaper;
            AppCompatImageView ivWallpaper = ViewBindings.findChildViewById(root, id);
            if (ivWallpaper == null) break missingId;
            id = R.id.my_template;
            TemplateView myTemplate = ViewBindings.findChildViewById(root, id);
            if (myTemplate == null) break missingId;
            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(root, id);
            if (shimmerViewContainer == null) break missingId;
            id = R.id.tvDate;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(root, id);
            if (tvDate == null) break missingId;
            id = R.id.tvEvent;
            AppCompatTextView tvEvent = ViewBindings.findChildViewById(root, id);
            if (tvEvent == null) break missingId;
            id = R.id.tvExitPreview;
            AppCompatTextView tvExitPreview = ViewBindings.findChildViewById(root, id);
            if (tvExitPreview == null) break missingId;
            id = R.id.tvLabel;
            AppCompatTextView tvLabel = ViewBindings.findChildViewById(root, id);
            if (tvLabel == null) break missingId;
            id = R.id.tvSnoozeCount;
            AppCompatTextView tvSnoozeCount = ViewBindings.findChildViewById(root, id);
            if (tvSnoozeCount == null) break missingId;
            id = R.id.tvTime;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(root, id);
            if (tvTime == null) break missingId;
            // The cast assumes the layout's top element is a RelativeLayout. Any other root type
            // fails here with ClassCastException.
            return new ActivityShowAlarmBinding((RelativeLayout) root, cardSnoozeCount, ivWallpaper, myTemplate,
                    shimmerViewContainer, tvDate, tvEvent, tvExitPreview, tvLabel, tvSnoozeCount, tvTime);
        }
        // getResourceName turns the numeric id into "package:type/entry" text, so the message
        // shows a readable name rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
