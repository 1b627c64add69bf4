/*
 * Binds the create/edit alarm screen's cards, labels and time picker, and the native-ad template
 * with its shimmer placeholder. Callers use inflate, which inflates activity_create_alarm without
 * a parent, finds every child by id, and only then calls the constructor; getRoot then returns the
 * RelativeLayout root for setContentView. Each field is final and filled once, so a binding
 * describes exactly one inflated tree, and each inflate call produces a fresh, separate set of
 * views.
 */
package com.lorvirio.sleepwell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;
import com.lorvirio.sleepwell.R;

/**
 * Views of the create/edit alarm screen (activity_create_alarm).
 */
public final class ActivityCreateAlarmBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final MaterialCardView cardLabel;
    @NonNull
    public final MaterialCardView cardMission;
    @NonNull
    public final MaterialCardView cardRepeat;
    @NonNull
    public final MaterialCardView cardSnooze;
    @NonNull
    public final MaterialCardView cardSound;
    @NonNull
    public final MaterialCardView cardSoundPowerup;
    @NonNull
    public final MaterialCardView cardWakeupCheck;
    @NonNull
    public final MaterialCardView ivBack;
    /**
     * myTemplate and shimmerViewContainer must both exist in the layout even if the screen hides
     * them, because inflate requires every id.
     */
    @NonNull
    public final TemplateView myTemplate;
    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;
    @NonNull
    public final TimePicker timePicker;
    @NonNull
    public final AppCompatTextView tvEnterLabel;
    @NonNull
    public final AppCompatTextView tvMission;
    @NonNull
    public final AppCompatTextView tvRepeat;
    @NonNull
    public final AppCompatTextView tvSave;
    @NonNull
    public final AppCompatTextView tvSnooze;
    @NonNull
    public final AppCompatTextView tvSound;
    @NonNull
    public final AppCompatTextView tvSoundPowerup;
    @NonNull
    public final AppCompatTextView tvWakeCheck;

    /**
     * Stores the root and all nineteen views in the given order without checks; inflate passes
     * them in field order.
     */
    public ActivityCreateAlarmBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView cardLabel, @NonNull MaterialCardView cardMission, @NonNull MaterialCardView cardRepeat, @NonNull MaterialCardView cardSnooze, @NonNull MaterialCardView cardSound, @NonNull MaterialCardView cardSoundPowerup, @NonNull MaterialCardView cardWakeupCheck, @NonNull MaterialCardView ivBack, @NonNull TemplateView myTemplate, @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TimePicker timePicker, @NonNull AppCompatTextView tvEnterLabel, @NonNull AppCompatTextView tvMission, @NonNull AppCompatTextView tvRepeat, @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvSnooze, @NonNull AppCompatTextView tvSound, @NonNull AppCompatTextView tvSoundPowerup, @NonNull AppCompatTextView tvWakeCheck) {
        this.rootView = rootView;
        this.cardLabel = cardLabel;
        this.cardMission = cardMission;
        this.cardRepeat = cardRepeat;
        this.cardSnooze = cardSnooze;
        this.cardSound = cardSound;
        this.cardSoundPowerup = cardSoundPowerup;
        this.cardWakeupCheck = cardWakeupCheck;
        this.ivBack = ivBack;
        this.myTemplate = myTemplate;
        this.shimmerViewContainer = shimmerViewContainer;
        this.timePicker = timePicker;
        this.tvEnterLabel = tvEnterLabel;
        this.tvMission = tvMission;
        this.tvRepeat = tvRepeat;
        this.tvSave = tvSave;
        this.tvSnooze = tvSnooze;
        this.tvSound = tvSound;
        this.tvSoundPowerup = tvSoundPowerup;
        this.tvWakeCheck = tvWakeCheck;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up each view in turn; the first one missing is named in the exception.
     */
    @NonNull
    public static ActivityCreateAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, nothing is attached; the caller adds the tree, for example through
        // setContentView(getRoot()).
        View rootView = inflater.inflate(R.layout.activity_create_alarm, null, false);
        // id is declared outside the block so that, after a break, it still holds the id that
        // failed, which the code after the block turns into a resource name.
        int id;
        // The labeled block is a single exit for failures: each lookup sets id first, then breaks
        // on null, so control skips the constructor and reaches the throw below. If cardLabel and
        // cardMission are both absent, id is still R.id.cardLabel when the break happens, so only
        // that one is reported.
        missingId:
        {
            id = R.id.cardLabel;
            // findChildViewById returns null rather than throwing when no descendant has the id;
            // the result is cast to the declared type, so a view of another class with this id
            // fails here with a ClassCastException instead of being reported as missing.
            MaterialCardView cardLabel = ViewBindings.findChildViewById(rootView, id);
            if (cardLabel == null) {
                break missingId;
            }
            id = R.id.cardMission;
            MaterialCardView cardMission = ViewBindings.findChildViewById(rootView, id);
            if (cardMission == null) {
                break missingId;
            }
            id = R.id.cardRepeat;
            MaterialCardView cardRepeat = ViewBindings.findChildViewById(rootView, id);
            if (cardRepeat == null) {
                break missingId;
            }
            id = R.id.cardSnooze;
            MaterialCardView cardSnooze = ViewBindings.findChildViewById(rootView, id);
            if (cardSnooze == null) {
                break missingId;
            }
            id = R.id.cardSound;
            MaterialCardView cardSound = ViewBindings.findChildViewById(rootView, id);
            if (cardSound == null) {
                break missingId;
            }
            id = R.id.cardSoundPowerup;
            MaterialCardView cardSoundPowerup = ViewBindings.findChildViewById(rootView, id);
            if (cardSoundPowerup == null) {
                break missingId;
            }
            id = R.id.cardWakeupCheck;
            MaterialCardView cardWakeupCheck = ViewBindings.findChildViewById(rootView, id);
            if (cardWakeupCheck == null) {
                break missingId;
            }
            id = R.id.ivBack;
            MaterialCardView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            // The ids my_template and shimmer_view_container use underscores while the fields are
            // camel case; renaming the ids in the layout means changing these two lookups.
            id = R.id.my_template;
            TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
            if (myTemplate == null) {
                break missingId;
            }
            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }
            id = R.id.timePicker;
            TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
            if (timePicker == null) {
                break missingId;
            }
            id = R.id.tvEnterLabel;
            AppCompatTextView tvEnterLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterLabel == null) {
                break missingId;
            }
            id = R.id.tvMission;
            AppCompatTextView tvMission = ViewBindings.findChildViewById(rootView, id);
            if (tvMission == null) {
                break missingId;
            }
            id = R.id.tvRepeat;
            AppCompatTextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
            if (tvRepeat == null) {
                break missingId;
            }
            id = R.id.tvSave;
            AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }
            id = R.id.tvSnooze;
            AppCompatTextView tvSnooze = ViewBindings.findChildViewById(rootView, id);
            if (tvSnooze == null) {
                break missingId;
            }
            id = R.id.tvSound;
            AppCompatTextView tvSound = ViewBindings.findChildViewById(rootView, id);
            if (tvSound == null) {
                break missingId;
            }
            id = R.id.tvSoundPowerup;
            AppCompatTextView tvSoundPowerup = ViewBindings.findChildViewById(rootView, id);
            if (tvSoundPowerup == null) {
                break missingId;
            }
            id = R.id.tvWakeCheck;
            AppCompatTextView tvWakeCheck = ViewBindings.findChildViewById(rootView, id);
            if (tvWakeCheck == null) {
                break missingId;
            }
            // Reached only when all nineteen lookups succeed; the root is cast to RelativeLayout,
            // so a layout whose root is another type fails here with a ClassCastException rather
            // than the missing-view error.
            return new ActivityCreateAlarmBinding((RelativeLayout) rootView, cardLabel, cardMission, cardRepeat, cardSnooze, cardSound, cardSoundPowerup, cardWakeupCheck, ivBack, myTemplate, shimmerViewContainer, timePicker, tvEnterLabel, tvMission, tvRepeat, tvSave, tvSnooze, tvSound, tvSoundPowerup, tvWakeCheck);
        }
        // getResourceName turns the int id into its full package:type/name form, so the message
        // names the view, for example ending in id/tvSound when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means a binding with a null field is never returned; a caller that does not
        // catch this exception crashes at inflate time rather than on first use of the view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
