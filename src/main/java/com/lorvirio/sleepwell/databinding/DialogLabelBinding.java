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
 * Binding for the label dialog: the text input, its spoken preview, the label-reminder switch, Save and close.
 */
public final class DialogLabelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final MaterialCardView btnSave;
    @NonNull
    public final MaterialCardView ivClose;
    @NonNull
    public final AppCompatImageView ivPlay1;
    @NonNull
    public final MaterialSwitch swLabelReminder;
    @NonNull
    public final AppCompatEditText tvLabel;

    public DialogLabelBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView btnSave, @NonNull MaterialCardView ivClose, @NonNull AppCompatImageView ivPlay1, @NonNull MaterialSwitch swLabelReminder, @NonNull AppCompatEditText tvLabel) {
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
        return bind(inflater.inflate(R.layout.dialog_label, null, false));
    }

    /**
     * Looks up each view in turn; the first one missing is named in the exception.
     */
    @NonNull
    public static DialogLabelBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btnSave;
            MaterialCardView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.ivClose;
            MaterialCardView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.ivPlay1;
            AppCompatImageView ivPlay1 = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay1 == null) {
                break missingId;
            }
            id = R.id.swLabelReminder;
            MaterialSwitch swLabelReminder = ViewBindings.findChildViewById(rootView, id);
            if (swLabelReminder == null) {
                break missingId;
            }
            id = R.id.tvLabel;
            AppCompatEditText tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }
            return new DialogLabelBinding((RelativeLayout) rootView, btnSave, ivClose, ivPlay1, swLabelReminder, tvLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
