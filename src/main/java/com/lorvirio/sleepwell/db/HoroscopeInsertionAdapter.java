/*
 * Builds the INSERT statement for HoroScopeModel and binds an entity's ten fields into it. Room
 * compiles createQuery once and calls bind before each execution.
 */
package com.lorvirio.sleepwell.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvirio.sleepwell.horoscope.model.HoroScopeModel;

class HoroscopeInsertionAdapter extends EntityInsertionAdapter<HoroScopeModel> {
  public HoroscopeInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // nullif(?, 0) turns an id of 0 into NULL so SQLite generates the key; any other id is
    // inserted as given. OR ABORT makes a duplicate id fail the statement.
    return "INSERT OR ABORT INTO `HoroScopeModel` (`id`,`star_name`,`description`,`compatibility`,`mood`,`color`,`lucky_number`,`lucky_time`,`current_date`,`day`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, HoroScopeModel value) {
    // Position 1 feeds the nullif placeholder, so an unsaved model with id 0 gets a generated key.
    statement.bindLong(1, value.getId());
    // Positions 2 to 10 must follow the column list in createQuery exactly; reordering either side
    // stores values in the wrong columns. Null fields are bound as SQL NULL.
    if (value.getStar_name() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getStar_name());
    }
    if (value.getDescription() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getDescription());
    }
    if (value.getCompatibility() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getCompatibility());
    }
    if (value.getMood() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, value.getMood());
    }
    if (value.getColor() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, value.getColor());
    }
    if (value.getLucky_number() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, value.getLucky_number());
    }
    if (value.getLucky_time() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, value.getLucky_time());
    }
    if (value.getCurrent_date() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, value.getCurrent_date());
    }
    if (value.getDay() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, value.getDay());
    }
  }
}
