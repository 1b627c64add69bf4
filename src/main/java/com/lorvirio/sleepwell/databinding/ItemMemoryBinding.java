package com.lorvirio.sleepwell.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding type for the memory item; it declares no view references.
 */
public final class ItemMemoryBinding implements ViewBinding {
}
