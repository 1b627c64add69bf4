package com.lorvirio.sleepwell.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding type for the snooze limit item; it declares no view references.
 */
public final class ItemSnoozelimitBinding implements ViewBinding {
}
