/*
 * Runs the sleep countdown for the tracking screen. Each tick copies the time left into the
 * activity and redraws its label. On finish it pauses playback, shows the paused icon and resets
 * the remaining time to the stored duration.
 */
package com.lorvirio.sleepwell.activity;

import android.os.CountDownTimer;

class SleepCountDownTimer extends CountDownTimer {
    public final SleepTrakingActivity activity;
    public SleepCountDownTimer(SleepTrakingActivity activity, long remainingMillis) {
        super(remainingMillis, 1000); // 1-second interval
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        activity.remainingMillis = millisUntilFinished;
        SleepTrakingActivity.updateTimerText(activity, millisUntilFinished);
    }

    @Override
    public final void onFinish() {
        activity.mediaPlayer.pause();
        activity.binding.ivPlay.setImageResource(2131231516);
        String timer_name = activity.soundModel.getSleep_sound_timer().replace(" minutes", "");
        // An empty duration string falls back to 10000 ms; "15 minutes" becomes "15", giving 15 *
        // 60 * 1000 = 900000 ms.
        activity.remainingMillis = timer_name.equals("") ? 10000 : (long) Integer.parseInt(timer_name) * 60 * 1000;
        SleepTrakingActivity.updateTimerText(activity, activity.remainingMillis);
    }
}
