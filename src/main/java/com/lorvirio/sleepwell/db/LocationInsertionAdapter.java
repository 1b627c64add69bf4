/*
 * Builds the INSERT for LocationModel and binds an entity's id, cityName and isSelected in column
 * order. An id of 0 is turned into NULL so SQLite generates the key.
 */
package com.lorvirio.sleepwell.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class LocationInsertionAdapter extends EntityInsertionAdapter<LocationModel> {
  public LocationInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR ABORT INTO `LocationModel` (`id`,`cityName`,`isSelected`) VALUES (nullif(?, 0),?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, LocationModel value) {
    statement.bindLong(1, value.id);
    if (value.cityName == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.cityName);
    }
    final int _tmp;
    // Booleans are stored as 1 or 0, matching the `!= 0` check used when reading rows back.
    _tmp = value.isSelected ? 1 : 0;
    statement.bindLong(3, _tmp);
  }
}
