package com.lorvirio.sleepwell.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding type for the phrases item; it declares no view references.
 */
public final class ItemMyphrasesBinding implements ViewBinding {
}
