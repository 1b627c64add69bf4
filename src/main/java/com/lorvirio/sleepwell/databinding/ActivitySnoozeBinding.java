/*
 * Holds the snooze settings views: a back card, the on/off switch, and the interval and limit
 * cards with their value texts. inflate creates the tree detached from any parent, then finds the
 * six children in declaration order. It returns a binding around the RelativeLayout root, or
 * throws naming the first id it could not find. Callers read and change the views through the
 * public fields and attach getRoot() themselves.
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
import com.google.android.material.materialswitch.MaterialSwitch;
import com.lorvirio.sleepwell.R;

/**
 * Views of the snooze settings screen (activity_snooze).
 */
public final class ActivitySnoozeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final MaterialCardView cardInterval;
    @NonNull
    public final MaterialCardView cardLimit;
    @NonNull
    public final MaterialCardView ivBack;
    @NonNull
    public final MaterialSwitch swSnooze;
    @NonNull
    public final AppCompatTextView tvIntervalTime;
    @NonNull
    public final AppCompatTextView tvLimit;

    /**
     * Assigns every argument unchanged; no argument is checked, so a null passed here would only
     * fail later, when that field is used.
     */
    public ActivitySnoozeBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView cardInterval, @NonNull MaterialCardView cardLimit, @NonNull MaterialCardView ivBack, @NonNull MaterialSwitch swSnooze, @NonNull AppCompatTextView tvIntervalTime, @NonNull AppCompatTextView tvLimit) {
        this.rootView = rootView;
        this.cardInterval = cardInterval;
        this.cardLimit = cardLimit;
        this.ivBack = ivBack;
        this.swSnooze = swSnooze;
        this.tvIntervalTime = tvIntervalTime;
        this.tvLimit = tvLimit;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up each view in turn; the first one missing is named in the exception.
     */
    @NonNull
    public static ActivitySnoozeBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the tree stays detached, and the root's layout_ attributes get no
        // params until the caller places it somewhere.
        View rootView = inflater.inflate(R.layout.activity_snooze, null, false);
        // Lives outside the block so the throw can read the id of the lookup that failed.
        int id;
        // A break from any check jumps past the return to the throw. For example, if
        // tvIntervalTime is absent, four lookups succeed and id ends at R.id.tvIntervalTime.
        missingId:
        {
            id = R.id.cardInterval;
            MaterialCardView cardInterval = ViewBindings.findChildViewById(rootView, id);
            if (cardInterval == null) {
                break missingId;
            }
            id = R.id.cardLimit;
            MaterialCardView cardLimit = ViewBindings.findChildViewById(rootView, id);
            if (cardLimit == null) {
                break missingId;
            }
            id = R.id.ivBack;
            MaterialCardView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.swSnooze;
            MaterialSwitch swSnooze = ViewBindings.findChildViewById(rootView, id);
            if (swSnooze == null) {
                break missingId;
            }
            id = R.id.tvIntervalTime;
            AppCompatTextView tvIntervalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvIntervalTime == null) {
                break missingId;
            }
            id = R.id.tvLimit;
            AppCompatTextView tvLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvLimit == null) {
                break missingId;
            }
            // Reached only when all six lookups returned views. The cast requires the layout's top
            // element to be a RelativeLayout, otherwise ClassCastException is thrown.
            return new ActivitySnoozeBinding((RelativeLayout) rootView, cardInterval, cardLimit, ivBack, swSnooze, tvIntervalTime, tvLimit);
        }
        // Converts the numeric id to its "package:type/entry" name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
