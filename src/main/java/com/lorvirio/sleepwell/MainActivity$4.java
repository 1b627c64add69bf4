/*
 * Opens the quick alarm dialog and closes the dialog it was given. It zeroes the running minute
 * total, binds the dialog layout view by view, and wires each card to its listener. The duration
 * cards ($15 to $20) add minutes through MainActivity.addQuickTime, $21 resets the total, $22 and
 * $23 set the vibrate flag, $24 closes the dialog and $25 saves. If any required view is missing,
 * it throws before anything is shown.
 */
package com.lorvirio.sleepwell;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.lorvirio.sleepwell.databinding.DialogQuickAlarmBinding;
import com.google.android.material.card.MaterialCardView;

class MainActivity$4 implements android.view.View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public MainActivity$4(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v1) {

        // The total builds up across card taps, so it must start at zero each time this dialog
        // opens.
        activity.totalMinutes = 0;

        Dialog quickAlarmDialog = new Dialog(activity, 2132018477);
        // A transparent window background, so only the layout's own shapes are visible.
        quickAlarmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Bind the dialog layout by hand, failing on the first missing view
        View root = activity.getLayoutInflater().inflate(2131558637, null, false);
        // id always holds the view being looked up, so the exception after the block names the
        // first missing view.
        int id = R.id.btnSave;
        // Each failed lookup breaks out of this labeled block to the throw below. Reaching the end
        // of the block means every view was found.
        views:
        {
            MaterialCardView btnSave = (MaterialCardView) ViewBindings.findChildViewById(root, id);
            if (btnSave == null) break views;
            id = R.id.cardFifteen;
            MaterialCardView cardFifteen = (MaterialCardView) ViewBindings.findChildViewById(root, id);
            if (cardFifteen == null) break views;
            id = R.id.cardFive;
            MaterialCardView cardFive = (MaterialCardView) ViewBindings.findChildViewById(root, id);
            if (cardFive == null) break views;
            id = R.id.cardOne;
            MaterialCardView cardOne = (MaterialCardView) ViewBindings.findChildViewById(root, id);
            if (cardOne == null) break views;
            id = R.id.cardReset;
            MaterialCardView cardReset = (MaterialCardView) ViewBindings.findChildViewById(root, id);
            if (cardReset == null) break views;
            id = R.id.cardSixty;
            MaterialCardView cardSixty = (MaterialCardView) ViewBindings.findChildViewById(root, id);
            if (cardSixty == null) break views;
            id = R.id.cardTen;
            MaterialCardView cardTen = (MaterialCardView) ViewBindings.findChildViewById(root, id);
            if (cardTen == null) break views;
            id = R.id.cardThirty;
            MaterialCardView cardThirty = (MaterialCardView) ViewBindings.findChildViewById(root, id);
            if (cardThirty == null) break views;
            id = R.id.cardVibrate;
            MaterialCardView cardVibrate = (MaterialCardView) ViewBindings.findChildViewById(root, id);
            if (cardVibrate == null) break views;
            id = R.id.cardVolumn;
            MaterialCardView cardVolumn = (MaterialCardView) ViewBindings.findChildViewById(root, id);
            if (cardVolumn == null) break views;
            id = R.id.ivClose;
            MaterialCardView ivClose = (MaterialCardView) ViewBindings.findChildViewById(root, id);
            if (ivClose == null) break views;
            id = R.id.ivVibrate;
            AppCompatImageView ivVibrate = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (ivVibrate == null) break views;
            id = R.id.ivVolumn;
            AppCompatImageView ivVolumn = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (ivVolumn == null) break views;
            id = R.id.tvTime;
            AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (tvTime == null) break views;
            id = R.id.tvTitle;
            // tvTitle is only checked for presence; the binding does not receive it.
            if ((AppCompatTextView) ViewBindings.findChildViewById(root, id) == null) break views;

            // The inflated root is itself the RelativeLayout. It becomes both the binding root and
            // the dialog content.
            RelativeLayout layout = (RelativeLayout) root;
            DialogQuickAlarmBinding quickAlarmBinding = new DialogQuickAlarmBinding(layout, btnSave, cardFifteen,
                    cardFive, cardOne, cardReset, cardSixty, cardTen, cardThirty, cardVibrate, cardVolumn, ivClose,
                    ivVibrate, ivVolumn, tvTime);
            quickAlarmDialog.setContentView(layout);

            // Adding 0 recomputes hours and minutes from the zeroed total. This clears values left
            // by an earlier session, so Save sees 0 and the label starts at "+ 00 : 00".
            activity.addQuickTime(tvTime, 0);

            // Each duration card gets its own listener with a fixed minute step. All of them share
            // quickAlarmBinding, so they update the same label.
            cardOne.setOnClickListener(new MainActivity$15(activity, quickAlarmBinding));

            cardFive.setOnClickListener(new MainActivity$16(activity, quickAlarmBinding));

            cardTen.setOnClickListener(new MainActivity$17(activity, quickAlarmBinding));

            cardFifteen.setOnClickListener(new MainActivity$18(activity, quickAlarmBinding));

            cardThirty.setOnClickListener(new MainActivity$19(activity, quickAlarmBinding));

            cardSixty.setOnClickListener(new MainActivity$20(activity, quickAlarmBinding));

            // Reset zeroes the total; it does not change the vibrate choice.
            cardReset.setOnClickListener(new MainActivity$21(activity, quickAlarmBinding));

            cardVolumn.setOnClickListener(new MainActivity$22(activity, quickAlarmBinding));

            cardVibrate.setOnClickListener(new MainActivity$23(activity, quickAlarmBinding));

            // Close and Save receive the new quick alarm dialog, not the dialog passed in, which
            // is dismissed just below.
            ivClose.setOnClickListener(new MainActivity$24(quickAlarmDialog));

            btnSave.setOnClickListener(new MainActivity$25(activity, quickAlarmDialog));

            quickAlarmDialog.show();
            // The dialog passed in closes only after the quick alarm dialog is showing.
            dialog.dismiss();
            return;
        }
        // Reached only through a break; getResourceName puts the resource name of the missing id
        // into the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
    }
}
