/*
 * Room adapter that deletes one QRModel row matched only by its id. Bind ignores every other
 * field, so any model carrying the right id removes that row.
 */
package com.lorvirio.sleepwell.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class QRModelDao_Impl$2 extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        return "DELETE FROM `QRModel` WHERE `id` = ?";
    }

    @Override
    public final void bind(final SupportSQLiteStatement supportSQLiteStatement, final Object o) {
        supportSQLiteStatement.bindLong(1, ((QRModel)o).id);
    }

    public QRModelDao_Impl$2(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
