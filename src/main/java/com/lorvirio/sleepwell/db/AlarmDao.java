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
     * Returns null when no alarm has this time.
     */
    AlarmModel getAlarmByTime(long alarm_time_long);

    void updateTime(int id, long time);

    ArrayList<AlarmModel> getAllAlarms();

    LiveData<List<AlarmModel>> getAll();

    LiveData<List<AlarmModel>> observeAll();

    AlarmModel getAlarmById(int id);

    void deleteByName(String name);

    void updateLabel(int id, String label);

    void updateName(int id, String name);

    void setRepeating(int id, boolean isRepeat);

    void setEnabled(int id, boolean isEnable);
}
