/*
 * Asks for the wake-up time on the first onboarding screen. It shows a banner ad and preloads
 * 07:00 into a 24-hour picker. Each picker change updates alarmTime, and tapping Next passes that
 * value as the selectedTime extra to SelectSoundActivity.
 */
package com.lorvirio.sleepwell.first;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvirio.sleepwell.ab_admodule.ABAddPrefs;
import com.lorvirio.sleepwell.ab_admodule.ABAllAdCommonClass;
import com.lorvirio.sleepwell.databinding.ActivityFirstSetBinding;

import java.util.Calendar;

public class FirstSetActivity extends AppCompatActivity {

    public ActivityFirstSetBinding binding;
    public long alarmTime = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFirstSetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // The banner unit id comes from ad preferences, falling back to "ca" when none is stored.
        ABAllAdCommonClass.showBanner(FirstSetActivity.this,binding.bannerContainer,binding.shimmerContainerBanner,new ABAddPrefs(FirstSetActivity.this).preferences.getString("admbannerid", "ca"));

        // One second after creation, the shared interstitialShowing flag is reset to false on the
        // main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                ABAllAdCommonClass.interstitialShowing = false;
            }
        }, 1000);

        // Default wake-up time: 07:00.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 7);
        c.set(Calendar.MINUTE, 0);
        // Only hour and minute are set, so the date is today and the seconds and milliseconds come
        // from the current clock.
        alarmTime = c.getTimeInMillis();

        binding.timePicker.setHour(c.get(Calendar.HOUR_OF_DAY));
        binding.timePicker.setMinute(c.get(Calendar.MINUTE));
        binding.timePicker.setIs24HourView(true);

        // Registered after setHour and setMinute, so the preload does not fire it and alarmTime
        // keeps the default. Each change rebuilds the time on today's date; picking 06:30 gives
        // today at 06:30.
        binding.timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {

                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);

                alarmTime = calendar.getTimeInMillis();
            }
        });


        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // finish() removes this screen, so Back from the next screen does not return here.
                startActivity(new Intent(FirstSetActivity.this, SelectSoundActivity.class).putExtra("selectedTime", alarmTime));
                finish();

            }
        });
    }
}
