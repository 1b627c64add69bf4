package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding type for the location row (item_location); LocationAdapter looks these views up
 * itself.
 */
public final class ItemMylocationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final MaterialCardView cardAddCity;
    @NonNull
    public final AppCompatEditText edtCityName;
    @NonNull
    public final AppCompatImageView ivCheck;
    @NonNull
    public final AppCompatImageView ivDelete;
    @NonNull
    public final AppCompatTextView tvTitle;

    public ItemMylocationBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView cardAddCity, @NonNull AppCompatEditText edtCityName, @NonNull AppCompatImageView ivCheck, @NonNull AppCompatImageView ivDelete, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.cardAddCity = cardAddCity;
        this.edtCityName = edtCityName;
        this.ivCheck = ivCheck;
        this.ivDelete = ivDelete;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
