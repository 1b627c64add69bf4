/*
 * Supplies the delete statement for LocationModel. Room compiles createQuery once and binds each
 * entity's id into its single placeholder.
 */
package com.lorvirio.sleepwell.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class LocationDeletionAdapter extends EntityDeletionOrUpdateAdapter<LocationModel> {
  public LocationDeletionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `LocationModel` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, LocationModel value) {
    // Only id is used; a model whose id was never assigned (0) matches no row.
    statement.bindLong(1, value.id);
  }
}
