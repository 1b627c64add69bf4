package com.lorvirio.sleepwell.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;

import com.lorvirio.sleepwell.model.AlarmModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Room supplies the implementation; getAll and observeAll emit the whole list on each change.
 */
@Dao
public interface AlarmDao {
    long insert(AlarmModel alarmModel);

    void update(AlarmModel alarmModel);

    void delete(AlarmModel alarmModel);

    /**
     * The earliest alarm that is on and not skipped at or after the time; null when there is none.
     */
    AlarmModel getNextAlarm(long time);

    void updateTime(int id, long time);

    ArrayList<AlarmModel> getAllAlarms();

    LiveData<List<AlarmModel>> getAll();

    LiveData<List<AlarmModel>> observeAll();

    AlarmModel getAlarmById(int id);

    void updateMissionMuteTimeLimit(String muteTimeLimit);

    void updateMuteTimeLimit(int id, String muteTimeLimit);

    void updateSnoozeCount(int id, String snoozeCount);

    void setSkip(int id, boolean isSkip);

    void setEnabled(int id, boolean isEnable);
}
