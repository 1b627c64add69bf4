package com.lorvirio.sleepwell.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding type for the sound tab item; it declares no view references.
 */
public final class ItemTabSoundBinding implements ViewBinding {
}
