package com.lorvirio.sleepwell.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding type for the location item; it declares no view references.
 */
public final class ItemMylocationBinding implements ViewBinding {
}
