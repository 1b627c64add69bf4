/*
 * Runs a squat mission: squats are read from the accelerometer's z axis, and the target from the
 * alarm model is counted down. onCreate binds the layout, sets the counters, registers the
 * listener at once and sets isActive. onResume checks isActive before registering again after a
 * pause. onSensorChanged pairs a rise with a fall using wentUp. Each full squat restarts the
 * mission timer, updates the label and vibrates, and the last one schedules stopAndFinish one
 * second later. stopAndFinish and onDestroy both stop sensor input and vibration, and onDestroy
 * also releases the media helper.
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
import com.lorvirio.sleepwell.databinding.ActivityPreviewSquatBinding;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.gson.Gson;

public class PreviewSquatActivity extends BaseActivity implements SensorEventListener {
  public ActivityPreviewSquatBinding binding;

  /**
   * Squats still to do. It starts at squatTarget and drops by one per rise-and-fall.
   */
  public int squatsLeft = 0;
  public SensorManager sensorManager;
  public Sensor sensor;

  /**
   * Gates both re-registration in onResume and event handling in onSensorChanged.
   */
  public boolean isActive = false;
  public Vibrator vibrator;
  /**
   * True after z rose above 4 and the matching drop below -4 is still awaited.
   */
  public boolean wentUp = false;
  /**
   * The default of 5 is replaced in onCreate by the alarm model's value.
   */
  public int squatTarget = 5;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    View rootView = getLayoutInflater().inflate(2131558453, null, false);
    binding = bindViews(rootView);
    setContentView(rootView);

    squatTarget = alarmModel.getSquatTime();
    squatsLeft = squatTarget;

    vibrator = (Vibrator) App.instance.getSystemService(VIBRATOR_SERVICE);
    sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

    binding.textValue.setText("" + squatTarget);
    isActive = true;
    // Registration happens here, before any onResume, so counting starts as soon as the screen is
    // built.
    sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);

    String untilTime = alarmModel.getMuteTimeLimit();
    String timeLimit = untilTime.split(" ")[0];
    // The first space-separated token is parsed unless the text is "Unlimited". A non-numeric
    // token throws NumberFormatException.
    int time = untilTime.equals("Unlimited") ? 0 : Integer.parseInt(timeLimit);
    // Here "Unlimited" also plays the tone, as does the preference being off or a negative limit.
    if (!App.instance.getBooleanPrefDefaultTrue("isMuteDuringMission")
        || untilTime.equals("Unlimited")
        || time < 0) {
      mediaPlayUtil.playTone(this);
    }
    // When the dismiss timer fires, the activity closes and finishActivity also runs.
    mediaPlayUtil.startDismissTimer(
        () -> {
          stopAndFinish(PreviewSquatActivity.this);
          finishActivity();
        });
    // The progress bar is driven by this timer. On expiry only stopAndFinish runs, and each squat
    // restarts it.
    mediaPlayUtil.startMissionTimer(
        this,
        binding.progressIndicator,
        preview,
        () -> {
          stopAndFinish(PreviewSquatActivity.this);
        });
    if (preview) {
      binding.textTitle.setVisibility(View.VISIBLE);
    } else {
      binding.textTitle.setVisibility(View.GONE);
    }

    binding.textTitle.setOnClickListener(
        v -> {
          stopAndFinish(PreviewSquatActivity.this);
          finishActivity();
        });
  }

  // Looks up every view the layout must contain and fails on the first one that is missing.
  private static ActivityPreviewSquatBinding bindViews(View rootView) {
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
            id = R.id.tvSquat;
            AppCompatTextView textValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textValue != null) {
              id = R.id.tvTitle;
              if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) != null) {
                return new ActivityPreviewSquatBinding(root, progressIndicator, textTitle, textValue);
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
    // Brings the activity forward again with the preview flag and the alarm model as JSON.
    // REORDER_TO_FRONT reuses an existing instance.
    Intent intent = new Intent(this, PreviewSquatActivity.class);
    intent.putExtra("isPreview", preview);
    intent.putExtra("qrModel", new Gson().toJson(null));
    intent.putExtra("alarmModel", new Gson().toJson(alarmModel));
    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    startActivity(intent);
  }

  @Override
  public final void onResume() {
    super.onResume();

    if (isActive) {
      sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }
  }

  @Override
  public final void onPause() {
    super.onPause();

    // Sensor input stops while the screen is not in the foreground.
    sensorManager.unregisterListener(this);
  }

  @Override
  public final void onSensorChanged(SensorEvent event) {
    if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER && isActive) {
      // Only the z axis is used. x and y are ignored.
      float z = event.values[2];
      Log.d("TAG", "Z Acceleration: " + z);
      // A squat counts once the reading has gone above 4 and then drops below -4
      if (z > 4.0f && !wentUp) {
        wentUp = true;
      }
      if (z < -4.0f && wentUp) {
        wentUp = false;
        squatsLeft--;
        // This tests for exactly zero. With a target of 0, the first squat makes squatsLeft -1 and
        // takes the else branch instead.
        if (squatsLeft == 0) {
          if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(200);
          }

          // The close waits one second after the final vibration.
          new Handler()
              .postDelayed(
                  () -> {
                    stopAndFinish(PreviewSquatActivity.this);
                    finishActivity();
                  },
                  1000);
        } else {
          // Each squat restarts the mission timer, so the limit applies to the gap between squats.
          mediaPlayUtil.startMissionTimer(
              this,
              binding.progressIndicator,
              preview,
              () -> {
                stopAndFinish(PreviewSquatActivity.this);
              });
          // The label shows the bare remaining count, as set in onCreate.
          binding.textValue.setText("" + squatsLeft);
          if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(200);
          }
        }
      }
    }
  }

  @Override
  public final void onAccuracyChanged(Sensor sensor, int accuracy) {}

  @Override
  public final void onDestroy() {
    // This cleanup also runs when the activity is destroyed without passing through stopAndFinish.
    super.onDestroy();
    wentUp = false;
    sensorManager.unregisterListener(this);
    if (vibrator != null) vibrator.cancel();
    mediaPlayUtil.release();
  }

  public static void stopAndFinish(PreviewSquatActivity activity) {
    activity.active = false;
    // Clearing wentUp means a half-done squat is not carried over.
    activity.wentUp = false;
    activity.sensorManager.unregisterListener(activity);

    Vibrator vibratorInstance = activity.vibrator;
    if (vibratorInstance != null) vibratorInstance.cancel();
    activity.finish();
  }
}
