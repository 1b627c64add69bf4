/*
 * Inflates the maths mission's ring-time layout and binds seventeen views. These are twelve text
 * views named imgZero to imgNine plus imgBack and imgRight, the question and answer labels, a
 * progress bar, an exit label and an alarm label. inflate looks the views up one by one inside a
 * labeled block, recording each id just before its search. When a view is absent, a break leaves
 * the block, and the single throw after it names that id. On success the block returns before
 * reaching the throw.
 */
package com.lorvirio.sleepwell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lorvirio.sleepwell.R;

/**
 * Views of the maths mission at ring time (activity_preview_maths).
 */
public final class ActivityPreviewMathsBinding implements ViewBinding {
    private final RelativeLayout rootView;
    /**
     * All twelve img fields are bound as AppCompatTextView, so they carry text rather than images.
     */
    public final AppCompatTextView imgBack;
    public final AppCompatTextView imgEight;
    public final AppCompatTextView imgFive;
    public final AppCompatTextView imgFour;
    public final AppCompatTextView imgNine;
    public final AppCompatTextView imgOne;
    public final AppCompatTextView imgRight;
    public final AppCompatTextView imgSeven;
    public final AppCompatTextView imgSix;
    public final AppCompatTextView imgThree;
    public final AppCompatTextView imgTwo;
    public final AppCompatTextView imgZero;
    public final AppCompatTextView lblAnswerMath;
    public final AppCompatTextView lblQuestionMath;
    /**
     * The only field here that is not a text view.
     */
    public final LinearProgressIndicator progressBar;
    public final AppCompatTextView tvExitPreview;
    public final AppCompatTextView tvMathAlarmLabel;

    /**
     * Arguments run alphabetically by id, matching the lookup order in inflate. Sixteen of them
     * share one type, so a misplaced text view still compiles.
     */
    public ActivityPreviewMathsBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView imgBack,
            @NonNull AppCompatTextView imgEight, @NonNull AppCompatTextView imgFive,
            @NonNull AppCompatTextView imgFour, @NonNull AppCompatTextView imgNine,
            @NonNull AppCompatTextView imgOne, @NonNull AppCompatTextView imgRight,
            @NonNull AppCompatTextView imgSeven, @NonNull AppCompatTextView imgSix,
            @NonNull AppCompatTextView imgThree, @NonNull AppCompatTextView imgTwo,
            @NonNull AppCompatTextView imgZero, @NonNull AppCompatTextView lblAnswerMath,
            @NonNull AppCompatTextView lblQuestionMath, @NonNull LinearProgressIndicator progressBar,
            @NonNull AppCompatTextView tvExitPreview, @NonNull AppCompatTextView tvMathAlarmLabel) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgEight = imgEight;
        this.imgFive = imgFive;
        this.imgFour = imgFour;
        this.imgNine = imgNine;
        this.imgOne = imgOne;
        this.imgRight = imgRight;
        this.imgSeven = imgSeven;
        this.imgSix = imgSix;
        this.imgThree = imgThree;
        this.imgTwo = imgTwo;
        this.imgZero = imgZero;
        this.lblAnswerMath = lblAnswerMath;
        this.lblQuestionMath = lblQuestionMath;
        this.progressBar = progressBar;
        this.tvExitPreview = tvExitPreview;
        this.tvMathAlarmLabel = tvMathAlarmLabel;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPreviewMathsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated unattached, with no parent to resolve the root's layout params; the caller
        // attaches the returned root.
        View root = inflater.inflate(R.layout.activity_preview_maths, null, false);
        // Declared outside the block so the throw below can read it; it always holds the id of the
        // last lookup tried.
        int id;
        // Labeled block: break missingId skips the return and lands on the throw, so one error
        // path serves all seventeen lookups.
        missingId:
        {
            // The id is set before each search, so if imgBack is absent the message names imgBack,
            // and none of the later views is searched.
            id = R.id.imgBack;
            // findChildViewById is generic, so the cast to AppCompatTextView happens at this
            // assignment. It throws ClassCastException if the view found has another type.
            AppCompatTextView imgBack = ViewBindings.findChildViewById(root, id);
            if (imgBack == null) break missingId;
            id = R.id.imgEight;
            AppCompatTextView imgEight = ViewBindings.findChildViewById(root, id);
            if (imgEight == null) break missingId;
            id = R.id.imgFive;
            AppCompatTextView imgFive = ViewBindings.findChildViewById(root, id);
            if (imgFive == null) break missingId;
            id = R.id.imgFour;
            AppCompatTextView imgFour = ViewBindings.findChildViewById(root, id);
            if (imgFour == null) break missingId;
            id = R.id.imgNine;
            AppCompatTextView imgNine = ViewBindings.findChildViewById(root, id);
            if (imgNine == null) break missingId;
            id = R.id.imgOne;
            AppCompatTextView imgOne = ViewBindings.findChildViewById(root, id);
            if (imgOne == null) break missingId;
            id = R.id.imgRight;
            AppCompatTextView imgRight = ViewBindings.findChildViewById(root, id);
            if (imgRight == null) break missingId;
            id = R.id.imgSeven;
            AppCompatTextView imgSeven = ViewBindings.findChildViewById(root, id);
            if (imgSeven == null) break missingId;
            id = R.id.imgSix;
            AppCompatTextView imgSix = ViewBindings.findChildViewById(root, id);
            if (imgSix == null) break missingId;
            id = R.id.imgThree;
            AppCompatTextView imgThree = ViewBindings.findChildViewById(root, id);
            if (imgThree == null) break missingId;
            id = R.id.imgTwo;
            AppCompatTextView imgTwo = ViewBindings.findChildViewById(root, id);
            if (imgTwo == null) break missingId;
            id = R.id.imgZero;
            AppCompatTextView imgZero = ViewBindings.findChildViewById(root, id);
            if (imgZero == null) break missingId;
            id = R.id.lblAnswerMath;
            AppCompatTextView lblAnswerMath = ViewBindings.findChildViewById(root, id);
            if (lblAnswerMath == null) break missingId;
            id = R.id.lblQuestionMath;
            AppCompatTextView lblQuestionMath = ViewBindings.findChildViewById(root, id);
            if (lblQuestionMath == null) break missingId;
            id = R.id.progressBar;
            // Same pattern with another type: a view under progressBar that is not a
            // LinearProgressIndicator fails here with ClassCastException, not with the
            // missing-view exception.
            LinearProgressIndicator progressBar = ViewBindings.findChildViewById(root, id);
            if (progressBar == null) break missingId;
            id = R.id.tvExitPreview;
            AppCompatTextView tvExitPreview = ViewBindings.findChildViewById(root, id);
            if (tvExitPreview == null) break missingId;
            id = R.id.tvMathAlarmLabel;
            AppCompatTextView tvMathAlarmLabel = ViewBindings.findChildViewById(root, id);
            if (tvMathAlarmLabel == null) break missingId;
            // Reached only when all seventeen lookups returned views. The cast of root assumes the
            // layout's top element is a RelativeLayout.
            return new ActivityPreviewMathsBinding((RelativeLayout) root, imgBack, imgEight, imgFive, imgFour,
                    imgNine, imgOne, imgRight, imgSeven, imgSix, imgThree, imgTwo, imgZero, lblAnswerMath,
                    lblQuestionMath, progressBar, tvExitPreview, tvMathAlarmLabel);
        }
        // Reached only through a break. For example, if imgNine is absent, id equals R.id.imgNine
        // at that break and the message ends in id/imgNine.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
