/*
 * Describes the on-disk schema of seven tables to Room's open helper and answers that helper's
 * lifecycle hooks. createAllTables builds the tables and the master row on a fresh file, and
 * dropAllTables removes the tables before a rebuild. onValidateSchema compares what is on disk
 * with a hand-built expected description, and onOpen hands the live connection back to the owning
 * DBApp_Impl. The only shared state is that owning instance, reached through its static accessors
 * for the callback list, the database handle and the invalidation tracker. The CREATE TABLE text,
 * the DROP list and the expected column maps describe the same seven tables and must be changed
 * together.
 */
package com.lorvirio.sleepwell.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Built once per open helper by DBApp_Impl.createOpenHelper; it keeps no state besides the owning
 * database.
 */
class DBApp_Impl$1 extends RoomOpenHelper.Delegate {
    /**
     * Owning database; every hook that forwards to registered callbacks or stores the open
     * connection goes through this reference.
     */
    public final DBApp_Impl appDatabase;

    public DBApp_Impl$1(final DBApp_Impl appDatabase) {
        // Declares schema version 1 to the base delegate, which the open helper compares with the
        // version stored in the file.
        super(1);
        this.appDatabase = appDatabase;
    }

    @Override
    public final void createAllTables(final SupportSQLiteDatabase supportSQLiteDatabase) {
        // IF NOT EXISTS lets a repeated call over a file that already holds the table leave it
        // unchanged. Across all seven tables every NOT NULL column is INTEGER and every TEXT
        // column accepts null, matching the notNull flags checked in onValidateSchema.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `TypingModel` (`typeId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `text` TEXT, `speaker` TEXT, `typeCategory` TEXT, `isSelected` INTEGER NOT NULL)");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `AlarmRingtoneModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `toneName` TEXT, `toneType` TEXT, `toneFilePath` TEXT)");
        // AlarmModel has 37 columns; the expected map in onValidateSchema lists the same 37 under
        // the same names and types.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `AlarmModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `alarmTime` INTEGER NOT NULL, `isSkip` INTEGER NOT NULL, `isOn` INTEGER NOT NULL, `isMonday` INTEGER NOT NULL, `isTuesday` INTEGER NOT NULL, `isWednesday` INTEGER NOT NULL, `isThursday` INTEGER NOT NULL, `isFriday` INTEGER NOT NULL, `isSaturday` INTEGER NOT NULL, `isSunday` INTEGER NOT NULL, `missionType` TEXT, `memoryLevel` INTEGER NOT NULL, `memoryrepeatTime` INTEGER NOT NULL, `typingrepeatTime` INTEGER NOT NULL, `mathLevel` INTEGER NOT NULL, `mathrepeatTime` INTEGER NOT NULL, `stepCount` INTEGER NOT NULL, `selectedCode` INTEGER NOT NULL, `shakeTime` INTEGER NOT NULL, `squatTime` INTEGER NOT NULL, `toneType` TEXT, `toneName` TEXT, `toneFilePath` TEXT, `isVibrate` INTEGER NOT NULL, `isGentleWakeUp` INTEGER NOT NULL, `isTimeReminder` INTEGER NOT NULL, `isEasyLoudEffect` INTEGER NOT NULL, `isSnoozeOn` INTEGER NOT NULL, `snoozeCount` TEXT, `snoozeLimit` TEXT, `muteTimeLimit` TEXT, `snoozeInterval` TEXT, `label` TEXT, `islabelReminder` INTEGER NOT NULL, `isWakeUpcheck` TEXT, `isQuickAlarm` INTEGER NOT NULL)");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `QRModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data_type` INTEGER NOT NULL, `format` INTEGER NOT NULL, `titleName` TEXT, `dataScan` TEXT, `date` INTEGER NOT NULL)");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `LocationModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cityName` TEXT, `isSelected` INTEGER NOT NULL)");
        // Backtick quoting matters here: current_date is also an SQLite keyword, and unquoted it
        // would be read as the current date rather than as a column name.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `HoroScopeModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `star_name` TEXT, `description` TEXT, `compatibility` TEXT, `mood` TEXT, `color` TEXT, `lucky_number` TEXT, `lucky_time` TEXT, `current_date` TEXT, `day` TEXT)");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `FeelModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `feelImg` INTEGER NOT NULL, `feelName` TEXT, `feelDate` TEXT)");
        // The master table keeps one row whose identity_hash must equal the first hash string
        // passed to RoomOpenHelper in DBApp_Impl.createOpenHelper. INSERT OR REPLACE on the fixed
        // id 42 keeps it at a single row however often this runs.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b1cbda1473e7b8f59b7562dd93279aad')");
    }

    @Override
    public final void dropAllTables(final SupportSQLiteDatabase supportSQLiteDatabase) {
        // Drops the same seven tables created above; room_master_table is not dropped here.
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `TypingModel`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `AlarmRingtoneModel`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `AlarmModel`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `QRModel`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `LocationModel`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `HoroScopeModel`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `FeelModel`");
        // Callbacks are read from the owning database at call time and run after the drops on the
        // same connection, so they see the tables already gone; a null list skips notification.
        final List callbacks = DBApp_Impl.getCallbacksOnDestructiveMigration(this.appDatabase);
        if (callbacks != null) {
            // The raw list from the accessor is cast per element; an entry that is not a
            // RoomDatabase.Callback would fail here with a ClassCastException.
            for (final RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                callback.onDestructiveMigration(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public final void onCreate(final SupportSQLiteDatabase supportSQLiteDatabase) {
        // Forwards creation of a new file to each registered callback in list order, on the
        // connection the tables were just built on.
        final List callbacks = DBApp_Impl.getCallbacksOnCreate(this.appDatabase);
        if (callbacks != null) {
            for (final RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                callback.onCreate(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public final void onOpen(final SupportSQLiteDatabase supportSQLiteDatabase) {
        // Stores the connection on the database first, so the tracker set up next and the
        // callbacks below can already reach it through the database object.
        DBApp_Impl.setDatabase(this.appDatabase, supportSQLiteDatabase);
        // Starts change tracking on this connection for the tables named in
        // DBApp_Impl.createInvalidationTracker, before any user onOpen callback runs.
        DBApp_Impl.initInvalidationTracker(this.appDatabase, supportSQLiteDatabase);
        final List callbacks = DBApp_Impl.getCallbacksOnOpen(this.appDatabase);
        if (callbacks != null) {
            for (final RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                callback.onOpen(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public final void onPreMigrate(final SupportSQLiteDatabase supportSQLiteDatabase) {
        // Removes Room's full-text-search sync triggers before any migration step alters the
        // tables.
        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
    }

    @Override
    public final void onPostMigrate(final SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase supportSQLiteDatabase) {
        // Checks tables one at a time in creation order and returns at the first mismatch, so the
        // message names only that table and later tables are not read. Each expected column gives
        // the name, SQL type, whether it is NOT NULL, its primary-key position (1 for the key, 0
        // otherwise) and no default value.
        final HashMap<String, TableInfo.Column> hashMap = new HashMap<String, TableInfo.Column>(6);
        // typeId is TypingModel's only primary-key column; the TEXT column named id is an ordinary
        // nullable column with no key or unique constraint.
        hashMap.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 1, null, 1));
        hashMap.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        hashMap.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        hashMap.put("speaker", new TableInfo.Column("speaker", "TEXT", false, 0, null, 1));
        hashMap.put("typeCategory", new TableInfo.Column("typeCategory", "TEXT", false, 0, null, 1));
        hashMap.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        final TableInfo tableInfo = new TableInfo("TypingModel", hashMap, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Reads the table's actual columns, foreign keys and indices from the open file; equals
        // compares them with the expected description, which declares no foreign keys and no
        // indices.
        final TableInfo read = TableInfo.read(supportSQLiteDatabase, "TypingModel");
        if (!tableInfo.equals(read)) {
            // The message carries the entity class name and both the expected and the found
            // description, so a failed open shows exactly which columns differ.
            return new RoomOpenHelper.ValidationResult(false, "TypingModel(com.lorvirio.sleepwell.model.TypingModel).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
        // Same pattern as above: build the expected columns, read the real table, compare, and
        // stop on the first difference.
        final HashMap<String, TableInfo.Column> hashMap2 = new HashMap<String, TableInfo.Column>(4);
        hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap2.put("toneName", new TableInfo.Column("toneName", "TEXT", false, 0, null, 1));
        hashMap2.put("toneType", new TableInfo.Column("toneType", "TEXT", false, 0, null, 1));
        hashMap2.put("toneFilePath", new TableInfo.Column("toneFilePath", "TEXT", false, 0, null, 1));
        final TableInfo tableInfo2 = new TableInfo("AlarmRingtoneModel", hashMap2, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "AlarmRingtoneModel");
        if (!tableInfo2.equals(read2)) {
            return new RoomOpenHelper.ValidationResult(false, "AlarmRingtoneModel(com.lorvirio.sleepwell.ringtone.model.AlarmRingtoneModel).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
        }
        final HashMap<String, TableInfo.Column> hashMap3 = new HashMap<String, TableInfo.Column>(37);
        hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap3.put("alarmTime", new TableInfo.Column("alarmTime", "INTEGER", true, 0, null, 1));
        hashMap3.put("isSkip", new TableInfo.Column("isSkip", "INTEGER", true, 0, null, 1));
        hashMap3.put("isOn", new TableInfo.Column("isOn", "INTEGER", true, 0, null, 1));
        hashMap3.put("isMonday", new TableInfo.Column("isMonday", "INTEGER", true, 0, null, 1));
        hashMap3.put("isTuesday", new TableInfo.Column("isTuesday", "INTEGER", true, 0, null, 1));
        hashMap3.put("isWednesday", new TableInfo.Column("isWednesday", "INTEGER", true, 0, null, 1));
        hashMap3.put("isThursday", new TableInfo.Column("isThursday", "INTEGER", true, 0, null, 1));
        hashMap3.put("isFriday", new TableInfo.Column("isFriday", "INTEGER", true, 0, null, 1));
        hashMap3.put("isSaturday", new TableInfo.Column("isSaturday", "INTEGER", true, 0, null, 1));
        hashMap3.put("isSunday", new TableInfo.Column("isSunday", "INTEGER", true, 0, null, 1));
        hashMap3.put("missionType", new TableInfo.Column("missionType", "TEXT", false, 0, null, 1));
        hashMap3.put("memoryLevel", new TableInfo.Column("memoryLevel", "INTEGER", true, 0, null, 1));
        hashMap3.put("memoryrepeatTime", new TableInfo.Column("memoryrepeatTime", "INTEGER", true, 0, null, 1));
        hashMap3.put("typingrepeatTime", new TableInfo.Column("typingrepeatTime", "INTEGER", true, 0, null, 1));
        hashMap3.put("mathLevel", new TableInfo.Column("mathLevel", "INTEGER", true, 0, null, 1));
        hashMap3.put("mathrepeatTime", new TableInfo.Column("mathrepeatTime", "INTEGER", true, 0, null, 1));
        hashMap3.put("stepCount", new TableInfo.Column("stepCount", "INTEGER", true, 0, null, 1));
        hashMap3.put("selectedCode", new TableInfo.Column("selectedCode", "INTEGER", true, 0, null, 1));
        hashMap3.put("shakeTime", new TableInfo.Column("shakeTime", "INTEGER", true, 0, null, 1));
        hashMap3.put("squatTime", new TableInfo.Column("squatTime", "INTEGER", true, 0, null, 1));
        hashMap3.put("toneType", new TableInfo.Column("toneType", "TEXT", false, 0, null, 1));
        hashMap3.put("toneName", new TableInfo.Column("toneName", "TEXT", false, 0, null, 1));
        hashMap3.put("toneFilePath", new TableInfo.Column("toneFilePath", "TEXT", false, 0, null, 1));
        hashMap3.put("isVibrate", new TableInfo.Column("isVibrate", "INTEGER", true, 0, null, 1));
        hashMap3.put("isGentleWakeUp", new TableInfo.Column("isGentleWakeUp", "INTEGER", true, 0, null, 1));
        hashMap3.put("isTimeReminder", new TableInfo.Column("isTimeReminder", "INTEGER", true, 0, null, 1));
        hashMap3.put("isEasyLoudEffect", new TableInfo.Column("isEasyLoudEffect", "INTEGER", true, 0, null, 1));
        hashMap3.put("isSnoozeOn", new TableInfo.Column("isSnoozeOn", "INTEGER", true, 0, null, 1));
        hashMap3.put("snoozeCount", new TableInfo.Column("snoozeCount", "TEXT", false, 0, null, 1));
        hashMap3.put("snoozeLimit", new TableInfo.Column("snoozeLimit", "TEXT", false, 0, null, 1));
        hashMap3.put("muteTimeLimit", new TableInfo.Column("muteTimeLimit", "TEXT", false, 0, null, 1));
        hashMap3.put("snoozeInterval", new TableInfo.Column("snoozeInterval", "TEXT", false, 0, null, 1));
        hashMap3.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        hashMap3.put("islabelReminder", new TableInfo.Column("islabelReminder", "INTEGER", true, 0, null, 1));
        hashMap3.put("isWakeUpcheck", new TableInfo.Column("isWakeUpcheck", "TEXT", false, 0, null, 1));
        hashMap3.put("isQuickAlarm", new TableInfo.Column("isQuickAlarm", "INTEGER", true, 0, null, 1));
        // Worked case: if a file lacked isQuickAlarm, read3 would hold 36 columns against the 37
        // expected, equals would be false, and the result would name AlarmModel with both column
        // lists.
        final TableInfo tableInfo3 = new TableInfo("AlarmModel", hashMap3, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo read3 = TableInfo.read(supportSQLiteDatabase, "AlarmModel");
        if (!tableInfo3.equals(read3)) {
            return new RoomOpenHelper.ValidationResult(false, "AlarmModel(com.lorvirio.sleepwell.model.AlarmModel).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
        }
        final HashMap<String, TableInfo.Column> hashMap4 = new HashMap<String, TableInfo.Column>(6);
        hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap4.put("data_type", new TableInfo.Column("data_type", "INTEGER", true, 0, null, 1));
        hashMap4.put("format", new TableInfo.Column("format", "INTEGER", true, 0, null, 1));
        hashMap4.put("titleName", new TableInfo.Column("titleName", "TEXT", false, 0, null, 1));
        hashMap4.put("dataScan", new TableInfo.Column("dataScan", "TEXT", false, 0, null, 1));
        hashMap4.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        final TableInfo tableInfo4 = new TableInfo("QRModel", hashMap4, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo read4 = TableInfo.read(supportSQLiteDatabase, "QRModel");
        if (!tableInfo4.equals(read4)) {
            return new RoomOpenHelper.ValidationResult(false, "QRModel(com.lorvirio.sleepwell.db.QRModel).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
        }
        final HashMap<String, TableInfo.Column> hashMap5 = new HashMap<String, TableInfo.Column>(3);
        hashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap5.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, 1));
        hashMap5.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        final TableInfo tableInfo5 = new TableInfo("LocationModel", hashMap5, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo read5 = TableInfo.read(supportSQLiteDatabase, "LocationModel");
        if (!tableInfo5.equals(read5)) {
            return new RoomOpenHelper.ValidationResult(false, "LocationModel(com.lorvirio.sleepwell.db.LocationModel).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5);
        }
        // HoroScopeModel has ten columns: the id key and nine nullable TEXT columns.
        final HashMap<String, TableInfo.Column> hashMap6 = new HashMap<String, TableInfo.Column>(10);
        hashMap6.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap6.put("star_name", new TableInfo.Column("star_name", "TEXT", false, 0, null, 1));
        hashMap6.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        hashMap6.put("compatibility", new TableInfo.Column("compatibility", "TEXT", false, 0, null, 1));
        hashMap6.put("mood", new TableInfo.Column("mood", "TEXT", false, 0, null, 1));
        hashMap6.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
        hashMap6.put("lucky_number", new TableInfo.Column("lucky_number", "TEXT", false, 0, null, 1));
        hashMap6.put("lucky_time", new TableInfo.Column("lucky_time", "TEXT", false, 0, null, 1));
        hashMap6.put("current_date", new TableInfo.Column("current_date", "TEXT", false, 0, null, 1));
        hashMap6.put("day", new TableInfo.Column("day", "TEXT", false, 0, null, 1));
        final TableInfo tableInfo6 = new TableInfo("HoroScopeModel", hashMap6, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo read6 = TableInfo.read(supportSQLiteDatabase, "HoroScopeModel");
        if (!tableInfo6.equals(read6)) {
            return new RoomOpenHelper.ValidationResult(false, "HoroScopeModel(com.lorvirio.sleepwell.horoscope.model.HoroScopeModel).\n Expected:\n" + tableInfo6 + "\n Found:\n" + read6);
        }
        final HashMap<String, TableInfo.Column> hashMap7 = new HashMap<String, TableInfo.Column>(4);
        hashMap7.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap7.put("feelImg", new TableInfo.Column("feelImg", "INTEGER", true, 0, null, 1));
        hashMap7.put("feelName", new TableInfo.Column("feelName", "TEXT", false, 0, null, 1));
        hashMap7.put("feelDate", new TableInfo.Column("feelDate", "TEXT", false, 0, null, 1));
        final TableInfo tableInfo7 = new TableInfo("FeelModel", hashMap7, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo read7 = TableInfo.read(supportSQLiteDatabase, "FeelModel");
        if (!tableInfo7.equals(read7)) {
            return new RoomOpenHelper.ValidationResult(false, "FeelModel(com.lorvirio.sleepwell.model.FeelModel).\n Expected:\n" + tableInfo7 + "\n Found:\n" + read7);
        }
        // Reached only when all seven tables match; success carries a null message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
