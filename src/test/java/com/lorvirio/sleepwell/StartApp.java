package com.lorvirio.sleepwell;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.lorvirio.sleepwell.weather.WeatherTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): runs the app as a phone would. The Application is created from the
 * manifest and the launcher activity starts; from a fresh install a person taps through the first
 * run (splash, language, permissions, guide, wake time, sound, wake-up mission, wallpaper,
 * bedtime) to the main screen, then starts the app again, which goes straight to the main screen.
 * Every screen shown is written as a PNG under target/screens/. The device's parts come from
 * Robolectric: the person's answers to the system's permission prompts and overlay setting, and
 * the media behind the sound previews; the stand-in servers answer the app's requests.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = WeatherTestBase.DeviceGeocoder.class)
public class StartApp extends AppTestBase {
    private int shots;
    private final List<Intent> started = new ArrayList<>();

    @Test
    public void start() throws Exception {
        App app = app();
        new File("target/screens").mkdirs();
        firstRun(app, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private void firstRun(App app, Intent launch) throws Exception {
        // The process starts the manifest's start-up provider, through which the app-open manager
        // hears the app come to the foreground.
        Robolectric.setupContentProvider(InitializationProvider.class);
        // The sound previews play whatever they are given.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));

        // Splash: consent completes, no app-open ad loads, the next screen follows.
        show(launch);
        idle(Duration.ofSeconds(1));

        Activity language = show(next("activity.LanguageActivity"));
        click(language, R.id.tvSave);

        Activity permission = show(next("call.PermissionActivity"));
        // Display over other apps is not allowed yet.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode("android:system_alert_window", Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        click(permission, R.id.btnAllow);
        // The system asks; the person allows the phone and notification permissions.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.buildActivity(Class.forName("com.karumi.dexter.DexterActivity").asSubclass(Activity.class),
                next("com.karumi.dexter.DexterActivity")).setup();
        idle(Duration.ZERO);
        // The overlay settings open with the hint on top; the person allows display over other apps.
        Thread.sleep(200);
        show(next("activity.TranslucentActivity"));
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode("android:system_alert_window", Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        idle(Duration.ZERO);

        Activity guide = show(next("first.GuideActivity"));
        click(guide, R.id.btnNext);
        shot(guide.getWindow().getDecorView(), "GuideActivity-2");
        click(guide, R.id.btnNext);
        shot(guide.getWindow().getDecorView(), "GuideActivity-3");
        click(guide, R.id.btnNext);

        Activity wakeTime = show(next("first.FirstSetActivity"));
        click(wakeTime, R.id.btnNext);

        Activity sound = show(next("first.SelectSoundActivity"));
        clickRow(sound, R.id.rvSound, 0);
        click(sound, R.id.btnNext);

        Activity mission = show(next("first.WakeupMissionActivity"));
        clickRow(mission, R.id.rvMission, 0);
        Dialog missionDialog = ShadowDialog.getLatestDialog();
        shot(missionDialog.getWindow().getDecorView(), "WakeupMissionActivity-dialog");
        missionDialog.findViewById(R.id.btnSave).performClick();
        click(mission, R.id.btnNext);

        Activity wallpaper = show(next("first.SelectWallpaperActivity"));
        click(wallpaper, R.id.btnNext);

        Activity bedtime = show(next("first.GoToBedActivity"));
        click(bedtime, R.id.btnNext);
        // The first alarm is saved and scheduled off the main thread, which then opens the main screen.
        Intent main = await("MainActivity");
        Activity home = show(main);
        // The Morning tab asks for the location; the person allows it, and the phone is in London.
        WeatherTestBase.deviceInLondon(app);
        for (int tab : new int[] {R.id.cardtabSleep, R.id.cardtabMorning}) {
            click(home, tab);
            if (tab == R.id.cardtabMorning) {
                // its weather card fills once the stand-in server has answered
                waitFor(() -> !"--".contentEquals(((TextView) home.findViewById(R.id.tvTemp)).getText()));
            }
            shot(home.getWindow().getDecorView(), "MainActivity-" + home.getResources().getResourceEntryName(tab));
        }

        // A second start goes straight to the main screen.
        show(launch);
        idle(Duration.ofSeconds(1));
        show(next("MainActivity"));
    }

    /** Starts the screen of this intent, lets it settle and writes its PNG. */
    private Activity show(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        idle(Duration.ofMillis(500));
        Activity activity = controller.get();
        shot(activity.getWindow().getDecorView(), type.getSimpleName());
        System.out.println("start: " + type.getName());
        return activity;
    }

    private void shot(View view, String name) throws Exception {
        View root = view.getRootView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = String.format("target/screens/%02d-%s.png", ++shots, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(Duration.ofMillis(500));
    }

    /** Taps a row of a list, as laid out on the screen. */
    private void clickRow(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(Duration.ofMillis(500));
    }

    private void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** The latest screen started for this class (relative to the app's package), from all started so far. */
    private Intent next(String className) {
        collect();
        String name = className.startsWith("com.") ? className : "com.lorvirio.sleepwell." + className;
        for (int i = started.size() - 1; i >= 0; i--) {
            Intent intent = started.get(i);
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(name)) {
                started.clear();
                return intent;
            }
        }
        throw new AssertionError("not started: " + name + " (started: " + started + ")");
    }

    /** Waits for background work to start the screen of this class. */
    private Intent await(String className) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            collect();
            for (Intent intent : started) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().endsWith("." + className)) {
                    return next(className);
                }
            }
            Thread.sleep(25);
            idle(Duration.ZERO);
        }
        return next(className);
    }

    private void collect() {
        App app = app();
        List<Intent> latest = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            latest.add(0, intent);
        }
        started.addAll(latest);
    }
}
