/*
 * Empty class; its BindingBuildInfo annotation gives the data-binding annotation processor an
 * element to process in this module.
 */
package com.lorvirio.sleepwell;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
