/*
 * Declares the Room database that holds seven entity tables at schema version 1, with one DAO
 * accessor per table. Room supplies the concrete subclass, and every DAO it returns shares this
 * database's connection and transactions.
 */
package com.lorvirio.sleepwell.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.lorvirio.sleepwell.horoscope.model.HoroScopeModel;
import com.lorvirio.sleepwell.model.AlarmModel;
import com.lorvirio.sleepwell.model.FeelModel;
import com.lorvirio.sleepwell.model.TypingModel;
import com.lorvirio.sleepwell.ringtone.model.AlarmRingtoneModel;

/**
 * Room checks the stored schema against these entities and this version when it opens, so changing
 * any entity's columns needs a version change.
 */
@Database(entities = {TypingModel.class, AlarmRingtoneModel.class,
        AlarmModel.class, QRModel.class, LocationModel.class, HoroScopeModel.class,
        FeelModel.class}, version = 1)
public abstract class DBApp extends RoomDatabase {
    public abstract TypingDao typingDao();

    public abstract AlarmRingtoneDao alarmRingtoneDao();
    public abstract AlarmDao alarmDao();

    public abstract QRModelDao qrModelDao();

    public abstract LocationDao locationDao();

    public abstract HoroscopeDao horoscopeDao();

    public abstract FeelDao feelDao();

}
