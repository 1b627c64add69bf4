/*
 * Declares a public class in the weather package with no members.
 */
package com.lorvirio.sleepwell.weather;

public class ProjectConstants {
}
