/*
 * Holds one selectable language entry. Its name, code and image value are final and fixed at
 * construction, while the selected flag starts false and is the only state that changes.
 */
package com.lorvirio.sleepwell.model;

import java.io.Serializable;

public class LanguageModel implements Serializable {
    public final String langName;
    public final String langCode;
    public final int langImage;
    public boolean selected=false;

    public LanguageModel(String langName, String langCode, int langImage) {
        this.langName = langName;
        this.langCode = langCode;
        this.langImage = langImage;
    }

    public String getLangCode() {
        return langCode;
    }

    public int getLangImage() {
        return langImage;
    }

    public String getLangName() {
        return langName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
