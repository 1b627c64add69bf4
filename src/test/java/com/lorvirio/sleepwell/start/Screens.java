package com.lorvirio.sleepwell.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.sleepwell.AppTestBase;
import com.lorvirio.sleepwell.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.lang.reflect.Field;

/** Steps shared by the start tests: screens opened as their callers open them, rows tapped. */
final class Screens {

    /** The screen that this one started last, opened with the very intent it was given. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return next;
    }

    /** Taps the row at this position, as the list lays it out. */
    static void clickRow(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen of a set-up app whose notification and overlay permissions are granted. */
    static MainActivity mainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Forgets a permission request that an earlier test left open: Dexter keeps one process-wide
     * instance and serves one request at a time (the Morning tab asks for the location).
     */
    static void forgetOpenPermissionRequests() throws ReflectiveOperationException {
        Field instance = Class.forName("com.karumi.dexter.Dexter").getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Waits until the app's disk thread has run everything queued so far, and what that queued
     * in turn (saving an alarm queues its scheduled time and the next-alarm notification).
     */
    static void flushDiskIO() throws InterruptedException {
        for (int round = 0; round < 3; round++) {
            AppTestBase.flushDiskIO();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private Screens() {
    }
}
