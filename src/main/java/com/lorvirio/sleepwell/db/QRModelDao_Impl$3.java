/*
 * Room adapter that updates one QRModel row: createQuery gives the UPDATE text with seven
 * placeholders, and bind fills them from a single model.
 */
package com.lorvirio.sleepwell.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class QRModelDao_Impl$3 extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        // The row is found by the seventh placeholder, the model's current id, and every column
        // including id is rewritten. If no row has that id, nothing changes. OR ABORT makes a
        // constraint conflict fail the update with an error.
        return "UPDATE OR ABORT `QRModel` SET `id` = ?,`data_type` = ?,`format` = ?,`titleName` = ?,`dataScan` = ?,`date` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(final SupportSQLiteStatement supportSQLiteStatement, final Object o) {
        final QRModel qrModel = (QRModel)o;
        supportSQLiteStatement.bindLong(1, qrModel.id);
        supportSQLiteStatement.bindLong(2, qrModel.dataType);
        supportSQLiteStatement.bindLong(3, qrModel.format);
        if (qrModel.titleName == null) {
            supportSQLiteStatement.bindNull(4);
        }
        else {
            supportSQLiteStatement.bindString(4, qrModel.titleName);
        }
        if (qrModel.dataScan == null) {
            supportSQLiteStatement.bindNull(5);
        }
        else {
            supportSQLiteStatement.bindString(5, qrModel.dataScan);
        }
        supportSQLiteStatement.bindLong(6, qrModel.date);
        supportSQLiteStatement.bindLong(7, qrModel.id);
    }

    public QRModelDao_Impl$3(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
