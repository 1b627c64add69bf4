/*
 * Implements mood-entry persistence on Room. Inserts go through an adapter that lets SQLite assign
 * ids. Lookups and updates are keyed on the date string rather than the id. FeelDao's default
 * insertOrUpdate relies on getByDate returning null for an unknown date, and on updateFeel
 * rewriting the row stored for that date.
 */
package com.lorvirio.sleepwell.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvirio.sleepwell.model.FeelModel;

public final class FeelDao_Impl implements FeelDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapter;
    /**
     * A compiled UPDATE that is acquired and released around each call, so it is reused rather
     * than compiled again.
     */
    public final SharedSQLiteStatement updateStatement;

    public FeelDao_Impl(DBApp dBApp) {
        this.database = dBApp;
        this.insertionAdapter = new EntityInsertionAdapter<FeelModel>(dBApp) {
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, FeelModel feelModel) {
                // An id of 0 turns into NULL through nullif in the SQL, which makes SQLite assign
                // a fresh rowid.
                supportSQLiteStatement.bindLong(1, (long) feelModel.getId());
                supportSQLiteStatement.bindLong(2, (long) feelModel.getFeelImg());
                if (feelModel.getFeelName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, feelModel.getFeelName());
                }
                if (feelModel.getFeelDate() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, feelModel.getFeelDate());
                }
            }

            public final String createQuery() {
                return "INSERT OR ABORT INTO `FeelModel` (`id`,`feelImg`,`feelName`,`feelDate`) VALUES (nullif(?, 0),?,?,?)";
            }
        };
        new EntityDeletionOrUpdateAdapter<FeelModel>(dBApp) {
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, FeelModel feelModel) {
                supportSQLiteStatement.bindLong(1, (long) feelModel.getId());
            }

            public final String createQuery() {
                return "DELETE FROM `FeelModel` WHERE `id` = ?";
            }
        };
        this.updateStatement = new SharedSQLiteStatement(dBApp) {
            public final String createQuery() {
                // The WHERE clause matches on feelDate, so every row with that date is changed; a
                // date with no row changes nothing.
                return "UPDATE FeelModel SET feelImg=?, feelName=? WHERE feelDate=?";
            }
        };
    }

    public final FeelModel getByDate(String str) {
        FeelModel feelModel;
        // If several rows share a date, the one with the smallest id is returned; a null date
        // matches nothing.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM FeelModel where feelDate=? ORDER BY id", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "feelImg");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "feelName");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "feelDate");
            if (query.moveToFirst()) {
                // The constructor takes image, name and date in that order; the id is set
                // afterwards from its own column.
                feelModel = new FeelModel(query.getInt(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                feelModel.setId(query.getInt(columnIndexOrThrow));
            } else {
                feelModel = null;
            }
            return feelModel;
        } finally {
            query.close();
            acquire.release();
        }
    }

    public final long insert(FeelModel feelModel) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long insertAndReturnId = this.insertionAdapter.insertAndReturnId(feelModel);
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Arguments are bound out of order: updateFeel(3, "d", "n") sets feelImg=3 and feelName='n'
     * WHERE feelDate='d', so str is the date and str2 is the name.
     */
    public final void updateFeel(int i, String str, String str2) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.updateStatement.acquire();
        acquire.bindLong(1, (long) i);
        if (str2 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str2);
        }
        if (str == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, str);
        }
        try {
            this.database.beginTransaction();
            try {
                // The affected-row count is discarded, so a missing date passes silently.
                acquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // Released in the outer finally, so the shared statement is returned even when the
            // transaction throws.
            this.updateStatement.release(acquire);
        }
    }
}
