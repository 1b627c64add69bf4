/*
 * Declares a public interface that has no methods.
 */
package com.lorvirio.sleepwell.ab_admodule;

public interface ABonInterCloseCallBack {
}
