/*
 * Stores alarm settings as rows of the AlarmModel table through Room and turns those rows back
 * into AlarmModel objects. Whole-row writes go through three entity adapters, and the SQL column
 * lists of the insert and update adapters fix bind positions 1 to 37. Single-column changes go
 * through shared prepared statements that are acquired, bound, executed and released around each
 * call. Every write runs inside a transaction that is marked successful only after its statement
 * returns, so a thrown error rolls it back. Reads map each cursor row field by field: booleans are
 * stored as 1 or 0 and any nonzero value reads as true, and nullable text passes through explicit
 * NULL checks. getAll and observeAll return LiveData that reruns its query whenever the AlarmModel
 * table changes, while the other reads run once on the calling thread.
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

import com.lorvirio.sleepwell.model.AlarmModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements AlarmDao over a single database handle. The constructor takes a DBApp and stores it
 * as the RoomDatabase used by every adapter, statement and query, so DBApp has to be a
 * RoomDatabase subtype. All fields are final and set once in the constructor. Per-call state lives
 * only in local statements and cursors.
 */
public final class AlarmDao_Impl implements AlarmDao {
  /**
   * Shared by every method. It supplies transactions for the writes and runs the queries. It also
   * owns the invalidation tracker that makes the LiveData from getAll and observeAll refresh after
   * a write to the AlarmModel table.
   */
  public final RoomDatabase __db;

  /**
   * Used only by insert. It writes all 37 columns with INSERT OR ABORT, so a constraint conflict
   * makes the statement throw instead of replacing the stored alarm.
   */
  public final EntityInsertionAdapter<AlarmModel> __insertionAdapterOfAlarmModel;

  /**
   * Used only by delete. It matches rows by id alone, so every other field of the passed model is
   * ignored.
   */
  public final EntityDeletionOrUpdateAdapter<AlarmModel> __deletionAdapterOfAlarmModel;

  /**
   * Used only by update. It overwrites all 37 columns of the row whose id equals the model's id. A
   * model whose id matches no row changes nothing.
   */
  public final EntityDeletionOrUpdateAdapter<AlarmModel> __updateAdapterOfAlarmModel;

  /**
   * Used by setEnabled. Writes the isOn column of one row, which getAllAlarms and getNextAlarm
   * both filter on.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateIsOn;

  /**
   * Used by setSkip. Writes the isSkip column.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateIsSkip;

  /**
   * Used by updateSnoozeCount.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateSnoozeCount;

  /**
   * Used by updateTime. Writes alarmTime, the column that getNextAlarm compares against and sorts
   * by.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateTime;

  /**
   * Used by updateMuteTimeLimit.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateMuteTimeLimit;

  /**
   * Used by updateMissionMuteTimeLimit.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateMissionMuteTimeLimit;

  /**
   * Builds the three adapters and six shared statements against the given database. Each one only
   * supplies its SQL through createQuery here. Room prepares a statement when an adapter or
   * acquire() first needs it, so construction itself runs no SQL.
   */
  public AlarmDao_Impl(final DBApp __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlarmModel = new EntityInsertionAdapter<AlarmModel>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list is the contract with bind below: the n-th name receives
        // placeholder n. Adding, removing or moving a column means changing both together. The
        // first placeholder is wrapped in nullif(?, 0), which turns a bound id of 0 into NULL, so
        // the row is inserted without an explicit id. Any other id is written as given.
        return "INSERT OR ABORT INTO `AlarmModel` (`id`,`alarmTime`,`isSkip`,`isOn`,`isMonday`,`isTuesday`,`isWednesday`,`isThursday`,`isFriday`,`isSaturday`,`isSunday`,`missionType`,`memoryLevel`,`memoryrepeatTime`,`typingrepeatTime`,`mathLevel`,`mathrepeatTime`,`stepCount`,`selectedCode`,`shakeTime`,`squatTime`,`toneType`,`toneName`,`toneFilePath`,`isVibrate`,`isGentleWakeUp`,`isTimeReminder`,`isEasyLoudEffect`,`isSnoozeOn`,`snoozeCount`,`snoozeLimit`,`muteTimeLimit`,`snoozeInterval`,`label`,`islabelReminder`,`isWakeUpcheck`,`isQuickAlarm`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmModel value) {
        // Example: a freshly built model with id 0 binds 0 here, and nullif turns it into NULL.
        // The row id the database then reports comes back from insertAndReturnId in insert. A
        // model carrying id 7 is written with id 7 as it stands.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAlarmTime());
        final int _tmp;
        // Booleans go in as 1 for true and 0 for false. The readers below turn any nonzero value
        // back into true. The isOn=1 and isSkip=0 filters in getAllAlarms and getNextAlarm depend
        // on exactly these two stored values.
        _tmp = value.isSkip() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isOn() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isMonday() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isTuesday() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isWednesday() ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isThursday() ? 1 : 0;
        stmt.bindLong(8, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isFriday() ? 1 : 0;
        stmt.bindLong(9, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isSaturday() ? 1 : 0;
        stmt.bindLong(10, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isSunday() ? 1 : 0;
        stmt.bindLong(11, _tmp_8);
        // Text columns are bound only after a null check. A null getter result is written as SQL
        // NULL through bindNull rather than handed to bindString.
        if (value.getMissionType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMissionType());
        }
        // These settings are ints in the model and are widened to long for bindLong, which loses
        // nothing. The readers bring them back with getInt.
        stmt.bindLong(13, value.getMemoryLevel());
        stmt.bindLong(14, value.getMemoryrepeatTime());
        stmt.bindLong(15, value.getTypingrepeatTime());
        stmt.bindLong(16, value.getMathLevel());
        stmt.bindLong(17, value.getMathrepeatTime());
        stmt.bindLong(18, value.getStepCount());
        stmt.bindLong(19, value.getSelectedCode());
        stmt.bindLong(20, value.getShakeTime());
        stmt.bindLong(21, value.getSquatTime());
        if (value.getToneType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getToneType());
        }
        if (value.getToneName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getToneName());
        }
        if (value.getToneFilePath() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getToneFilePath());
        }
        final int _tmp_9;
        _tmp_9 = value.isVibrate() ? 1 : 0;
        stmt.bindLong(25, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isGentleWakeUp() ? 1 : 0;
        stmt.bindLong(26, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.isTimeReminder() ? 1 : 0;
        stmt.bindLong(27, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.isEasyLoudEffect() ? 1 : 0;
        stmt.bindLong(28, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.isSnoozeOn() ? 1 : 0;
        stmt.bindLong(29, _tmp_13);
        // These four values are Strings in the model and go in as text, with the same null-to-NULL
        // rule as the other text columns. No numeric conversion is done on them in this class.
        if (value.getSnoozeCount() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSnoozeCount());
        }
        if (value.getSnoozeLimit() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSnoozeLimit());
        }
        if (value.getMuteTimeLimit() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getMuteTimeLimit());
        }
        if (value.getSnoozeInterval() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSnoozeInterval());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getLabel());
        }
        final int _tmp_14;
        // islabelReminder is a boolean stored as 1 or 0. isWakeUpcheck, just below, is a String
        // despite its prefix and is stored as text or NULL.
        _tmp_14 = value.isIslabelReminder() ? 1 : 0;
        stmt.bindLong(35, _tmp_14);
        if (value.getIsWakeUpcheck() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getIsWakeUpcheck());
        }
        // Position 37 is the last placeholder. The VALUES list has exactly 37, one per column
        // named in the INSERT.
        final int _tmp_15;
        _tmp_15 = value.isQuickAlarm() ? 1 : 0;
        stmt.bindLong(37, _tmp_15);
      }
    };
    // Deletion adapter: its statement has a single placeholder, the id.
    this.__deletionAdapterOfAlarmModel = new EntityDeletionOrUpdateAdapter<AlarmModel>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause compares id only. Deleting a model removes whichever row holds its id,
        // even if the model's other fields no longer match that row.
        return "DELETE FROM `AlarmModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmModel value) {
        // A model whose id is not in the table binds normally and deletes no row, with no error.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter: rewrites every column of the row it matches.
    this.__updateAdapterOfAlarmModel = new EntityDeletionOrUpdateAdapter<AlarmModel>(__db) {
      @Override
      public String createQuery() {
        // SET lists all 37 columns in the same order as the insert, so bind positions 1 to 37 line
        // up with the insertion adapter. The extra placeholder 38 in WHERE selects the row. id is
        // also set, but to the same value, so the row keeps its id. OR ABORT makes a constraint
        // violation throw instead of being skipped.
        return "UPDATE OR ABORT `AlarmModel` SET `id` = ?,`alarmTime` = ?,`isSkip` = ?,`isOn` = ?,`isMonday` = ?,`isTuesday` = ?,`isWednesday` = ?,`isThursday` = ?,`isFriday` = ?,`isSaturday` = ?,`isSunday` = ?,`missionType` = ?,`memoryLevel` = ?,`memoryrepeatTime` = ?,`typingrepeatTime` = ?,`mathLevel` = ?,`mathrepeatTime` = ?,`stepCount` = ?,`selectedCode` = ?,`shakeTime` = ?,`squatTime` = ?,`toneType` = ?,`toneName` = ?,`toneFilePath` = ?,`isVibrate` = ?,`isGentleWakeUp` = ?,`isTimeReminder` = ?,`isEasyLoudEffect` = ?,`isSnoozeOn` = ?,`snoozeCount` = ?,`snoozeLimit` = ?,`muteTimeLimit` = ?,`snoozeInterval` = ?,`label` = ?,`islabelReminder` = ?,`isWakeUpcheck` = ?,`isQuickAlarm` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmModel value) {
        // Unlike the insert, id is bound here without nullif. A model with id 0 therefore targets
        // a row whose id is literally 0.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAlarmTime());
        final int _tmp;
        _tmp = value.isSkip() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isOn() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isMonday() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isTuesday() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isWednesday() ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isThursday() ? 1 : 0;
        stmt.bindLong(8, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isFriday() ? 1 : 0;
        stmt.bindLong(9, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isSaturday() ? 1 : 0;
        stmt.bindLong(10, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isSunday() ? 1 : 0;
        stmt.bindLong(11, _tmp_8);
        if (value.getMissionType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMissionType());
        }
        stmt.bindLong(13, value.getMemoryLevel());
        stmt.bindLong(14, value.getMemoryrepeatTime());
        stmt.bindLong(15, value.getTypingrepeatTime());
        stmt.bindLong(16, value.getMathLevel());
        stmt.bindLong(17, value.getMathrepeatTime());
        stmt.bindLong(18, value.getStepCount());
        stmt.bindLong(19, value.getSelectedCode());
        stmt.bindLong(20, value.getShakeTime());
        stmt.bindLong(21, value.getSquatTime());
        if (value.getToneType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getToneType());
        }
        if (value.getToneName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getToneName());
        }
        if (value.getToneFilePath() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getToneFilePath());
        }
        final int _tmp_9;
        _tmp_9 = value.isVibrate() ? 1 : 0;
        stmt.bindLong(25, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isGentleWakeUp() ? 1 : 0;
        stmt.bindLong(26, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.isTimeReminder() ? 1 : 0;
        stmt.bindLong(27, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.isEasyLoudEffect() ? 1 : 0;
        stmt.bindLong(28, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.isSnoozeOn() ? 1 : 0;
        stmt.bindLong(29, _tmp_13);
        if (value.getSnoozeCount() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSnoozeCount());
        }
        if (value.getSnoozeLimit() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSnoozeLimit());
        }
        if (value.getMuteTimeLimit() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getMuteTimeLimit());
        }
        if (value.getSnoozeInterval() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSnoozeInterval());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getLabel());
        }
        final int _tmp_14;
        _tmp_14 = value.isIslabelReminder() ? 1 : 0;
        stmt.bindLong(35, _tmp_14);
        if (value.getIsWakeUpcheck() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getIsWakeUpcheck());
        }
        final int _tmp_15;
        _tmp_15 = value.isQuickAlarm() ? 1 : 0;
        stmt.bindLong(37, _tmp_15);
        // Position 38 feeds WHERE id = ?. It reads the same getId as position 1, which is why an
        // update never changes a row's id.
        stmt.bindLong(38, value.getId());
      }
    };
    // Shared statement for setEnabled. It is acquired per call and released afterwards, so each
    // caller gets a usable statement even while another holds the cached one.
    this.__preparedStmtOfUpdateIsOn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new isOn value as 1 or 0, and placeholder 2 is the id. setEnabled
        // binds them in that order.
        final String _query = "Update AlarmModel SET isOn=? where id=?";
        return _query;
      }
    };
    // Same acquire, bind, execute and release pattern as the isOn statement, applied to isSkip.
    this.__preparedStmtOfUpdateIsSkip = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the flag as 1 or 0, and placeholder 2 is the id.
        final String _query = "Update AlarmModel SET isSkip=? where id=?";
        return _query;
      }
    };
    // Shared statement behind updateSnoozeCount. Placeholder 1 takes text or NULL, and placeholder
    // 2 takes the id.
    this.__preparedStmtOfUpdateSnoozeCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update AlarmModel SET snoozeCount=? where id=?";
        return _query;
      }
    };
    // Shared statement behind updateTime. It changes one row, selected by id.
    this.__preparedStmtOfUpdateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only alarmTime changes. The on and skip flags are left as they are, so the row may still
        // be excluded by getNextAlarm.
        final String _query = "Update AlarmModel SET alarmTime=? where id=?";
        return _query;
      }
    };
    // Shared statement behind updateMuteTimeLimit. It changes one row, selected by id.
    this.__preparedStmtOfUpdateMuteTimeLimit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update AlarmModel SET muteTimeLimit=? where id=?";
        return _query;
      }
    };
    // Unlike the other shared statements, this one has no id filter, so a single call can change
    // many rows.
    this.__preparedStmtOfUpdateMissionMuteTimeLimit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both placeholders receive the same value from updateMissionMuteTimeLimit. Rows that
        // already hold that value are left alone. Rows whose muteTimeLimit is NULL are also left
        // alone, because NULL != x is not true in SQL. Example: rows holding "5", "10" and NULL,
        // called with "10", end as "10", "10" and NULL.
        final String _query = "Update AlarmModel SET muteTimeLimit=? where muteTimeLimit!=?";
        return _query;
      }
    };
  }

  /**
   * Writes the model as a new row and returns the row id reported by the insert.
   */
  @Override
  public long insert(final AlarmModel alarmModel) {
    // Room throws here, before the transaction below begins, if this blocking call is made from a
    // context tied to a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the model through the insertion adapter and executes it. It
      // returns the new row id, which for a model with id 0 is the value the database picked.
      final long _result = __insertionAdapterOfAlarmModel.insertAndReturnId(alarmModel);
      // Reached only if the insert did not throw. Without this call, endTransaction rolls the
      // insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ends the transaction on every path. It commits only if the transaction was marked
      // successful, so an exception from the insert leaves no row behind and no transaction open.
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id matches the model. An id that matches no row is not an error.
   */
  @Override
  public void delete(final AlarmModel alarm) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which this method drops. Callers cannot tell
      // whether anything was removed.
      __deletionAdapterOfAlarmModel.handle(alarm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Replaces the whole stored row with the model's current values. Every field the model holds,
   * including nulls and false flags, overwrites the stored one. The single-column methods below
   * change one column and leave the rest of the row untouched.
   */
  @Override
  public void update(final AlarmModel alarmModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so a model whose id is absent updates nothing and
      // reports nothing.
      __updateAdapterOfAlarmModel.handle(alarmModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets isOn for one alarm. Binding happens before the try, and release sits in the outer
   * finally. The shared statement is therefore returned for reuse even if execution or the
   * transaction throws.
   */
  @Override
  public void setEnabled(final int id, final boolean isEnabled) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached statement when no other caller holds it, and a fresh one
    // otherwise. It must be paired with the release below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsOn.acquire();
    int _argIndex = 1;
    // Stored as 1 or 0, the form getAllAlarms and getNextAlarm filter on.
    final int _tmp = isEnabled ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // An id that matches no row makes the update touch nothing, without error.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the affected-row count, which is not used here.
        _stmt.executeUpdateDelete();
        // Reached only after a successful execute. If execution throws, endTransaction rolls the
        // change back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Runs after the transaction has ended, so the statement is handed back only once it is no
      // longer executing.
      __preparedStmtOfUpdateIsOn.release(_stmt);
    }
  }

  /**
   * Sets isSkip for one alarm, with the same acquire, bind, transaction and release order as
   * setEnabled.
   */
  @Override
  public void setSkip(final int id, final boolean isSkip) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsSkip.acquire();
    int _argIndex = 1;
    // A true flag stores 1. getNextAlarm then passes over this alarm, because it requires
    // isSkip=0.
    final int _tmp = isSkip ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // The id goes to placeholder 2, matching the position of "where id=?" in the statement.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally whether or not the update succeeded.
      __preparedStmtOfUpdateIsSkip.release(_stmt);
    }
  }

  // Writes the given value into the snoozeCount column of one alarm.
  @Override
  public void updateSnoozeCount(final int id, final String snoozeCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSnoozeCount.acquire();
    int _argIndex = 1;
    // A null argument clears the column to SQL NULL. The readers check isNull, so that alarm's
    // snoozeCount then comes back as null.
    if (snoozeCount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, snoozeCount);
    }
    _argIndex = 2;
    // Placeholder 2 selects the row. An unknown id changes nothing.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // The single UPDATE runs in its own transaction, so a failure leaves the previous
        // snoozeCount in place.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The statement is returned for reuse after the transaction completes or fails.
      __preparedStmtOfUpdateSnoozeCount.release(_stmt);
    }
  }

  /**
   * Moves one alarm to a new alarmTime without touching its other columns. Example: an alarm at
   * 1000 that is moved to 2000 can then be returned by getNextAlarm(1500) if it is on and not
   * skipped. It is excluded for any time above 2000.
   */
  @Override
  public void updateTime(final int id, final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTime.acquire();
    int _argIndex = 1;
    // Bound as a long with no conversion, so the caller decides the unit. It has to match what
    // getNextAlarm is later given.
    _stmt.bindLong(_argIndex, time);
    _argIndex = 2;
    // Placeholder 2 is the id of the alarm being moved.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // The new time becomes visible to getNextAlarm only after this transaction commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateTime.release(_stmt);
    }
  }

  // Writes the given value into the muteTimeLimit column of one alarm.
  @Override
  public void updateMuteTimeLimit(final int id, final String muteTimeLimit) {
    // Sets muteTimeLimit on one alarm by id and leaves every other alarm as it is.
    // updateMissionMuteTimeLimit is the variant that changes all rows at once.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMuteTimeLimit.acquire();
    int _argIndex = 1;
    // A null value clears muteTimeLimit to SQL NULL. After that, updateMissionMuteTimeLimit can
    // never match this row.
    if (muteTimeLimit == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, muteTimeLimit);
    }
    _argIndex = 2;
    // The id selects the single row to change.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // As with the other writes, a failure here rolls back and the stored value stays
        // unchanged.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released after the transaction ends, on success or failure.
      __preparedStmtOfUpdateMuteTimeLimit.release(_stmt);
    }
  }

  // Sets muteTimeLimit to the given value on every alarm that holds a different value.
  @Override
  public void updateMissionMuteTimeLimit(final String muteTimeLimit) {
    // Both placeholders below get the same argument, so the filter compares each row against the
    // very value being written.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMissionMuteTimeLimit.acquire();
    int _argIndex = 1;
    // This first binding is the value for SET.
    if (muteTimeLimit == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, muteTimeLimit);
    }
    // This second binding feeds the muteTimeLimit!=? filter. A null argument binds NULL here, the
    // comparison is never true, and the call updates no row at all.
    _argIndex = 2;
    if (muteTimeLimit == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, muteTimeLimit);
    }
    try {
      __db.beginTransaction();
      try {
        // One UPDATE covers every matching row inside a single transaction. Either all of them
        // change or, on failure, none do.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The statement is released whether the bulk update committed or threw.
      __preparedStmtOfUpdateMissionMuteTimeLimit.release(_stmt);
    }
  }

  /**
   * Returns LiveData holding every alarm, enabled ones first. Only isOn is sorted on, so the query
   * does not fix the order among alarms that share the same isOn value.
   */
  @Override
  public LiveData<List<AlarmModel>> getAll() {
    // Descending order on isOn puts stored 1 before stored 0.
    final String _sql = "SELECT * FROM AlarmModel ORDER BY isOn desc";
    // Acquired once and kept for the life of the LiveData, because call() below reruns it on every
    // refresh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the AlarmModel table. The false argument means the query is not wrapped in a
    // transaction. Room runs call() off the main thread when the LiveData becomes active, and
    // again after each change to the table while it is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AlarmModel"}, false, new Callable<List<AlarmModel>>() {
      @Override
      public List<AlarmModel> call() throws Exception {
        // The false flag tells DBUtil not to copy the cursor first, and null means no cancellation
        // signal. The cursor is read directly and closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name, so the column order produced by SELECT * does
          // not matter. A renamed or missing column makes getColumnIndexOrThrow throw instead of
          // silently reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTime");
          final int _cursorIndexOfIsSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "isSkip");
          final int _cursorIndexOfIsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isOn");
          final int _cursorIndexOfIsMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "isMonday");
          final int _cursorIndexOfIsTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "isTuesday");
          final int _cursorIndexOfIsWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "isWednesday");
          final int _cursorIndexOfIsThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "isThursday");
          final int _cursorIndexOfIsFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriday");
          final int _cursorIndexOfIsSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaturday");
          final int _cursorIndexOfIsSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "isSunday");
          final int _cursorIndexOfMissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "missionType");
          final int _cursorIndexOfMemoryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "memoryLevel");
          final int _cursorIndexOfMemoryrepeatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "memoryrepeatTime");
          final int _cursorIndexOfTypingrepeatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "typingrepeatTime");
          final int _cursorIndexOfMathLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "mathLevel");
          final int _cursorIndexOfMathrepeatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mathrepeatTime");
          final int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCount");
          final int _cursorIndexOfSelectedCode = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedCode");
          final int _cursorIndexOfShakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shakeTime");
          final int _cursorIndexOfSquatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "squatTime");
          final int _cursorIndexOfToneType = CursorUtil.getColumnIndexOrThrow(_cursor, "toneType");
          final int _cursorIndexOfToneName = CursorUtil.getColumnIndexOrThrow(_cursor, "toneName");
          final int _cursorIndexOfToneFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "toneFilePath");
          final int _cursorIndexOfIsVibrate = CursorUtil.getColumnIndexOrThrow(_cursor, "isVibrate");
          final int _cursorIndexOfIsGentleWakeUp = CursorUtil.getColumnIndexOrThrow(_cursor, "isGentleWakeUp");
          final int _cursorIndexOfIsTimeReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "isTimeReminder");
          final int _cursorIndexOfIsEasyLoudEffect = CursorUtil.getColumnIndexOrThrow(_cursor, "isEasyLoudEffect");
          final int _cursorIndexOfIsSnoozeOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isSnoozeOn");
          final int _cursorIndexOfSnoozeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeCount");
          final int _cursorIndexOfSnoozeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeLimit");
          final int _cursorIndexOfMuteTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "muteTimeLimit");
          final int _cursorIndexOfSnoozeInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeInterval");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfIslabelReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "islabelReminder");
          final int _cursorIndexOfIsWakeUpcheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isWakeUpcheck");
          final int _cursorIndexOfIsQuickAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuickAlarm");
          // The list is presized to the row count. It is empty, not null, when the table has no
          // rows.
          final List<AlarmModel> _result = new ArrayList<AlarmModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AlarmModel _item;
            // Each row builds a new AlarmModel through its no-argument constructor and setters.
            // The model must keep both for this mapping to compile.
            _item = new AlarmModel();
            final int _tmpId;
            // id is read as int, matching the model's id type and the int id taken by setEnabled
            // and the other single-column writes. insert reports the same id as a long.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpAlarmTime;
            // alarmTime is the only long column. It is read with getLong to match its bindLong on
            // write and the long time given to getNextAlarm.
            _tmpAlarmTime = _cursor.getLong(_cursorIndexOfAlarmTime);
            _item.setAlarmTime(_tmpAlarmTime);
            final boolean _tmpIsSkip;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSkip);
            // Any nonzero stored value reads as true; only 0 reads as false.
            _tmpIsSkip = _tmp != 0;
            _item.setSkip(_tmpIsSkip);
            final boolean _tmpIsOn;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOn);
            _tmpIsOn = _tmp_1 != 0;
            _item.setOn(_tmpIsOn);
            final boolean _tmpIsMonday;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMonday);
            _tmpIsMonday = _tmp_2 != 0;
            _item.setMonday(_tmpIsMonday);
            final boolean _tmpIsTuesday;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsTuesday);
            _tmpIsTuesday = _tmp_3 != 0;
            _item.setTuesday(_tmpIsTuesday);
            final boolean _tmpIsWednesday;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsWednesday);
            _tmpIsWednesday = _tmp_4 != 0;
            _item.setWednesday(_tmpIsWednesday);
            final boolean _tmpIsThursday;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsThursday);
            _tmpIsThursday = _tmp_5 != 0;
            _item.setThursday(_tmpIsThursday);
            final boolean _tmpIsFriday;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsFriday);
            _tmpIsFriday = _tmp_6 != 0;
            _item.setFriday(_tmpIsFriday);
            final boolean _tmpIsSaturday;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsSaturday);
            _tmpIsSaturday = _tmp_7 != 0;
            _item.setSaturday(_tmpIsSaturday);
            final boolean _tmpIsSunday;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsSunday);
            _tmpIsSunday = _tmp_8 != 0;
            _item.setSunday(_tmpIsSunday);
            final String _tmpMissionType;
            // Text columns check isNull first, so a stored NULL comes back as null in the model.
            if (_cursor.isNull(_cursorIndexOfMissionType)) {
              _tmpMissionType = null;
            } else {
              _tmpMissionType = _cursor.getString(_cursorIndexOfMissionType);
            }
            _item.setMissionType(_tmpMissionType);
            final int _tmpMemoryLevel;
            _tmpMemoryLevel = _cursor.getInt(_cursorIndexOfMemoryLevel);
            _item.setMemoryLevel(_tmpMemoryLevel);
            final int _tmpMemoryrepeatTime;
            _tmpMemoryrepeatTime = _cursor.getInt(_cursorIndexOfMemoryrepeatTime);
            _item.setMemoryrepeatTime(_tmpMemoryrepeatTime);
            final int _tmpTypingrepeatTime;
            _tmpTypingrepeatTime = _cursor.getInt(_cursorIndexOfTypingrepeatTime);
            _item.setTypingrepeatTime(_tmpTypingrepeatTime);
            final int _tmpMathLevel;
            _tmpMathLevel = _cursor.getInt(_cursorIndexOfMathLevel);
            _item.setMathLevel(_tmpMathLevel);
            final int _tmpMathrepeatTime;
            _tmpMathrepeatTime = _cursor.getInt(_cursorIndexOfMathrepeatTime);
            _item.setMathrepeatTime(_tmpMathrepeatTime);
            final int _tmpStepCount;
            _tmpStepCount = _cursor.getInt(_cursorIndexOfStepCount);
            _item.setStepCount(_tmpStepCount);
            final int _tmpSelectedCode;
            _tmpSelectedCode = _cursor.getInt(_cursorIndexOfSelectedCode);
            _item.setSelectedCode(_tmpSelectedCode);
            final int _tmpShakeTime;
            _tmpShakeTime = _cursor.getInt(_cursorIndexOfShakeTime);
            _item.setShakeTime(_tmpShakeTime);
            final int _tmpSquatTime;
            _tmpSquatTime = _cursor.getInt(_cursorIndexOfSquatTime);
            _item.setSquatTime(_tmpSquatTime);
            final String _tmpToneType;
            if (_cursor.isNull(_cursorIndexOfToneType)) {
              _tmpToneType = null;
            } else {
              _tmpToneType = _cursor.getString(_cursorIndexOfToneType);
            }
            _item.setToneType(_tmpToneType);
            final String _tmpToneName;
            if (_cursor.isNull(_cursorIndexOfToneName)) {
              _tmpToneName = null;
            } else {
              _tmpToneName = _cursor.getString(_cursorIndexOfToneName);
            }
            _item.setToneName(_tmpToneName);
            final String _tmpToneFilePath;
            if (_cursor.isNull(_cursorIndexOfToneFilePath)) {
              _tmpToneFilePath = null;
            } else {
              _tmpToneFilePath = _cursor.getString(_cursorIndexOfToneFilePath);
            }
            _item.setToneFilePath(_tmpToneFilePath);
            final boolean _tmpIsVibrate;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsVibrate);
            _tmpIsVibrate = _tmp_9 != 0;
            _item.setVibrate(_tmpIsVibrate);
            final boolean _tmpIsGentleWakeUp;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsGentleWakeUp);
            _tmpIsGentleWakeUp = _tmp_10 != 0;
            _item.setGentleWakeUp(_tmpIsGentleWakeUp);
            final boolean _tmpIsTimeReminder;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsTimeReminder);
            _tmpIsTimeReminder = _tmp_11 != 0;
            _item.setTimeReminder(_tmpIsTimeReminder);
            final boolean _tmpIsEasyLoudEffect;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsEasyLoudEffect);
            _tmpIsEasyLoudEffect = _tmp_12 != 0;
            _item.setEasyLoudEffect(_tmpIsEasyLoudEffect);
            final boolean _tmpIsSnoozeOn;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsSnoozeOn);
            _tmpIsSnoozeOn = _tmp_13 != 0;
            _item.setSnoozeOn(_tmpIsSnoozeOn);
            final String _tmpSnoozeCount;
            if (_cursor.isNull(_cursorIndexOfSnoozeCount)) {
              _tmpSnoozeCount = null;
            } else {
              _tmpSnoozeCount = _cursor.getString(_cursorIndexOfSnoozeCount);
            }
            _item.setSnoozeCount(_tmpSnoozeCount);
            final String _tmpSnoozeLimit;
            if (_cursor.isNull(_cursorIndexOfSnoozeLimit)) {
              _tmpSnoozeLimit = null;
            } else {
              _tmpSnoozeLimit = _cursor.getString(_cursorIndexOfSnoozeLimit);
            }
            _item.setSnoozeLimit(_tmpSnoozeLimit);
            final String _tmpMuteTimeLimit;
            if (_cursor.isNull(_cursorIndexOfMuteTimeLimit)) {
              _tmpMuteTimeLimit = null;
            } else {
              _tmpMuteTimeLimit = _cursor.getString(_cursorIndexOfMuteTimeLimit);
            }
            _item.setMuteTimeLimit(_tmpMuteTimeLimit);
            final String _tmpSnoozeInterval;
            if (_cursor.isNull(_cursorIndexOfSnoozeInterval)) {
              _tmpSnoozeInterval = null;
            } else {
              _tmpSnoozeInterval = _cursor.getString(_cursorIndexOfSnoozeInterval);
            }
            _item.setSnoozeInterval(_tmpSnoozeInterval);
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            _item.setLabel(_tmpLabel);
            final boolean _tmpIslabelReminder;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIslabelReminder);
            _tmpIslabelReminder = _tmp_14 != 0;
            _item.setIslabelReminder(_tmpIslabelReminder);
            final String _tmpIsWakeUpcheck;
            if (_cursor.isNull(_cursorIndexOfIsWakeUpcheck)) {
              _tmpIsWakeUpcheck = null;
            } else {
              _tmpIsWakeUpcheck = _cursor.getString(_cursorIndexOfIsWakeUpcheck);
            }
            // isWakeUpcheck comes back as a String, mirroring how it was written, not through the
            // 1-or-0 conversion used for flags.
            _item.setIsWakeUpcheck(_tmpIsWakeUpcheck);
            final boolean _tmpIsQuickAlarm;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsQuickAlarm);
            _tmpIsQuickAlarm = _tmp_15 != 0;
            _item.setQuickAlarm(_tmpIsQuickAlarm);
            _result.add(_item);
          }
          // Each refresh delivers a new list of new model objects. Changes are not applied to the
          // previously delivered ones.
          return _result;
        } finally {
          // Closes only the cursor. The statement stays acquired for the next refresh.
          _cursor.close();
        }
      }

      // The statement cannot be released after one run because the LiveData reruns it. It is
      // released when the garbage collector finalizes this Callable, at no fixed time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same mapping as getAll, but sorted by id descending, so the alarm with the highest id comes
   * first. Enabled and disabled alarms are interleaved by id instead of grouped.
   */
  @Override
  public LiveData<List<AlarmModel>> observeAll() {
    final String _sql = "SELECT * FROM AlarmModel ORDER BY id desc";
    // Kept acquired across refreshes, as in getAll, and released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Also tied to the AlarmModel table, so a write through this class refreshes observers of both
    // LiveData objects.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AlarmModel"}, false, new Callable<List<AlarmModel>>() {
      @Override
      public List<AlarmModel> call() throws Exception {
        // Each refresh opens a fresh cursor over the current table contents.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved again on every refresh, by name, just as in getAll.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTime");
          final int _cursorIndexOfIsSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "isSkip");
          final int _cursorIndexOfIsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isOn");
          final int _cursorIndexOfIsMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "isMonday");
          final int _cursorIndexOfIsTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "isTuesday");
          final int _cursorIndexOfIsWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "isWednesday");
          final int _cursorIndexOfIsThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "isThursday");
          final int _cursorIndexOfIsFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriday");
          final int _cursorIndexOfIsSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaturday");
          final int _cursorIndexOfIsSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "isSunday");
          final int _cursorIndexOfMissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "missionType");
          final int _cursorIndexOfMemoryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "memoryLevel");
          final int _cursorIndexOfMemoryrepeatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "memoryrepeatTime");
          final int _cursorIndexOfTypingrepeatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "typingrepeatTime");
          final int _cursorIndexOfMathLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "mathLevel");
          final int _cursorIndexOfMathrepeatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mathrepeatTime");
          final int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCount");
          final int _cursorIndexOfSelectedCode = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedCode");
          final int _cursorIndexOfShakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shakeTime");
          final int _cursorIndexOfSquatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "squatTime");
          final int _cursorIndexOfToneType = CursorUtil.getColumnIndexOrThrow(_cursor, "toneType");
          final int _cursorIndexOfToneName = CursorUtil.getColumnIndexOrThrow(_cursor, "toneName");
          final int _cursorIndexOfToneFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "toneFilePath");
          final int _cursorIndexOfIsVibrate = CursorUtil.getColumnIndexOrThrow(_cursor, "isVibrate");
          final int _cursorIndexOfIsGentleWakeUp = CursorUtil.getColumnIndexOrThrow(_cursor, "isGentleWakeUp");
          final int _cursorIndexOfIsTimeReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "isTimeReminder");
          final int _cursorIndexOfIsEasyLoudEffect = CursorUtil.getColumnIndexOrThrow(_cursor, "isEasyLoudEffect");
          final int _cursorIndexOfIsSnoozeOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isSnoozeOn");
          final int _cursorIndexOfSnoozeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeCount");
          final int _cursorIndexOfSnoozeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeLimit");
          final int _cursorIndexOfMuteTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "muteTimeLimit");
          final int _cursorIndexOfSnoozeInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeInterval");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfIslabelReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "islabelReminder");
          final int _cursorIndexOfIsWakeUpcheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isWakeUpcheck");
          final int _cursorIndexOfIsQuickAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuickAlarm");
          // The list is sized from the cursor and stays empty when there are no alarms.
          final List<AlarmModel> _result = new ArrayList<AlarmModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AlarmModel _item;
            // One new model per row. Observers receive fresh objects on each refresh.
            _item = new AlarmModel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpAlarmTime;
            _tmpAlarmTime = _cursor.getLong(_cursorIndexOfAlarmTime);
            _item.setAlarmTime(_tmpAlarmTime);
            final boolean _tmpIsSkip;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSkip);
            _tmpIsSkip = _tmp != 0;
            _item.setSkip(_tmpIsSkip);
            final boolean _tmpIsOn;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOn);
            _tmpIsOn = _tmp_1 != 0;
            _item.setOn(_tmpIsOn);
            final boolean _tmpIsMonday;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMonday);
            _tmpIsMonday = _tmp_2 != 0;
            _item.setMonday(_tmpIsMonday);
            final boolean _tmpIsTuesday;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsTuesday);
            _tmpIsTuesday = _tmp_3 != 0;
            _item.setTuesday(_tmpIsTuesday);
            final boolean _tmpIsWednesday;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsWednesday);
            _tmpIsWednesday = _tmp_4 != 0;
            _item.setWednesday(_tmpIsWednesday);
            final boolean _tmpIsThursday;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsThursday);
            _tmpIsThursday = _tmp_5 != 0;
            _item.setThursday(_tmpIsThursday);
            final boolean _tmpIsFriday;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsFriday);
            _tmpIsFriday = _tmp_6 != 0;
            _item.setFriday(_tmpIsFriday);
            final boolean _tmpIsSaturday;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsSaturday);
            _tmpIsSaturday = _tmp_7 != 0;
            _item.setSaturday(_tmpIsSaturday);
            final boolean _tmpIsSunday;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsSunday);
            _tmpIsSunday = _tmp_8 != 0;
            _item.setSunday(_tmpIsSunday);
            final String _tmpMissionType;
            if (_cursor.isNull(_cursorIndexOfMissionType)) {
              _tmpMissionType = null;
            } else {
              _tmpMissionType = _cursor.getString(_cursorIndexOfMissionType);
            }
            _item.setMissionType(_tmpMissionType);
            final int _tmpMemoryLevel;
            _tmpMemoryLevel = _cursor.getInt(_cursorIndexOfMemoryLevel);
            _item.setMemoryLevel(_tmpMemoryLevel);
            final int _tmpMemoryrepeatTime;
            _tmpMemoryrepeatTime = _cursor.getInt(_cursorIndexOfMemoryrepeatTime);
            _item.setMemoryrepeatTime(_tmpMemoryrepeatTime);
            final int _tmpTypingrepeatTime;
            _tmpTypingrepeatTime = _cursor.getInt(_cursorIndexOfTypingrepeatTime);
            _item.setTypingrepeatTime(_tmpTypingrepeatTime);
            final int _tmpMathLevel;
            _tmpMathLevel = _cursor.getInt(_cursorIndexOfMathLevel);
            _item.setMathLevel(_tmpMathLevel);
            final int _tmpMathrepeatTime;
            _tmpMathrepeatTime = _cursor.getInt(_cursorIndexOfMathrepeatTime);
            _item.setMathrepeatTime(_tmpMathrepeatTime);
            final int _tmpStepCount;
            _tmpStepCount = _cursor.getInt(_cursorIndexOfStepCount);
            _item.setStepCount(_tmpStepCount);
            final int _tmpSelectedCode;
            _tmpSelectedCode = _cursor.getInt(_cursorIndexOfSelectedCode);
            _item.setSelectedCode(_tmpSelectedCode);
            final int _tmpShakeTime;
            _tmpShakeTime = _cursor.getInt(_cursorIndexOfShakeTime);
            _item.setShakeTime(_tmpShakeTime);
            final int _tmpSquatTime;
            _tmpSquatTime = _cursor.getInt(_cursorIndexOfSquatTime);
            _item.setSquatTime(_tmpSquatTime);
            final String _tmpToneType;
            if (_cursor.isNull(_cursorIndexOfToneType)) {
              _tmpToneType = null;
            } else {
              _tmpToneType = _cursor.getString(_cursorIndexOfToneType);
            }
            _item.setToneType(_tmpToneType);
            final String _tmpToneName;
            if (_cursor.isNull(_cursorIndexOfToneName)) {
              _tmpToneName = null;
            } else {
              _tmpToneName = _cursor.getString(_cursorIndexOfToneName);
            }
            _item.setToneName(_tmpToneName);
            final String _tmpToneFilePath;
            if (_cursor.isNull(_cursorIndexOfToneFilePath)) {
              _tmpToneFilePath = null;
            } else {
              _tmpToneFilePath = _cursor.getString(_cursorIndexOfToneFilePath);
            }
            _item.setToneFilePath(_tmpToneFilePath);
            final boolean _tmpIsVibrate;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsVibrate);
            _tmpIsVibrate = _tmp_9 != 0;
            _item.setVibrate(_tmpIsVibrate);
            final boolean _tmpIsGentleWakeUp;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsGentleWakeUp);
            _tmpIsGentleWakeUp = _tmp_10 != 0;
            _item.setGentleWakeUp(_tmpIsGentleWakeUp);
            final boolean _tmpIsTimeReminder;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsTimeReminder);
            _tmpIsTimeReminder = _tmp_11 != 0;
            _item.setTimeReminder(_tmpIsTimeReminder);
            final boolean _tmpIsEasyLoudEffect;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsEasyLoudEffect);
            _tmpIsEasyLoudEffect = _tmp_12 != 0;
            _item.setEasyLoudEffect(_tmpIsEasyLoudEffect);
            final boolean _tmpIsSnoozeOn;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsSnoozeOn);
            _tmpIsSnoozeOn = _tmp_13 != 0;
            _item.setSnoozeOn(_tmpIsSnoozeOn);
            final String _tmpSnoozeCount;
            if (_cursor.isNull(_cursorIndexOfSnoozeCount)) {
              _tmpSnoozeCount = null;
            } else {
              _tmpSnoozeCount = _cursor.getString(_cursorIndexOfSnoozeCount);
            }
            _item.setSnoozeCount(_tmpSnoozeCount);
            final String _tmpSnoozeLimit;
            if (_cursor.isNull(_cursorIndexOfSnoozeLimit)) {
              _tmpSnoozeLimit = null;
            } else {
              _tmpSnoozeLimit = _cursor.getString(_cursorIndexOfSnoozeLimit);
            }
            _item.setSnoozeLimit(_tmpSnoozeLimit);
            final String _tmpMuteTimeLimit;
            if (_cursor.isNull(_cursorIndexOfMuteTimeLimit)) {
              _tmpMuteTimeLimit = null;
            } else {
              _tmpMuteTimeLimit = _cursor.getString(_cursorIndexOfMuteTimeLimit);
            }
            _item.setMuteTimeLimit(_tmpMuteTimeLimit);
            final String _tmpSnoozeInterval;
            if (_cursor.isNull(_cursorIndexOfSnoozeInterval)) {
              _tmpSnoozeInterval = null;
            } else {
              _tmpSnoozeInterval = _cursor.getString(_cursorIndexOfSnoozeInterval);
            }
            _item.setSnoozeInterval(_tmpSnoozeInterval);
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            _item.setLabel(_tmpLabel);
            final boolean _tmpIslabelReminder;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIslabelReminder);
            _tmpIslabelReminder = _tmp_14 != 0;
            _item.setIslabelReminder(_tmpIslabelReminder);
            final String _tmpIsWakeUpcheck;
            if (_cursor.isNull(_cursorIndexOfIsWakeUpcheck)) {
              _tmpIsWakeUpcheck = null;
            } else {
              _tmpIsWakeUpcheck = _cursor.getString(_cursorIndexOfIsWakeUpcheck);
            }
            _item.setIsWakeUpcheck(_tmpIsWakeUpcheck);
            final boolean _tmpIsQuickAlarm;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsQuickAlarm);
            _tmpIsQuickAlarm = _tmp_15 != 0;
            _item.setQuickAlarm(_tmpIsQuickAlarm);
            _result.add(_item);
          }
          // An empty table yields an empty list here as well.
          return _result;
        } finally {
          // The cursor is closed after every run, including one that throws during mapping.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same deferred release as in getAll, for the same reason.
        _statement.release();
      }
    });
  }

  /**
   * Returns only enabled alarms, highest id first, as a new ArrayList. The query runs once and
   * blocks the calling thread, and unlike getAll the result does not refresh later.
   */
  @Override
  public ArrayList<AlarmModel> getAllAlarms() {
    // isOn=1 matches exactly the value written for true. Disabled alarms, and any other stored
    // value, are excluded.
    final String _sql = "SELECT * FROM AlarmModel where isOn=1 ORDER BY id desc";
    // The query has no bind arguments, hence 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query immediately. The result is read before this method returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name-based index lookup as the LiveData queries, done once for this single read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTime");
      final int _cursorIndexOfIsSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "isSkip");
      final int _cursorIndexOfIsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isOn");
      final int _cursorIndexOfIsMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "isMonday");
      final int _cursorIndexOfIsTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "isTuesday");
      final int _cursorIndexOfIsWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "isWednesday");
      final int _cursorIndexOfIsThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "isThursday");
      final int _cursorIndexOfIsFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriday");
      final int _cursorIndexOfIsSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaturday");
      final int _cursorIndexOfIsSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "isSunday");
      final int _cursorIndexOfMissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "missionType");
      final int _cursorIndexOfMemoryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "memoryLevel");
      final int _cursorIndexOfMemoryrepeatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "memoryrepeatTime");
      final int _cursorIndexOfTypingrepeatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "typingrepeatTime");
      final int _cursorIndexOfMathLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "mathLevel");
      final int _cursorIndexOfMathrepeatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mathrepeatTime");
      final int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCount");
      final int _cursorIndexOfSelectedCode = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedCode");
      final int _cursorIndexOfShakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shakeTime");
      final int _cursorIndexOfSquatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "squatTime");
      final int _cursorIndexOfToneType = CursorUtil.getColumnIndexOrThrow(_cursor, "toneType");
      final int _cursorIndexOfToneName = CursorUtil.getColumnIndexOrThrow(_cursor, "toneName");
      final int _cursorIndexOfToneFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "toneFilePath");
      final int _cursorIndexOfIsVibrate = CursorUtil.getColumnIndexOrThrow(_cursor, "isVibrate");
      final int _cursorIndexOfIsGentleWakeUp = CursorUtil.getColumnIndexOrThrow(_cursor, "isGentleWakeUp");
      final int _cursorIndexOfIsTimeReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "isTimeReminder");
      final int _cursorIndexOfIsEasyLoudEffect = CursorUtil.getColumnIndexOrThrow(_cursor, "isEasyLoudEffect");
      final int _cursorIndexOfIsSnoozeOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isSnoozeOn");
      final int _cursorIndexOfSnoozeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeCount");
      final int _cursorIndexOfSnoozeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeLimit");
      final int _cursorIndexOfMuteTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "muteTimeLimit");
      final int _cursorIndexOfSnoozeInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeInterval");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfIslabelReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "islabelReminder");
      final int _cursorIndexOfIsWakeUpcheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isWakeUpcheck");
      final int _cursorIndexOfIsQuickAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuickAlarm");
      // The list is empty rather than null when no alarm is enabled.
      final ArrayList<AlarmModel> _result = new ArrayList<AlarmModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AlarmModel _item;
        _item = new AlarmModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpAlarmTime;
        _tmpAlarmTime = _cursor.getLong(_cursorIndexOfAlarmTime);
        _item.setAlarmTime(_tmpAlarmTime);
        final boolean _tmpIsSkip;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSkip);
        _tmpIsSkip = _tmp != 0;
        _item.setSkip(_tmpIsSkip);
        final boolean _tmpIsOn;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOn);
        // Every row here passed isOn=1, so this flag always reads true in the returned models.
        _tmpIsOn = _tmp_1 != 0;
        _item.setOn(_tmpIsOn);
        final boolean _tmpIsMonday;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMonday);
        _tmpIsMonday = _tmp_2 != 0;
        _item.setMonday(_tmpIsMonday);
        final boolean _tmpIsTuesday;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsTuesday);
        _tmpIsTuesday = _tmp_3 != 0;
        _item.setTuesday(_tmpIsTuesday);
        final boolean _tmpIsWednesday;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsWednesday);
        _tmpIsWednesday = _tmp_4 != 0;
        _item.setWednesday(_tmpIsWednesday);
        final boolean _tmpIsThursday;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsThursday);
        _tmpIsThursday = _tmp_5 != 0;
        _item.setThursday(_tmpIsThursday);
        final boolean _tmpIsFriday;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsFriday);
        _tmpIsFriday = _tmp_6 != 0;
        _item.setFriday(_tmpIsFriday);
        final boolean _tmpIsSaturday;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsSaturday);
        _tmpIsSaturday = _tmp_7 != 0;
        _item.setSaturday(_tmpIsSaturday);
        final boolean _tmpIsSunday;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsSunday);
        _tmpIsSunday = _tmp_8 != 0;
        _item.setSunday(_tmpIsSunday);
        final String _tmpMissionType;
        if (_cursor.isNull(_cursorIndexOfMissionType)) {
          _tmpMissionType = null;
        } else {
          _tmpMissionType = _cursor.getString(_cursorIndexOfMissionType);
        }
        _item.setMissionType(_tmpMissionType);
        final int _tmpMemoryLevel;
        _tmpMemoryLevel = _cursor.getInt(_cursorIndexOfMemoryLevel);
        _item.setMemoryLevel(_tmpMemoryLevel);
        final int _tmpMemoryrepeatTime;
        _tmpMemoryrepeatTime = _cursor.getInt(_cursorIndexOfMemoryrepeatTime);
        _item.setMemoryrepeatTime(_tmpMemoryrepeatTime);
        final int _tmpTypingrepeatTime;
        _tmpTypingrepeatTime = _cursor.getInt(_cursorIndexOfTypingrepeatTime);
        _item.setTypingrepeatTime(_tmpTypingrepeatTime);
        final int _tmpMathLevel;
        _tmpMathLevel = _cursor.getInt(_cursorIndexOfMathLevel);
        _item.setMathLevel(_tmpMathLevel);
        final int _tmpMathrepeatTime;
        _tmpMathrepeatTime = _cursor.getInt(_cursorIndexOfMathrepeatTime);
        _item.setMathrepeatTime(_tmpMathrepeatTime);
        final int _tmpStepCount;
        _tmpStepCount = _cursor.getInt(_cursorIndexOfStepCount);
        _item.setStepCount(_tmpStepCount);
        final int _tmpSelectedCode;
        _tmpSelectedCode = _cursor.getInt(_cursorIndexOfSelectedCode);
        _item.setSelectedCode(_tmpSelectedCode);
        final int _tmpShakeTime;
        _tmpShakeTime = _cursor.getInt(_cursorIndexOfShakeTime);
        _item.setShakeTime(_tmpShakeTime);
        final int _tmpSquatTime;
        _tmpSquatTime = _cursor.getInt(_cursorIndexOfSquatTime);
        _item.setSquatTime(_tmpSquatTime);
        final String _tmpToneType;
        if (_cursor.isNull(_cursorIndexOfToneType)) {
          _tmpToneType = null;
        } else {
          _tmpToneType = _cursor.getString(_cursorIndexOfToneType);
        }
        _item.setToneType(_tmpToneType);
        final String _tmpToneName;
        if (_cursor.isNull(_cursorIndexOfToneName)) {
          _tmpToneName = null;
        } else {
          _tmpToneName = _cursor.getString(_cursorIndexOfToneName);
        }
        _item.setToneName(_tmpToneName);
        final String _tmpToneFilePath;
        if (_cursor.isNull(_cursorIndexOfToneFilePath)) {
          _tmpToneFilePath = null;
        } else {
          _tmpToneFilePath = _cursor.getString(_cursorIndexOfToneFilePath);
        }
        _item.setToneFilePath(_tmpToneFilePath);
        final boolean _tmpIsVibrate;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsVibrate);
        _tmpIsVibrate = _tmp_9 != 0;
        _item.setVibrate(_tmpIsVibrate);
        final boolean _tmpIsGentleWakeUp;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsGentleWakeUp);
        _tmpIsGentleWakeUp = _tmp_10 != 0;
        _item.setGentleWakeUp(_tmpIsGentleWakeUp);
        final boolean _tmpIsTimeReminder;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsTimeReminder);
        _tmpIsTimeReminder = _tmp_11 != 0;
        _item.setTimeReminder(_tmpIsTimeReminder);
        final boolean _tmpIsEasyLoudEffect;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsEasyLoudEffect);
        _tmpIsEasyLoudEffect = _tmp_12 != 0;
        _item.setEasyLoudEffect(_tmpIsEasyLoudEffect);
        final boolean _tmpIsSnoozeOn;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsSnoozeOn);
        _tmpIsSnoozeOn = _tmp_13 != 0;
        _item.setSnoozeOn(_tmpIsSnoozeOn);
        final String _tmpSnoozeCount;
        if (_cursor.isNull(_cursorIndexOfSnoozeCount)) {
          _tmpSnoozeCount = null;
        } else {
          _tmpSnoozeCount = _cursor.getString(_cursorIndexOfSnoozeCount);
        }
        _item.setSnoozeCount(_tmpSnoozeCount);
        final String _tmpSnoozeLimit;
        if (_cursor.isNull(_cursorIndexOfSnoozeLimit)) {
          _tmpSnoozeLimit = null;
        } else {
          _tmpSnoozeLimit = _cursor.getString(_cursorIndexOfSnoozeLimit);
        }
        _item.setSnoozeLimit(_tmpSnoozeLimit);
        final String _tmpMuteTimeLimit;
        if (_cursor.isNull(_cursorIndexOfMuteTimeLimit)) {
          _tmpMuteTimeLimit = null;
        } else {
          _tmpMuteTimeLimit = _cursor.getString(_cursorIndexOfMuteTimeLimit);
        }
        _item.setMuteTimeLimit(_tmpMuteTimeLimit);
        final String _tmpSnoozeInterval;
        if (_cursor.isNull(_cursorIndexOfSnoozeInterval)) {
          _tmpSnoozeInterval = null;
        } else {
          _tmpSnoozeInterval = _cursor.getString(_cursorIndexOfSnoozeInterval);
        }
        _item.setSnoozeInterval(_tmpSnoozeInterval);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item.setLabel(_tmpLabel);
        final boolean _tmpIslabelReminder;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIslabelReminder);
        _tmpIslabelReminder = _tmp_14 != 0;
        _item.setIslabelReminder(_tmpIslabelReminder);
        final String _tmpIsWakeUpcheck;
        if (_cursor.isNull(_cursorIndexOfIsWakeUpcheck)) {
          _tmpIsWakeUpcheck = null;
        } else {
          _tmpIsWakeUpcheck = _cursor.getString(_cursorIndexOfIsWakeUpcheck);
        }
        _item.setIsWakeUpcheck(_tmpIsWakeUpcheck);
        final boolean _tmpIsQuickAlarm;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIsQuickAlarm);
        _tmpIsQuickAlarm = _tmp_15 != 0;
        _item.setQuickAlarm(_tmpIsQuickAlarm);
        _result.add(_item);
      }
      // The caller owns the returned list. Changing it does not touch the database.
      return _result;
    } finally {
      // The cursor and the statement are both freed in finally, whether mapping finishes or a
      // column lookup throws.
      _cursor.close();
      // Unlike the LiveData queries, this statement serves a single read, so it is released at
      // once.
      _statement.release();
    }
  }

  /**
   * Finds the earliest alarm at or after the given time that is on and not skipped, or returns
   * null if there is none. Example: with on, unskipped alarms at 900 and 1500 and a skipped one at
   * 1200, a call with 1000 passes over 900 as too early and 1200 as skipped, and returns the alarm
   * at 1500.
   */
  @Override
  public AlarmModel getNextAlarm(final long time) {
    // The >= comparison includes an alarm set exactly at the given time. Ascending alarmTime puts
    // the nearest alarm first. Alarms with equal alarmTime have no defined order between them.
    final String _sql = "SELECT * FROM AlarmModel where alarmTime>=? AND isOn=1 AND isSkip=0 ORDER BY alarmTime";
    // One bind argument, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The time is bound unchanged. It has to use the same unit and reference as the alarmTime
    // values written by insert, update and updateTime.
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The full column set is resolved even though at most one row is mapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTime");
      final int _cursorIndexOfIsSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "isSkip");
      final int _cursorIndexOfIsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isOn");
      final int _cursorIndexOfIsMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "isMonday");
      final int _cursorIndexOfIsTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "isTuesday");
      final int _cursorIndexOfIsWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "isWednesday");
      final int _cursorIndexOfIsThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "isThursday");
      final int _cursorIndexOfIsFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriday");
      final int _cursorIndexOfIsSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaturday");
      final int _cursorIndexOfIsSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "isSunday");
      final int _cursorIndexOfMissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "missionType");
      final int _cursorIndexOfMemoryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "memoryLevel");
      final int _cursorIndexOfMemoryrepeatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "memoryrepeatTime");
      final int _cursorIndexOfTypingrepeatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "typingrepeatTime");
      final int _cursorIndexOfMathLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "mathLevel");
      final int _cursorIndexOfMathrepeatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mathrepeatTime");
      final int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCount");
      final int _cursorIndexOfSelectedCode = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedCode");
      final int _cursorIndexOfShakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shakeTime");
      final int _cursorIndexOfSquatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "squatTime");
      final int _cursorIndexOfToneType = CursorUtil.getColumnIndexOrThrow(_cursor, "toneType");
      final int _cursorIndexOfToneName = CursorUtil.getColumnIndexOrThrow(_cursor, "toneName");
      final int _cursorIndexOfToneFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "toneFilePath");
      final int _cursorIndexOfIsVibrate = CursorUtil.getColumnIndexOrThrow(_cursor, "isVibrate");
      final int _cursorIndexOfIsGentleWakeUp = CursorUtil.getColumnIndexOrThrow(_cursor, "isGentleWakeUp");
      final int _cursorIndexOfIsTimeReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "isTimeReminder");
      final int _cursorIndexOfIsEasyLoudEffect = CursorUtil.getColumnIndexOrThrow(_cursor, "isEasyLoudEffect");
      final int _cursorIndexOfIsSnoozeOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isSnoozeOn");
      final int _cursorIndexOfSnoozeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeCount");
      final int _cursorIndexOfSnoozeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeLimit");
      final int _cursorIndexOfMuteTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "muteTimeLimit");
      final int _cursorIndexOfSnoozeInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeInterval");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfIslabelReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "islabelReminder");
      final int _cursorIndexOfIsWakeUpcheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isWakeUpcheck");
      final int _cursorIndexOfIsQuickAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuickAlarm");
      final AlarmModel _result;
      // Only the first row, the earliest qualifying alarm, is mapped. Any later rows are left
      // unread.
      if (_cursor.moveToFirst()) {
        _result = new AlarmModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpAlarmTime;
        _tmpAlarmTime = _cursor.getLong(_cursorIndexOfAlarmTime);
        // The value is at least the time passed in, because of the WHERE filter.
        _result.setAlarmTime(_tmpAlarmTime);
        final boolean _tmpIsSkip;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSkip);
        // Every row here passed isSkip=0, so this flag always reads false in the result.
        _tmpIsSkip = _tmp != 0;
        _result.setSkip(_tmpIsSkip);
        final boolean _tmpIsOn;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOn);
        // Every row here passed isOn=1, so this flag always reads true in the result.
        _tmpIsOn = _tmp_1 != 0;
        _result.setOn(_tmpIsOn);
        final boolean _tmpIsMonday;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMonday);
        _tmpIsMonday = _tmp_2 != 0;
        _result.setMonday(_tmpIsMonday);
        final boolean _tmpIsTuesday;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsTuesday);
        _tmpIsTuesday = _tmp_3 != 0;
        _result.setTuesday(_tmpIsTuesday);
        final boolean _tmpIsWednesday;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsWednesday);
        _tmpIsWednesday = _tmp_4 != 0;
        _result.setWednesday(_tmpIsWednesday);
        final boolean _tmpIsThursday;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsThursday);
        _tmpIsThursday = _tmp_5 != 0;
        _result.setThursday(_tmpIsThursday);
        final boolean _tmpIsFriday;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsFriday);
        _tmpIsFriday = _tmp_6 != 0;
        _result.setFriday(_tmpIsFriday);
        final boolean _tmpIsSaturday;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsSaturday);
        _tmpIsSaturday = _tmp_7 != 0;
        _result.setSaturday(_tmpIsSaturday);
        final boolean _tmpIsSunday;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsSunday);
        _tmpIsSunday = _tmp_8 != 0;
        _result.setSunday(_tmpIsSunday);
        final String _tmpMissionType;
        if (_cursor.isNull(_cursorIndexOfMissionType)) {
          _tmpMissionType = null;
        } else {
          _tmpMissionType = _cursor.getString(_cursorIndexOfMissionType);
        }
        _result.setMissionType(_tmpMissionType);
        final int _tmpMemoryLevel;
        _tmpMemoryLevel = _cursor.getInt(_cursorIndexOfMemoryLevel);
        _result.setMemoryLevel(_tmpMemoryLevel);
        final int _tmpMemoryrepeatTime;
        _tmpMemoryrepeatTime = _cursor.getInt(_cursorIndexOfMemoryrepeatTime);
        _result.setMemoryrepeatTime(_tmpMemoryrepeatTime);
        final int _tmpTypingrepeatTime;
        _tmpTypingrepeatTime = _cursor.getInt(_cursorIndexOfTypingrepeatTime);
        _result.setTypingrepeatTime(_tmpTypingrepeatTime);
        final int _tmpMathLevel;
        _tmpMathLevel = _cursor.getInt(_cursorIndexOfMathLevel);
        _result.setMathLevel(_tmpMathLevel);
        final int _tmpMathrepeatTime;
        _tmpMathrepeatTime = _cursor.getInt(_cursorIndexOfMathrepeatTime);
        _result.setMathrepeatTime(_tmpMathrepeatTime);
        final int _tmpStepCount;
        _tmpStepCount = _cursor.getInt(_cursorIndexOfStepCount);
        _result.setStepCount(_tmpStepCount);
        final int _tmpSelectedCode;
        _tmpSelectedCode = _cursor.getInt(_cursorIndexOfSelectedCode);
        _result.setSelectedCode(_tmpSelectedCode);
        final int _tmpShakeTime;
        _tmpShakeTime = _cursor.getInt(_cursorIndexOfShakeTime);
        _result.setShakeTime(_tmpShakeTime);
        final int _tmpSquatTime;
        _tmpSquatTime = _cursor.getInt(_cursorIndexOfSquatTime);
        _result.setSquatTime(_tmpSquatTime);
        final String _tmpToneType;
        if (_cursor.isNull(_cursorIndexOfToneType)) {
          _tmpToneType = null;
        } else {
          _tmpToneType = _cursor.getString(_cursorIndexOfToneType);
        }
        _result.setToneType(_tmpToneType);
        final String _tmpToneName;
        if (_cursor.isNull(_cursorIndexOfToneName)) {
          _tmpToneName = null;
        } else {
          _tmpToneName = _cursor.getString(_cursorIndexOfToneName);
        }
        _result.setToneName(_tmpToneName);
        final String _tmpToneFilePath;
        if (_cursor.isNull(_cursorIndexOfToneFilePath)) {
          _tmpToneFilePath = null;
        } else {
          _tmpToneFilePath = _cursor.getString(_cursorIndexOfToneFilePath);
        }
        _result.setToneFilePath(_tmpToneFilePath);
        final boolean _tmpIsVibrate;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsVibrate);
        _tmpIsVibrate = _tmp_9 != 0;
        _result.setVibrate(_tmpIsVibrate);
        final boolean _tmpIsGentleWakeUp;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsGentleWakeUp);
        _tmpIsGentleWakeUp = _tmp_10 != 0;
        _result.setGentleWakeUp(_tmpIsGentleWakeUp);
        final boolean _tmpIsTimeReminder;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsTimeReminder);
        _tmpIsTimeReminder = _tmp_11 != 0;
        _result.setTimeReminder(_tmpIsTimeReminder);
        final boolean _tmpIsEasyLoudEffect;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsEasyLoudEffect);
        _tmpIsEasyLoudEffect = _tmp_12 != 0;
        _result.setEasyLoudEffect(_tmpIsEasyLoudEffect);
        final boolean _tmpIsSnoozeOn;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsSnoozeOn);
        _tmpIsSnoozeOn = _tmp_13 != 0;
        _result.setSnoozeOn(_tmpIsSnoozeOn);
        final String _tmpSnoozeCount;
        if (_cursor.isNull(_cursorIndexOfSnoozeCount)) {
          _tmpSnoozeCount = null;
        } else {
          _tmpSnoozeCount = _cursor.getString(_cursorIndexOfSnoozeCount);
        }
        _result.setSnoozeCount(_tmpSnoozeCount);
        final String _tmpSnoozeLimit;
        if (_cursor.isNull(_cursorIndexOfSnoozeLimit)) {
          _tmpSnoozeLimit = null;
        } else {
          _tmpSnoozeLimit = _cursor.getString(_cursorIndexOfSnoozeLimit);
        }
        _result.setSnoozeLimit(_tmpSnoozeLimit);
        final String _tmpMuteTimeLimit;
        if (_cursor.isNull(_cursorIndexOfMuteTimeLimit)) {
          _tmpMuteTimeLimit = null;
        } else {
          _tmpMuteTimeLimit = _cursor.getString(_cursorIndexOfMuteTimeLimit);
        }
        _result.setMuteTimeLimit(_tmpMuteTimeLimit);
        final String _tmpSnoozeInterval;
        if (_cursor.isNull(_cursorIndexOfSnoozeInterval)) {
          _tmpSnoozeInterval = null;
        } else {
          _tmpSnoozeInterval = _cursor.getString(_cursorIndexOfSnoozeInterval);
        }
        _result.setSnoozeInterval(_tmpSnoozeInterval);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _result.setLabel(_tmpLabel);
        final boolean _tmpIslabelReminder;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIslabelReminder);
        _tmpIslabelReminder = _tmp_14 != 0;
        _result.setIslabelReminder(_tmpIslabelReminder);
        final String _tmpIsWakeUpcheck;
        if (_cursor.isNull(_cursorIndexOfIsWakeUpcheck)) {
          _tmpIsWakeUpcheck = null;
        } else {
          _tmpIsWakeUpcheck = _cursor.getString(_cursorIndexOfIsWakeUpcheck);
        }
        _result.setIsWakeUpcheck(_tmpIsWakeUpcheck);
        final boolean _tmpIsQuickAlarm;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIsQuickAlarm);
        _tmpIsQuickAlarm = _tmp_15 != 0;
        _result.setQuickAlarm(_tmpIsQuickAlarm);
      } else {
        // No qualifying row gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed even when the result is null or mapping throws.
      _cursor.close();
      // The one-shot statement is released on every path.
      _statement.release();
    }
  }

  /**
   * Looks up one alarm by id and returns null if no row has it.
   */
  @Override
  public AlarmModel getAlarmById(final int id) {
    final String _sql = "SELECT * FROM AlarmModel where id=? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is the single bound argument.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookup is by name, as in the other reads, so a schema change that renames a column
      // throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTime");
      final int _cursorIndexOfIsSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "isSkip");
      final int _cursorIndexOfIsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isOn");
      final int _cursorIndexOfIsMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "isMonday");
      final int _cursorIndexOfIsTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "isTuesday");
      final int _cursorIndexOfIsWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "isWednesday");
      final int _cursorIndexOfIsThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "isThursday");
      final int _cursorIndexOfIsFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriday");
      final int _cursorIndexOfIsSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaturday");
      final int _cursorIndexOfIsSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "isSunday");
      final int _cursorIndexOfMissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "missionType");
      final int _cursorIndexOfMemoryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "memoryLevel");
      final int _cursorIndexOfMemoryrepeatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "memoryrepeatTime");
      final int _cursorIndexOfTypingrepeatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "typingrepeatTime");
      final int _cursorIndexOfMathLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "mathLevel");
      final int _cursorIndexOfMathrepeatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mathrepeatTime");
      final int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCount");
      final int _cursorIndexOfSelectedCode = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedCode");
      final int _cursorIndexOfShakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shakeTime");
      final int _cursorIndexOfSquatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "squatTime");
      final int _cursorIndexOfToneType = CursorUtil.getColumnIndexOrThrow(_cursor, "toneType");
      final int _cursorIndexOfToneName = CursorUtil.getColumnIndexOrThrow(_cursor, "toneName");
      final int _cursorIndexOfToneFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "toneFilePath");
      final int _cursorIndexOfIsVibrate = CursorUtil.getColumnIndexOrThrow(_cursor, "isVibrate");
      final int _cursorIndexOfIsGentleWakeUp = CursorUtil.getColumnIndexOrThrow(_cursor, "isGentleWakeUp");
      final int _cursorIndexOfIsTimeReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "isTimeReminder");
      final int _cursorIndexOfIsEasyLoudEffect = CursorUtil.getColumnIndexOrThrow(_cursor, "isEasyLoudEffect");
      final int _cursorIndexOfIsSnoozeOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isSnoozeOn");
      final int _cursorIndexOfSnoozeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeCount");
      final int _cursorIndexOfSnoozeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeLimit");
      final int _cursorIndexOfMuteTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "muteTimeLimit");
      final int _cursorIndexOfSnoozeInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozeInterval");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfIslabelReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "islabelReminder");
      final int _cursorIndexOfIsWakeUpcheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isWakeUpcheck");
      final int _cursorIndexOfIsQuickAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuickAlarm");
      final AlarmModel _result;
      // Only the first row returned is mapped into the result.
      if (_cursor.moveToFirst()) {
        _result = new AlarmModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // The id read back equals the one passed in, because of the WHERE filter.
        _result.setId(_tmpId);
        final long _tmpAlarmTime;
        _tmpAlarmTime = _cursor.getLong(_cursorIndexOfAlarmTime);
        // alarmTime is returned as stored, in whatever unit the writer used.
        _result.setAlarmTime(_tmpAlarmTime);
        final boolean _tmpIsSkip;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSkip);
        _tmpIsSkip = _tmp != 0;
        _result.setSkip(_tmpIsSkip);
        final boolean _tmpIsOn;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOn);
        _tmpIsOn = _tmp_1 != 0;
        _result.setOn(_tmpIsOn);
        final boolean _tmpIsMonday;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMonday);
        _tmpIsMonday = _tmp_2 != 0;
        _result.setMonday(_tmpIsMonday);
        final boolean _tmpIsTuesday;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsTuesday);
        _tmpIsTuesday = _tmp_3 != 0;
        _result.setTuesday(_tmpIsTuesday);
        final boolean _tmpIsWednesday;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsWednesday);
        _tmpIsWednesday = _tmp_4 != 0;
        _result.setWednesday(_tmpIsWednesday);
        final boolean _tmpIsThursday;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsThursday);
        _tmpIsThursday = _tmp_5 != 0;
        _result.setThursday(_tmpIsThursday);
        final boolean _tmpIsFriday;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsFriday);
        _tmpIsFriday = _tmp_6 != 0;
        _result.setFriday(_tmpIsFriday);
        final boolean _tmpIsSaturday;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsSaturday);
        _tmpIsSaturday = _tmp_7 != 0;
        _result.setSaturday(_tmpIsSaturday);
        final boolean _tmpIsSunday;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsSunday);
        _tmpIsSunday = _tmp_8 != 0;
        _result.setSunday(_tmpIsSunday);
        final String _tmpMissionType;
        if (_cursor.isNull(_cursorIndexOfMissionType)) {
          _tmpMissionType = null;
        } else {
          _tmpMissionType = _cursor.getString(_cursorIndexOfMissionType);
        }
        _result.setMissionType(_tmpMissionType);
        final int _tmpMemoryLevel;
        _tmpMemoryLevel = _cursor.getInt(_cursorIndexOfMemoryLevel);
        _result.setMemoryLevel(_tmpMemoryLevel);
        final int _tmpMemoryrepeatTime;
        _tmpMemoryrepeatTime = _cursor.getInt(_cursorIndexOfMemoryrepeatTime);
        _result.setMemoryrepeatTime(_tmpMemoryrepeatTime);
        final int _tmpTypingrepeatTime;
        _tmpTypingrepeatTime = _cursor.getInt(_cursorIndexOfTypingrepeatTime);
        _result.setTypingrepeatTime(_tmpTypingrepeatTime);
        final int _tmpMathLevel;
        _tmpMathLevel = _cursor.getInt(_cursorIndexOfMathLevel);
        _result.setMathLevel(_tmpMathLevel);
        final int _tmpMathrepeatTime;
        _tmpMathrepeatTime = _cursor.getInt(_cursorIndexOfMathrepeatTime);
        _result.setMathrepeatTime(_tmpMathrepeatTime);
        final int _tmpStepCount;
        _tmpStepCount = _cursor.getInt(_cursorIndexOfStepCount);
        _result.setStepCount(_tmpStepCount);
        final int _tmpSelectedCode;
        _tmpSelectedCode = _cursor.getInt(_cursorIndexOfSelectedCode);
        _result.setSelectedCode(_tmpSelectedCode);
        final int _tmpShakeTime;
        _tmpShakeTime = _cursor.getInt(_cursorIndexOfShakeTime);
        _result.setShakeTime(_tmpShakeTime);
        final int _tmpSquatTime;
        _tmpSquatTime = _cursor.getInt(_cursorIndexOfSquatTime);
        _result.setSquatTime(_tmpSquatTime);
        final String _tmpToneType;
        if (_cursor.isNull(_cursorIndexOfToneType)) {
          _tmpToneType = null;
        } else {
          _tmpToneType = _cursor.getString(_cursorIndexOfToneType);
        }
        _result.setToneType(_tmpToneType);
        final String _tmpToneName;
        if (_cursor.isNull(_cursorIndexOfToneName)) {
          _tmpToneName = null;
        } else {
          _tmpToneName = _cursor.getString(_cursorIndexOfToneName);
        }
        _result.setToneName(_tmpToneName);
        final String _tmpToneFilePath;
        if (_cursor.isNull(_cursorIndexOfToneFilePath)) {
          _tmpToneFilePath = null;
        } else {
          _tmpToneFilePath = _cursor.getString(_cursorIndexOfToneFilePath);
        }
        _result.setToneFilePath(_tmpToneFilePath);
        final boolean _tmpIsVibrate;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsVibrate);
        _tmpIsVibrate = _tmp_9 != 0;
        _result.setVibrate(_tmpIsVibrate);
        final boolean _tmpIsGentleWakeUp;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsGentleWakeUp);
        _tmpIsGentleWakeUp = _tmp_10 != 0;
        _result.setGentleWakeUp(_tmpIsGentleWakeUp);
        final boolean _tmpIsTimeReminder;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsTimeReminder);
        _tmpIsTimeReminder = _tmp_11 != 0;
        _result.setTimeReminder(_tmpIsTimeReminder);
        final boolean _tmpIsEasyLoudEffect;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsEasyLoudEffect);
        _tmpIsEasyLoudEffect = _tmp_12 != 0;
        _result.setEasyLoudEffect(_tmpIsEasyLoudEffect);
        final boolean _tmpIsSnoozeOn;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsSnoozeOn);
        _tmpIsSnoozeOn = _tmp_13 != 0;
        _result.setSnoozeOn(_tmpIsSnoozeOn);
        final String _tmpSnoozeCount;
        if (_cursor.isNull(_cursorIndexOfSnoozeCount)) {
          _tmpSnoozeCount = null;
        } else {
          _tmpSnoozeCount = _cursor.getString(_cursorIndexOfSnoozeCount);
        }
        _result.setSnoozeCount(_tmpSnoozeCount);
        final String _tmpSnoozeLimit;
        if (_cursor.isNull(_cursorIndexOfSnoozeLimit)) {
          _tmpSnoozeLimit = null;
        } else {
          _tmpSnoozeLimit = _cursor.getString(_cursorIndexOfSnoozeLimit);
        }
        _result.setSnoozeLimit(_tmpSnoozeLimit);
        final String _tmpMuteTimeLimit;
        if (_cursor.isNull(_cursorIndexOfMuteTimeLimit)) {
          _tmpMuteTimeLimit = null;
        } else {
          _tmpMuteTimeLimit = _cursor.getString(_cursorIndexOfMuteTimeLimit);
        }
        _result.setMuteTimeLimit(_tmpMuteTimeLimit);
        final String _tmpSnoozeInterval;
        if (_cursor.isNull(_cursorIndexOfSnoozeInterval)) {
          _tmpSnoozeInterval = null;
        } else {
          _tmpSnoozeInterval = _cursor.getString(_cursorIndexOfSnoozeInterval);
        }
        _result.setSnoozeInterval(_tmpSnoozeInterval);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _result.setLabel(_tmpLabel);
        final boolean _tmpIslabelReminder;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIslabelReminder);
        _tmpIslabelReminder = _tmp_14 != 0;
        _result.setIslabelReminder(_tmpIslabelReminder);
        final String _tmpIsWakeUpcheck;
        if (_cursor.isNull(_cursorIndexOfIsWakeUpcheck)) {
          _tmpIsWakeUpcheck = null;
        } else {
          _tmpIsWakeUpcheck = _cursor.getString(_cursorIndexOfIsWakeUpcheck);
        }
        _result.setIsWakeUpcheck(_tmpIsWakeUpcheck);
        final boolean _tmpIsQuickAlarm;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIsQuickAlarm);
        _tmpIsQuickAlarm = _tmp_15 != 0;
        _result.setQuickAlarm(_tmpIsQuickAlarm);
      } else {
        // An id that is not stored, such as one whose alarm was deleted, yields null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed whether or not a row was found.
      _cursor.close();
      // Released here because, unlike the LiveData queries, this statement is used for a single
      // read.
      _statement.release();
    }
  }
}
