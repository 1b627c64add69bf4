package com.lorvirio.sleepwell.ringtone.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class AlarmRingtoneModel implements Serializable {
    /**
     * Room assigns this key on insert when it is zero, so a model built with the five-argument
     * constructor gets its id only after it is stored.
     */
    @PrimaryKey(autoGenerate = true)
    int id;
    @ColumnInfo(name = "toneName")
    String toneName;
    @ColumnInfo(name = "toneType")
    String toneType;
    @ColumnInfo(name = "toneFilePath")
    String toneFilePath;
    /**
     * These flags are not persisted, so after a load both are false until a caller sets them.
     */
    @Ignore
            boolean isSelected,isOnlyTitle;

    /**
     * Room builds rows through this constructor and the setters, since the other constructor also
     * takes the two unstored flags.
     */
    public AlarmRingtoneModel() {
    }

    public int getId() {
        return id;
    }

    public String getToneFilePath() {
        return toneFilePath;
    }

    public String getToneName() {
        return toneName;
    }

    public String getToneType() {
        return toneType;
    }

    public boolean isOnlyTitle() {
        return isOnlyTitle;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOnlyTitle(boolean onlyTitle) {
        isOnlyTitle = onlyTitle;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setToneFilePath(String toneFilePath) {
        this.toneFilePath = toneFilePath;
    }

    public void setToneName(String toneName) {
        this.toneName = toneName;
    }

    public void setToneType(String toneType) {
        this.toneType = toneType;
    }

    public AlarmRingtoneModel(String toneName, String toneType, String toneFilePath, boolean isSelected, boolean isOnlyTitle) {
        this.toneName = toneName;
        this.toneType = toneType;
        this.toneFilePath = toneFilePath;
        this.isSelected = isSelected;
        this.isOnlyTitle = isOnlyTitle;
    }
}
