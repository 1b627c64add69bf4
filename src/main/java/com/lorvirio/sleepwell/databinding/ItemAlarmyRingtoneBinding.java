package com.lorvirio.sleepwell.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding type for the ringtone list item; it declares no view references.
 */
public final class ItemAlarmyRingtoneBinding implements ViewBinding {
}
