/*
 * Holds one sound option in memory: an image value, name, file and type strings, and a selected
 * flag that is given at construction and changeable with setSelected. Instances are not linked, so
 * selecting one sound does not clear the flag on any other. The caller has to clear it.
 */
package com.lorvirio.sleepwell.model;

import java.io.Serializable;

public class SoundModel implements Serializable {
    int soundImg;
    String soundName, soundFile, soundType;
    boolean isSelected;

    public SoundModel(int soundImg, String soundName, String soundFile, String soundType, boolean isSelected) {
        this.soundImg = soundImg;
        this.soundName = soundName;
        this.soundFile = soundFile;
        this.soundType = soundType;
        this.isSelected = isSelected;
    }

    public String getSoundFile() {
        return soundFile;
    }

    public int getSoundImg() {
        return soundImg;
    }

    public String getSoundName() {
        return soundName;
    }

    public String getSoundType() {
        return soundType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSoundFile(String soundFile) {
        this.soundFile = soundFile;
    }

    public void setSoundImg(int soundImg) {
        this.soundImg = soundImg;
    }

    public void setSoundName(String soundName) {
        this.soundName = soundName;
    }

    public void setSoundType(String soundType) {
        this.soundType = soundType;
    }
}
