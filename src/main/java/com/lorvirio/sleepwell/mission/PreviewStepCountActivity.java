/*
 * Runs a step mission with the step-counter sensor: the rise in the sensor's running total is
 * taken off a step target from the alarm model, and the screen closes one second after it reaches
 * zero. onResume registers the listener only if the sensor exists, and onPause removes it. The
 * exit steps are written inline. Mission-timer expiry stops input and vibration, clears active and
 * finishes. The exit label and completion stop input and vibration, then call finishActivity. No
 * dismiss timer is started here.
 */
package com.lorvirio.sleepwell.mission;

import android.content.Context;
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
import com.lorvirio.sleepwell.databinding.ActivityPreviewStepCountBinding;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.gson.Gson;

public class PreviewStepCountActivity extends BaseActivity implements SensorEventListener {

  public ActivityPreviewStepCountBinding binding;

  public SensorManager sensorManager;
  public Sensor sensor;
  /**
   * Last running total read from the sensor, where 0 means none has been recorded yet.
   */
  public int stepCount = 0;
  /**
   * Steps still required, shown on the label.
   */
  public int stepsLeft = 0;
  public Vibrator vibrator;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View rootView = getLayoutInflater().inflate(2131558454, null, false);
    binding = bindViews(rootView);
    setContentView(rootView);

    stepsLeft = alarmModel.getStepCount();
    vibrator = (Vibrator) App.instance.getSystemService(VIBRATOR_SERVICE);
    binding.textValue.setText("" + stepsLeft);
    sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    // On a device without a step counter this is null, so onResume skips registration and only the
    // mission timer can end the screen.
    sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);

    String untilTime = alarmModel.getMuteTimeLimit();
    String timeLimit = untilTime.split(" ")[0];
    // The first token of the mute limit is parsed unless it is "Unlimited". A non-numeric token
    // throws NumberFormatException.
    int time = untilTime.equals("Unlimited") ? 0 : Integer.parseInt(timeLimit);
    // The tone plays if muting is off, the limit is "Unlimited" or it is negative.
    if (!App.instance.getBooleanPrefDefaultTrue("isMuteDuringMission")
        || untilTime.equals("Unlimited")
        || time < 0) {
      mediaPlayUtil.playTone(this);
    }
    // On expiry the timer stops input and vibration, clears the base active flag and finishes,
    // without calling finishActivity.
    mediaPlayUtil.startMissionTimer(
        this,
        binding.progressIndicator,
        preview,
        () -> {
          sensorManager.unregisterListener(this);
          if (vibrator != null) vibrator.cancel();

          active = false;

          finish();
        });

    // The exit label is visible only in preview mode.
    if (preview) {
      binding.textTitle.setVisibility(View.VISIBLE);
    } else {
      binding.textTitle.setVisibility(View.GONE);
    }

    binding.textTitle.setOnClickListener(
        v -> {
          sensorManager.unregisterListener(this);
          if (vibrator != null) vibrator.cancel();
          finishActivity();
        });
  }

  // Looks up every view the layout must contain and fails on the first one that is missing.
  private static ActivityPreviewStepCountBinding bindViews(View rootView) {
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
                return new ActivityPreviewStepCountBinding(
                    root, progressIndicator, textTitle, textValue);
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
    // Brings this activity forward again with the preview flag and the alarm model as JSON,
    // reusing an existing instance.
    Intent intent = new Intent(this, PreviewStepCountActivity.class);
    intent.putExtra("isPreview", preview);
    intent.putExtra("qrModel", new Gson().toJson(null));
    intent.putExtra("alarmModel", new Gson().toJson(alarmModel));
    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    startActivity(intent);
  }

  @Override
  public final void onPause() {
    super.onPause();
    sensorManager.unregisterListener(this);
  }

  @Override
  public final void onResume() {
    super.onResume();
    if (sensor != null) {
      // Readings are delivered at the UI rate and only when a step counter was found.
      sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
    }
  }

  @Override
  public final void onSensorChanged(SensorEvent event) {
    Log.d("TAG", "onSensorChanged: " + stepCount + " steps");
    // The step counter reports a running total, and each event after the first takes off the rise
    // since the previous reading. Readings 1200 then 1203 lower stepsLeft by 3. A first reading of
    // 0 leaves stepCount at 0, so the next event is treated as first again.
    if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
      // The first reading only records the counter's starting value
      if (stepCount == 0) {
        stepCount = (int) event.values[0];
      } else {
        // The result is clamped at 0, so overshooting ends exactly at zero. With 2 steps left and
        // a rise of 5, max(0, -3) gives 0.
        stepsLeft = Math.max(0, stepsLeft - ((int) event.values[0] - stepCount));
        stepCount = (int) event.values[0];
      }
      Log.d("TAG", "onSensorChanged: " + stepCount + " steps");
      // With a target of 0, the first event only records the total, then still arrives here and
      // closes the screen.
      if (stepsLeft == 0) {
        if (vibrator != null && vibrator.hasVibrator()) {
          vibrator.vibrate(200);
        }

        // The close waits one second after the vibration.
        new Handler()
            .postDelayed(
                () -> {
                  sensorManager.unregisterListener(this);
                  if (vibrator != null) vibrator.cancel();

                  finishActivity();
                },
                1000);
      } else {
        // The first reading also lands here when steps remain, so it too restarts the timer and
        // vibrates.
        mediaPlayUtil.startMissionTimer(
            this,
            binding.progressIndicator,
            preview,
            () -> {
              sensorManager.unregisterListener(this);
              if (vibrator != null) vibrator.cancel();

              active = false;

              finish();
            });
        // After the first event the label gains a "Steps: " prefix, while onCreate showed the bare
        // number.
        binding.textValue.setText("Steps: " + stepsLeft);

        if (vibrator != null && vibrator.hasVibrator()) {
          vibrator.vibrate(200);
        }
      }
    }
  }

  @Override
  public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    // Not used, but required to implement
  }
}
