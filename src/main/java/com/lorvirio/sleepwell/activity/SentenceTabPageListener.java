/*
 * Keeps the three category tabs in step with the pager. Each page selection first resets every
 * card stroke and label to the default colours, then highlightTab recolours the card for the new
 * page. For example, selecting page 2 leaves only My Phrases highlighted.
 */
package com.lorvirio.sleepwell.activity;

import androidx.viewpager2.widget.ViewPager2;

class SentenceTabPageListener extends ViewPager2.OnPageChangeCallback {
    private final SelectSentenceActivity activity;

    SentenceTabPageListener(SelectSentenceActivity selectSentenceActivity) {
        this.activity = selectSentenceActivity;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageSelected(int i) {
        this.activity.binding.cardMotivation.setStrokeColor(this.activity.getColor(2131099716));
        this.activity.binding.cardBasic.setStrokeColor(this.activity.getColor(2131099716));
        this.activity.binding.cardMyPhrases.setStrokeColor(this.activity.getColor(2131099716));
        this.activity.binding.tvMotivation.setTextColor(this.activity.getColor(2131099872));
        this.activity.binding.tvBasic.setTextColor(this.activity.getColor(2131099872));
        this.activity.binding.tvMyPhrases.setTextColor(this.activity.getColor(2131099872));
        this.activity.highlightTab(i);
    }
}
