package com.lorvirio.sleepwell.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.MainActivity;
import com.lorvirio.sleepwell.PrivacyActivity;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.databinding.DialogThemeBinding;

/**
 * Settings hub opened from the main screen's settings card. Each card opens its screen; the Rate
 * card opens the main screen's rating dialog, and the theme card the theme dialog, which writes
 * the "NIGHT_MODE" preference that MainActivity.onStart applies.
 */
public class SettingActivity extends AppCompatActivity {
    /**
     * The choice shown in the theme dialog; stored only when Save is pressed.
     */
    public boolean nightMode;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        findViewById(R.id.cardAlarmSettings).setOnClickListener(v -> startActivity(new Intent(this, AlarmSettingActivity.class)));
        findViewById(R.id.cardDismissAlarm).setOnClickListener(v -> startActivity(new Intent(this, DismissAlarmActivity.class)));
        // With isShowBack, saving the language restarts the main screen instead of going on with
        // the first-run flow.
        findViewById(R.id.cardLanguage).setOnClickListener(v -> startActivity(new Intent(this, LanguageActivity.class).putExtra("isShowBack", true)));
        findViewById(R.id.cardTheme).setOnClickListener(v -> showThemeDialog());
        findViewById(R.id.cardWallpaper).setOnClickListener(v -> startActivity(new Intent(this, WallpaperActivity.class)));
        findViewById(R.id.cardFeedback).setOnClickListener(v -> startActivity(new Intent(this, FeedbackActivity.class)));
        findViewById(R.id.cardAbout).setOnClickListener(v -> startActivity(new Intent(this, AboutActivity.class)));
        findViewById(R.id.cardPrivacy).setOnClickListener(v -> startActivity(new Intent(this, PrivacyActivity.class)));
        findViewById(R.id.cardRate).setOnClickListener(v -> MainActivity.showRatingDialog(this));
    }

    public final void showThemeDialog() {
        Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DialogThemeBinding themeBinding = DialogThemeBinding.inflate(getLayoutInflater());
        dialog.setContentView(themeBinding.getRoot());
        nightMode = App.instance.getBooleanPref("NIGHT_MODE");
        showThemeChoice(themeBinding);
        themeBinding.relLight.setOnClickListener(v -> {
            nightMode = false;
            showThemeChoice(themeBinding);
        });
        themeBinding.relDark.setOnClickListener(v -> {
            nightMode = true;
            showThemeChoice(themeBinding);
        });
        themeBinding.ivClose.setOnClickListener(v -> dialog.dismiss());
        themeBinding.btnSave.setOnClickListener(v -> {
            App.instance.saveBooleanPref("NIGHT_MODE", nightMode);
            dialog.dismiss();
        });
        dialog.show();
    }

    public final void showThemeChoice(DialogThemeBinding themeBinding) {
        themeBinding.ivDark.setImageResource(nightMode ? R.drawable.ic_check : R.drawable.ic_uncheck);
        themeBinding.ivLight.setImageResource(nightMode ? R.drawable.ic_uncheck : R.drawable.ic_check);
    }
}
