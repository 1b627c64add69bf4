package com.lorvirio.sleepwell.mission.qrcode;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

import unnamed.MultiListener;

/**
 * Looks for barcodes in each camera frame and hands what it finds to the callbacks.
 */
public class CodeAnalyser implements ImageAnalysis.Analyzer {

    /**
     * Receives the barcodes found in a frame (the list may be empty).
     */
    public OnSuccessListener<List<Barcode>> onSuccessCallback;

    /**
     * Receives a failed detection.
     */
    public OnFailureListener onFailureCallback;

    /**
     * Each frame gets its own detector. Once the detection is over, MultiListener closes the frame
     * (so the camera sends the next one) and the detector.
     */
    @Override
    public void analyze(@NonNull ImageProxy image) {
        InputImage inputImage = InputImage.fromBitmap(image.toBitmap(), image.getImageInfo().getRotationDegrees());
        BarcodeScanner scanner = BarcodeScanning.getClient();
        scanner.process(inputImage)
                .addOnSuccessListener(onSuccessCallback)
                .addOnFailureListener(onFailureCallback)
                .addOnCompleteListener((OnCompleteListener) new MultiListener(0, image, scanner));
    }

}
