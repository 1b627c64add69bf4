package com.lorvirio.sleepwell.horoscope.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class HoroScopeModel implements Serializable {
    /**
     * With autoGenerate, Room treats an id of 0 as unset on insert and assigns the next key; a
     * freshly built instance has id 0.
     */
    @PrimaryKey(autoGenerate = true)
    int id;

    @ColumnInfo(name = "current_date")
    String current_date;

    @ColumnInfo(name = "day")
    String day;

    @ColumnInfo(name = "description")
    String description;

    @ColumnInfo(name = "compatibility")
    String compatibility;

    @ColumnInfo(name = "mood")
    String mood;

    @ColumnInfo(name = "color")
    String color;

    @ColumnInfo(name = "lucky_time")
    String lucky_time;

    /**
     * Kept as a String like every other value, so nothing is parsed or checked as a number.
     */
    @ColumnInfo(name = "lucky_number")
    String lucky_number;

    @ColumnInfo(name = "star_name")
    String star_name;

    public String getCurrent_date() {
        return current_date;
    }

    public String getDay() {
        return day;
    }

    public String getDescription() {
        return description;
    }

    public String getCompatibility() {
        return compatibility;
    }

    public String getMood() {
        return mood;
    }

    public String getColor() {
        return color;
    }

    public String getLucky_time() {
        return lucky_time;
    }

    public String getLucky_number() {
        return lucky_number;
    }

    public String getStar_name() {
        return star_name;
    }

    public int getId() {
        return id;
    }

    /**
     * Room uses this setter to write the generated key back when it reads rows.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setCurrent_date(String current_date) {
        this.current_date = current_date;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCompatibility(String compatibility) {
        this.compatibility = compatibility;
    }

    public void setMood(String mood) {
        this.mood = mood;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setLucky_time(String lucky_time) {
        this.lucky_time = lucky_time;
    }

    public void setLucky_number(String lucky_number) {
        this.lucky_number = lucky_number;
    }

    public void setStar_name(String star_name) {
        this.star_name = star_name;
    }
}
