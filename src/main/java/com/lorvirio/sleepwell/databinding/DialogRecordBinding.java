/*
 * Wraps a recording dialog layout, keeping its start card, close card and two text views reachable
 * by field. The inflate method inflates the layout unattached, checks seven child views in a fixed
 * order and passes five of the found views to the constructor. The first missing view stops the
 * chain and is reported by resource name in a NullPointerException. All fields are public and
 * final, so callers update the views directly, for example setting the button text through
 * tvFirst.
 */
package com.lorvirio.sleepwell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvirio.sleepwell.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogRecordBinding implements ViewBinding {
    /**
     * Public here, so callers can reach the root either directly or through getRoot.
     */
    public final RelativeLayout rootView;
    public final MaterialCardView btnStart;
    public final MaterialCardView ivClose;
    /**
     * These two are named by position, not by layout ID, so check the constructor's argument order
     * before swapping them.
     */
    public final AppCompatTextView tvFirst;
    public final AppCompatTextView tvSecond;

    /**
     * The fourth argument (tvBtnTitle, the record button's text) becomes tvFirst and the fifth
     * (tvStart, the elapsed time) becomes tvSecond.
     */
    public DialogRecordBinding(RelativeLayout relativeLayout, MaterialCardView materialCardView, MaterialCardView materialCardView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootView = relativeLayout;
        this.btnStart = materialCardView;
        this.ivClose = materialCardView2;
        this.tvFirst = appCompatTextView;
        this.tvSecond = appCompatTextView2;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates dialog_record and checks each required view in turn; lotti, tvEnd and tvTitle must
     * be present even though no field keeps them.
     */
    public static DialogRecordBinding inflate(LayoutInflater layoutInflater) {
        // Null parent and false, so the layout is not attached to anything. Its root must be a
        // RelativeLayout for the cast at the end to succeed.
        View inflate = layoutInflater.inflate(2131558639, null, false);
        // id is reassigned before every lookup, so it always names the view being sought. For
        // example, if btnStart and ivClose are found but lotti is not, the exception names lotti.
        int id = R.id.btnStart;
        MaterialCardView btnStart = (MaterialCardView) ViewBindings.findChildViewById(inflate, id);
        if (btnStart != null) {
            id = R.id.ivClose;
            MaterialCardView ivClose = (MaterialCardView) ViewBindings.findChildViewById(inflate, id);
            if (ivClose != null) {
                id = R.id.lotti;
                if ((LottieAnimationView) ViewBindings.findChildViewById(inflate, id) != null) {
                    id = R.id.tvBtnTitle;
                    AppCompatTextView tvBtnTitle = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
                    if (tvBtnTitle != null) {
                        id = R.id.tvEnd;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, id) != null) {
                            id = R.id.tvStart;
                            AppCompatTextView tvStart = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
                            if (tvStart != null) {
                                id = R.id.tvTitle;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, id) != null) {
                                    return new DialogRecordBinding((RelativeLayout) inflate, btnStart, ivClose, tvBtnTitle, tvStart);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the ID into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
