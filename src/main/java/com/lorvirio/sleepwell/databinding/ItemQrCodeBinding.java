package com.lorvirio.sleepwell.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding type for the QR code item; it declares no view references.
 */
public final class ItemQrCodeBinding implements ViewBinding {
}
