package unnamed;

import android.view.View;

import com.lorvirio.sleepwell.activity.SelectSentenceActivity;

/**
 * Click handler of the sentence choice screen. Mode 0 goes back, mode 1 shows the motivational
 * page (page 0); the Basic and My Phrases cards have listeners of their own.
 */
public final class TabClickListener implements View.OnClickListener {
    public final int mode;
    public final SelectSentenceActivity activity;

    public TabClickListener(SelectSentenceActivity selectSentenceActivity, int i) {
        this.mode = i;
        this.activity = selectSentenceActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode == 0) {
            this.activity.onBackPressed();
        } else {
            this.activity.binding.viewPager.setCurrentItem(0);
        }
    }
}
