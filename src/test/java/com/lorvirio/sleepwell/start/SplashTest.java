package com.lorvirio.sleepwell.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lorvirio.sleepwell.AppTestBase;
import com.lorvirio.sleepwell.MainActivity;
import com.lorvirio.sleepwell.activity.LanguageActivity;
import com.lorvirio.sleepwell.call.PermissionActivity;
import com.lorvirio.sleepwell.first.GuideActivity;
import com.lorvirio.sleepwell.first.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** The launcher gathers consent, lets the app-open ad pass on no fill, and routes. */
public class SplashTest extends AppTestBase {

    /** Starts the splash as the launcher does and returns the screen it goes on to. */
    private Intent launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).setClass(app(), SplashActivity.class)).setup().get();
        // consent completes, no app-open ad is there, and the next screen follows 500 ms later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void aFreshInstallGoesToTheLanguageChoice() {
        Intent next = launch();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("isShowBack", true));
    }

    @Test
    public void aSetUpAppGoesStraightToTheMainScreen() {
        app().saveBooleanPref("isStart", false);
        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void afterTheLanguageItAsksForPermissionsUntilAgreedThenShowsTheGuide() {
        app().saveBooleanPref("isLanguageSelected", true);
        assertEquals(PermissionActivity.class.getName(), launch().getComponent().getClassName());
        app().saveBooleanPref("isAggriment", false);
        assertEquals(GuideActivity.class.getName(), launch().getComponent().getClassName());
    }
}
