package unnamed;

import android.view.View;

import com.lorvirio.sleepwell.MainActivity;

/**
 * Main screen handler: mode 0 is the Sleep tab card (page 1), mode 1 the Install action of the
 * "New app is ready!" snackbar, which completes the downloaded flexible update.
 */
public final class ActivityActionListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public ActivityActionListener(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode == 0) {
            this.activity.selectTab(1);
        } else {
            this.activity.appUpdateManager.completeUpdate();
        }
    }
}
