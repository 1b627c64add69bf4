/*
 * Describes one mission choice as an in-memory object, not a Room entity: an image value, a name,
 * a path, a short name, a repeat count and two further text values. All are set through the
 * constructor and can be replaced through setters. No equals or hashCode is defined, so two
 * missions holding the same values still compare as different objects.
 */
package com.lorvirio.sleepwell.model;

import java.io.Serializable;

public class MissionModel implements Serializable {
    int missionImg;
    String missionName, missionPath, missionShortName, energyBoost,brainSimulation;
    int repeatTime;
    /**
     * The parameter order differs from the field order: repeatTime comes fifth, before energyBoost
     * and brainSimulation. Passing those two strings in swapped order still compiles and stores
     * them in the wrong fields.
     */
    public MissionModel( int missionImg, String missionName, String missionPath, String missionShortName, int repeatTime, String energyBoost, String brainSimulation) {
        this.missionImg = missionImg;
        this.missionName = missionName;
        this.missionPath = missionPath;
        this.missionShortName = missionShortName;
        this.repeatTime = repeatTime;
        this.energyBoost = energyBoost;
        this.brainSimulation = brainSimulation;
    }

    public String getBrainSimulation() {
        return brainSimulation;
    }

    public String getEnergyBoost() {
        return energyBoost;
    }

    public int getMissionImg() {
        return missionImg;
    }

    public String getMissionName() {
        return missionName;
    }

    public String getMissionPath() {
        return missionPath;
    }

    public String getMissionShortName() {
        return missionShortName;
    }

    public int getRepeatTime() {
        return repeatTime;
    }

    public void setBrainSimulation(String brainSimulation) {
        this.brainSimulation = brainSimulation;
    }

    public void setEnergyBoost(String energyBoost) {
        this.energyBoost = energyBoost;
    }

    public void setMissionImg(int missionImg) {
        this.missionImg = missionImg;
    }

    public void setMissionName(String missionName) {
        this.missionName = missionName;
    }

    public void setMissionPath(String missionPath) {
        this.missionPath = missionPath;
    }

    public void setMissionShortName(String missionShortName) {
        this.missionShortName = missionShortName;
    }

    public void setRepeatTime(int repeatTime) {
        this.repeatTime = repeatTime;
    }
}
