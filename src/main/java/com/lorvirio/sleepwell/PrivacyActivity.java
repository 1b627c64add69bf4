package com.lorvirio.sleepwell;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvirio.sleepwell.databinding.ActivityPrivacyBinding;

/**
 * Shows the privacy text, opened from the first-run consent screen and from settings.
 */
public class PrivacyActivity extends AppCompatActivity {
    public ActivityPrivacyBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ActivityPrivacyBinding((RelativeLayout) getLayoutInflater().inflate(R.layout.activity_privacy, null, false));
        setContentView(binding.getRoot());
    }
}
