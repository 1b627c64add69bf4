/*
 * Room DAO implementation for TypingModel rows over one RoomDatabase. insert, delete and update
 * each wrap one of the three adapters built in the constructor in a transaction. getAll and
 * getSelectedByCategory query on the calling thread and map every row into a new ArrayList.
 * getCategoryLiveData hands its bound query to the TypingDao_Impl$4 Callable, so the LiveData
 * reloads when the TypingModel table changes. Writes key rows by the integer typeId, while every
 * query sorts by the separate id column.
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

import com.lorvirio.sleepwell.model.TypingModel;

import java.util.ArrayList;
import java.util.List;

public final class TypingDao_Impl implements TypingDao{
    /**
     * Every statement and transaction runs here; the constructor's DBApp argument is stored as
     * this RoomDatabase.
     */
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<TypingModel> __insertionAdapterOfTypingModel;
    public final EntityDeletionOrUpdateAdapter<TypingModel> __deletionAdapterOfTypingModel;
    public final EntityDeletionOrUpdateAdapter<TypingModel> __updateAdapterOfTypingModel;
    public TypingDao_Impl(final DBApp __db) {
        this.__db = __db;
        // Adapters are created once and reused across calls, so each write method only supplies
        // the model.
        this.__insertionAdapterOfTypingModel = new TypingDao_Impl$1(__db);
        this.__deletionAdapterOfTypingModel = new TypingDao_Impl$2(__db);
        this.__updateAdapterOfTypingModel = new TypingDao_Impl$3(__db);
    }

    @Override
    public final void delete(final TypingModel type) {
        // assertNotSuspendingTransaction runs first, then the delete. If handle throws,
        // setTransactionSuccessful is skipped and endTransaction in finally rolls back. The
        // deleted-row count is discarded, so a typeId with no row is a silent no-op.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfTypingModel.handle(type);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final long insert(final TypingModel item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the new row's id from insertAndReturnId. Finally ends the transaction before
            // the value reaches the caller, and a failed insert is rolled back while its exception
            // propagates.
            final long _result = this.__insertionAdapterOfTypingModel.insertAndReturnId(item);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void update(final TypingModel item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Matches by typeId. The updated-row count is dropped, so a model whose typeId has no
            // row changes nothing and raises nothing.
            this.__updateAdapterOfTypingModel.handle(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final ArrayList<TypingModel> getAll() {
        // Reads the whole table, sorted descending by the id column rather than typeId. The
        // returned list is a snapshot, so later table changes do not reach it.
        final String _sql = "SELECT * FROM TypingModel ORDER BY id desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Indices are looked up by name once per query. getColumnIndexOrThrow throws if a
            // column is missing, and finally still closes the cursor and releases the statement.
            final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfSpeaker = CursorUtil.getColumnIndexOrThrow(_cursor, "speaker");
            final int _cursorIndexOfTypeCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "typeCategory");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            final ArrayList<TypingModel> _result = new ArrayList<TypingModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TypingModel _item;
                _item = new TypingModel();
                final int _tmpTypeId;
                _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
                _item.setTypeId(_tmpTypeId);
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpText;
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                _item.setText(_tmpText);
                final String _tmpSpeaker;
                if (_cursor.isNull(_cursorIndexOfSpeaker)) {
                    _tmpSpeaker = null;
                } else {
                    _tmpSpeaker = _cursor.getString(_cursorIndexOfSpeaker);
                }
                _item.setSpeaker(_tmpSpeaker);
                final String _tmpTypeCategory;
                if (_cursor.isNull(_cursorIndexOfTypeCategory)) {
                    _tmpTypeCategory = null;
                } else {
                    _tmpTypeCategory = _cursor.getString(_cursorIndexOfTypeCategory);
                }
                _item.setTypeCategory(_tmpTypeCategory);
                final boolean _tmpIsSelected;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
                // Nonzero counts as selected, matching the 1 and 0 written by the adapters.
                _tmpIsSelected = _tmp != 0;
                _item.setSelected(_tmpIsSelected);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final ArrayList<TypingModel> getSelectedByCategory(final String category) {
        final String _sql = "SELECT * FROM TypingModel WHERE typeCategory=? AND isSelected=? ORDER BY id desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The category goes to placeholder 1 and the flag to placeholder 2, the order in which
        // they appear in the SQL.
        _statement.bindString(_argIndex, category);
        _argIndex = 2;
        // isSelected is compared with the literal 1 that the adapters write for true, so only
        // selected rows of the category are returned.
        _statement.bindLong(_argIndex, 1);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfSpeaker = CursorUtil.getColumnIndexOrThrow(_cursor, "speaker");
            final int _cursorIndexOfTypeCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "typeCategory");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            // No match yields an empty list, never null.
            final ArrayList<TypingModel> _result = new ArrayList<TypingModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TypingModel _item;
                _item = new TypingModel();
                final int _tmpTypeId;
                _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
                _item.setTypeId(_tmpTypeId);
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpText;
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                _item.setText(_tmpText);
                final String _tmpSpeaker;
                if (_cursor.isNull(_cursorIndexOfSpeaker)) {
                    _tmpSpeaker = null;
                } else {
                    _tmpSpeaker = _cursor.getString(_cursorIndexOfSpeaker);
                }
                _item.setSpeaker(_tmpSpeaker);
                final String _tmpTypeCategory;
                if (_cursor.isNull(_cursorIndexOfTypeCategory)) {
                    _tmpTypeCategory = null;
                } else {
                    _tmpTypeCategory = _cursor.getString(_cursorIndexOfTypeCategory);
                }
                _item.setTypeCategory(_tmpTypeCategory);
                final boolean _tmpIsSelected;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
                _tmpIsSelected = _tmp_1 != 0;
                _item.setSelected(_tmpIsSelected);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and then the statement released, even if mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final LiveData<List<TypingModel>> getCategoryLiveData(final String category) {
        // Only the category is bound; unlike getSelectedByCategory, rows are returned whether or
        // not they are selected.
        final String _sql = "SELECT * FROM TypingModel WHERE typeCategory=? ORDER BY id desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, category);
        // The statement is not released here: the Callable reuses it on every rerun and releases
        // it in finalize. Passing the TypingModel table name makes the LiveData reload after any
        // write to that table, including writes for other categories. False means the query is not
        // wrapped in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"TypingModel"}, false, new TypingDao_Impl$4(this, _statement));
    }
}
