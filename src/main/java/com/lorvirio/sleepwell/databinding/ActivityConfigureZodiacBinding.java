/*
 * Gives the date-of-birth screen's code typed fields for its save button, gender cards, gender
 * marks and date picker. The constructor takes the already-inflated root and each child and keeps
 * them unchanged, and getRoot hands back the root for setContentView; no lookup or inflation
 * happens in this class.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.DatePicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of the date-of-birth screen; ivMale and ivFemale mark the chosen gender card.
 */
public final class ActivityConfigureZodiacBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final MaterialCardView btnSave;
    @NonNull
    public final MaterialCardView cardFemale;
    @NonNull
    public final MaterialCardView cardMale;
    @NonNull
    public final DatePicker datePicker;
    @NonNull
    public final MaterialCardView ivBack;
    @NonNull
    public final AppCompatImageView ivFemale;
    @NonNull
    public final AppCompatImageView ivMale;

    /**
     * Arguments are assigned in declaration order with no checks, so passing views in the wrong
     * position compiles whenever their types match, for example swapping cardFemale and cardMale,
     * or ivFemale and ivMale.
     */
    public ActivityConfigureZodiacBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialCardView btnSave,
            @NonNull MaterialCardView cardFemale,
            @NonNull MaterialCardView cardMale,
            @NonNull DatePicker datePicker,
            @NonNull MaterialCardView ivBack,
            @NonNull AppCompatImageView ivFemale,
            @NonNull AppCompatImageView ivMale) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.cardFemale = cardFemale;
        this.cardMale = cardMale;
        this.datePicker = datePicker;
        this.ivBack = ivBack;
        this.ivFemale = ivFemale;
        this.ivMale = ivMale;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
