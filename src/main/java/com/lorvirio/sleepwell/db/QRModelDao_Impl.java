/*
 * Room DAO implementation for QRModel rows, built over one RoomDatabase. The three write methods
 * each wrap one of the adapters created in the constructor in a transaction. getById and
 * getByValue run a query on the calling thread and map at most one row. getAll returns LiveData
 * whose loading work is the QRModelDao_Impl$4 Callable, rerun when the QRModel table changes.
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

public final class QRModelDao_Impl implements QRModelDao {
    /**
     * Every statement runs against this database. The constructor takes DBApp, so only that
     * database type can build this DAO.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final EntityDeletionOrUpdateAdapter deleteAdapter;
    public final EntityDeletionOrUpdateAdapter updateAdapter;

    public QRModelDao_Impl(final DBApp database) {
        this.database = database;
        // Built once and reused by every insert, delete and update call on this DAO.
        this.insertAdapter = new QRModelDao_Impl$1(database);
        this.deleteAdapter = new QRModelDao_Impl$2(database);
        this.updateAdapter = new QRModelDao_Impl$3(database);
    }

    @Override
    public final void delete(final QRModel qrModel) {
        // The steps are begin, run, mark successful, end. If handle throws,
        // setTransactionSuccessful is skipped and endTransaction in finally rolls the delete back.
        // The deleted-row count is discarded, so a model whose id matches no row is a silent
        // no-op.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handle(qrModel);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final long insert(final QRModel qrModel) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // insertAndReturnId gives the new row's id. Finally still runs endTransaction before
            // that value reaches the caller.
            final long insertAndReturnId = this.insertAdapter.insertAndReturnId(qrModel);
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final LiveData getAll() {
        // There are no arguments, so 0 bind slots are acquired. The statement goes to the Callable
        // unreleased, because the LiveData reruns it on each change to the QRModel table named
        // below. False means the query is not run inside a transaction.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM QRModel ORDER BY id desc", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[] { "QRModel" }, false, new QRModelDao_Impl$4(this, statement));
    }

    @Override
    public final void update(final QRModel qrModel) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Same transaction pattern as delete. The updated-row count is dropped, so updating a
            // model whose id is absent changes nothing, silently.
            this.updateAdapter.handle(qrModel);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final QRModel getById(final int id) {
        // Runs on the caller's thread. Since id is the WHERE key, ORDER BY id only matters if
        // several rows share it; moveToFirst then takes the first, and with no row the result is
        // null.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM QRModel where id=? ORDER BY id", 1);
        statement.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int dataTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data_type");
            final int formatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "format");
            final int titleNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleName");
            final int dataScanIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dataScan");
            final int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            QRModel result;
            if (cursor.moveToFirst()) {
                final int dataType = cursor.getInt(dataTypeIndex);
                final int format = cursor.getInt(formatIndex);
                String titleName;
                if (cursor.isNull(titleNameIndex)) {
                    titleName = null;
                }
                else {
                    titleName = cursor.getString(titleNameIndex);
                }
                String dataScan;
                if (cursor.isNull(dataScanIndex)) {
                    dataScan = null;
                }
                else {
                    dataScan = cursor.getString(dataScanIndex);
                }
                final QRModel qrModel = new QRModel(dataType, format, titleName, dataScan, cursor.getLong(dateIndex));
                qrModel.id = cursor.getInt(idIndex);
                result = qrModel;
            }
            else {
                result = null;
            }
            return result;
        }
        finally {
            // The cursor is closed before the statement is released, and both happen even when a
            // column lookup throws.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public final QRModel getByValue(final String value) {
        // Matches on the stored dataScan text. With several matches, ORDER BY id puts the lowest
        // id first, and only that row is mapped.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM QRModel where dataScan=? ORDER BY id", 1);
        // In SQL, dataScan = NULL is never true, so a null value matches no row and the method
        // returns null.
        if (value == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, value);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int dataTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data_type");
            final int formatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "format");
            final int titleNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleName");
            final int dataScanIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dataScan");
            final int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            QRModel result;
            if (cursor.moveToFirst()) {
                final int dataType = cursor.getInt(dataTypeIndex);
                final int format = cursor.getInt(formatIndex);
                String titleName;
                if (cursor.isNull(titleNameIndex)) {
                    titleName = null;
                }
                else {
                    titleName = cursor.getString(titleNameIndex);
                }
                String dataScan;
                if (cursor.isNull(dataScanIndex)) {
                    dataScan = null;
                }
                else {
                    dataScan = cursor.getString(dataScanIndex);
                }
                final QRModel qrModel = new QRModel(dataType, format, titleName, dataScan, cursor.getLong(dateIndex));
                qrModel.id = cursor.getInt(idIndex);
                result = qrModel;
            }
            else {
                result = null;
            }
            return result;
        }
        finally {
            cursor.close();
            statement.release();
        }
    }
}
