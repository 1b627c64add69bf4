/*
 * Walks through three settings actions on one activity. Choosing the dark theme in a dialog stores
 * the night-mode flag. The language card starts the language screen with the back flag set. The
 * rate card shows a rating dialog that its close button dismisses without finishing the settings
 * screen.
 */
package com.lorvirio.sleepwell.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.lorvirio.sleepwell.AppTestBase;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.activity.LanguageActivity;
import com.lorvirio.sleepwell.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SettingActivityTest extends AppTestBase {

    @Test
    public void themeDialogStoresNightModeLanguageOpensWithBackAndRateShowsTheRatingThatClosesAlone() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        activity.findViewById(R.id.cardTheme).performClick();
        // getLatestDialog returns the most recently shown dialog, so it is read right after the
        // click that opens it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.relDark).performClick();
        // The flag is checked only after save. Picking the dark row alone is not tested for
        // storing anything.
        dialog.findViewById(R.id.btnSave).performClick();
        assertTrue(app().getBooleanPref("NIGHT_MODE"));

        activity.findViewById(R.id.cardLanguage).performClick();
        Intent language = shadowOf(activity).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        assertTrue(language.getBooleanExtra("isShowBack", false));

        activity.findViewById(R.id.cardRate).performClick();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.findViewById(R.id.rating_bar) != null);
        rating.findViewById(R.id.ivClose).performClick();
        assertFalse(rating.isShowing());
        // Closing the rating dialog must leave the settings screen running.
        assertFalse(activity.isFinishing());
    }
}
