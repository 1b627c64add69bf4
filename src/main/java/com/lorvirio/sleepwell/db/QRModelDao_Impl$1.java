/*
 * Room insertion adapter for QRModel: createQuery supplies the INSERT text, and bind fills its six
 * placeholders from one model in the same order as the column list.
 */
package com.lorvirio.sleepwell.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class QRModelDao_Impl$1 extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL, so a model not yet given an id is not written with a
        // literal 0 key. OR ABORT makes a constraint conflict, such as a duplicate id, fail the
        // insert with an error.
        return "INSERT OR ABORT INTO `QRModel` (`id`,`data_type`,`format`,`titleName`,`dataScan`,`date`) VALUES (nullif(?, 0),?,?,?,?,?)";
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
    }

    public QRModelDao_Impl$1(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
