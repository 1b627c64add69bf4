/*
 * Drives the horoscope screen under Robolectric for a sign stored in preferences before each test.
 * Each test opens HoroScopeActivity and shows the today or tomorrow page through showPage. It then
 * checks the page against the Room rows, the share intent and picture file, the error toast, or
 * the restored page after recreation. The first test reads the readings once and then again with
 * the proxy port changed, so the second pass can only be served from the stored rows. Pages are
 * taken from the activity's adapter and waited on, because their readings arrive asynchronously.
 */
package com.lorvirio.sleepwell.morning;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.lorvirio.sleepwell.AppTestBase;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.db.HoroscopeDao;
import com.lorvirio.sleepwell.fragments.HoroScopeFragment;
import com.lorvirio.sleepwell.horoscope.HoroScopeActivity;
import com.lorvirio.sleepwell.horoscope.model.HoroScopeModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;


/** Today's and tomorrow's reading for the stored sign, fetched once then cached, and shared. */
public class HoroscopeTest extends AppTestBase {

    @Before
    public void sign() throws Exception {
        // Storing a sign up front lets HoroScopeActivity open straight onto the readings in every
        // test.
        app().saveStringPref("zodiacName", "aries");
    }

    @Test
    public void showsTodayAndTomorrowTheSecondTimeFromTheCache() throws Exception {
        HoroScopeActivity first = Robolectric.buildActivity(HoroScopeActivity.class).setup().get();
        HoroScopeFragment today = showPage(first, 0);
        HoroScopeFragment tomorrow = showPage(first, 1);

        HoroscopeDao dao = DatabaseClient.getInstance(app()).database.horoscopeDao();
        // The rows are looked up by the day each fragment holds, so each page is compared with the
        // exact row it was filled from; the lookups go through onIo, off the main thread.
        HoroScopeModel todays = onIo(() -> dao.getByStarNameDayDate("aries", "Today", today.day));
        HoroScopeModel tomorrows = onIo(() -> dao.getByStarNameDayDate("aries", "Tomorrow", tomorrow.day));
        assertEquals(todays.getDescription(), today.binding.tvDesc.getText().toString());
        assertEquals(todays.getLucky_number(), today.binding.tvLuckyNumber.getText().toString());
        assertEquals(todays.getColor(), today.binding.tvLuckyColor.getText().toString());
        assertEquals(tomorrows.getDescription(), tomorrow.binding.tvDesc.getText().toString());
        // Guards against both pages showing the same row, which the equality checks above would
        // not catch on their own.
        assertNotEquals(todays.getDescription(), tomorrows.getDescription());

        // with the service out of reach, the readings come from the rows stored the first time
        String port = System.getProperty("http.proxyPort");
        // Changing the proxy port is how the service is put out of reach here; the old value is
        // read first so the finally block can restore it for later tests.
        System.setProperty("http.proxyPort", "1");
        try {
            // A fresh activity instance, so no text held in memory by the first one can supply the
            // readings.
            HoroScopeActivity second = Robolectric.buildActivity(HoroScopeActivity.class).setup().get();
            assertEquals(todays.getDescription(), showPage(second, 0).binding.tvDesc.getText().toString());
            assertEquals(tomorrows.getDescription(), showPage(second, 1).binding.tvDesc.getText().toString());
        } finally {
            System.setProperty("http.proxyPort", port);
        }
    }

    @Test
    public void sharesTheReadingAsAPictureThroughTheFileProvider() throws Exception {
        shadowOf(app()).grantPermissions(READ_MEDIA_IMAGES, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        // as on a phone, Download/ lies in the external storage
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        HoroScopeActivity activity = Robolectric.buildActivity(HoroScopeActivity.class).setup().get();
        HoroScopeFragment today = showPage(activity, 0);

        // Clicking share must render the reading into a PNG and offer it through a chooser.
        today.binding.ivShare.performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT, so the picture URI is
        // read from the inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", picture.getScheme());
        assertEquals("com.lorvirio.sleepwell.provider", picture.getAuthority());
        // The file is located apart from the URI, so the test can check that bytes were actually
        // written and not only that a URI was built.
        File png = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Images_cache/.horoscope.png");
        assertTrue(picture.getPath().endsWith("/Download/Images_cache/.horoscope.png"));
        assertTrue(png.length() > 0);
    }

    @Test
    public void aShareThatCannotBeWrittenIsReportedAndTheScreenStays() throws Exception {
        shadowOf(app()).grantPermissions(READ_MEDIA_IMAGES, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // a plain file stands where the picture's folder would be
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Images_cache").createNewFile());
        HoroScopeActivity activity = Robolectric.buildActivity(HoroScopeActivity.class).setup().get();

        showPage(activity, 0).binding.ivShare.performClick();

        // No chooser may start when the picture could not be written.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The expected toast text keeps its trailing space exactly.
        assertEquals("Error occurred! ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRecreatedScreenShowsTomorrowsReadingUnderItsHeading() throws Exception {
        ActivityController<HoroScopeActivity> screen = Robolectric.buildActivity(HoroScopeActivity.class).setup();
        String reading = showPage(screen.get(), 1).binding.tvDesc.getText().toString();

        // recreate destroys and rebuilds the activity, so the page must be restored rather than
        // reused.
        screen.recreate();
        // After recreation the restored fragment is found by the tag that ViewPager2's
        // FragmentStateAdapter gives position 1, "f1", not through the old adapter's list.
        HoroScopeFragment tomorrow = (HoroScopeFragment) screen.get().getSupportFragmentManager().findFragmentByTag("f1");
        // The restored fragment fills its reading again, so the test waits for text before
        // comparing.
        waitFor(() -> tomorrow.binding.tvDesc.length() > 0);
        assertEquals(reading, tomorrow.binding.tvDesc.getText().toString());
        // The heading is checked as well, so the restored page must still be the tomorrow page and
        // not only carry its text.
        assertTrue(tomorrow.binding.tvTitle.getText().toString().startsWith(app().getString(R.string.zodiac_tmrw)));
    }

    /** Shows the page as its card does and waits for its reading. */
    private HoroScopeFragment showPage(HoroScopeActivity activity, int page) throws InterruptedException {
        (page == 0 ? activity.binding.cardToday : activity.binding.cardTomorrow).performClick();
        // Page 0 is today and any other value is tomorrow, matching the card clicked above; the
        // adapter's list index is the page position.
        HoroScopeFragment fragment = (HoroScopeFragment) activity.adapter.fragments.get(page);
        // The binding is null until the fragment's view exists, so it is checked before the text;
        // a non-empty description means the reading has been bound.
        waitFor(() -> fragment.binding != null && fragment.binding.tvDesc.length() > 0);
        return fragment;
    }
}
