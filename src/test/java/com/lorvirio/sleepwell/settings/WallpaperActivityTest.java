/*
 * Checks that tapping a wallpaper in the list stores it as JSON in preferences for the ringing
 * screen to use.
 */
package com.lorvirio.sleepwell.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.lorvirio.sleepwell.AppTestBase;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.activity.WallpaperActivity;
import com.lorvirio.sleepwell.model.WallpaperModel;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WallpaperActivityTest extends AppTestBase {

    @Test
    public void wallpaperPickedIsStoredForTheRingingScreen() {
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        // Idles so the list lays out its rows before one is clicked.
        shadowOf(Looper.getMainLooper()).idle();

        // Position 3 is the fourth row, expected to hold drawable wall3 and to be flagged as an
        // asset.
        activity.binding.rvWallpaper.findViewHolderForAdapterPosition(3).itemView.performClick();

        WallpaperModel stored = new Gson().fromJson(app().getStringPref("selectedWallpaper"), WallpaperModel.class);
        assertEquals(R.drawable.wall3, stored.getFixImage());
        assertTrue(stored.isAssets());
    }
}
