/*
 * Declares a package-private Callable typed to HoroScopeModel that overrides both call and
 * finalize, and has no fields or constructor of its own.
 */
package com.lorvirio.sleepwell.db;

import com.lorvirio.sleepwell.horoscope.model.HoroScopeModel;

import java.util.concurrent.Callable;

// Unused; both methods fail with a NullPointerException.
class HoroscopeCallable implements Callable<HoroScopeModel> {
  @Override
  public HoroScopeModel call() {
    throw null;
  }

  @Override
  public final void finalize() {
    throw null;
  }
}
