package com.lorvirio.sleepwell.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lorvirio.sleepwell.AppTestBase;
import com.lorvirio.sleepwell.MainActivity;
import com.lorvirio.sleepwell.first.FirstSetActivity;
import com.lorvirio.sleepwell.first.GoToBedActivity;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** J18: with no ad to fill them, the native and banner slots of the start screens hide. */
@Config(shadows = ShadowAppUpdateManagerFactory.class,
        instrumentedPackages = "com.google.android.play.core.appupdate")
public class AdSlotsTest extends AppTestBase {

    @Test
    public void unfilledNativeAndBannerSlotsHide() {
        ShadowAppUpdateManagerFactory.manager = new FakeAppUpdateManager(app());
        Screens.mainScreen();
        assertEquals(View.GONE, MainActivity.binding.myTemplate.getVisibility());
        assertEquals(View.GONE, MainActivity.binding.shimmerViewContainer.getVisibility());

        GoToBedActivity bedtime = Robolectric.buildActivity(GoToBedActivity.class,
                new Intent(app(), GoToBedActivity.class)).setup().get();
        FirstSetActivity wakeTime = Robolectric.buildActivity(FirstSetActivity.class,
                new Intent(app(), FirstSetActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, bedtime.binding.myTemplate.getVisibility());
        assertEquals(View.GONE, bedtime.binding.shimmerViewContainer.getVisibility());
        assertEquals(View.GONE, wakeTime.binding.bannerContainer.getVisibility());
        assertEquals(View.GONE, wakeTime.binding.shimmerContainerBanner.getVisibility());
    }
}
