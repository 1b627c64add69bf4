package com.lorvirio.sleepwell.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding type for the mission selection item; it declares no view references.
 */
public final class ItemSelectMissionBinding implements ViewBinding {
}
