package com.lorvirio.sleepwell.weather;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.AppTestBase;
import com.lorvirio.sleepwell.fragments.MorningFragment;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The weather tests' device: location granted, a GPS fix in London that the geocoder names, and
 * the stand-in weather servers up (AppTestBase).
 */
@Config(shadows = WeatherTestBase.DeviceGeocoder.class)
public abstract class WeatherTestBase extends AppTestBase {

    /** The device's geocoder: names the place of the fix. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        static Address place;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return Collections.singletonList(place);
        }
    }

    @Before
    public void device() {
        deviceInLondon(app());
    }

    /** The device's part, for a run with DeviceGeocoder among its shadows (StartApp's too). */
    public static void deviceInLondon(App app) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(51.5008);
        fix.setLongitude(-0.1247);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address place = new Address(Locale.UK);
        place.setAddressLine(0, "Parliament Square, London SW1A 0AA, UK");
        place.setLocality("London");
        place.setAdminArea("England");
        DeviceGeocoder.place = place;
    }

    /** The Morning tab, hosted as MainActivity hosts it: its weather card, once filled, opens WeatherActivity. */
    protected Intent morningTabWeatherIntent() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MorningFragment morning = new MorningFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, morning).commitNow();
        waitFor(() -> morning.binding.cardWeather.isEnabled());
        morning.binding.cardWeather.performClick();
        return shadowOf(host).getNextStartedActivityForResult().intent;
    }
}
