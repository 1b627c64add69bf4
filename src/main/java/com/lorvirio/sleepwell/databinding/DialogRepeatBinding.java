/*
 * Declares the data-binding type for a weekly repeat dialog: one card and one image view per
 * weekday, plus save and close cards and a title. Each static overload ends in
 * ViewDataBinding.bind or inflateInternal with this layout's resource ID and casts the result to
 * this type. The shorter overloads fill in DataBindingUtil's default component. Fields are set
 * once in the constructor, whose arguments come alphabetically by name rather than in layout
 * order, so a subclass must line its view array up with that order.
 */
package com.lorvirio.sleepwell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class DialogRepeatBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView btnSave;
    @NonNull
    public final MaterialCardView ivClose;
    /**
     * Per-day image views, listed alphabetically by day. Each one pairs with the rel card of the
     * same day, and the seven pairs together cover the week.
     */
    @NonNull
    public final AppCompatImageView ivFriday;
    @NonNull
    public final AppCompatImageView ivMonday;
    @NonNull
    public final AppCompatImageView ivSaturday;
    @NonNull
    public final AppCompatImageView ivSunday;
    @NonNull
    public final AppCompatImageView ivThursday;
    @NonNull
    public final AppCompatImageView ivTuesday;
    @NonNull
    public final AppCompatImageView ivWednesday;
    /**
     * Cards for each weekday, likewise in alphabetical rather than calendar order.
     */
    @NonNull
    public final MaterialCardView relFriday;
    @NonNull
    public final MaterialCardView relMonday;
    @NonNull
    public final MaterialCardView relSaturday;
    @NonNull
    public final MaterialCardView relSunday;
    @NonNull
    public final MaterialCardView relThursday;
    @NonNull
    public final MaterialCardView relTuesday;
    @NonNull
    public final MaterialCardView relWednesday;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Binds a view tree already inflated from this layout, using the default component.
     */
    public static DialogRepeatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRepeatBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DialogRepeatBinding) ViewDataBinding.bind(obj, view, 2131558640);
    }

    @NonNull
    public static DialogRepeatBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRepeatBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates without a parent and without attaching, leaving the caller to place the root,
        // for example as a dialog's content.
        return (DialogRepeatBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558640, null, false, obj);
    }

    @NonNull
    public static DialogRepeatBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // As in LayoutInflater.inflate, viewGroup provides the root's layout parameters and z
        // decides whether the root is added to it.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRepeatBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DialogRepeatBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558640, viewGroup, z, obj);
    }

    /**
     * Seventeen view arguments follow the three passed to ViewDataBinding. i is the count of
     * observed local fields, and the implementation passes 0.
     */
    public DialogRepeatBinding(Object obj, View view, int i, MaterialCardView btnSave, MaterialCardView ivClose, AppCompatImageView ivFriday, AppCompatImageView ivMonday, AppCompatImageView ivSaturday, AppCompatImageView ivSunday, AppCompatImageView ivThursday, AppCompatImageView ivTuesday, AppCompatImageView ivWednesday, MaterialCardView relFriday, MaterialCardView relMonday, MaterialCardView relSaturday, MaterialCardView relSunday, MaterialCardView relThursday, MaterialCardView relTuesday, MaterialCardView relWednesday, AppCompatTextView tvTitle) {
        super(obj, view, i);
        this.btnSave = btnSave;
        this.ivClose = ivClose;
        this.ivFriday = ivFriday;
        this.ivMonday = ivMonday;
        this.ivSaturday = ivSaturday;
        this.ivSunday = ivSunday;
        this.ivThursday = ivThursday;
        this.ivTuesday = ivTuesday;
        this.ivWednesday = ivWednesday;
        this.relFriday = relFriday;
        this.relMonday = relMonday;
        this.relSaturday = relSaturday;
        this.relSunday = relSunday;
        this.relThursday = relThursday;
        this.relTuesday = relTuesday;
        this.relWednesday = relWednesday;
        this.tvTitle = tvTitle;
    }
}
