package com.lorvirio.sleepwell.mission.qrcode;

import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.lorvirio.sleepwell.db.AppExecutors;
import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.db.QRModel;
import com.lorvirio.sleepwell.mission.QRCodeActivity;
import com.google.gson.Gson;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.Objects;

import unnamed.PermissionErrorLogger;

/**
 * A wrapper around a scanned {@link Code} that handles the scan result.
 */
public class ScanningWrapper {

    /**
     * A {@link Code} object containing the scanning result.
     */
    public final Code code;

    /**
     * A listener that is called when the dialog is dismissed.
     */
    public DismissListener dismissListener;

    /**
     * A flag that prevents the result from being handled more than once.
     */
    public boolean sent = false;

    /**
     * Constructor for the class.
     *
     * @param code : The {@link Barcode} used to populate this class.
     * @param f    Unused.
     */
    public ScanningWrapper(Barcode code, PermissionErrorLogger f) {
        // The filter argument is not read. Every field comes from the barcode alone.
        this.code = new Code(code);
    }

    /**
     * Handles the scan result once. When registering, the code is stored and the activity
     * finishes; otherwise the code is compared with the given model.
     */
    public final void handleResult(final FragmentActivity activity, boolean isRegistration, QRModel qrModel) {
        // Once sent is set, later calls do nothing. This holds even if the first attempt only
        // showed "Wrong code scan", so each wrapper stores or compares its code at most once.
        if (!sent) {
            sent = true;
            Gson gson = new Gson();
            Log.d("TAG", "displaydisplay111: " + gson.toJson(code));
            if (isRegistration) {
                // The insert runs on the disk executor, off the calling thread. The flag reset and
                // finish happen after the insert on that same thread.
                AppExecutors.getInstance().diskIO.execute(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("TAG", "getStringRepresentation: " + code.data.describe());
                        // dataScan is the Gson form of code.data. The comparison branch below
                        // matches a later scan against exactly this form.
                        QRModel qrModel = new QRModel(
                                code.type.creationID,
                                code.format,
                                code.data.describe(),
                                new Gson().toJson(code.data),
                                code.date.getTime()
                        );
                        DatabaseClient.getInstance(activity).database.qrModelDao().insert(qrModel);
                        QRCodeActivity.isActive = false;
                        activity.finish();
                    }
                });
            } else if (qrModel != null) {
                String listStr = new Gson().toJson(code.data);
                // Matching is by exact JSON text. It only succeeds if Gson writes the scanned data
                // with the same fields, order and values as at registration.
                if (listStr.equals(qrModel.dataScan)) {
                    Toast.makeText(activity, "Sucess", Toast.LENGTH_SHORT).show();
                    // Finishing one second later leaves the success toast visible first. The
                    // Handler posts to the current thread's looper.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            QRCodeActivity.isActive = false;
                            activity.finish();
                        }
                    }, 1000);
                } else {
                    Toast.makeText(activity, "Wrong code scan", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Having no stored model to compare against is reported the same way as a
                // mismatch.
                Toast.makeText(activity, "Wrong code scan", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns true if the current instance is equal to the passed instance and false otherwise.
     *
     * @param o The object to compare this one with.
     * @return Whether this instance is equal to the passed instance.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ScanningWrapper that = (ScanningWrapper) o;
        // Equality and the hash depend only on code, not on sent or the listener.
        return code.equals(that.code);
    }

    /**
     * Returns a number representing the hash of this object.
     *
     * @return A hash code, represented as an {@code int}.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(code);
    }

    /**
     * A handler for what should be done when the scanner prompt is dismissed.
     */
    public interface DismissListener {
    }
}
