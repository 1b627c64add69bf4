package com.lorvirio.sleepwell.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;

import com.lorvirio.sleepwell.model.TypingModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Access to TypingModel rows. typeId is the key, and id is a separate String column.
 */
@Dao
public interface TypingDao {
    long insert(TypingModel item);

    public void delete(TypingModel type);

    ArrayList<TypingModel> getAll();

    /**
     * Emits again each time the TypingModel table changes.
     */
    LiveData<List<TypingModel>> getCategoryLiveData(String category);

    // Only the entries of the category that are marked as selected
    ArrayList<TypingModel> getSelectedByCategory(String category);

    void update(TypingModel item);
}
