/*
 * Application subclass that builds process-wide state at startup. onCreate stores itself in a
 * static field and hands EULA and privacy-policy conditions to the Calldorado SDK. It opens the
 * default shared preferences used by the pref helpers and, while the isFirstDataLoad flag reads
 * true, starts phrase loading on a background thread. It then snapshots device ringtones into a
 * list and creates the ad preference store and the app-open manager. Last, it decrypts a built-in
 * URL and requests remote ad configuration, which App$1 writes into adPrefs. The pref helpers need
 * onCreate to have run first, because prefs and prefsEditor are null until then.
 */
package com.lorvirio.sleepwell;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;

import com.lorvirio.sleepwell.ab_admodule.ABAddPrefs;
import com.lorvirio.sleepwell.ab_admodule.ABAppOpenManager;
import com.lorvirio.sleepwell.ringtone.model.AlarmRingtoneModel;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.calldorado.Calldorado;
import com.calldorado.permissions.CalldoradoPermissionHandler;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.AdLogger;

public class App extends Application {
    /**
     * Assigned at the start of onCreate, so it is null before the Application is created.
     */
    public static App instance;

    /**
     * onCreate replaces this with the device ringtones; it stays empty when the query finds no
     * rows or fails before any row is read.
     */
    public ArrayList<AlarmRingtoneModel> ringtones = new ArrayList<>();
    /**
     * Held weakly so static callers can read strings without keeping Resources alive;
     * getStringOrDefault uses the fallback when it is unset or has been cleared.
     */
    public static WeakReference<Resources> resourcesRef;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public ABAddPrefs adPrefs;

    public static String getStringOrDefault(int resId, String defaultString) {
        if (resourcesRef != null && resourcesRef.get() != null) {
            return resourcesRef.get().getString(resId);
        }
        return defaultString;
    }

    /**
     * Returns true only when an active network exists and reports both available and connected;
     * any exception, such as a null service, gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
        } catch (Exception e) {
            e.getMessage();
        }
        return false;
    }

    /**
     * Unlike getBooleanPref, an absent key reads as true, which is how the first-launch check in
     * onCreate treats a fresh install.
     */
    public final boolean getBooleanPrefDefaultTrue(String key) {
        return prefs.getBoolean(key, true);
    }

    public final boolean getBooleanPref(String key) {
        return prefs.getBoolean(key, false);
    }

    /**
     * An absent key comes back as an empty string, not null.
     */
    public final String getStringPref(String key) {
        return prefs.getString(key, "");
    }

    /**
     * Sizes the buffer from available() and decodes the bytes as UTF-8; returns null when the
     * asset cannot be opened or read.
     */
    public final String readAssetAsString(String s) {
        String json = null;
        try {
            InputStream is = getAssets().open(s);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            Log.d("TAG", "loadJSONFromAsset: " + ex.getMessage());
            return null;
        }
        return json;
    }

    /**
     * Both save helpers share the one editor created in onCreate and use commit, so the write is
     * finished before the method returns.
     */
    public final void saveBooleanPref(String k, boolean v) {
        prefsEditor.putBoolean(k, v);
        prefsEditor.commit();
    }

    public final void saveStringPref(String k, String v) {
        prefsEditor.putString(k, v);
        prefsEditor.commit();
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // static instance of the application
        instance = this;

        // A RuntimeException from the permission handler is logged and startup goes on.
        try {
            CalldoradoPermissionHandler.a(this);
        } catch (RuntimeException e) {
            AdLogger.d(Calldorado.a, e.getMessage());
            e.printStackTrace();
        }
        HashMap<Calldorado.Condition, Boolean> conditions = new HashMap<Calldorado.Condition, Boolean>();
        conditions.put(Calldorado.Condition.EULA, true);
        conditions.put(Calldorado.Condition.PRIVACY_POLICY, true);
        Calldorado.a(this, conditions);


        // Has to come before any pref helper call below, since they all read prefs or prefsEditor.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        prefsEditor = prefs.edit();

        resourcesRef = new WeakReference<>(getResources());

        if (getBooleanPrefDefaultTrue("isFirstDataLoad")) {
            saveStringPref("missionMuteTimeLimit", "2 times");

            // PhraseLoader gets the app and a handler bound to the main looper and runs on its own
            // single worker thread.
            Executor myExecutor = Executors.newSingleThreadExecutor();
            Handler mainThreadHandler = new Handler(Looper.getMainLooper());
            myExecutor.execute(new PhraseLoader(this, mainThreadHandler));
        }



        ArrayList<AlarmRingtoneModel> list = new ArrayList<>();

        try {
            RingtoneManager ringtoneManager = new RingtoneManager(this);
            ringtoneManager.setType(RingtoneManager.TYPE_RINGTONE);

            // The cursor lists ringtone-type sounds only, as set just above.
            Cursor cursor = ringtoneManager.getCursor();

            // When the cursor is empty, ringtones stays an empty list.
            if (cursor.getCount() == 0 && !cursor.moveToFirst()) {
                cursor.close();
            } else {
                // When the count is non-zero the condition above short-circuits, so moveToFirst is
                // never called and the cursor stays before the first row; moveToNext then visits
                // positions 0, 1 and 2 of a three-row cursor.
                while (!cursor.isAfterLast() && cursor.moveToNext()) {
                    int currentPosition = cursor.getPosition();
                    Ringtone ringtone = ringtoneManager.getRingtone(currentPosition);

                    // Positions with no Ringtone are skipped, so list indexes need not match
                    // cursor positions.
                    if (ringtone != null) {
                        String name = ringtone.getTitle(this);
                        String uri = ringtoneManager.getRingtoneUri(currentPosition).toString();

                        // Every device entry gets the type "DeviceRingtone" and both boolean flags
                        // set to false.
                        AlarmRingtoneModel model = new AlarmRingtoneModel(name, "DeviceRingtone", uri, false, false);
                        list.add(model);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Assigned after the try block, so if the query throws partway the entries read before the
        // exception are still kept.
        ringtones = list;


        // Has to exist before the request is queued, because App$1 writes through adPrefs.editor
        // when the response arrives.
        adPrefs = new ABAddPrefs(this);

        // Registers the process-wide app-open ad observer.
        new ABAppOpenManager(this);

        RequestQueue requestQueue = Volley.newRequestQueue(this);
        String get_add_id_url = null;

        // decrypt the URL of the remote ad configuration
        try {
            // Both the IV and the key are the UTF-8 bytes of 16-character literals, which gives
            // the 16-byte key and 16-byte IV that AES in CBC mode needs.
            String encryptionIntVec = "encryptionIntVec";
            byte[] init_vector = encryptionIntVec.getBytes("UTF-8");
            IvParameterSpec ivSpec = new IvParameterSpec(init_vector);

            String aesEncryptionKey = "aesEncryptionKey";
            byte[] secretKeyBytes = aesEncryptionKey.getBytes("UTF-8");
            SecretKeySpec secretKeySpec = new SecretKeySpec(secretKeyBytes, "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec);
            byte[] buff = cipher.doFinal(Base64.decode("7+dH3xwW79YajlGM74j5OKZ6Z6wBx7zUfM+f4xFUnE18qcgC4roZdtTR4a8tVb+sHAkDmc4/ri4Ceaicje5+SpdHHzLenhFPjJ4eovk/8C9j3P15WXfc3ayWQ0yqkVV/", Base64.DEFAULT));
            // The bytes are decoded with the platform default charset. If decryption fails the URL
            // stays null, and the request below is still built with it.
            get_add_id_url = new String(buff);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // On success App$1 saves the returned fields; on failure App$2 does nothing.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, get_add_id_url, null, new App$1(this), new App$2());

        requestQueue.add(jsonObjectRequest);


    }
}
