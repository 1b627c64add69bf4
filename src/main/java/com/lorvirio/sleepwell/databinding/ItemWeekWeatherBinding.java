package com.lorvirio.sleepwell.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding type for the weekly weather item; it declares no view references.
 */
public final class ItemWeekWeatherBinding implements ViewBinding {
}
