package unnamed;

import android.util.Log;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

/**
 * Error listener of the app's Dexter permission requests; kind tells the callers apart (4 storage or
 * audio, 6 default settings, 23 camera; ScanViewModel passes 29 to ScanningWrapper, which does not
 * read it). Every kind logs the error and nothing else.
 */
public final class PermissionErrorLogger implements PermissionRequestErrorListener {
    public final int kind;

    public PermissionErrorLogger(int i) {
        this.kind = i;
    }

    @Override // com.karumi.dexter.listener.PermissionRequestErrorListener
    public final void onError(DexterError dexterError) {
        Log.e("Dexter", "Error occurred! kind " + this.kind + ": " + dexterError);
    }
}
