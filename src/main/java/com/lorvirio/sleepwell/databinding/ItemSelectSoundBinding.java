package com.lorvirio.sleepwell.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding type for the sound selection item; it declares no view references.
 */
public final class ItemSelectSoundBinding implements ViewBinding {
}
