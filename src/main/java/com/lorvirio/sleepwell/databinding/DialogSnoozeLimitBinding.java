/*
 * Declares the data-binding type for a snooze limit dialog: save and close cards, a RecyclerView,
 * a description and a title. Every bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with this layout's resource ID and casts the result. The shorter overloads
 * supply DataBindingUtil's default component. A RecyclerView shows no items until it has an
 * adapter and a layout manager, and nothing here sets either.
 */
package com.lorvirio.sleepwell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class DialogSnoozeLimitBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView btnSave;
    @NonNull
    public final MaterialCardView ivClose;
    /**
     * Held as a plain RecyclerView; the binding sets nothing on it.
     */
    @NonNull
    public final RecyclerView rvSnooze;
    @NonNull
    public final AppCompatTextView tvDesc;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Attaches to a view tree already inflated from this layout.
     */
    public static DialogSnoozeLimitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSnoozeLimitBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DialogSnoozeLimitBinding) ViewDataBinding.bind(obj, view, 2131558641);
    }

    @NonNull
    public static DialogSnoozeLimitBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSnoozeLimitBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Null parent and not attached, so the caller places the returned root, for example as a
        // dialog's content.
        return (DialogSnoozeLimitBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558641, null, false, obj);
    }

    @NonNull
    public static DialogSnoozeLimitBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup gives the root its layout parameters and z decides whether the root is also
        // added to it, as in LayoutInflater.inflate.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSnoozeLimitBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DialogSnoozeLimitBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558641, viewGroup, z, obj);
    }

    /**
     * i goes to ViewDataBinding as the count of observed local fields. The implementation passes 0
     * because nothing is observed.
     */
    public DialogSnoozeLimitBinding(Object obj, View view, int i, MaterialCardView btnSave, MaterialCardView ivClose, RecyclerView rvSnooze, AppCompatTextView tvDesc, AppCompatTextView tvTitle) {
        super(obj, view, i);
        this.btnSave = btnSave;
        this.ivClose = ivClose;
        this.rvSnooze = rvSnooze;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }
}
