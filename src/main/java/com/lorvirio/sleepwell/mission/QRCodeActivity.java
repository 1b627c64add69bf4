package com.lorvirio.sleepwell.mission;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorvirio.sleepwell.databinding.ActivityQrcodeBinding;
import com.lorvirio.sleepwell.db.QRModel;
import com.lorvirio.sleepwell.mission.qrcode.ScanViewModel;
import com.lorvirio.sleepwell.model.AlarmModel;
import com.google.gson.Gson;

/**
 * Hosts the code scanner. With "isAddCode" a scanned code is registered; otherwise it must match
 * the "qrModel" of the alarm to end the QR mission. isActive stays true until one of those
 * happens.
 */
public class QRCodeActivity extends AppCompatActivity {
    public static boolean isActive = false;
    public ActivityQrcodeBinding binding;
    public boolean isAddCode;
    public QRModel qrModel;
    public AlarmModel alarmModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQrcodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        isActive = true;

        isAddCode = getIntent().getBooleanExtra("isAddCode", false);
        qrModel = new Gson().fromJson(getIntent().getStringExtra("qrModel"), QRModel.class);
        alarmModel = new Gson().fromJson(getIntent().getStringExtra("alarmModel"), AlarmModel.class);

        // The bar runs while the camera is starting.
        ScanViewModel viewModel = new ViewModelProvider(this).get(ScanViewModel.class);
        viewModel.isLoading().observe(this, loading -> binding.progressIndicator.setVisibility(loading ? View.VISIBLE : View.GONE));

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.frameLayout.getId(), new ScannerFragment())
                    .commit();
        }
    }
}
