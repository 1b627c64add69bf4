package com.lorvirio.sleepwell.db;

import androidx.room.Dao;

import com.lorvirio.sleepwell.model.FeelModel;

@Dao
public interface FeelDao {

    long insert(FeelModel feelModel);

    FeelModel getByDate(String fdate);

    /**
     * Arguments are image, date, name; every row with that date is updated.
     */
    void updateFeel(int img, String fdate, String name);

    // Inserts the entry for a new date, otherwise updates the one stored for that date.
    default void insertOrUpdate(FeelModel feelModel) {
        // A null date never matches, so it always inserts.
        FeelModel existing = getByDate(feelModel.getFeelDate());
        if (existing == null) {
            insert(feelModel);
        } else {
            updateFeel(feelModel.getFeelImg(), feelModel.getFeelDate(), feelModel.getFeelName());
        }
    }
}
