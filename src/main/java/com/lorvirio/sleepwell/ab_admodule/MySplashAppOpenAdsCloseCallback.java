/*
 * Implements the empty ABonInterCloseCallBack interface and adds no members.
 */
package com.lorvirio.sleepwell.ab_admodule;

class MySplashAppOpenAdsCloseCallback implements ABonInterCloseCallBack {
}
