/*
 * Gives the whole process one lazily created single-thread executor for disk work. Tasks submitted
 * to diskIO therefore run one at a time, in the order they were submitted.
 */
package com.lorvirio.sleepwell.db;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppExecutors {

    public static AppExecutors instance;
    public final Executor diskIO;
    public AppExecutors(ExecutorService diskIO) {
        this.diskIO = diskIO;
    }
    public static AppExecutors getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two racing threads from each creating an
            // executor.
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AppExecutors(Executors.newSingleThreadExecutor());
                }
            }
        }
        return instance;
    }
    public static final Object LOCK = new Object();
}
