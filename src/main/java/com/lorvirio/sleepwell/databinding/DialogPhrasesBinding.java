/*
 * Wraps an inflated dialog layout and exposes its save card, close card and editable phrase field.
 * The static inflate method builds one from a LayoutInflater: it inflates the layout without a
 * parent, then looks up each required child by ID in a fixed order. If every child is found, it
 * returns a binding over the root RelativeLayout. Otherwise it throws, naming the first absent
 * view.
 */
package com.lorvirio.sleepwell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvirio.sleepwell.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogPhrasesBinding implements ViewBinding {
    public final MaterialCardView btnSave;
    public final MaterialCardView ivClose;
    public final RelativeLayout rootLayout;
    /**
     * Editable field, unlike the title text view, which inflate checks for but does not keep.
     */
    public final AppCompatEditText tvPhrases;

    public DialogPhrasesBinding(RelativeLayout relativeLayout, MaterialCardView materialCardView, MaterialCardView materialCardView2, AppCompatEditText appCompatEditText) {
        this.rootLayout = relativeLayout;
        this.btnSave = materialCardView;
        this.ivClose = materialCardView2;
        this.tvPhrases = appCompatEditText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static DialogPhrasesBinding inflate(LayoutInflater layoutInflater) {
        // The layout is inflated with no parent and attachToRoot false, so the returned view is
        // the layout's own root. That root is later cast to RelativeLayout, and any other root
        // type fails that cast with ClassCastException.
        View inflate = layoutInflater.inflate(2131558636, null, false);
        // id always holds the ID being looked up, so a failed check makes the throw below report
        // exactly that view. For example, if btnSave is found but ivClose is not, id is
        // R.id.ivClose at the throw.
        int id = R.id.btnSave;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, id);
        if (materialCardView != null) {
            id = R.id.ivClose;
            MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(inflate, id);
            if (materialCardView2 != null) {
                id = R.id.tvPhrases;
                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, id);
                if (appCompatEditText != null) {
                    // tvTitle must exist for inflate to succeed, yet the binding keeps no
                    // reference to it.
                    id = R.id.tvTitle;
                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                        return new DialogPhrasesBinding((RelativeLayout) inflate, materialCardView, materialCardView2, appCompatEditText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
