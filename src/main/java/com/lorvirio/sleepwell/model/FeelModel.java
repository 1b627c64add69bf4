package com.lorvirio.sleepwell.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class FeelModel implements Serializable {
    @PrimaryKey(autoGenerate = true)
    int id;
    @ColumnInfo(name = "feelImg")
    int feelImg;
    @ColumnInfo(name = "feelName")
    String feelName;
    @ColumnInfo(name = "feelDate")
    String feelDate;

    /**
     * There is no empty constructor, so Room builds rows through this one by matching parameter
     * names to fields and then fills id through setId. A new object keeps id 0 until it is
     * inserted.
     */
    public FeelModel(int feelImg, String feelName, String feelDate) {
        this.feelImg = feelImg;
        this.feelName = feelName;
        this.feelDate = feelDate;
    }

    public String getFeelDate() {
        return feelDate;
    }

    public int getFeelImg() {
        return feelImg;
    }

    public String getFeelName() {
        return feelName;
    }

    public int getId() {
        return id;
    }

    public void setFeelDate(String feelDate) {
        this.feelDate = feelDate;
    }

    public void setFeelImg(int feelImg) {
        this.feelImg = feelImg;
    }

    public void setFeelName(String feelName) {
        this.feelName = feelName;
    }

    public void setId(int id) {
        this.id = id;
    }
}
