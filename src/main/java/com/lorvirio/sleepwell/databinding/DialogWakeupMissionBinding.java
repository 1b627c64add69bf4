/*
 * Inflates the wake-up mission layout and finds its OK card, image, two seek bars and title by id.
 * If a view is absent, it throws a NullPointerException naming the first id not found. The
 * inflated view has no parent and its root is cast to RelativeLayout. Callers read the public
 * fields once inflate returns.
 */
package com.lorvirio.sleepwell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorvirio.sleepwell.R;

/**
 * Binding for the wake-up mission dialog: the mission's image and name, its energy-boost and
 * brain-stimulation bars and the OK card.
 */
public final class DialogWakeupMissionBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final MaterialCardView btnSave;
    public final AppCompatImageView ivImageView;
    public final SeekBar seekBrain;
    public final SeekBar seekEnergy;
    public final AppCompatTextView tvTitle;

    /**
     * Stores the views as given; inflate is where they are checked for null.
     */
    public DialogWakeupMissionBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView btnSave,
                                      @NonNull AppCompatImageView ivImageView,
                                      @NonNull SeekBar seekBrain, @NonNull SeekBar seekEnergy,
                                      @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.ivImageView = ivImageView;
        this.seekBrain = seekBrain;
        this.seekEnergy = seekEnergy;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWakeupMissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's XML layout params are not applied; whoever adds getRoot()
        // to a container supplies them.
        View root = inflater.inflate(R.layout.dialog_wakeup_mission, null, false);
        int id;
        // id names the view being looked up, so the error below reports the first missing one.
        missingId: {
            id = R.id.btnSave;
            // findChildViewById searches the root's children, not the root itself, and yields null
            // when none has the id.
            MaterialCardView btnSave = ViewBindings.findChildViewById(root, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.ivImageView;
            AppCompatImageView ivImageView = ViewBindings.findChildViewById(root, id);
            if (ivImageView == null) {
                break missingId;
            }
            id = R.id.seekBrain;
            SeekBar seekBrain = ViewBindings.findChildViewById(root, id);
            if (seekBrain == null) {
                break missingId;
            }
            id = R.id.seekEnergy;
            SeekBar seekEnergy = ViewBindings.findChildViewById(root, id);
            if (seekEnergy == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only when all five lookups succeed; a root that is not a RelativeLayout
            // throws ClassCastException here.
            return new DialogWakeupMissionBinding((RelativeLayout) root, btnSave, ivImageView, seekBrain, seekEnergy, tvTitle);
        }
        // getResourceName turns the int id into a name of the form
        // com.lorvirio.sleepwell:id/seekBrain for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
