package com.lorvirio.sleepwell.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding type for the morning feeling item; it declares no view references.
 */
public final class ItemMorningFeelingBinding implements ViewBinding {
}
