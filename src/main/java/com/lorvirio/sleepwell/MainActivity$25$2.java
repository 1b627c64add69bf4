/*
 * Runs on the disk executor. It inserts the quick alarm, stores the returned row id on the model
 * and schedules the alarm through AlarmReceiver, then closes the dialog.
 */
package com.lorvirio.sleepwell;

import com.lorvirio.sleepwell.model.AlarmModel;
import com.lorvirio.sleepwell.receiver.AlarmReceiver;

class MainActivity$25$2 implements Runnable {
    public final MainActivity$25 clickListener;
    public final AlarmModel model;

    public MainActivity$25$2(MainActivity$25 clickListener, AlarmModel model) {
        this.clickListener = clickListener;
        this.model = model;
    }

    @Override
    public final void run() {
        try {
            // The id is set before setReminderAlarm receives the model. If the insert or the
            // scheduling throws, the remaining step is skipped silently, but the dialog still
            // closes.
            model.setId((int) clickListener.activity.databaseClient.database.alarmDao().insert(model));
            AlarmReceiver.setReminderAlarm(clickListener.activity, model, true);
        } catch (Exception ignored) {
        }
        clickListener.dialog.dismiss();
    }
}
