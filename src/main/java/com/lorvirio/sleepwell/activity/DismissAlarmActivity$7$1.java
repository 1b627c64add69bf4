package com.lorvirio.sleepwell.activity;

import com.lorvirio.sleepwell.db.DatabaseClient;

/**
 * Writes the chosen mission mute limit to the database off the main thread.
 */
class DismissAlarmActivity$7$1 implements Runnable {
    public final DismissAlarmActivity$7 owner;

    public DismissAlarmActivity$7$1(DismissAlarmActivity$7 saveListener) {
        this.owner = saveListener;
    }

    @Override
    public final void run() {
        DismissAlarmActivity$7 saveListener = this.owner;
        // The field is read when the task runs on the disk thread, so a change made before then is
        // what gets written.
        DatabaseClient.getInstance(saveListener.activity).database
                .alarmDao().updateMissionMuteTimeLimit(saveListener.activity.missionMuteTimeLimit);
    }
}
