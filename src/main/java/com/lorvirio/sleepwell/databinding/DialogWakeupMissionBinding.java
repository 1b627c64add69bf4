package com.lorvirio.sleepwell.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding type for the wakeup-mission dialog; it declares no view references.
 */
public final class DialogWakeupMissionBinding implements ViewBinding {
}
