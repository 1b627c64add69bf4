/*
 * A plain Room entity with one getter and setter per column, plus two constructors.
 */
package com.lorvirio.sleepwell.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table of typing-mission sentences. typeCategory is "basic", "motivational" or
 * "MyPhrases"; the bundled sets are read from the assets with Gson by these field names.
 */
@Entity
public class TypingModel {
    /**
     * Both constructors leave this at 0, so Room assigns a fresh key on insert; rows read from the
     * database carry their stored key.
     */
    @PrimaryKey(autoGenerate = true)
    int typeId;
    String id;
    String text;
    String speaker;
    String typeCategory;
    boolean isSelected;

    public TypingModel() {
    }

    /**
     * Sets the phrase fields only, so typeCategory stays null and typeId stays 0 unless set before
     * the row is inserted.
     */
    public TypingModel(String id, String text, String speaker, boolean selected) {
        this.id = id;
        this.text = text;
        this.speaker = speaker;
        this.isSelected = selected;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSpeaker() {
        return speaker;
    }

    public void setSpeaker(String speaker) {
        this.speaker = speaker;
    }

    public String getTypeCategory() {
        return typeCategory;
    }

    public void setTypeCategory(String typeCategory) {
        this.typeCategory = typeCategory;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The parameter is named selected, but it writes the isSelected field, the column that
     * isSelected() also reads.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
