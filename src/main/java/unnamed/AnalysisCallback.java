package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import com.lorvirio.sleepwell.mission.qrcode.ScanViewModel;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.List;

/**
 * Both callbacks of the scanner's CodeAnalyser: the barcodes found in a frame go to the view model,
 * a failed detection is only logged.
 */
public final class AnalysisCallback implements OnSuccessListener<List<Barcode>>, OnFailureListener {
    public final ScanViewModel viewModel;

    public AnalysisCallback(ScanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(List<Barcode> barcodes) {
        viewModel.addBarcodes(barcodes);
    }

    @Override
    public final void onFailure(@NonNull Exception e) {
        Log.d("TAG", "onFailure: " + e.getMessage());
    }
}
