/*
 * Screen for choosing which wake-up mission an alarm uses. The alarm arrives as JSON in the
 * "alarmModel" extra and is held in alarmModel, and the icon matching its mission type is shown.
 * Tapping a card hides all icons, marks the tapped one and starts that mission's screen with the
 * alarm as JSON under request code 1001. Some cards first request a runtime permission through
 * Dexter. A RESULT_OK from a mission screen replaces the alarm with the returned one and refreshes
 * the icon, and back returns the current alarm as JSON with RESULT_OK.
 */
package com.lorvirio.sleepwell.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.databinding.ActivityMissionListBinding;
import com.lorvirio.sleepwell.mission.FaceListActivity;
import com.lorvirio.sleepwell.mission.MathsActivity;
import com.lorvirio.sleepwell.mission.MemoryActivity;
import com.lorvirio.sleepwell.mission.ShakeActivity;
import com.lorvirio.sleepwell.mission.SquatActivity;
import com.lorvirio.sleepwell.mission.StepCountActivity;
import com.lorvirio.sleepwell.mission.TypingActivity;
import com.lorvirio.sleepwell.model.AlarmModel;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.lang.reflect.Type;

public class MissionListActivity extends AppCompatActivity {
    /**
     * Set in onCreate and read by every click handler and by MissionListActivity$2, so nothing may
     * touch it before onCreate has run.
     */
    public ActivityMissionListBinding binding;
    /**
     * Replaced wholesale, never edited in place: it is parsed from JSON in onCreate and again from
     * each RESULT_OK mission result.
     */
    public AlarmModel alarmModel;
    /**
     * Clears all eight mission icons, so that the caller can then make exactly one visible and
     * only one mission appears selected.
     */
    public final void hideMissionViews() {
        binding.ivMemory.setVisibility(View.GONE);
        binding.ivTyping.setVisibility(View.GONE);
        binding.ivMath.setVisibility(View.GONE);
        binding.ivStep.setVisibility(View.GONE);
        binding.ivQrBarcode.setVisibility(View.GONE);
        binding.ivShake.setVisibility(View.GONE);
        binding.ivPhoto.setVisibility(View.GONE);
        binding.ivSquat.setVisibility(View.GONE);
    }

    /**
     * Matches the mission type case-sensitively against fixed strings and shows only the matching
     * icon. An unknown type shows none, and no icon is hidden here. A null alarm or a null mission
     * type throws NullPointerException.
     */
    public final void showMissionView() {
        if(alarmModel.getMissionType().equals("Memory")){
            // Memory
            binding.ivMemory.setVisibility(View.VISIBLE);
        }else if(alarmModel.getMissionType().equals("Typing")){
            // Typing
            binding.ivTyping.setVisibility(View.VISIBLE);
        }else if(alarmModel.getMissionType().equals("Math")){
            // Math
            binding.ivMath.setVisibility(View.VISIBLE);
        }else if(alarmModel.getMissionType().equals("Step")){
            // Step
            binding.ivStep.setVisibility(View.VISIBLE);
        }else if(alarmModel.getMissionType().equals("QR/Barcode")){
            // Qr code
            binding.ivQrBarcode.setVisibility(View.VISIBLE);
        }else if(alarmModel.getMissionType().equals("Shake")){
            // Shake
            binding.ivShake.setVisibility(View.VISIBLE);
        }else if(alarmModel.getMissionType().equals("Photo")){
            // Photo
            binding.ivPhoto.setVisibility(View.VISIBLE);
        }else if(alarmModel.getMissionType().equals("Squat")){
            // Squat
            binding.ivSquat.setVisibility(View.VISIBLE);
        }
    }

    public static final int defaultMode = 0;

    // Looks up a required child view and fails the way generated view binding code does.
    private static View requireView(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        // Failing at once keeps the casts below from ever receiving null.
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent, so its root is cast to RelativeLayout below and
        // becomes the content view itself.
        View view = getLayoutInflater().inflate(2131558445, null, false);
        MaterialCardView cardMath = (MaterialCardView) requireView(view, R.id.cardMath);
        MaterialCardView cardMemory = (MaterialCardView) requireView(view, R.id.cardMemory);
        MaterialCardView cardPhoto = (MaterialCardView) requireView(view, R.id.cardPhoto);
        MaterialCardView cardQrBarcode = (MaterialCardView) requireView(view, R.id.cardQrBarcode);
        MaterialCardView cardShake = (MaterialCardView) requireView(view, R.id.cardShake);
        MaterialCardView cardSquat = (MaterialCardView) requireView(view, R.id.cardSquat);
        // cardStep and iv1 to iv8 are not kept in the binding; cardStep gets its listener below.
        View cardStep = requireView(view, R.id.cardStep);
        MaterialCardView cardTyping = (MaterialCardView) requireView(view, R.id.cardTyping);
        // These lookups only check that the views exist, and a missing one throws during onCreate.
        requireView(view, R.id.iv1);
        requireView(view, R.id.iv2);
        requireView(view, R.id.iv3);
        requireView(view, R.id.iv4);
        requireView(view, R.id.iv5);
        requireView(view, R.id.iv6);
        requireView(view, R.id.iv7);
        requireView(view, R.id.iv8);
        MaterialCardView ivBack = (MaterialCardView) requireView(view, R.id.ivBack);
        AppCompatImageView ivMath = (AppCompatImageView) requireView(view, R.id.ivMath);
        AppCompatImageView ivMemory = (AppCompatImageView) requireView(view, R.id.ivMemory);
        AppCompatImageView ivPhoto = (AppCompatImageView) requireView(view, R.id.ivPhoto);
        AppCompatImageView ivQrBarcode = (AppCompatImageView) requireView(view, R.id.ivQrBarcode);
        AppCompatImageView ivShake = (AppCompatImageView) requireView(view, R.id.ivShake);
        AppCompatImageView ivSquat = (AppCompatImageView) requireView(view, R.id.ivSquat);
        AppCompatImageView ivStep = (AppCompatImageView) requireView(view, R.id.ivStep);
        AppCompatImageView ivTyping = (AppCompatImageView) requireView(view, R.id.ivTyping);
        requireView(view, R.id.toolBar);
        requireView(view, R.id.tvTitle);
        RelativeLayout root = (RelativeLayout) view;
        // The arguments are matched by position to the binding's parameters. Swapping two cards or
        // two icons of the same type would still compile but would wire listeners to the wrong
        // view.
        binding = new ActivityMissionListBinding(root, cardMath, cardMemory, cardPhoto, cardQrBarcode, cardShake,
                cardSquat, cardTyping, ivBack, ivMath, ivMemory, ivPhoto, ivQrBarcode, ivShake, ivSquat, ivStep,
                ivTyping);
        setContentView(root);

        Type type = new TypeToken<AlarmModel>() {}.getType();
        // The TypeToken gives Gson the AlarmModel type. If the extra is missing, Gson gets a null
        // string and returns null, and showMissionView below would then throw.
        alarmModel = new Gson().fromJson(getIntent().getStringExtra("alarmModel"), type);
        binding.ivBack.setOnClickListener(view1 -> {
            onBackPressed();
        });

        // This must come after alarmModel is parsed, because it reads the mission type.
        showMissionView();
        // Memory
        binding.cardMemory.setOnClickListener(v -> {
            hideMissionViews();
            binding.ivMemory.setVisibility(View.VISIBLE);
            // Every mission screen is started with request code 1001, so onActivityResult treats
            // all their results alike.
            startActivityForResult(new Intent(this, MemoryActivity.class).putExtra("alarmModel", new Gson().toJson(alarmModel)), 1001);
        });

        // Typing
        binding.cardTyping.setOnClickListener(v -> {
            hideMissionViews();
            binding.ivTyping.setVisibility(View.VISIBLE);
            startActivityForResult(new Intent(this, TypingActivity.class).putExtra("alarmModel", new Gson().toJson(alarmModel)), 1001);
        });

        // Math
        binding.cardMath.setOnClickListener(v -> {
            hideMissionViews();
            binding.ivMath.setVisibility(View.VISIBLE);
            startActivityForResult(new Intent(MissionListActivity.this, MathsActivity.class).putExtra("alarmModel", new Gson().toJson(alarmModel)), 1001);
        });

        // Squat
        binding.cardSquat.setOnClickListener(v -> {
            // ACTIVITY_RECOGNITION must be granted before the squat screen opens, and the icon
            // only moves once it is.
            openWithActivityPermission(binding.ivSquat, SquatActivity.class);
        });

        // Qr code
        binding.cardQrBarcode.setOnClickListener(v -> {
            // The icon changes and the QR screen opens only inside MissionListActivity$2's grant
            // callback, so a denied camera request changes nothing here.
            Dexter.withContext(MissionListActivity.this)
                    .withPermission(Manifest.permission.CAMERA)
                    .withListener(new MissionListActivity$2(MissionListActivity.this)).check();
        });

        binding.cardShake.setOnClickListener(v -> {
            hideMissionViews();
            binding.ivShake.setVisibility(View.VISIBLE);
            startActivityForResult(new Intent(MissionListActivity.this, ShakeActivity.class).putExtra("alarmModel", new Gson().toJson(alarmModel)), 1001);
        });

        // Step: counting steps needs ACTIVITY_RECOGNITION, as the squat card does
        cardStep.setOnClickListener(v -> openWithActivityPermission(binding.ivStep, StepCountActivity.class));

        // Photo
        binding.cardPhoto.setOnClickListener(v -> {
            Dexter.withContext(MissionListActivity.this)
                    .withPermission(Manifest.permission.CAMERA)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                            // The photo icon is marked as soon as camera access is granted. On
                            // Android 11 and lower, a later storage denial therefore leaves the
                            // photo icon shown without the face screen having opened.
                            hideMissionViews();
                            binding.ivPhoto.setVisibility(View.VISIBLE);

                            String permission;
                            // Up to Android 11 (R), storage is requested as
                            // WRITE_EXTERNAL_STORAGE. Later versions have no runtime
                            // storage permission to request, so the face screen opens directly.
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                                permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                            } else {
                                startActivityForResult(new Intent(MissionListActivity.this, FaceListActivity.class).putExtra("alarmModel", new Gson().toJson(alarmModel)), 1001);
                                return;
                            }
                            // Storage is requested only after camera is granted, so up to
                            // Android 11 the face screen opens only when both permissions are held.
                            Dexter.withContext(MissionListActivity.this)
                                    .withPermission(permission)
                                    .withListener(new PermissionListener() {
                                        @Override
                                        public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                                            // Repeats the hide-and-mark already done after the
                                            // camera grant, so the icon is correct whichever
                                            // callback ran last.
                                            hideMissionViews();
                                            binding.ivPhoto.setVisibility(View.VISIBLE);
                                            startActivityForResult(new Intent(MissionListActivity.this, FaceListActivity.class).putExtra("alarmModel", new Gson().toJson(alarmModel)), 1001);
                                        }

                                        @Override
                                        public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                                            // A denial only shows this message. The screen is not
                                            // opened and the alarm is not changed.
                                            Toast.makeText(MissionListActivity.this, "Please enable Storage permission in settings..",
                                                    Toast.LENGTH_LONG).show();
                                        }

                                        @Override
                                        public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                                            permissionToken.continuePermissionRequest();
                                        }
                                    }).check();
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                            Toast.makeText(MissionListActivity.this, "Please enable camera permission in settings..",
                                    Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                            // Continuing the token lets the system permission dialog appear
                            // without any explanation step.
                            permissionToken.continuePermissionRequest();
                        }
                    }).check();



        });
    }

    /**
     * The squat and step cards: their screen opens once ACTIVITY_RECOGNITION is granted.
     */
    public final void openWithActivityPermission(View icon, Class<?> screen) {
        // The listener captures icon and screen. The icon is made visible only in the grant
        // callback, so a denial keeps the previous selection on screen.
        Dexter.withContext(MissionListActivity.this)
                .withPermission(Manifest.permission.ACTIVITY_RECOGNITION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                        hideMissionViews();
                        icon.setVisibility(View.VISIBLE);
                        // This uses the same extra key and request code as the other cards, so
                        // onActivityResult handles step and squat results the same way.
                        startActivityForResult(
                                new Intent(MissionListActivity.this, screen)
                                        .putExtra("alarmModel", new Gson().toJson(alarmModel)), 1001);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                        Toast.makeText(MissionListActivity.this, "Please enable Physical activity permission in settings..",
                                Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                        permissionToken.continuePermissionRequest();
                    }
                }).check();
    }


    @Override
    public final void onBackPressed() {
        // Back always reports RESULT_OK with the current alarm, even if no mission was opened, so
        // the caller gets back at least the alarm it sent. Calling finish directly bypasses the
        // default back handling.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("alarmModel",  new Gson().toJson(alarmModel));
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with another request code, or cancelled results, leave alarmModel untouched.
        // data is read only under RESULT_OK, and a RESULT_OK with no Intent would throw on the
        // next line.
        if(requestCode == 1001 && resultCode == RESULT_OK){
            Type type = new TypeToken<AlarmModel>() {}.getType();
            // Gson builds a new AlarmModel, so the previous object is dropped rather than merged.
            alarmModel = new Gson().fromJson(data.getStringExtra("alarmModel"), type);
            // This shows the returned type's icon but does not hide the icon marked when the
            // mission was launched.
            showMissionView();
        }
    }
}
