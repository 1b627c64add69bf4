package com.lorvirio.sleepwell.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Represents a location model with a city name and selection status.
 */
@Entity
public class LocationModel implements Serializable {
    /**
     * Stays 0 until inserted. insert returns the generated id but does not write it back to this
     * field.
     */
    @PrimaryKey(autoGenerate = true)
    public int id; // Primary key for the location

    /**
     * Final, so it is fixed at construction. Room fills it through the constructor when reading
     * rows.
     */
    public final String cityName; // Name of the city
    public boolean isSelected; // Flag to indicate if the location is selected

    /**
     * Constructor to create a new location model.
     *
     * @param cityName    Name of the city.
     * @param isSelected  Whether the location is selected.
     */
    public LocationModel(String cityName, boolean isSelected) {
        this.cityName = cityName;
        this.isSelected = isSelected;
    }
}
