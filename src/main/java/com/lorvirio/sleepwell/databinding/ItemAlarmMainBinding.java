package com.lorvirio.sleepwell.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding type for the main alarm item; it declares no view references.
 */
public final class ItemAlarmMainBinding implements ViewBinding {
}
