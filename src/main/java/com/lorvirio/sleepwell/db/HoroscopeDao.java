/*
 * Declares Room access to horoscope entries, plus a default insert that skips an entry already
 * stored for the same star, day and date.
 */
package com.lorvirio.sleepwell.db;

import androidx.room.Dao;

import com.lorvirio.sleepwell.horoscope.model.HoroScopeModel;

@Dao
public interface HoroscopeDao {
    long insert(HoroScopeModel horoScopeModel);

    HoroScopeModel getByStarNameDayDate(String star, String day, String date);

    /**
     * All three keys must match for the entry to count as present; otherwise a new row is
     * inserted.
     */
    default void insertIfAbsent(HoroScopeModel horoScopeModel) {
        HoroScopeModel existing = getByStarNameDayDate(horoScopeModel.getStar_name(), horoScopeModel.getDay(), horoScopeModel.getCurrent_date());
        if (existing == null) {
            insert(horoScopeModel);
        }
    }
}
