/*
 * Declares Room access to stored ringtones, plus a default insert that skips any tone whose file
 * path is already stored.
 */
package com.lorvirio.sleepwell.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;

import com.lorvirio.sleepwell.ringtone.model.AlarmRingtoneModel;

import java.util.List;

@Dao
public interface AlarmRingtoneDao {
    LiveData<List<AlarmRingtoneModel>> getAll();

    long insert(AlarmRingtoneModel alarmRingtoneModel);

    void delete(AlarmRingtoneModel alarmRingtoneModel);

    AlarmRingtoneModel getByFilePath(String query);

    /**
     * Checks by file path, then inserts. A model whose path is null is always inserted, because
     * the lookup's equality test never matches NULL.
     */
    default void addIfMissing(AlarmRingtoneModel model) {
        AlarmRingtoneModel existing = getByFilePath(model.getToneFilePath());
        if (existing == null) {
            insert(model);
        }
    }
}
