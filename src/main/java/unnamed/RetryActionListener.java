package unnamed;

import android.view.View;

import com.lorvirio.sleepwell.mission.ScannerFragment;

/**
 * Snackbar action of the scanner: kind 1 asks for the camera permission again.
 */
public final class RetryActionListener implements View.OnClickListener {
    public final ScannerFragment fragment;
    public final int kind;

    public RetryActionListener(ScannerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        fragment.requestCameraPermission();
    }
}
