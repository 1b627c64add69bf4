/*
 * Declares a public class that has no fields or methods.
 */
package com.lorvirio.sleepwell.ab_admodule;

public class ABAESUTIL {
}
