/*
 * Starts the about screen through its full lifecycle and checks that the text view shows the
 * version label resource followed directly by "1.0".
 */
package com.lorvirio.sleepwell.settings;

import static org.junit.Assert.assertEquals;

import com.lorvirio.sleepwell.AppTestBase;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.activity.AboutActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AboutActivityTest extends AppTestBase {

    @Test
    public void showsTheVersionName() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The expected text is the label string with "1.0" joined on and no separator between
        // them.
        assertEquals(activity.getString(R.string.txt_version) + "1.0", activity.binding.textView.getText().toString());
    }
}
