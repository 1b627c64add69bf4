/*
 * Defines the Room entity for one alarm: each annotated field becomes a column whose name equals
 * the field name, and Room reads and writes the row through this object. Callers read and change
 * an alarm only through the paired getters and setters, which neither check nor derive anything,
 * so whatever a setter receives is what Room stores. Every field is a primitive or a String, so
 * implementing Serializable lets a whole alarm be written and read back with Java serialization as
 * one object.
 */
package com.lorvirio.sleepwell.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * No tableName is given, so Room names the table after the class. Renaming the class, or adding,
 * removing or retyping a field, changes the schema. Room then requires a higher database version
 * with a migration or a destructive fallback.
 */
@Entity
public class AlarmModel implements Serializable {
    /**
     * Generation is on, so an alarm inserted with id 0 gets a new row id from the database. A
     * fresh object has id 0. Setting a nonzero id before insert stores that value instead.
     */
    @PrimaryKey(autoGenerate = true)
    int id;
    /**
     * The three snooze settings are kept as text, not numbers. Any arithmetic on them needs the
     * caller to parse them, and a null or non-numeric value is stored as it is.
     */
    @ColumnInfo(name = "snoozeLimit")
    String snoozeLimit;
    @ColumnInfo(name = "snoozeInterval")
    String snoozeInterval;
    @ColumnInfo(name = "snoozeCount")
    String snoozeCount;
    @ColumnInfo(name = "memoryLevel")
    int memoryLevel;
    /**
     * This is a plain long with no unit or time zone attached here, and the setter accepts any
     * value.
     */
    @ColumnInfo(name = "alarmTime")
    long alarmTime;
    @ColumnInfo(name = "isOn")
    boolean isOn;
    @ColumnInfo(name = "isSkip")
    boolean isSkip;
    /**
     * Each weekday has its own flag and its own column. This class computes nothing from them, so
     * an alarm with all seven false simply has no day recorded.
     */
    @ColumnInfo(name = "isMonday")
    boolean isMonday;
    @ColumnInfo(name = "isTuesday")
    boolean isTuesday;
    @ColumnInfo(name = "isWednesday")
    boolean isWednesday;
    @ColumnInfo(name = "isThursday")
    boolean isThursday;
    @ColumnInfo(name = "isFriday")
    boolean isFriday;
    @ColumnInfo(name = "isSaturday")
    boolean isSaturday;
    @ColumnInfo(name = "isSunday")
    boolean isSunday;
    @ColumnInfo(name = "isSnoozeOn")
    boolean isSnoozeOn;
    @ColumnInfo(name = "islabelReminder")
    boolean islabelReminder;
    @ColumnInfo(name = "isTimeReminder")
    boolean isTimeReminder;
    /**
     * The settings for every mission are stored side by side, whatever missionType holds. When
     * missionType changes, the values for the other missions stay in the row untouched.
     */
    @ColumnInfo(name = "missionType")
    String missionType;
    @ColumnInfo(name = "mathLevel")
    int mathLevel;
    @ColumnInfo(name = "typingrepeatTime")
    int typingrepeatTime;
    @ColumnInfo(name = "mathrepeatTime")
    int mathrepeatTime;
    @ColumnInfo(name = "memoryrepeatTime")
    int memoryrepeatTime;
    @ColumnInfo(name = "muteTimeLimit")
    String muteTimeLimit;
    @ColumnInfo(name = "isVibrate")
    boolean isVibrate;
    @ColumnInfo(name = "stepCount")
    int stepCount;
    @ColumnInfo(name = "squatTime")
    int squatTime;
    @ColumnInfo(name = "label")
    String label;
    @ColumnInfo(name = "shakeTime")
    int shakeTime;
    @ColumnInfo(name = "isQuickAlarm")
    boolean isQuickAlarm;
    @ColumnInfo(name = "toneType")
    String toneType;
    @ColumnInfo(name = "toneName")
    String toneName;
    @ColumnInfo(name = "toneFilePath")
    String toneFilePath;
    @ColumnInfo(name = "selectedCode")
    int selectedCode;
    /**
     * Despite its "is" prefix this column is a String. Its accessors are therefore
     * getIsWakeUpcheck and setIsWakeUpcheck, not the boolean form.
     */
    @ColumnInfo(name = "isWakeUpcheck")
    String isWakeUpcheck;
    @ColumnInfo(name = "isGentleWakeUp")
    boolean isGentleWakeUp;
    @ColumnInfo(name = "isEasyLoudEffect")
    boolean isEasyLoudEffect;


    /**
     * This empty constructor is the only one, so Room uses it to create the objects for rows read
     * from the table. Each field keeps its Java default (0, false or null) until a column value or
     * setter fills it.
     */
    public AlarmModel() {
    }

    public long getAlarmTime() {
        return alarmTime;
    }

    public int getId() {
        return id;
    }

    public String getIsWakeUpcheck() {
        return isWakeUpcheck;
    }

    public String getLabel() {
        return label;
    }

    public int getMathLevel() {
        return mathLevel;
    }

    public int getMathrepeatTime() {
        return mathrepeatTime;
    }

    public int getMemoryLevel() {
        return memoryLevel;
    }

    public int getMemoryrepeatTime() {
        return memoryrepeatTime;
    }

    public String getMissionType() {
        return missionType;
    }

    public String getMuteTimeLimit() {
        return muteTimeLimit;
    }

    public int getSelectedCode() {
        return selectedCode;
    }

    public int getShakeTime() {
        return shakeTime;
    }

    public String getSnoozeCount() {
        return snoozeCount;
    }

    public String getSnoozeInterval() {
        return snoozeInterval;
    }

    public String getSnoozeLimit() {
        return snoozeLimit;
    }

    public int getSquatTime() {
        return squatTime;
    }

    public int getStepCount() {
        return stepCount;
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

    public int getTypingrepeatTime() {
        return typingrepeatTime;
    }

    public boolean isEasyLoudEffect() {
        return isEasyLoudEffect;
    }

    public boolean isFriday() {
        return isFriday;
    }

    public boolean isGentleWakeUp() {
        return isGentleWakeUp;
    }

    /**
     * The field name already starts with "is", so the boolean getter carries a doubled prefix. The
     * column name stays islabelReminder.
     */
    public boolean isIslabelReminder() {
        return islabelReminder;
    }

    public boolean isMonday() {
        return isMonday;
    }

    public boolean isOn() {
        return isOn;
    }

    public boolean isQuickAlarm() {
        return isQuickAlarm;
    }

    public boolean isSaturday() {
        return isSaturday;
    }

    public boolean isSkip() {
        return isSkip;
    }

    public boolean isSnoozeOn() {
        return isSnoozeOn;
    }

    public boolean isSunday() {
        return isSunday;
    }

    public boolean isThursday() {
        return isThursday;
    }

    public boolean isTimeReminder() {
        return isTimeReminder;
    }

    public boolean isTuesday() {
        return isTuesday;
    }

    public boolean isVibrate() {
        return isVibrate;
    }

    public boolean isWednesday() {
        return isWednesday;
    }

    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setEasyLoudEffect(boolean easyLoudEffect) {
        isEasyLoudEffect = easyLoudEffect;
    }

    public void setFriday(boolean friday) {
        isFriday = friday;
    }

    public void setGentleWakeUp(boolean gentleWakeUp) {
        isGentleWakeUp = gentleWakeUp;
    }

    /**
     * Room matches update and delete by primary key. Changing the id of an object that is already
     * stored makes those calls target the row with the new id.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setIsWakeUpcheck(String isWakeUpcheck) {
        this.isWakeUpcheck = isWakeUpcheck;
    }

    public void setIslabelReminder(boolean islabelReminder) {
        this.islabelReminder = islabelReminder;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMathLevel(int mathLevel) {
        this.mathLevel = mathLevel;
    }

    public void setMathrepeatTime(int mathrepeatTime) {
        this.mathrepeatTime = mathrepeatTime;
    }

    public void setMemoryLevel(int memoryLevel) {
        this.memoryLevel = memoryLevel;
    }

    public void setMemoryrepeatTime(int memoryrepeatTime) {
        this.memoryrepeatTime = memoryrepeatTime;
    }

    public void setMissionType(String missionType) {
        this.missionType = missionType;
    }

    public void setMonday(boolean monday) {
        isMonday = monday;
    }

    public void setMuteTimeLimit(String muteTimeLimit) {
        this.muteTimeLimit = muteTimeLimit;
    }

    public void setOn(boolean on) {
        isOn = on;
    }

    public void setQuickAlarm(boolean quickAlarm) {
        isQuickAlarm = quickAlarm;
    }

    public void setSaturday(boolean saturday) {
        isSaturday = saturday;
    }

    public void setSelectedCode(int selectedCode) {
        this.selectedCode = selectedCode;
    }

    public void setShakeTime(int shakeTime) {
        this.shakeTime = shakeTime;
    }

    public void setSkip(boolean skip) {
        isSkip = skip;
    }

    public void setSnoozeCount(String snoozeCount) {
        this.snoozeCount = snoozeCount;
    }

    public void setSnoozeInterval(String snoozeInterval) {
        this.snoozeInterval = snoozeInterval;
    }

    public void setSnoozeLimit(String snoozeLimit) {
        this.snoozeLimit = snoozeLimit;
    }

    public void setSnoozeOn(boolean snoozeOn) {
        isSnoozeOn = snoozeOn;
    }

    public void setSquatTime(int squatTime) {
        this.squatTime = squatTime;
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
    }

    public void setSunday(boolean sunday) {
        isSunday = sunday;
    }

    public void setThursday(boolean thursday) {
        isThursday = thursday;
    }

    public void setTimeReminder(boolean timeReminder) {
        isTimeReminder = timeReminder;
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

    public void setTuesday(boolean tuesday) {
        isTuesday = tuesday;
    }

    public void setTypingrepeatTime(int typingrepeatTime) {
        this.typingrepeatTime = typingrepeatTime;
    }

    public void setVibrate(boolean vibrate) {
        isVibrate = vibrate;
    }

    public void setWednesday(boolean wednesday) {
        isWednesday = wednesday;
    }
}
