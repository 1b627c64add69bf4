package com.lorvirio.sleepwell.db;

import java.util.concurrent.Callable;

// Not used anywhere; both methods fail immediately.
class FeelDaoCallable implements Callable {
    public final Object call() {
        throw null;
    }

    /**
     * The JVM ignores exceptions thrown by a finalizer.
     */
    public final void finalize() {
        throw null;
    }
}
