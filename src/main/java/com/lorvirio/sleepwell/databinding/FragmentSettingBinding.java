package com.lorvirio.sleepwell.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding type for the settings fragment; it declares no view references.
 */
public final class FragmentSettingBinding implements ViewBinding {
}
