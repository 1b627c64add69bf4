package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class DialogRecordBinding implements ViewBinding {
    public final AppCompatTextView tvFirst;
    public final AppCompatTextView tvSecond;

    /**
     * Only the two text views are kept: the fourth argument becomes tvFirst and the fifth becomes
     * tvSecond.
     */
    public DialogRecordBinding(RelativeLayout relativeLayout, MaterialCardView materialCardView, MaterialCardView materialCardView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.tvFirst = appCompatTextView;
        this.tvSecond = appCompatTextView2;
    }
}
