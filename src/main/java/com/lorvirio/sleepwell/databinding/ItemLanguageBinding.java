package com.lorvirio.sleepwell.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding type for the language item; it declares no view references.
 */
public final class ItemLanguageBinding implements ViewBinding {
}
