/*
 * Carries one sleep sound's settings as a plain Serializable object: name, type, image resource
 * id, file path, bedtime, timer text, on/off state and a tag. It is not a Room entity, so nothing
 * here stores it. Callers fill it through the constructor and change it through the setters.
 */
package com.lorvirio.sleepwell.ringtone.model;

import java.io.Serializable;

public class SleepSoundModel implements Serializable {
    /**
     * The timer is held as text rather than a number, so any parsing is left to callers.
     */
    String hashTag,sleep_sound_timer,toneFilePath,toneName,toneType;
   int toneImage;
   boolean isOn;
   long goBedTime;

    /**
     * Argument order differs from field order: toneImage comes third and goBedTime fifth, so
     * positional calls must follow this signature, not the field list.
     */
    public SleepSoundModel(String toneName, String toneType, int toneImage, String toneFilePath, long goBedTime,String sleep_sound_timer, boolean isOn, String hashTag) {
        this.toneName = toneName;
        this.toneType = toneType;
        this.toneImage = toneImage;
        this.toneFilePath = toneFilePath;
        this.goBedTime = goBedTime;
        this.sleep_sound_timer = sleep_sound_timer;
        this.isOn = isOn;
        this.hashTag = hashTag;
    }

    public long getGoBedTime() {
        return goBedTime;
    }

    public String getHashTag() {
        return hashTag;
    }

    public String getSleep_sound_timer() {
        return sleep_sound_timer;
    }

    public String getToneFilePath() {
        return toneFilePath;
    }

    public int getToneImage() {
        return toneImage;
    }

    public String getToneName() {
        return toneName;
    }

    public String getToneType() {
        return toneType;
    }

    public boolean isOn() {
        return isOn;
    }

    public void setGoBedTime(long goBedTime) {
        this.goBedTime = goBedTime;
    }

    public void setHashTag(String hashTag) {
        this.hashTag = hashTag;
    }

    public void setOn(boolean on) {
        isOn = on;
    }

    public void setSleep_sound_timer(String sleep_sound_timer) {
        this.sleep_sound_timer = sleep_sound_timer;
    }

    public void setToneFilePath(String toneFilePath) {
        this.toneFilePath = toneFilePath;
    }

    public void setToneImage(int toneImage) {
        this.toneImage = toneImage;
    }

    public void setToneName(String toneName) {
        this.toneName = toneName;
    }

    public void setToneType(String toneType) {
        this.toneType = toneType;
    }
}
