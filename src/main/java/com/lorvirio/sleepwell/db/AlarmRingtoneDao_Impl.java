/*
 * Implements ringtone persistence on a Room database. The constructor builds an insertion adapter
 * and a deletion adapter that bind model fields to positional SQL parameters, and insert and
 * delete each run one of them inside their own transaction. getByFilePath reads at most one row
 * synchronously. getAll wraps a query in LiveData that the invalidation tracker runs again
 * whenever the AlarmRingtoneModel table changes. Each synchronous method first asserts that it is
 * not running inside a suspending transaction.
 */
package com.lorvirio.sleepwell.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvirio.sleepwell.ringtone.model.AlarmRingtoneModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AlarmRingtoneDao_Impl implements AlarmRingtoneDao {
    public final RoomDatabase database;
    /**
     * Only the delete statement is kept here; handle runs it once per model, matching rows by id
     * alone.
     */
    public final EntityDeletionOrUpdateAdapter deletionOrUpdateAdapter;
    /**
     * Compiles its INSERT once and reuses it for later inserts on this database.
     */
    public final EntityInsertionAdapter insertionAdapter;

    public AlarmRingtoneDao_Impl(DBApp dBApp) {
        this.database = dBApp;
        this.insertionAdapter = new EntityInsertionAdapter<AlarmRingtoneModel>(dBApp) {
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, AlarmRingtoneModel alarmRingtoneModel) {
                // An id of 0 becomes NULL through nullif in the SQL, so SQLite assigns the next
                // rowid; any other id is stored as given.
                supportSQLiteStatement.bindLong(1, (long) alarmRingtoneModel.getId());
                // Each nullable string is bound with bindNull, because bindString does not take
                // null.
                if (alarmRingtoneModel.getToneName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, alarmRingtoneModel.getToneName());
                }
                if (alarmRingtoneModel.getToneType() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, alarmRingtoneModel.getToneType());
                }
                if (alarmRingtoneModel.getToneFilePath() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, alarmRingtoneModel.getToneFilePath());
                }
            }

            public final String createQuery() {
                // OR ABORT makes a constraint violation, such as an existing id, abort the
                // statement and throw rather than replace the row.
                return "INSERT OR ABORT INTO `AlarmRingtoneModel` (`id`,`toneName`,`toneType`,`toneFilePath`) VALUES (nullif(?, 0),?,?,?)";
            }
        };
        this.deletionOrUpdateAdapter = new EntityDeletionOrUpdateAdapter<AlarmRingtoneModel>(dBApp) {
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, AlarmRingtoneModel alarmRingtoneModel) {
                supportSQLiteStatement.bindLong(1, (long) alarmRingtoneModel.getId());
            }

            public final String createQuery() {
                return "DELETE FROM `AlarmRingtoneModel` WHERE `id` = ?";
            }
        };
        new EntityDeletionOrUpdateAdapter<AlarmRingtoneModel>(dBApp) {
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, AlarmRingtoneModel alarmRingtoneModel) {
                supportSQLiteStatement.bindLong(1, (long) alarmRingtoneModel.getId());
                if (alarmRingtoneModel.getToneName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, alarmRingtoneModel.getToneName());
                }
                if (alarmRingtoneModel.getToneType() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, alarmRingtoneModel.getToneType());
                }
                if (alarmRingtoneModel.getToneFilePath() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, alarmRingtoneModel.getToneFilePath());
                }
                supportSQLiteStatement.bindLong(5, (long) alarmRingtoneModel.getId());
            }

            public final String createQuery() {
                return "UPDATE OR ABORT `AlarmRingtoneModel` SET `id` = ?,`toneName` = ?,`toneType` = ?,`toneFilePath` = ? WHERE `id` = ?";
            }
        };
    }

    public final AlarmRingtoneModel getByFilePath(String str) {
        AlarmRingtoneModel alarmRingtoneModel;
        // ORDER BY id with moveToFirst below means that when several rows share a path, the one
        // with the smallest id is returned.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM AlarmRingtoneModel where toneFilePath=? ORDER BY id", 1);
        // With a null argument the clause becomes toneFilePath=NULL, which matches no row, so the
        // method returns null.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Columns are found by name, so the table's column order does not matter; a missing
            // column throws instead of reading the wrong field.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "toneName");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "toneType");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "toneFilePath");
            if (query.moveToFirst()) {
                alarmRingtoneModel = new AlarmRingtoneModel();
                alarmRingtoneModel.setId(query.getInt(columnIndexOrThrow));
                alarmRingtoneModel.setToneName(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                alarmRingtoneModel.setToneType(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                alarmRingtoneModel.setToneFilePath(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
            } else {
                alarmRingtoneModel = null;
            }
            return alarmRingtoneModel;
        } finally {
            query.close();
            acquire.release();
        }
    }

    public final void delete(AlarmRingtoneModel alarmRingtoneModel) {
        this.database.assertNotSuspendingTransaction();
        // Without setTransactionSuccessful before endTransaction, the delete would be rolled back.
        this.database.beginTransaction();
        try {
            this.deletionOrUpdateAdapter.handle(alarmRingtoneModel);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public final long insert(AlarmRingtoneModel alarmRingtoneModel) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the new row id; for a model with id 0 this is the rowid SQLite chose.
            long insertAndReturnId = this.insertionAdapter.insertAndReturnId(alarmRingtoneModel);
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }

    public final LiveData getAll() {
        // This query takes no arguments and is kept for the life of the LiveData, because each
        // table change runs it again.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM AlarmRingtoneModel ORDER BY id desc", 0);
        // The false argument runs the callable outside a transaction, and the single table name
        // means only AlarmRingtoneModel changes trigger a reload.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"AlarmRingtoneModel"}, false, new Callable<List<AlarmRingtoneModel>>() {
            // The query is shared across every run of call, so it is released only when the
            // callable itself is collected, not after each run.
            public final void finalize() {
                acquire.release();
            }

            public final List<AlarmRingtoneModel> call() throws Exception {
                Cursor query = DBUtil.query(database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "toneName");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "toneType");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "toneFilePath");
                    // The list is sized to the row count; newest first by descending id, and empty
                    // when the table has no rows.
                    ArrayList<AlarmRingtoneModel> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        AlarmRingtoneModel alarmRingtoneModel = new AlarmRingtoneModel();
                        alarmRingtoneModel.setId(query.getInt(columnIndexOrThrow));
                        alarmRingtoneModel.setToneName(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                        alarmRingtoneModel.setToneType(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                        alarmRingtoneModel.setToneFilePath(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                        arrayList.add(alarmRingtoneModel);
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here; the query stays held for the next
                    // invalidation.
                    query.close();
                }
            }
        });
    }
}
