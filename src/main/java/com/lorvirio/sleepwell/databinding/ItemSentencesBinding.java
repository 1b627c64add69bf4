package com.lorvirio.sleepwell.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding type for the sentences item; it declares no view references.
 */
public final class ItemSentencesBinding implements ViewBinding {
}
