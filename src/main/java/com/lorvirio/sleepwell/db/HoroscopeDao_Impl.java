/*
 * Implements the horoscope DAO on a Room database, with one write path and one lookup. insert
 * wraps the insertion adapter in a transaction and returns the new row id. getByStarNameDayDate
 * binds three string arguments to a pooled query and copies the first matching row into a fresh
 * HoroScopeModel, or returns null. Both methods share the database handle and the adapter built in
 * the constructor.
 */
package com.lorvirio.sleepwell.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lorvirio.sleepwell.horoscope.model.HoroScopeModel;

public final class HoroscopeDao_Impl implements HoroscopeDao {
  /**
   * Shared by both methods; every transaction and query goes through this handle.
   */
  public final RoomDatabase __db;

  /**
   * Built once and reused, so the INSERT statement from HoroscopeInsertionAdapter is compiled once
   * rather than on each insert.
   */
  public final EntityInsertionAdapter<HoroScopeModel> __insertionAdapterOfHoroScopeModel;

  /**
   * DBApp is handed to adapters that take a RoomDatabase, so it must be a RoomDatabase subclass.
   */
  public HoroscopeDao_Impl(DBApp __db) {
    this.__db = __db;
    this.__insertionAdapterOfHoroScopeModel = new HoroscopeInsertionAdapter(__db);
    // The deletion adapter is created but not kept.
    new HoroscopeDeletionAdapter(__db);
  }

  @Override
  public long insert(final HoroScopeModel horoscope) {
    // Room throws here if the call comes from inside a suspending transaction, where this blocking
    // call cannot take part.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id of 0 is turned into NULL by the query's nullif, so SQLite assigns a new row id and
      // that id is returned. A clashing non-zero id makes OR ABORT throw instead.
      long _result = __insertionAdapterOfHoroScopeModel.insertAndReturnId(horoscope);
      // Without this mark, endTransaction rolls the insert back, which is also what happens when
      // insertAndReturnId throws.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public HoroScopeModel getByStarNameDayDate(final String starName, final String day,
      final String currentDate) {
    // current_date is quoted because CURRENT_DATE is an SQLite keyword. ORDER BY id, together with
    // reading only the first row, means the lowest id wins when several rows match.
    final String _sql = "SELECT * FROM HoroScopeModel where star_name=? AND day=? AND `current_date`=? ORDER BY id";
    // Pooled statement sized for three arguments; it must be released in the finally block below
    // so it returns to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and `col = NULL` never matches, so any null parameter makes
    // the method return null.
    if (starName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, starName);
    }
    _argIndex = 2;
    if (day == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, day);
    }
    _argIndex = 3;
    if (currentDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentDate);
    }
    __db.assertNotSuspendingTransaction();
    // Runs with no cancellation signal, so the query cannot be interrupted once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is missing, so a schema rename fails here instead of
      // silently reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStarName = CursorUtil.getColumnIndexOrThrow(_cursor, "star_name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCompatibility = CursorUtil.getColumnIndexOrThrow(_cursor, "compatibility");
      final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfLuckyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "lucky_number");
      final int _cursorIndexOfLuckyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lucky_time");
      final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "current_date");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final HoroScopeModel _result;
      // Only the first row is read; an empty result leads to the null branch below.
      if(_cursor.moveToFirst()) {
        final String _tmpStar_name;
        // SQL NULL columns become Java null fields rather than empty strings.
        if (_cursor.isNull(_cursorIndexOfStarName)) {
          _tmpStar_name = null;
        } else {
          _tmpStar_name = _cursor.getString(_cursorIndexOfStarName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpCompatibility;
        if (_cursor.isNull(_cursorIndexOfCompatibility)) {
          _tmpCompatibility = null;
        } else {
          _tmpCompatibility = _cursor.getString(_cursorIndexOfCompatibility);
        }
        final String _tmpMood;
        if (_cursor.isNull(_cursorIndexOfMood)) {
          _tmpMood = null;
        } else {
          _tmpMood = _cursor.getString(_cursorIndexOfMood);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final String _tmpLucky_number;
        if (_cursor.isNull(_cursorIndexOfLuckyNumber)) {
          _tmpLucky_number = null;
        } else {
          _tmpLucky_number = _cursor.getString(_cursorIndexOfLuckyNumber);
        }
        final String _tmpLucky_time;
        if (_cursor.isNull(_cursorIndexOfLuckyTime)) {
          _tmpLucky_time = null;
        } else {
          _tmpLucky_time = _cursor.getString(_cursorIndexOfLuckyTime);
        }
        final String _tmpCurrent_date;
        if (_cursor.isNull(_cursorIndexOfCurrentDate)) {
          _tmpCurrent_date = null;
        } else {
          _tmpCurrent_date = _cursor.getString(_cursorIndexOfCurrentDate);
        }
        final String _tmpDay;
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmpDay = null;
        } else {
          _tmpDay = _cursor.getString(_cursorIndexOfDay);
        }
        _result = new HoroScopeModel();
        // id is read with no null check; as the primary key it is expected to be present.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setStar_name(_tmpStar_name);
        _result.setDescription(_tmpDescription);
        _result.setCompatibility(_tmpCompatibility);
        _result.setMood(_tmpMood);
        _result.setColor(_tmpColor);
        _result.setLucky_number(_tmpLucky_number);
        _result.setLucky_time(_tmpLucky_time);
        _result.setCurrent_date(_tmpCurrent_date);
        _result.setDay(_tmpDay);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement run even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
