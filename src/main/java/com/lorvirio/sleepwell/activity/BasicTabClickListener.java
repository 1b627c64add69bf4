/*
 * Click handler for the Basic card. It moves the sentence pager to page 1, which holds the
 * BasicFragment, the second fragment added in SelectSentenceActivity.
 */
package com.lorvirio.sleepwell.activity;

import android.view.View;

class BasicTabClickListener implements View.OnClickListener {
    private final SelectSentenceActivity activity;

    BasicTabClickListener(SelectSentenceActivity selectSentenceActivity) {
        this.activity = selectSentenceActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.binding.viewPager.setCurrentItem(1);
    }
}
