/*
 * Concrete Room database for seven entity tables. It builds the SQLite open helper around the
 * schema delegate DBApp_Impl$1, names the tables the invalidation tracker watches, empties all
 * tables on request and hands out one lazily created DAO per table. The delegate calls back into
 * this class through the static accessors to read mCallbacks, store the open connection and start
 * change tracking. Each DAO field starts null and is filled on its first request, after which the
 * same instance is returned.
 */
package com.lorvirio.sleepwell.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DBApp_Impl extends DBApp {
    /**
     * Volatile so that the unsynchronized first check in each DAO getter sees an instance fully
     * published by the write inside the synchronized block; the six fields below follow the same
     * rule.
     */
    public volatile AlarmDao_Impl _alarmDao;

    public volatile AlarmRingtoneDao_Impl _alarmRingtoneDao;

    public volatile FeelDao_Impl _feelDao;

    public volatile HoroscopeDao_Impl _horoscopeDao;

    public volatile LocationDao_Impl _locationDao;

    public volatile QRModelDao_Impl _qRModelDao;

    public volatile TypingDao_Impl _typingDao;

    // Accessors that let the open-helper delegate reach the protected RoomDatabase state.
    public static List getCallbacksOnDestructiveMigration(DBApp_Impl impl) {
        // All three callback getters return the same mCallbacks list; the delegate decides which
        // method to call on each entry.
        return impl.mCallbacks;
    }

    public static List getCallbacksOnCreate(DBApp_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(DBApp_Impl impl, SupportSQLiteDatabase mDatabase) {
        // Called from the delegate's onOpen before initInvalidationTracker runs on the same
        // connection.
        impl.mDatabase = mDatabase;
    }

    public static List getCallbacksOnOpen(DBApp_Impl impl) {
        return impl.mCallbacks;
    }

    public static void initInvalidationTracker(DBApp_Impl impl, SupportSQLiteDatabase mDatabase) {
        impl.internalInitInvalidationTracker(mDatabase);
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The first hash string must equal the identity_hash the delegate writes into
        // room_master_table. The helper is then opened under config.name through the factory the
        // configuration supplies.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new DBApp_Impl$1(this),
                "b1cbda1473e7b8f59b7562dd93279aad", "36798add6ee8fcbc652f397865299425");
        final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.Companion.builder(config.context);
        _sqliteConfigBuilder.name(config.name);
        _sqliteConfigBuilder.callback(_openCallback);
        return config.sqliteOpenHelperFactory.create(_sqliteConfigBuilder.build());
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: there are no shadow tables and no views, so only the seven listed
        // tables are tracked, and a new entity table needs its name added here.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TypingModel","AlarmRingtoneModel","AlarmModel","QRModel","LocationModel","HoroScopeModel","FeelModel");
    }

    @Override
    public final void clearAllTables() {
        // Rejects calls on the main thread, since the deletes, the checkpoint and VACUUM below
        // block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The seven deletes share one transaction, so they commit together or not at all; only
            // rows are removed, and the schema and master row stay.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `TypingModel`");
            _db.execSQL("DELETE FROM `AlarmRingtoneModel`");
            _db.execSQL("DELETE FROM `AlarmModel`");
            _db.execSQL("DELETE FROM `QRModel`");
            _db.execSQL("DELETE FROM `LocationModel`");
            _db.execSQL("DELETE FROM `HoroScopeModel`");
            _db.execSQL("DELETE FROM `FeelModel`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, so it happens even after a failed delete. The full WAL checkpoint
            // moves pending pages into the main file, and VACUUM then compacts it, but only
            // outside a transaction, because SQLite refuses VACUUM inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Every DAO maps to an empty list, so none requires a type converter.
        _typeConvertersMap.put(TypingDao.class, Collections.emptyList());
        _typeConvertersMap.put(AlarmRingtoneDao.class, Collections.emptyList());
        _typeConvertersMap.put(AlarmDao.class, Collections.emptyList());
        _typeConvertersMap.put(QRModelDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocationDao.class, Collections.emptyList());
        _typeConvertersMap.put(HoroscopeDao.class, Collections.emptyList());
        _typeConvertersMap.put(FeelDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty set: the database declares no auto-migration specs.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<Migration> getAutoMigrations(
        final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Empty list: no auto migrations are supplied for version changes.
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public final TypingDao typingDao() {
        // Double-checked locking: once the field is set, the fast path skips the lock. The second
        // check inside synchronized stops two racing threads from each building a DAO. The other
        // six getters follow the same pattern.
        if (_typingDao != null) {
            return _typingDao;
        } else {
            synchronized(this) {
                if(_typingDao == null) {
                    _typingDao = new TypingDao_Impl(this);
                }
                return _typingDao;
            }
        }
    }

    @Override
    public final AlarmRingtoneDao alarmRingtoneDao() {
        if (_alarmRingtoneDao != null) {
            return _alarmRingtoneDao;
        } else {
            synchronized(this) {
                if(_alarmRingtoneDao == null) {
                    _alarmRingtoneDao = new AlarmRingtoneDao_Impl(this);
                }
                return _alarmRingtoneDao;
            }
        }
    }

    @Override
    public final AlarmDao alarmDao() {
        if (_alarmDao != null) {
            return _alarmDao;
        } else {
            synchronized(this) {
                if(_alarmDao == null) {
                    _alarmDao = new AlarmDao_Impl(this);
                }
                return _alarmDao;
            }
        }
    }

    @Override
    public final QRModelDao qrModelDao() {
        if (_qRModelDao != null) {
            return _qRModelDao;
        } else {
            synchronized(this) {
                if(_qRModelDao == null) {
                    _qRModelDao = new QRModelDao_Impl(this);
                }
                return _qRModelDao;
            }
        }
    }

    @Override
    public final LocationDao locationDao() {
        if (_locationDao != null) {
            return _locationDao;
        } else {
            synchronized(this) {
                if(_locationDao == null) {
                    _locationDao = new LocationDao_Impl(this);
                }
                return _locationDao;
            }
        }
    }

    @Override
    public final HoroscopeDao horoscopeDao() {
        if (_horoscopeDao != null) {
            return _horoscopeDao;
        } else {
            synchronized(this) {
                if(_horoscopeDao == null) {
                    _horoscopeDao = new HoroscopeDao_Impl(this);
                }
                return _horoscopeDao;
            }
        }
    }

    @Override
    public final FeelDao feelDao() {
        if (_feelDao != null) {
            return _feelDao;
        } else {
            synchronized(this) {
                if(_feelDao == null) {
                    _feelDao = new FeelDao_Impl(this);
                }
                return _feelDao;
            }
        }
    }
}
