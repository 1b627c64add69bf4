package com.lorvirio.sleepwell.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding type for the translucent activity; it declares no view references.
 */
public final class TranslucentActivityBinding implements ViewBinding {
}
