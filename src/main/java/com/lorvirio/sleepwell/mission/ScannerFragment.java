/*
 * Runs the camera side of QRCodeActivity. onViewCreated takes the activity-scoped ScanViewModel,
 * points barcodeHandler at it, observes its scanned-code wrappers and either starts the camera or
 * asks for the camera permission first. startCamera describes a preview and an image analysis
 * through CamAccess, and CameraStarter binds them once the camera provider is ready, reporting
 * success or failure on the main thread. The analysis runs on this fragment's own single thread,
 * which is shut down when the fragment is destroyed.
 */
package com.lorvirio.sleepwell.mission;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.databinding.FragmentScannerBinding;
import com.lorvirio.sleepwell.mission.qrcode.CamAccess;
import com.lorvirio.sleepwell.mission.qrcode.CameraStarter;
import com.lorvirio.sleepwell.mission.qrcode.ScanViewModel;
import com.lorvirio.sleepwell.mission.qrcode.ScanningWrapper;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The camera scanner of QRCodeActivity: frames go through the view model's CodeAnalyser, and each
 * new code found is handled by its ScanningWrapper (registered, or compared with the alarm's code).
 */
public class ScannerFragment extends Fragment {
    public FragmentScannerBinding binding;
    public ScanViewModel viewModel;
    /**
     * Where MultiListener's success branch hands the barcodes it gets: the view model's list.
     */
    public BarcodeHandler barcodeHandler;
    /**
     * Frames are analysed on this one background thread, one at a time, off the main thread.
     */
    public final ExecutorService analysisExecutor = Executors.newSingleThreadExecutor();
    /**
     * Registered as a field initialiser so the launcher exists before the fragment starts, as the
     * Activity Result API requires.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), granted -> {
                // On a grant the camera starts right away; on a refusal a dialog shows the
                // permission_required message instead.
                if (granted) {
                    startCamera();
                } else {
                    new AlertDialog.Builder(requireContext())
                            .setMessage(R.string.permission_required)
                            .setPositiveButton(android.R.string.ok, new ScannerSnackbarListener(this))
                            .show();
                }
            });

    public interface BarcodeHandler {
        void onBarcodes(List<Barcode> barcodes);
    }

    /**
     * The snackbars of the scanner stay until their action is used.
     */
    public static class DisableSwipeBehavior extends BaseTransientBottomBar.Behavior {
        @Override
        public boolean canSwipeDismissView(@NonNull View child) {
            // Returning false stops swipe gestures from dismissing the bar.
            return false;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = FragmentScannerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so this is the same instance whose loading flag QRCodeActivity
        // watches.
        viewModel = new ViewModelProvider(requireActivity()).get(ScanViewModel.class);
        barcodeHandler = viewModel::addBarcodes;

        // The cast ties this fragment to QRCodeActivity; under any other host it throws
        // ClassCastException.
        QRCodeActivity activity = (QRCodeActivity) requireActivity();
        viewModel.getScannedBarcodes().observe(getViewLifecycleOwner(), wrappers -> {
            // Each wrapper handles its code once, so going over the whole set again is harmless.
            for (ScanningWrapper wrapper : new ArrayList<>(wrappers)) {
                wrapper.handleResult(activity, activity.isAddCode, activity.qrModel);
            }
        });

        // With the permission already held, no prompt is shown.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            requestCameraPermission();
        }
    }

    public final void requestCameraPermission() {
        permissionLauncher.launch(Manifest.permission.CAMERA);
    }

    /**
     * Binds a preview and the code analysis to the back camera, for as long as the view lives.
     */
    public final void startCamera() {
        ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.getInstance(requireContext());
        CamAccess camAccess = new CamAccess();
        // Weakly held so the camera setup does not keep the context alive.
        camAccess.contextReference = new WeakReference<>(requireContext());
        camAccess.useCaseCreator = () -> {
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
            ImageAnalysis analysis = new ImageAnalysis.Builder().build();
            // Every frame goes to the view model's code analyser, run on analysisExecutor rather
            // than the main thread.
            analysis.setAnalyzer(analysisExecutor, viewModel.getCodeAnalyser());
            return new UseCase[]{preview, analysis};
        };
        // The listener runs on the main executor, so the success and failure callbacks may touch
        // views.
        providerFuture.addListener(new CameraStarter(camAccess, providerFuture, getViewLifecycleOwner(),
                listener -> {
                    binding.previewView.setOnTouchListener(listener);
                    // Clearing the loading flag hides QRCodeActivity's progress bar once the
                    // camera is bound.
                    viewModel.isLoading().setValue(false);
                },
                exception -> Snackbar.make(binding.container, R.string.no_camera_access, Snackbar.LENGTH_LONG).show()),
                ContextCompat.getMainExecutor(requireContext()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the analysis thread from accepting new frames once the fragment is gone.
        analysisExecutor.shutdown();
    }
}
