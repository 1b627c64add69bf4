/*
 * Holds one wallpaper choice: an int image value, a path string and an isAssets flag, all set at
 * construction. The class does not tie the flag to the other two fields, so the caller uses it to
 * decide whether to read the image or the path.
 */
package com.lorvirio.sleepwell.model;

import java.io.Serializable;

public class WallpaperModel implements Serializable {
    int fixImage;
    String wallpaperPath;
    boolean isAssets;

    public WallpaperModel(int fixImage, String wallpaperPath, boolean isAssets) {
        this.fixImage = fixImage;
        this.wallpaperPath = wallpaperPath;
        this.isAssets = isAssets;
    }

    public int getFixImage() {
        return fixImage;
    }

    public String getWallpaperPath() {
        return wallpaperPath;
    }

    public boolean isAssets() {
        return isAssets;
    }

    public void setAssets(boolean assets) {
        isAssets = assets;
    }

    public void setFixImage(int fixImage) {
        this.fixImage = fixImage;
    }

    public void setWallpaperPath(String wallpaperPath) {
        this.wallpaperPath = wallpaperPath;
    }
}
