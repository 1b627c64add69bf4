/*
 * Runs a shake mission: the accelerometer counts down a number of shakes taken from the alarm
 * model, and the screen closes when none remain. onCreate binds the layout and sets the starting
 * count, then starts the tone, dismiss timer and mission timer, which live in the base class.
 * onResume and onPause add and remove the sensor listener. onSensorChanged samples at most once
 * per 100 ms and turns the change in summed axes into a speed. Each sample over the threshold
 * lowers the count, restarts the mission timer, updates the label and vibrates. The exit paths
 * shown all run through stopAndFinish.
 */
package com.lorvirio.sleepwell.mission;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.alarmview.BaseActivity;
import com.lorvirio.sleepwell.databinding.ActivityPreviewShakeBinding;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.gson.Gson;

public class PreviewShakeActivity extends BaseActivity implements SensorEventListener {
  public ActivityPreviewShakeBinding binding;

  public SensorManager sensorManager;
  public Sensor sensor;
  /**
   * Time in ms of the last processed sample. It starts at 0, so the first event always passes the
   * 100 ms gate.
   */
  public long lastShakeTime;
  /**
   * Axis values from the previous processed sample, so the first speed is measured against zero.
   */
  public float lastX = 0.0f;
  public float lastY = 0.0f;
  public float lastZ = 0.0f;
  /**
   * Shakes still required, loaded from the alarm model and counted down to zero.
   */
  public int shakeCount = 0;
  public final float shakeThreshold = 400.0f;
  public Vibrator vibrator;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View rootView = getLayoutInflater().inflate(2131558452, null, false);
    binding = bindViews(rootView);
    setContentView(rootView);

    shakeCount = alarmModel.getShakeTime();
    vibrator = (Vibrator) App.instance.getSystemService(VIBRATOR_SERVICE);

    binding.textValue.setText(String.valueOf(shakeCount));

    sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    // When getSystemService returns null, sensor stays null and onResume registers nothing, so no
    // shake is counted.
    if (sensorManager != null) {
      sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }
    String untilTime = alarmModel.getMuteTimeLimit();
    // The first space-separated token of the mute limit is parsed as an int, and "Unlimited"
    // becomes 0. A non-numeric first token throws NumberFormatException.
    int time = untilTime.equals("Unlimited") ? 0 : Integer.parseInt(untilTime.split(" ")[0]);
    // The tone plays if muting during missions is off or the limit is negative. With the
    // preference on and "Unlimited" (time 0), it stays silent.
    if (!App.instance.getBooleanPrefDefaultTrue("isMuteDuringMission") || time < 0) {
      mediaPlayUtil.playTone(this);
    }
    // When the dismiss timer fires, the activity is closed and the base class's finishActivity
    // also runs.
    mediaPlayUtil.startDismissTimer(
        () -> {
          stopAndFinish(PreviewShakeActivity.this);
          finishActivity();
        });
    // This timer drives the progress bar. On expiry it only calls stopAndFinish, and each counted
    // shake restarts it.
    mediaPlayUtil.startMissionTimer(
        this,
        binding.progressIndicator,
        preview,
        () -> {
          stopAndFinish(PreviewShakeActivity.this);
        });
    // The exit label is shown only in preview mode.
    if (preview) {
      binding.textTitle.setVisibility(View.VISIBLE);
    } else {
      binding.textTitle.setVisibility(View.GONE);
    }

    binding.textTitle.setOnClickListener(
        v -> {
          stopAndFinish(PreviewShakeActivity.this);
          finishActivity();
        });
  }

  // Looks up every view the layout must contain and fails on the first one that is missing.
  private static ActivityPreviewShakeBinding bindViews(View rootView) {
    int id = R.id.lotti;
    if ((LottieAnimationView) ViewBindings.findChildViewById(rootView, id) != null) {
      RelativeLayout root = (RelativeLayout) rootView;
      id = R.id.progressBar;
      LinearProgressIndicator progressIndicator =
          (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator != null) {
        id = R.id.toolBar;
        if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) != null) {
          id = R.id.tvExitPreview;
          AppCompatTextView textTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
          if (textTitle != null) {
            id = R.id.tvShake;
            AppCompatTextView textValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textValue != null) {
              id = R.id.tvTitle;
              if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) != null) {
                return new ActivityPreviewShakeBinding(root, progressIndicator, textTitle, textValue);
              }
            }
          }
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onAlarmShown() {
    // Brings the activity forward again with the current preview flag and the alarm model as JSON,
    // plus a JSON null qrModel. REORDER_TO_FRONT moves an existing instance to the top rather than
    // stacking a new one.
    Intent intent = new Intent(this, PreviewShakeActivity.class);
    intent.putExtra("isPreview", preview);
    intent.putExtra("qrModel", new Gson().toJson(null));
    intent.putExtra("alarmModel", new Gson().toJson(alarmModel));
    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    startActivity(intent);
  }

  @Override
  public final void onPause() {
    super.onPause();
    // No readings arrive while the screen is in the background.
    sensorManager.unregisterListener(this);
  }

  @Override
  public final void onResume() {
    super.onResume();
    if (sensor != null) {
      sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }
  }

  @Override
  public final void onSensorChanged(SensorEvent event) {
    if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
      long currentTime = System.currentTimeMillis();
      long timeDifference = currentTime - lastShakeTime;

      // Events less than 100 ms after the last processed one are dropped whole, and lastX/Y/Z keep
      // their older values.
      if (timeDifference > 100) {
        lastShakeTime = currentTime;
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        // Absolute change in x+y+z per ms, scaled by 10000. If the sum goes from 9.8 to 15.8 over
        // 120 ms, 6.0/120*10000 = 500, which is over 400, so it counts. Opposite changes on two
        // axes can cancel out in the sum.
        float speed = Math.abs(x + y + z - lastX - lastY - lastZ) / timeDifference * 10000;

        if (speed > shakeThreshold) {
          // At zero, further shakes are ignored. A target of 0 means no shake is ever counted.
          if (shakeCount > 0) {
            shakeCount--;
            if (shakeCount <= 0) {
              if (vibrator != null && vibrator.hasVibrator()) {
                vibrator.vibrate(200);
              }
              // The label is set to 0 before the delayed close.
              binding.textValue.setText(String.valueOf(shakeCount));

              // The close waits 500 ms. Extra shakes in that time are ignored because the count is
              // already 0.
              new Handler()
                  .postDelayed(
                      () -> {
                        stopAndFinish(PreviewShakeActivity.this);
                        finishActivity();
                      },
                      500);
            } else {
              // Each counted shake restarts the mission timer, so it measures time since the last
              // shake.
              mediaPlayUtil.startMissionTimer(
                  this,
                  binding.progressIndicator,
                  preview,
                  () -> {
                    stopAndFinish(PreviewShakeActivity.this);
                  });
              binding.textValue.setText(String.valueOf(shakeCount));

              // Vibrate
              if (vibrator != null && vibrator.hasVibrator()) {
                vibrator.vibrate(200);
              }
            }
            Log.d("TAG", "onSensorChanged: " + shakeCount + " shake threshold");
          }
        }

        // These are stored only for processed samples, so the next speed compares against this
        // one.
        lastX = x;
        lastY = y;
        lastZ = z;
      }
    }
  }

  /**
   * Shared exit used by the timers, the exit label and completion. It clears the base active flag,
   * stops sensor input, cancels vibration and finishes.
   */
  public static void stopAndFinish(PreviewShakeActivity activity) {
    activity.active = false;
    activity.sensorManager.unregisterListener(activity);
    Vibrator vibratorInstance = activity.vibrator;
    if (vibratorInstance != null) vibratorInstance.cancel();
    activity.finish();
  }

  @Override
  public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    // Not used, but required to implement
  }
}
