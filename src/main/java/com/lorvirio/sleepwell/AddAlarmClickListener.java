/*
 * Handles a click in MainActivity by reading the pager from the shared static binding. On page
 * index 0 it inflates a layout into a Dialog, checks that four child views exist, wires three of
 * them to listeners that receive the dialog, and shows it. On any other page it only moves the
 * pager.
 */
package com.lorvirio.sleepwell;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.lorvirio.sleepwell.databinding.ActivityMainBinding;
import com.google.android.material.card.MaterialCardView;

public final class AddAlarmClickListener implements View.OnClickListener
{
    /**
     * The activity is the dialog's context and the source of its layout inflater, and it is handed
     * to two of the card listeners.
     */
    public final MainActivity activity;

    public AddAlarmClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActivityMainBinding binding = MainActivity.binding;
        MainActivity mainActivity = this.activity;
        // On the first page show the add-alarm dialog, otherwise jump to page 2
        if (MainActivity.binding.viewPager.getCurrentItem() == 0) {
            final Dialog dialog = new Dialog(mainActivity, 2132018477);
            // With a transparent window background, the inflated layout's own shape shows in place
            // of the dialog's default frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            View inflate = mainActivity.getLayoutInflater().inflate(2131558630, (ViewGroup) null, false);
            // i always holds the ID currently being checked, so the exception below names the
            // first view that was missing.
            int i = R.id.cardAlarm;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cardAlarm);
            if (materialCardView != null) {
                i = R.id.cardQuickAlarm;
                MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cardQuickAlarm);
                if (materialCardView2 != null) {
                    i = R.id.ivClose;
                    MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.ivClose);
                    if (materialCardView3 != null) {
                        i = R.id.tvTitle;
                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle)) != null) {
                            dialog.setContentView((RelativeLayout) inflate);
                            // Each listener receives the dialog. They are attached only after all
                            // four lookups succeed, so a layout missing any view throws before
                            // anything is wired or shown.
                            materialCardView3.setOnClickListener(new MainActivity$3(dialog));
                            materialCardView2.setOnClickListener(new MainActivity$4(mainActivity, dialog));
                            materialCardView.setOnClickListener(new MainActivity$5(mainActivity, dialog));
                            dialog.show();
                            return;
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        MainActivity.binding.viewPager.setCurrentItem(2);
    }
}
