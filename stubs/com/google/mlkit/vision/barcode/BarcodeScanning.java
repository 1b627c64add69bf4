// Stand-in for ML Kit's BarcodeScanning (com.google.mlkit:barcode-scanning: its detector is native code that can't load
// here): the client decodes with ZXing (com.google.zxing:core).
package com.google.mlkit.vision.barcode;

public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return new BarcodeScanner();
    }
}
