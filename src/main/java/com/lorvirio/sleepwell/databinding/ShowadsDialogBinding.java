package com.lorvirio.sleepwell.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding type for the ads dialog; it declares no view references.
 */
public final class ShowadsDialogBinding implements ViewBinding {
}
