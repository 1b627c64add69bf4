/*
 * Checks the first start of a fresh App. Before the background phrase load, the first-load flag is
 * true and the mute limit default is "2 times". Once the flag clears, the database holds 6
 * phrases: 3 selected under "basic" and none under "motivational".
 */
package com.lorvirio.sleepwell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.db.TypingDao;

import org.junit.Test;

public class AppTest extends AppTestBase {

    @Test
    public void firstStartLoadsTheBundledPhrasesOnce() throws Exception {
        App app = app();
        assertTrue(app.getBooleanPrefDefaultTrue("isFirstDataLoad"));
        assertEquals("2 times", app.getStringPref("missionMuteTimeLimit"));

        // PhraseLoader runs on its own thread, then posts the follow-up to the main looper
        waitFor(() -> !app.getBooleanPrefDefaultTrue("isFirstDataLoad"));
        TypingDao dao = DatabaseClient.getInstance(app).database.typingDao();
        // Room queries run through onIo, because reading them on the test's main thread would be
        // refused.
        assertEquals(6, (int) onIo(() -> dao.getAll().size()));
        assertEquals(3, (int) onIo(() -> dao.getSelectedByCategory("basic").size()));
        assertEquals(0, (int) onIo(() -> dao.getSelectedByCategory("motivational").size()));
    }
}
