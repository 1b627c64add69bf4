package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Binding for the label dialog; it exposes the image view and the text input.
 */
public final class DialogLabelBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final AppCompatImageView imageView;
    public final AppCompatEditText editText;

    /**
     * Every argument is marked non-null, and all must come from the same inflated label dialog
     * layout.
     */
    public DialogLabelBinding (@NonNull RelativeLayout rootView, @NonNull MaterialCardView firstCardView,
                                @NonNull MaterialCardView secondCardView, @NonNull AppCompatImageView imageView,
                                @NonNull MaterialSwitch materialSwitch, @NonNull AppCompatEditText editText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.editText = editText;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
