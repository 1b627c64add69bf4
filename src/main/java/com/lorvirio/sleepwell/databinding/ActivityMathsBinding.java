/*
 * Inflates the maths mission setup layout and keeps typed references to its fifteen bound views
 * under a RelativeLayout root. inflate is the entry point: it inflates the layout, looks up each
 * id from a fixed array, and throws at the first absent view. It then casts the results in order
 * into the constructor. The index of each id in the array is what ties it to its constructor
 * argument, so the array and the casts must change together.
 */
package com.lorvirio.sleepwell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvirio.sleepwell.R;
import com.google.android.material.card.MaterialCardView;
import com.wx.wheelview.widget.WheelView;

/**
 * Binding for the maths mission setup: five level cards with their labels, the sample problem,
 * the repeat wheel, and the back, preview and complete buttons.
 */
public final class ActivityMathsBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final MaterialCardView btnComplete;
    public final MaterialCardView btnPreview;
    public final MaterialCardView cardEasy;
    public final MaterialCardView cardHard;
    public final MaterialCardView cardNormal;
    public final MaterialCardView cardVeryEasy;
    public final MaterialCardView cardVeryHard;
    /**
     * Although named like an image, the back control is bound as a MaterialCardView, so image-view
     * methods are not available on it.
     */
    public final MaterialCardView ivBack;
    public final AppCompatTextView tvEasy;
    public final AppCompatTextView tvHard;
    public final AppCompatTextView tvNormal;
    public final AppCompatTextView tvSelectLevel;
    public final AppCompatTextView tvVeryEasy;
    public final AppCompatTextView tvVeryHard;
    /**
     * A WheelView from the wheelview library; its type must match the layout element for the cast
     * in inflate to succeed.
     */
    public final WheelView wheelview;

    public ActivityMathsBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView btnComplete,
                                @NonNull MaterialCardView btnPreview, @NonNull MaterialCardView cardEasy,
                                @NonNull MaterialCardView cardHard, @NonNull MaterialCardView cardNormal,
                                @NonNull MaterialCardView cardVeryEasy, @NonNull MaterialCardView cardVeryHard,
                                @NonNull MaterialCardView ivBack, @NonNull AppCompatTextView tvEasy,
                                @NonNull AppCompatTextView tvHard, @NonNull AppCompatTextView tvNormal,
                                @NonNull AppCompatTextView tvSelectLevel, @NonNull AppCompatTextView tvVeryEasy,
                                @NonNull AppCompatTextView tvVeryHard, @NonNull WheelView wheelview) {
        this.rootView = rootView;
        this.btnComplete = btnComplete;
        this.btnPreview = btnPreview;
        this.cardEasy = cardEasy;
        this.cardHard = cardHard;
        this.cardNormal = cardNormal;
        this.cardVeryEasy = cardVeryEasy;
        this.cardVeryHard = cardVeryHard;
        this.ivBack = ivBack;
        this.tvEasy = tvEasy;
        this.tvHard = tvHard;
        this.tvNormal = tvNormal;
        this.tvSelectLevel = tvSelectLevel;
        this.tvVeryEasy = tvVeryEasy;
        this.tvVeryHard = tvVeryHard;
        this.wheelview = wheelview;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates activity_maths without a parent and looks up each bound view; the first one
     * missing is named in the exception.
     */
    @NonNull
    public static ActivityMathsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root unattached. Layout
        // params declared on that root are not resolved against any parent, so the caller still
        // has to attach it, for example with setContentView.
        View root = inflater.inflate(R.layout.activity_maths, null, false);
        // Order matters: position i here pairs with views[i] in the constructor call. For example,
        // index 7 is R.id.ivBack, cast to MaterialCardView, and index 14 is R.id.wheelview, cast
        // to WheelView.
        int[] ids = {R.id.btnComplete, R.id.btnPreview, R.id.cardEasy, R.id.cardHard, R.id.cardNormal,
                R.id.cardVeryEasy, R.id.cardVeryHard, R.id.ivBack, R.id.tvEasy, R.id.tvHard, R.id.tvNormal,
                R.id.tvSelectLevel, R.id.tvVeryEasy, R.id.tvVeryHard, R.id.wheelview};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches the descendants of root, not root itself, and returns
            // null when no view carries the id.
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // Fails fast on the first absent id. getResourceName yields a full name of the
                // form package:id/entry, so with btnPreview absent the message ends in
                // id/btnPreview.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // The cast of root and each element cast throw ClassCastException, not the exception
        // above, when a view exists under the id but has another type.
        return new ActivityMathsBinding((RelativeLayout) root, (MaterialCardView) views[0], (MaterialCardView) views[1],
                (MaterialCardView) views[2], (MaterialCardView) views[3], (MaterialCardView) views[4],
                (MaterialCardView) views[5], (MaterialCardView) views[6], (MaterialCardView) views[7],
                (AppCompatTextView) views[8], (AppCompatTextView) views[9], (AppCompatTextView) views[10],
                (AppCompatTextView) views[11], (AppCompatTextView) views[12], (AppCompatTextView) views[13],
                (WheelView) views[14]);
    }
}
