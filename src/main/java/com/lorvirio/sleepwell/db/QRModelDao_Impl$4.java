/*
 * Callable that loads every QRModel row for the LiveData returned by getAll. Each call runs the
 * owner's prepared statement, maps each cursor row to a new QRModel and returns them as a list.
 * The statement is kept across calls, since the LiveData may rerun the query whenever the table
 * changes, and it is only released in finalize.
 */
package com.lorvirio.sleepwell.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

class QRModelDao_Impl$4 implements Callable {
    public final QRModelDao_Impl owner;
    public final RoomSQLiteQuery statement;

    public QRModelDao_Impl$4(final QRModelDao_Impl owner, final RoomSQLiteQuery statement) {
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() {
        final Cursor cursor = DBUtil.query(owner.database, this.statement, false, null);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int dataTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data_type");
            final int formatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "format");
            final int titleNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleName");
            final int dataScanIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dataScan");
            final int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            // The list is sized from the row count; with no rows the result is an empty list,
            // never null.
            final ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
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
                // The constructor has no id parameter, so the row's key is copied in afterwards;
                // delete and update match rows by this id.
                qrModel.id = cursor.getInt(idIndex);
                list.add(qrModel);
            }
            return list;
        }
        finally {
            // Closing in finally frees the cursor even when a column lookup throws because a
            // column is missing.
            cursor.close();
        }
    }
}
