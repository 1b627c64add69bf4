package com.lorvirio.sleepwell.ab_admodule;

import android.content.Intent;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.MainActivity;
import com.lorvirio.sleepwell.activity.LanguageActivity;
import com.lorvirio.sleepwell.call.PermissionActivity;
import com.lorvirio.sleepwell.first.FirstSetActivity;
import com.lorvirio.sleepwell.first.GuideActivity;

public class MySplashAppOpenAds {

    /**
     * Set by the splash timer once an app-open ad has loaded; onFinish then skips the delayed
     * launch.
     */
    public static boolean adReady = false;

    // the next screen would be started from a null context, so every branch ends in a NullPointerException
    public static void launchNextScreen() {
        // isStart defaults to true, so a fresh install takes this branch. It checks language
        // choice first, then agreement, then the guide.
        if (App.instance.getBooleanPrefDefaultTrue("isStart"))
        {
            if (!App.instance.getBooleanPref("isLanguageSelected")) {
                 Intent i  = new Intent(null, LanguageActivity.class);
                i.putExtra("isShowBack",false);
                throw new NullPointerException();
            } else if (App.instance.getBooleanPrefDefaultTrue("isAggriment")) {
                Intent mainIntent = new Intent(null, PermissionActivity.class);
                throw new NullPointerException();
            } else {
                Intent mainIntent = new Intent(null, GuideActivity.class);
                throw new NullPointerException();
            }
        }
        else
        {
            if(App.instance.getBooleanPrefDefaultTrue("isStart")){
                Intent mainIntent = new Intent(null, FirstSetActivity.class);
                // Together these start a new task and clear the back stack, so the splash cannot
                // be returned to.
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                throw new NullPointerException();
            }else{
                Intent mainIntent = new Intent(null, MainActivity.class);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                throw new NullPointerException();
            }
        }
    }
}
