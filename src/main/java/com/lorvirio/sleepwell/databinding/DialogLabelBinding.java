/*
 * inflate builds dialog_label and resolves two cards, an image view, a MaterialSwitch and an edit
 * text by ID, in field order. It hands them with the root to the constructor, and callers then
 * read and wire the views through the public fields. The first view that cannot be found stops the
 * lookups and throws a NullPointerException with its resource name, so inflate never returns a
 * partial binding.
 */
package com.lorvirio.sleepwell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.lorvirio.sleepwell.R;

/**
 * Binding for the label dialog: Save, close, the spoken preview, the label-reminder switch and the
 * text input.
 */
public final class DialogLabelBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final MaterialCardView btnSave;
    public final MaterialCardView ivClose;
    public final AppCompatImageView ivPlay1;
    public final MaterialSwitch swLabelReminder;
    public final AppCompatEditText tvLabel;

    /**
     * btnSave and ivClose are both MaterialCardView, so passing them swapped compiles but wires
     * the wrong card.
     */
    public DialogLabelBinding (@NonNull RelativeLayout rootView, @NonNull MaterialCardView btnSave,
                                @NonNull MaterialCardView ivClose, @NonNull AppCompatImageView ivPlay1,
                                @NonNull MaterialSwitch swLabelReminder, @NonNull AppCompatEditText tvLabel) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.ivClose = ivClose;
        this.ivPlay1 = ivPlay1;
        this.swLabelReminder = swLabelReminder;
        this.tvLabel = tvLabel;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root unattached and ignores its XML layout parameters. The
        // caller must attach getRoot itself.
        View root = inflater.inflate(R.layout.dialog_label, null, false);
        int id;
        // id names the view being looked up, so the error below reports the first missing one.
        missingId: {
            id = R.id.btnSave;
            MaterialCardView btnSave = ViewBindings.findChildViewById(root, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.ivClose;
            MaterialCardView ivClose = ViewBindings.findChildViewById(root, id);
            if (ivClose == null) {
                break missingId;
            }
            // findChildViewById casts to the declared type without checking. A view of another
            // class under ivPlay1 throws ClassCastException at this assignment rather than
            // returning null.
            id = R.id.ivPlay1;
            AppCompatImageView ivPlay1 = ViewBindings.findChildViewById(root, id);
            if (ivPlay1 == null) {
                break missingId;
            }
            id = R.id.swLabelReminder;
            MaterialSwitch swLabelReminder = ViewBindings.findChildViewById(root, id);
            if (swLabelReminder == null) {
                break missingId;
            }
            id = R.id.tvLabel;
            AppCompatEditText tvLabel = ViewBindings.findChildViewById(root, id);
            if (tvLabel == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's top-level view is not a
            // RelativeLayout.
            return new DialogLabelBinding((RelativeLayout) root, btnSave, ivClose, ivPlay1, swLabelReminder, tvLabel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
