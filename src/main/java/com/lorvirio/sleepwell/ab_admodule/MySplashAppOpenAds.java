/*
 * Chooses and starts the screen that follows the splash, based on boolean preferences read through
 * App.instance, and then finishes the splash activity. The splash timer sets adReady when an
 * app-open ad arrived in time, and that stops its delayed fallback launch. The launch runs from
 * the timer's fallback runnable or from the show callback once the ad closes or fails.
 */
package com.lorvirio.sleepwell.ab_admodule;

import android.app.Activity;
import android.content.Intent;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.MainActivity;
import com.lorvirio.sleepwell.activity.LanguageActivity;
import com.lorvirio.sleepwell.call.PermissionActivity;
import com.lorvirio.sleepwell.first.FirstSetActivity;
import com.lorvirio.sleepwell.first.GuideActivity;

public class MySplashAppOpenAds {

    public static boolean adReady = false;

    // the next screen is started from the splash activity, which then finishes
    public static void launchNextScreen(Activity activity) {
        // With "isStart" true (also the case when unset), the order is language, then permission,
        // then guide. For example, on a first run with no stored prefs, "isLanguageSelected" reads
        // false, so LanguageActivity opens with "isShowBack" set to false. Once a language is
        // chosen, PermissionActivity opens while "isAggriment" is true or unset, and GuideActivity
        // opens otherwise.
        if (App.instance.getBooleanPrefDefaultTrue("isStart"))
        {
            if (!App.instance.getBooleanPref("isLanguageSelected")) {
                 Intent i  = new Intent(activity, LanguageActivity.class);
                i.putExtra("isShowBack",false);
                activity.startActivity(i);
            } else if (App.instance.getBooleanPrefDefaultTrue("isAggriment")) {
                Intent mainIntent = new Intent(activity, PermissionActivity.class);
                activity.startActivity(mainIntent);
            } else {
                Intent mainIntent = new Intent(activity, GuideActivity.class);
                activity.startActivity(mainIntent);
            }
        }
        else
        {
            if(App.instance.getBooleanPrefDefaultTrue("isStart")){
                Intent mainIntent = new Intent(activity, FirstSetActivity.class);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(mainIntent);
            }else{
                // These flags start the activity as the root of a fresh task, so Back cannot
                // return to screens from the earlier task.
                Intent mainIntent = new Intent(activity, MainActivity.class);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(mainIntent);
            }
        }
        // Runs after every branch, so the splash activity leaves the back stack whichever screen
        // was started.
        activity.finish();
    }
}
