/*
 * Implements LocationDao on Room for LocationModel rows. Writes run in transactions, through
 * adapters (insert, delete) or through reusable shared statements (selectCity, clearSelection).
 * The single-row reads map the first cursor row to a LocationModel, while getAll returns LiveData
 * that re-runs its query whenever the LocationModel table changes. selectCity leaves other rows
 * flagged, so calling clearSelection first keeps at most one row selected; this matters because
 * getSelected takes whichever flagged row SQLite returns first.
 */
package com.lorvirio.sleepwell.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Android Room Database Access Object (DAO) implementation for the LocationModel entity.
 *
 * This class provides methods to interact with the LocationModel entity in the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDao_Impl implements LocationDao {
  // Shared by every method; also supplies the invalidation tracker that drives getAll.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<LocationModel> __insertionAdapterOfLocationModel;

  // Deletes by primary key only; the other fields of the passed model are ignored.
  public final EntityDeletionOrUpdateAdapter<LocationModel> __deletionAdapterOfLocationModel;

  // A SharedSQLiteStatement reuses one compiled statement between calls; every acquire must be
  // matched by a release.
  public final SharedSQLiteStatement __preparedStmtOfSelectCity;

  public final SharedSQLiteStatement __preparedStmtOfClearSelection;

  public LocationDao_Impl(DBApp __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationModel = new LocationInsertionAdapter(__db);
    this.__deletionAdapterOfLocationModel = new LocationDeletionAdapter(__db);
    // Sets the flag on every row with this city name and does not clear other rows.
    this.__preparedStmtOfSelectCity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LocationModel SET isSelected=1 WHERE cityName=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearSelection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder is bound to 0 in clearSelection; the WHERE clause limits the update to
        // rows currently flagged.
        final String _query = "UPDATE LocationModel SET isSelected=? WHERE isSelected=1";
        return _query;
      }
    };
  }

  /**
   * Inserts a new location into the database.
   *
   * @param location The location to be inserted.
   * @return The ID of the newly inserted location.
   */
  @Override
  public long insert(final LocationModel location) {
    // Same transaction pattern as delete: a throw inside skips setTransactionSuccessful, and
    // endTransaction rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfLocationModel.insertAndReturnId(location);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes a location from the database.
   *
   * @param location The location to be deleted.
   */
  @Override
  public void delete(final LocationModel location) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE; an id with no row (for example 0 on a model never
      // inserted) removes nothing and does not throw.
      __deletionAdapterOfLocationModel.handle(location);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Selects a location by city name, setting its isSelected flag to true.
   *
   * @param cityName The city name of the location to select.
   */
  @Override
  public void selectCity(final String cityName) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding and released in the outer finally, so the shared statement is
    // returned even if the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSelectCity.acquire();
    int _argIndex = 1;
    // Binding NULL matches no row, because `cityName = NULL` is never true, so a null city updates
    // nothing.
    if (cityName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cityName);
    }
    try {
      __db.beginTransaction();
      try {
        // The affected-row count is discarded; an unknown city name just updates 0 rows.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSelectCity.release(_stmt);
    }
  }

  /**
   * Clears the selection by setting all locations' isSelected flag to false.
   */
  @Override
  public void clearSelection() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSelection.acquire();
    int _argIndex = 1;
    // Example: rows flagged 1, 0, 1 all end as 0; rows already 0 are not touched.
    _stmt.bindLong(_argIndex, 0);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearSelection.release(_stmt);
    }
  }

  /**
   * Retrieves all locations from the database, ordered by ID.
   *
   * @return A LiveData list of all locations.
   */
  @Override
  public LiveData<List<LocationModel>> getAll() {
    final String _sql = "SELECT * FROM LocationModel ORDER BY id";
    // Zero arguments; the statement is not released after each query because the LiveData re-runs
    // it (see finalize below).
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs call off the main thread whenever the LocationModel table is invalidated while
    // the LiveData is active; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"LocationModel"}, false, new Callable<List<LocationModel>>() {
      @Override
      public List<LocationModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          // Capacity is presized from the row count to avoid growing the list.
          final List<LocationModel> _result = new ArrayList<LocationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpCityName;
            if (_cursor.isNull(_cursorIndexOfCityName)) {
              _tmpCityName = null;
            } else {
              _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            }
            final boolean _tmpIsSelected;
            final int _tmp;
            // The boolean is stored as an integer; any non-zero value reads as true, so 1 gives
            // true and 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            final LocationModel _item;
            _item = new LocationModel(_tmpCityName,_tmpIsSelected);
            // id is set after construction because the constructor only takes cityName and
            // isSelected.
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        // The statement serves every re-run of call, so it is released only when this callable is
        // garbage-collected.
        _statement.release();
      }
    });
  }

  /**
   * Retrieves a location from the database based on its city name.
   *
   * @param cityName The city name of the location to retrieve.
   * @return The location with the specified city name, or null if not found.
   */
  @Override
  public LocationModel getByCityName(final String cityName) {
    // Duplicate city names are allowed by the insert path; ORDER BY id plus moveToFirst returns
    // the oldest one.
    final String _sql = "SELECT * FROM LocationModel where cityName=? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cityName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final LocationModel _result;
      // Null when no row matches; insertIfAbsent relies on this to decide whether to insert.
      if(_cursor.moveToFirst()) {
        final String _tmpCityName;
        if (_cursor.isNull(_cursorIndexOfCityName)) {
          _tmpCityName = null;
        } else {
          _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        }
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _result = new LocationModel(_tmpCityName,_tmpIsSelected);
        _result.id = _cursor.getInt(_cursorIndexOfId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Retrieves the selected location from the database.
   *
   * @return The selected location, or null if no location is selected.
   */
  @Override
  public LocationModel getSelected() {
    // There is no ORDER BY, so if several rows are flagged the row returned is whichever SQLite
    // yields first.
    final String _sql = "SELECT * FROM LocationModel where isSelected=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds 1 so only flagged rows match.
    _statement.bindLong(_argIndex, 1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final LocationModel _result;
      if(_cursor.moveToFirst()) {
        final String _tmpCityName;
        if (_cursor.isNull(_cursorIndexOfCityName)) {
          _tmpCityName = null;
        } else {
          _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        }
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _result = new LocationModel(_tmpCityName,_tmpIsSelected);
        _result.id = _cursor.getInt(_cursorIndexOfId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled statement are freed even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
