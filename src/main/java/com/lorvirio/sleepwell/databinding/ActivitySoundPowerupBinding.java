/*
 * Holds the sound power-up screen: a back card and three rows (wake-up, time reminder, loud
 * effect), each with a switch. The wake-up and time-reminder rows also have a play icon. inflate
 * builds the tree with no parent and looks up nine children one after another. It returns a
 * binding over the RelativeLayout root only if all nine are found; otherwise it throws an
 * exception naming the missing id. The fields are final, so a binding always refers to the one
 * tree it was built from.
 */
package com.lorvirio.sleepwell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.lorvirio.sleepwell.R;

/**
 * Views of the sound power-up screen (activity_sound_powerup).
 */
public final class ActivitySoundPowerupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final MaterialCardView ivBack;
    @NonNull
    public final AppCompatImageView ivPlayTimeReminder;
    @NonNull
    public final AppCompatImageView ivPlayWakeUp;
    /**
     * The row containers are held separately from their switches, so a caller can act on the whole
     * row (for example its click or visibility) apart from the switch.
     */
    @NonNull
    public final RelativeLayout relLoudEffect;
    @NonNull
    public final RelativeLayout relTimeReminder;
    @NonNull
    public final RelativeLayout relWakeUp;
    @NonNull
    public final MaterialSwitch swLoudEffect;
    @NonNull
    public final MaterialSwitch swTimeReminder;
    @NonNull
    public final MaterialSwitch swWakeUp;

    /**
     * Takes the views in the same order inflate finds them and stores them unchanged; no argument
     * is checked.
     */
    public ActivitySoundPowerupBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView ivBack, @NonNull AppCompatImageView ivPlayTimeReminder, @NonNull AppCompatImageView ivPlayWakeUp, @NonNull RelativeLayout relLoudEffect, @NonNull RelativeLayout relTimeReminder, @NonNull RelativeLayout relWakeUp, @NonNull MaterialSwitch swLoudEffect, @NonNull MaterialSwitch swTimeReminder, @NonNull MaterialSwitch swWakeUp) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivPlayTimeReminder = ivPlayTimeReminder;
        this.ivPlayWakeUp = ivPlayWakeUp;
        this.relLoudEffect = relLoudEffect;
        this.relTimeReminder = relTimeReminder;
        this.relWakeUp = relWakeUp;
        this.swLoudEffect = swLoudEffect;
        this.swTimeReminder = swTimeReminder;
        this.swWakeUp = swWakeUp;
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
    public static ActivitySoundPowerupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller decides where the root
        // goes, and the root's layout_ attributes are not applied until then.
        View rootView = inflater.inflate(R.layout.activity_sound_powerup, null, false);
        // Declared before the block so its last value survives a break and identifies the view
        // that was not found.
        int id;
        // Each failed check breaks to the throw below. Example: if swLoudEffect is absent, the six
        // lookups before it succeed, id is left at R.id.swLoudEffect, and that name appears in the
        // message.
        missingId:
        {
            id = R.id.ivBack;
            MaterialCardView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ivPlayTimeReminder;
            AppCompatImageView ivPlayTimeReminder = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayTimeReminder == null) {
                break missingId;
            }
            id = R.id.ivPlayWakeUp;
            AppCompatImageView ivPlayWakeUp = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayWakeUp == null) {
                break missingId;
            }
            id = R.id.relLoudEffect;
            RelativeLayout relLoudEffect = ViewBindings.findChildViewById(rootView, id);
            if (relLoudEffect == null) {
                break missingId;
            }
            id = R.id.relTimeReminder;
            RelativeLayout relTimeReminder = ViewBindings.findChildViewById(rootView, id);
            if (relTimeReminder == null) {
                break missingId;
            }
            id = R.id.relWakeUp;
            RelativeLayout relWakeUp = ViewBindings.findChildViewById(rootView, id);
            if (relWakeUp == null) {
                break missingId;
            }
            id = R.id.swLoudEffect;
            MaterialSwitch swLoudEffect = ViewBindings.findChildViewById(rootView, id);
            if (swLoudEffect == null) {
                break missingId;
            }
            id = R.id.swTimeReminder;
            MaterialSwitch swTimeReminder = ViewBindings.findChildViewById(rootView, id);
            if (swTimeReminder == null) {
                break missingId;
            }
            id = R.id.swWakeUp;
            MaterialSwitch swWakeUp = ViewBindings.findChildViewById(rootView, id);
            if (swWakeUp == null) {
                break missingId;
            }
            // Every lookup succeeded. The cast needs the layout's top element to be a
            // RelativeLayout, or ClassCastException is thrown.
            return new ActivitySoundPowerupBinding((RelativeLayout) rootView, ivBack, ivPlayTimeReminder, ivPlayWakeUp, relLoudEffect, relTimeReminder, relWakeUp, swLoudEffect, swTimeReminder, swWakeUp);
        }
        // getResourceName gives the "package:type/entry" form of the id, which the message then
        // includes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
