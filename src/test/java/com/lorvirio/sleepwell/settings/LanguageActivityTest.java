/*
 * Checks that choosing a language on the language screen, opened from settings, does four things:
 * it stores the language code, marks the choice as made, switches the default locale and starts
 * the main screen. Locale.getDefault is process-wide, so the original is captured when the test
 * object is made and restored after the test.
 */
package com.lorvirio.sleepwell.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lorvirio.sleepwell.AppTestBase;
import com.lorvirio.sleepwell.MainActivity;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.activity.LanguageActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Locale;

public class LanguageActivityTest extends AppTestBase {
    /**
     * Captured at construction, before the test body runs, so it holds the locale as it was before
     * the screen changes it.
     */
    private final Locale startLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(startLocale);
    }

    @Test
    public void languageChosenFromSettingsIsStoredAndTheMainScreenRestarts() {
        // The same extra that the settings screen puts on its language intent, as
        // SettingActivityTest checks.
        Intent fromSettings = new Intent(app(), LanguageActivity.class).putExtra("isShowBack", true);
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class, fromSettings).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Position 2 is the third row, which the assertions expect to be French, "fr".
        activity.binding.listLanguages.findViewHolderForAdapterPosition(2).itemView.performClick(); // French
        activity.findViewById(R.id.tvSave).performClick();

        assertEquals("fr", app().getStringPref("pref_selected_language"));
        assertTrue(app().getBooleanPref("isLanguageSelected"));
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
