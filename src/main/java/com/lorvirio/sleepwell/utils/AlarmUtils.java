/*
 * Declares a public class in the utils package with no fields or methods.
 */
package com.lorvirio.sleepwell.utils;

public class AlarmUtils {
}
