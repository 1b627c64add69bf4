/*
 * Click handler for the My Phrases card. It moves the sentence pager to page 2, the
 * MyPhrasesFragment, which is the third page the adapter holds.
 */
package com.lorvirio.sleepwell.activity;

import android.view.View;

class MyPhrasesTabClickListener implements View.OnClickListener {
    private final SelectSentenceActivity activity;

    MyPhrasesTabClickListener(SelectSentenceActivity selectSentenceActivity) {
        this.activity = selectSentenceActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.binding.viewPager.setCurrentItem(2);
    }
}
