/*
 * Builds the privacy screen and checks that the text of its whole view tree contains the privacy
 * policy string resource.
 */
package com.lorvirio.sleepwell.settings;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lorvirio.sleepwell.AppTestBase;
import com.lorvirio.sleepwell.PrivacyActivity;
import com.lorvirio.sleepwell.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PrivacyActivityTest extends AppTestBase {

    @Test
    public void showsThePrivacyText() {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        // innerText gathers text from the whole view tree, so the check holds wherever the text
        // sits in the layout.
        assertTrue(shadowOf(activity.binding.getRoot()).innerText().contains(activity.getString(R.string.privacy_policy_text)));
    }
}
