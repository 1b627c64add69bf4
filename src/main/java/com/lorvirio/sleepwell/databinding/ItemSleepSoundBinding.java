package com.lorvirio.sleepwell.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding type for the sleep sound item; it declares no view references.
 */
public final class ItemSleepSoundBinding implements ViewBinding {
}
