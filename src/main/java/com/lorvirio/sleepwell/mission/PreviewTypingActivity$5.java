package com.lorvirio.sleepwell.mission;

/**
 * Shows the first sentence once the selected ones are loaded (posted by PreviewUpdateTask).
 */
class PreviewTypingActivity$5 implements Runnable {
    public final PreviewTypingActivity activity;

    public PreviewTypingActivity$5(PreviewTypingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.showSentence();
    }
}
