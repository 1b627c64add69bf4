/*
 * Tests the date-of-birth screen that sets the zodiac sign. With no sign stored, the Morning tab's
 * horoscope card opens ConfigureZodiacActivity. Saving a date stores the sign name and the birth
 * date in milliseconds in preferences. The screen then starts the horoscope screen on the first
 * run, and returns RESULT_OK when a sign was already stored.
 */
package com.lorvirio.sleepwell.morning;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvirio.sleepwell.AppTestBase;
import com.lorvirio.sleepwell.activity.ConfigureZodiacActivity;
import com.lorvirio.sleepwell.fragments.MorningFragment;
import com.lorvirio.sleepwell.horoscope.HoroScopeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Calendar;

/** The date of birth gives the zodiac sign that the horoscope is fetched for. */
public class ZodiacSignTest extends AppTestBase {

    @Test
    public void dateOfBirthGivesItsSignAndOpensTheHoroscope() {
        shadowOf(app()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MorningFragment morning = new MorningFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, morning).commitNow();

        // no sign yet: the horoscope card asks for the date of birth first
        morning.binding.cardHoroscope.performClick();
        // The horoscope card starts the configuration screen here because no zodiacName is stored
        // yet.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ConfigureZodiacActivity.class.getName(), started.getComponent().getClassName());
        ConfigureZodiacActivity zodiac = Robolectric.buildActivity(ConfigureZodiacActivity.class, started).setup().get();
        // Calendar months are zero-based, so Calendar.FEBRUARY is used rather than 2; the 18th is
        // still on the Aquarius side of the cusp.
        zodiac.binding.datePicker.updateDate(1990, Calendar.FEBRUARY, 18);
        zodiac.binding.btnSave.performClick();

        assertEquals("aquarius", app().getStringPref("zodiacName"));
        Calendar dob = Calendar.getInstance();
        // The stored birth date is read back from milliseconds, and only its year and day are
        // compared.
        dob.setTimeInMillis(app().prefs.getLong("selectedDOB", 0));
        assertEquals(1990, dob.get(Calendar.YEAR));
        assertEquals(18, dob.get(Calendar.DAY_OF_MONTH));
        assertEquals(HoroScopeActivity.class.getName(), shadowOf(zodiac).getNextStartedActivity().getComponent().getClassName());
        // The configuration screen finishes after starting the horoscope, so going back does not
        // return to it.
        assertTrue(zodiac.isFinishing());
    }

    @Test
    public void savingTheStoredDateAgainKeepsItAndReturnsToTheHoroscope() {
        // the horoscope screen's settings reopen the picker at the stored date once a sign is stored
        Calendar dob = Calendar.getInstance();
        // Calendar.set(year, month, day) leaves the current time of day in place, so the stored
        // value is not midnight.
        dob.set(2000, Calendar.FEBRUARY, 19);
        app().saveStringPref("zodiacName", "pisces");
        app().prefsEditor.putLong("selectedDOB", dob.getTimeInMillis()).commit();
        // The picker opens at the stored date, so saving without touching it has to write the same
        // value back.
        ConfigureZodiacActivity zodiac = Robolectric.buildActivity(ConfigureZodiacActivity.class).setup().get();

        zodiac.binding.btnSave.performClick();

        // 19 February, the cusp day, takes the later sign (18 February is still Aquarius)
        assertEquals("pisces", app().getStringPref("zodiacName"));
        // Exact millisecond equality, including the time of day, shows the stored date passes
        // through the save unchanged.
        assertEquals(dob.getTimeInMillis(), app().prefs.getLong("selectedDOB", 0));
        // With a sign already stored, the screen hands RESULT_OK back to its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(zodiac).getResultCode());
        assertTrue(zodiac.isFinishing());
    }
}
