package com.lorvirio.sleepwell.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding type for the hourly weather item; it declares no view references.
 */
public final class ItemHourWeatherBinding implements ViewBinding {
}
