package com.lorvirio.sleepwell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.db.TypingDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void firstStartLoadsTheBundledPhrasesOnce() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        assertTrue(app.getBooleanPrefDefaultTrue("isFirstDataLoad"));
        assertEquals("2 times", app.getStringPref("missionMuteTimeLimit"));

        // PhraseLoader runs on its own thread, then posts the follow-up to the main looper
        for (int i = 0; i < 200 && app.getBooleanPrefDefaultTrue("isFirstDataLoad"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(app.getBooleanPrefDefaultTrue("isFirstDataLoad"));
        TypingDao dao = DatabaseClient.getInstance(app).database.typingDao();
        // Room refuses the main thread
        ExecutorService io = Executors.newSingleThreadExecutor();
        assertEquals(6, (int) io.submit(() -> dao.getAll().size()).get());
        assertEquals(3, (int) io.submit(() -> dao.getSelectedByCategory("basic").size()).get());
        assertEquals(0, (int) io.submit(() -> dao.getSelectedByCategory("motivational").size()).get());
    }
}
