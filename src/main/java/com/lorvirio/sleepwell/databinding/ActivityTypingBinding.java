/*
 * Wraps the root and six views of the typing mission setup screen. It offers only a constructor
 * and getRoot, so the code that creates it must already have found every view. The fields are
 * final, so the binding keeps the same views for its whole life.
 */
package com.lorvirio.sleepwell.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.wx.wheelview.widget.WheelView;

/**
 * Binding for the typing mission setup: the repeat wheel, a sample sentence, the card that
 * opens the sentence choice, and the back, preview and complete buttons.
 */
public final class ActivityTypingBinding implements ViewBinding {
    /**
     * Private; getRoot is the only way to reach the root.
     */
    private final RelativeLayout rootView;
    public final MaterialCardView btnComplete;
    public final MaterialCardView btnPreview;
    public final MaterialCardView cardSelectSentence;
    public final MaterialCardView ivBack;
    public final AppCompatTextView tvSentence;
    /**
     * The WheelView is the scrolling picker; its type comes from an external wheel widget library,
     * not from the platform.
     */
    public final WheelView wheelview;

    public ActivityTypingBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView btnComplete,
                                 @NonNull MaterialCardView btnPreview, @NonNull MaterialCardView cardSelectSentence,
                                 @NonNull MaterialCardView ivBack, @NonNull AppCompatTextView tvSentence,
                                 @NonNull WheelView wheelview) {
        this.rootView = rootView;
        this.btnComplete = btnComplete;
        this.btnPreview = btnPreview;
        this.cardSelectSentence = cardSelectSentence;
        this.ivBack = ivBack;
        this.tvSentence = tvSentence;
        this.wheelview = wheelview;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
