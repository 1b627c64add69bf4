package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;

/**
 * Shows or hides a ContentLoadingProgressBar when run, so the change can be posted to the UI
 * thread.
 */
public final class ProgressBarRunnable implements Runnable {

    public final int mode;
    public final ContentLoadingProgressBar progressBar;

    public ProgressBarRunnable(ContentLoadingProgressBar contentLoadingProgressBar, int mode) {
        this.mode = mode;
        this.progressBar = contentLoadingProgressBar;
    }

    @Override // java.lang.Runnable
    public final void run() {

        ContentLoadingProgressBar contentLoadingProgressBar = this.progressBar;
        // Mode 0 sets GONE (8), and any other mode sets VISIBLE (0). Both set visibility directly
        // rather than going through the bar's show and hide methods.
        switch (mode) {
            case 0:
                contentLoadingProgressBar.setVisibility(8);
                return;
            default:
                contentLoadingProgressBar.setVisibility(0);
                return;

        }


    }

}
