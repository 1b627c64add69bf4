package com.lorvirio.sleepwell;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorvirio.sleepwell.db.DatabaseClient;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/**
 * Base of the Robolectric tests: the App from the manifest, Room off the main thread, and a
 * fresh database for each test (DatabaseClient keeps a static instance).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    protected App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    /** Room refuses the main thread: runs the call on another one and returns its result. */
    protected <T> T onIo(Callable<T> call) throws Exception {
        return io.submit(call).get();
    }

    /** Idles the main looper until the condition holds (background work posts back to it). */
    protected void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) throw new AssertionError("condition not reached");
    }

    @After
    public void closeDatabase() {
        if (DatabaseClient.instance != null) {
            DatabaseClient.instance.database.close();
            DatabaseClient.instance = null;
        }
        io.shutdownNow();
    }
}
