/*
 * Supplies the delete-by-id statement for HoroScopeModel rows. Room compiles createQuery once and
 * calls bind for each entity, which fills the single placeholder with its id.
 */
package com.lorvirio.sleepwell.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvirio.sleepwell.horoscope.model.HoroScopeModel;

class HoroscopeDeletionAdapter extends EntityDeletionOrUpdateAdapter<HoroScopeModel> {
  public HoroscopeDeletionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `HoroScopeModel` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, HoroScopeModel value) {
    // Only the id is matched, so an entity whose id has no row deletes nothing.
    statement.bindLong(1, value.getId());
  }
}
