package com.lorvirio.sleepwell.mission;

/**
 * Holds the activity until run. The actual UI update is done by PreviewTypingActivity$5.
 */
public final class PreviewUpdateTask implements Runnable {

    public final PreviewTypingActivity activity;

    public PreviewUpdateTask(PreviewTypingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Hands the update over to the UI thread.
        activity.runOnUiThread(new PreviewTypingActivity$5(activity));
    }
}
