package com.lorvirio.sleepwell.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding type for the wallpaper item; it declares no view references.
 */
public final class ItemWallpaperBinding implements ViewBinding {
}
