package com.lorvirio.sleepwell.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.startup.InitializationProvider;

import com.lorvirio.sleepwell.AppTestBase;
import com.lorvirio.sleepwell.MainActivity;
import com.lorvirio.sleepwell.ab_admodule.ABAppOpenManager;
import com.lorvirio.sleepwell.first.FirstSetActivity;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * With no ad to fill them, a native slot (the main screen's) and a banner slot (the wake
 * time's) hide, and the app-open ad's request ends.
 */
@Config(shadows = ShadowAppUpdateManagerFactory.class,
        instrumentedPackages = "com.google.android.play.core.appupdate")
public class AdSlotsTest extends AppTestBase {

    @Test
    public void unfilledSlotsHideAndTheAppOpenRequestHearsNoFill() {
        // the device starts the manifest's providers with the process: lifecycle-process's among them
        Robolectric.setupContentProvider(InitializationProvider.class);
        ShadowAppUpdateManagerFactory.manager = new FakeAppUpdateManager(app());
        Screens.mainScreen();
        // the app coming to the foreground asked for an app-open ad, and heard no fill
        assertTrue(ABAppOpenManager.loadFailed);
        assertNull(ABAppOpenManager.appOpenAd);
        assertEquals(View.GONE, MainActivity.binding.myTemplate.getVisibility());
        assertEquals(View.GONE, MainActivity.binding.shimmerViewContainer.getVisibility());

        FirstSetActivity wakeTime = Robolectric.buildActivity(FirstSetActivity.class,
                new Intent(app(), FirstSetActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, wakeTime.binding.bannerContainer.getVisibility());
        assertEquals(View.GONE, wakeTime.binding.shimmerContainerBanner.getVisibility());
    }
}
