package com.lorvirio.sleepwell.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;

import java.util.List;

/**
 * Data Access Object (DAO) for LocationModel.
 * Provides methods to interact with the location data in the database.
 */
@Dao
public interface LocationDao {

    /**
     * Inserts a new location into the database.
     *
     * @param location The location to be inserted.
     * @return The ID of the newly inserted location.
     */
    long insert(LocationModel location);

    /**
     * Inserts a location into the database if it is not already present (based on city name).
     *
     * @param location The location to be inserted if absent.
     */
    default void insertIfAbsent(LocationModel location) {
        // A null location throws here. A null cityName never matches in SQL, so such a location is
        // always inserted.
        LocationModel existing = getByCityName(location.cityName);
        // An existing row is left as it is; its isSelected is not changed to match the argument.
        if (existing == null) {
            insert(location);
        }
    }

    /**
     * Deletes a location from the database.
     *
     * @param location The location to be deleted.
     */
    void delete(LocationModel location);

    /**
     * Retrieves the selected location from the database.
     *
     * @return The selected location, or null if no location is selected.
     */
    LocationModel getSelected();

    /**
     * Retrieves a location from the database based on its city name.
     *
     * @param cityName The city name of the location to retrieve.
     * @return The location with the specified city name, or null if not found.
     */
    LocationModel getByCityName(String cityName);

    /**
     * Retrieves all locations from the database, ordered by ID.
     *
     * @return A LiveData list of all locations.
     */
    LiveData<List<LocationModel>> getAll();

    /**
     * Selects a location by city name, setting its isSelected flag to true.
     *
     * @param cityName The city name of the location to select.
     */
    void selectCity(String cityName);

    /**
     * Clears the selection by setting all locations' isSelected flag to false.
     */
    void clearSelection();

}
