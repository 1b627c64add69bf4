/*
 * Checks that the feedback screen sends its message as a mail intent. The send button starts
 * disabled. After a feedback row is picked and text is typed, it starts a mailto intent whose body
 * begins with the app version and ends with the typed text.
 */
package com.lorvirio.sleepwell.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lorvirio.sleepwell.AppTestBase;
import com.lorvirio.sleepwell.activity.FeedbackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FeedbackActivityTest extends AppTestBase {

    @Test
    public void feedbackIsSentAsAnEmail() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Idling lets the feedback list lay out its rows so the first one can be clicked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.binding.btnSend.isEnabled());

        activity.binding.rvFeedback.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.binding.tvFeedback.setText("Loud enough");
        // The body is expected to open with the "App Version:- 1.0" line and to end with the typed
        // text after a newline.
        activity.binding.btnSend.performClick();

        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{"support@feedback.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body.startsWith("App Version:- 1.0\n"));
        assertTrue(body.endsWith("\nLoud enough"));
    }
}
