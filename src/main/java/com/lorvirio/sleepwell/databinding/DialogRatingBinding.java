/*
 * Declares the data-binding type for a rating dialog: a submit card, a close card, a RatingBar and
 * a title. The static bind and inflate overloads are thin delegators. The short forms fill in
 * DataBindingUtil's default component and call the longer forms, which pass this layout's resource
 * ID to ViewDataBinding and cast what comes back to this type. The final view fields are set once,
 * through the constructor.
 */
package com.lorvirio.sleepwell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class DialogRatingBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView btnSubmit;
    @NonNull
    public final MaterialCardView ivClose;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Binds a view tree already inflated from this layout rather than inflating a new one.
     */
    public static DialogRatingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRatingBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DialogRatingBinding) ViewDataBinding.bind(obj, view, 2131558638);
    }

    @NonNull
    public static DialogRatingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRatingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and attachToRoot false, so the caller decides where the root goes, for example
        // as a dialog's content view.
        return (DialogRatingBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558638, null, false, obj);
    }

    /**
     * As with LayoutInflater.inflate, viewGroup supplies layout parameters for the root, and z
     * says whether the root is also added to viewGroup.
     */
    @NonNull
    public static DialogRatingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRatingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DialogRatingBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558638, viewGroup, z, obj);
    }

    /**
     * i is passed to ViewDataBinding as its count of observed local fields; the implementation
     * passes 0.
     */
    public DialogRatingBinding(Object obj, View view, int i, MaterialCardView btnSubmit, MaterialCardView ivClose, RatingBar ratingBar, AppCompatTextView tvTitle) {
        super(obj, view, i);
        this.btnSubmit = btnSubmit;
        this.ivClose = ivClose;
        this.ratingBar = ratingBar;
        this.tvTitle = tvTitle;
    }
}
