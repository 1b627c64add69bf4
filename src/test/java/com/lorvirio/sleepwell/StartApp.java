package com.lorvirio.sleepwell;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): runs the app as a phone would. The Application is created from the
 * manifest, the launcher activity starts, and each activity it starts is followed; every screen
 * shown is written as a PNG under target/screens/. Without a launcher yet, each declared
 * activity is started once.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private int shots;

    @Test
    public void start() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        new File("target/screens").mkdirs();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch != null) {
            follow(launch);
            return;
        }
        ActivityInfo[] declared = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        System.out.println("start: Application " + app.getClass().getName() + " created");
        if (declared == null) return;
        for (ActivityInfo info : declared) {
            show(new Intent().setClassName(app, info.name));
        }
    }

    /** Shows the screen of this intent, then each screen that it starts, in turn. */
    private void follow(Intent intent) throws Exception {
        for (int i = 0; intent != null && i < 20; i++) {
            intent = show(intent);
        }
    }

    private Intent show(Intent intent) throws Exception {
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException notBuiltYet) {
            System.out.println("start: " + intent.getComponent().getClassName() + " is not in the build yet");
            return null;
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Activity activity = controller.get();
        View root = activity.getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String name = String.format("target/screens/%02d-%s.png", ++shots, type.getSimpleName());
        try (FileOutputStream out = new FileOutputStream(name)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("start: " + type.getName() + " -> " + name);
        return shadowOf(activity).getNextStartedActivity();
    }
}
