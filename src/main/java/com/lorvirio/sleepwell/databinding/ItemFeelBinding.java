package com.lorvirio.sleepwell.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding type for the feel item; it declares no view references.
 */
public final class ItemFeelBinding implements ViewBinding {
}
