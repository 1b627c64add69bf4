/*
 * inflate builds the activity_feedback view tree, looks up four child views by ID in a fixed order
 * and hands them with the root to the constructor. Callers then reach the views through the
 * fields. The first lookup that returns null skips the rest and raises a NullPointerException
 * naming that ID, so inflate returns a binding only when all four views were found.
 */
package com.lorvirio.sleepwell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvirio.sleepwell.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityFeedbackBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final MaterialCardView ivBack;
    public final MaterialCardView btnSend;
    public final RecyclerView rvFeedback;
    public final AppCompatEditText tvFeedback;

    /**
     * ivBack and btnSend share a type, so swapping the two arguments still compiles but wires
     * the wrong card.
     */
    public ActivityFeedbackBinding (@NonNull RelativeLayout rootView, @NonNull MaterialCardView ivBack,
                                     @NonNull MaterialCardView btnSend, @NonNull RecyclerView rvFeedback,
                                     @NonNull AppCompatEditText tvFeedback) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.btnSend = btnSend;
        this.rvFeedback = rvFeedback;
        this.tvFeedback = tvFeedback;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent nothing is attached and the root's XML layout parameters are not
        // applied, so the caller must attach getRoot itself, for example with setContentView.
        View root = inflater.inflate(R.layout.activity_feedback, null, false);
        int id;
        // id names the view being looked up, so the error below reports the first missing one.
        missingId: {
            id = R.id.ivBack;
            MaterialCardView ivBack = ViewBindings.findChildViewById(root, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.btnSend;
            MaterialCardView btnSend = ViewBindings.findChildViewById(root, id);
            if (btnSend == null) {
                break missingId;
            }
            id = R.id.rvFeedback;
            RecyclerView rvFeedback = ViewBindings.findChildViewById(root, id);
            if (rvFeedback == null) {
                break missingId;
            }
            id = R.id.tvFeedback;
            AppCompatEditText tvFeedback = ViewBindings.findChildViewById(root, id);
            if (tvFeedback == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's top-level view is not a
            // RelativeLayout.
            return new ActivityFeedbackBinding((RelativeLayout) root, ivBack, btnSend, rvFeedback, tvFeedback);
        }
        // Reached only through a break. getResourceName turns the int ID into its full resource
        // name, so a missing tvFeedback is reported by name rather than as a number.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
