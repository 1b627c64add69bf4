/*
 * Keeps the tab bar and the add button in step with the ViewPager2 page. Every selection runs
 * selectTab to recolour the tabs and set the title. Pages 0 and 1 then show the add card with
 * their own icons, and pages 2 and 3 hide it. Any other position leaves the card as it was.
 */
package com.lorvirio.sleepwell;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

class MainActivity$6 extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {
    public final MainActivity activity;

    public MainActivity$6(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        // Runs on every selected page, so the highlight and title follow the pager whatever caused
        // the change.
        activity.selectTab(position);
        if (position == 0) {
            MainActivity.binding.ivAddNew.setImageResource(2131231420);
            MainActivity.binding.cardAddNew.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            MainActivity.binding.ivAddNew.setImageResource(2131231541);
            MainActivity.binding.cardAddNew.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            MainActivity.binding.cardAddNew.setVisibility(View.GONE);
        } else if (position == 3) {
            MainActivity.binding.cardAddNew.setVisibility(View.GONE);
        }
    }
}
