package com.lorvirio.sleepwell;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorvirio.sleepwell.db.AppExecutors;
import com.lorvirio.sleepwell.db.DatabaseClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import stand_in.StandInServer;

/**
 * Base of the Robolectric tests: the App from the manifest, the stand-in servers, Room off the
 * main thread, and a fresh database for each test (DatabaseClient keeps a static instance).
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
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) throw new AssertionError("condition not reached");
    }

    /** Waits until the app's disk thread has run everything queued so far. */
    public static void flushDiskIO() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AppExecutors.getInstance().diskIO.execute(done::countDown);
        done.await();
    }

    /** Keeps the app's disk thread busy until the returned latch is counted down. */
    public static CountDownLatch holdDiskIO() {
        CountDownLatch busy = new CountDownLatch(1);
        AppExecutors.getInstance().diskIO.execute(() -> {
            try {
                busy.await();
            } catch (InterruptedException ignored) {
            }
        });
        return busy;
    }

    /** The stand-in servers answer the app's requests (see the pom's proxy settings). */
    @Before
    public void standInServers() throws Exception {
        retrofitAsOnAndroid();
        StandInServer.start();
    }

    /**
     * Retrofit hands its results to the main thread only on Android, which it tells by the VM's
     * name when its Platform class loads; under Robolectric it would call back on OkHttp's threads.
     */
    private static void retrofitAsOnAndroid() throws Exception {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppTestBase.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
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
