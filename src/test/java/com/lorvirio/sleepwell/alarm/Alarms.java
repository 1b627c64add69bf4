package com.lorvirio.sleepwell.alarm;

import com.lorvirio.sleepwell.model.AlarmModel;

import java.util.Calendar;

/** An alarm as the first run saves it (GoToBedActivity's defaults), at the given time. */
final class Alarms {
    static AlarmModel alarm(long time) {
        AlarmModel alarm = new AlarmModel();
        alarm.setAlarmTime(time);
        alarm.setOn(true);
        alarm.setMissionType("No Activity");
        alarm.setToneName("Orkney");
        alarm.setToneFilePath("orkney");
        alarm.setToneType("AlarmBell");
        alarm.setSnoozeLimit("Unlimited");
        alarm.setSnoozeCount("Unlimited");
        alarm.setSnoozeInterval("5 minutes");
        alarm.setMuteTimeLimit("2 times");
        alarm.setLabel("");
        alarm.setIsWakeUpcheck("Off");
        return alarm;
    }

    /** Today at the given minute offset from now, on the minute. */
    static long minutesFromNow(int minutes) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MINUTE, minutes);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
