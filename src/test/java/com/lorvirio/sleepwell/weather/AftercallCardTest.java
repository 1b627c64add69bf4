/*
 * Ends a call by broadcasting a phone-state change to idle. It then reads the view the caller-id
 * SDK holds for its after-call screen and checks the weather and the add-alarm card on it. The
 * weather text arrives asynchronously, so waitFor polls until the city shows before the rest is
 * checked.
 */
package com.lorvirio.sleepwell.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.calldorado.CalldoradoApplication;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.activity.CreateAlarmActivity;

import org.junit.Test;

/**
 * After a call, the caller-id SDK shows the card that SetupFragmentReceiver installed: the weather
 * where the device is, and "Add alarm".
 */
public class AftercallCardTest extends WeatherTestBase {

    @Test
    public void afterACallTheCardShowsTheWeatherAndAddsAnAlarm() throws Exception {
        // An idle phone state is the call's end as this test sends it.
        app().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
        shadowOf(Looper.getMainLooper()).idle();

        // The SDK's after-call screen asks the installed view for its content once
        View card = CalldoradoApplication.q(app()).j.getRootView();
        TextView weather = card.findViewById(R.id.tvWeather);
        waitFor(() -> weather.getText().toString().endsWith(": London"));
        assertEquals(View.VISIBLE, card.findViewById(R.id.cardWeather).getVisibility());
        // The temperature is a whole number of degrees Celsius, possibly negative.
        assertTrue(((TextView) card.findViewById(R.id.tvTemp)).getText().toString().matches("-?\\d+°C"));

        card.findViewById(R.id.cardAddAlarm).performClick();
        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals(CreateAlarmActivity.class.getName(), started.getComponent().getClassName());
        // The default of true means a missing extra fails; the add card must ask for a new alarm.
        assertFalse(started.getBooleanExtra("isUpdate", true));
    }
}
