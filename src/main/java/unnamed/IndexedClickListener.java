package unnamed;

import android.view.View;

import com.lorvirio.sleepwell.MainActivity;

/**
 * Tab card handler of the main screen that needs no activity: mode 0 shows the Alarm page (0),
 * mode 1 the Morning page (2), through the static MainActivity.binding. The page callback
 * (MainActivity$6) then highlights the tab.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int mode;

    public IndexedClickListener(int i) {
        this.mode = i;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode == 0) {
            MainActivity.binding.viewPager.setCurrentItem(0);
        } else {
            MainActivity.binding.viewPager.setCurrentItem(2);
        }
    }
}
