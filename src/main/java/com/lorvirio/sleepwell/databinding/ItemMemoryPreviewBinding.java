package com.lorvirio.sleepwell.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding type for the memory preview item; it declares no view references.
 */
public final class ItemMemoryPreviewBinding implements ViewBinding {
}
