/*
 * Shows the horoscope for one sign and day and shares a picture of it. Sign and day travel in the
 * arguments bundle and are read back in onCreate. onViewCreated sets the title and runs a
 * DispatchRunnable, given this fragment, the sign and a main-looper Handler, on a single-thread
 * executor. It also wires the share card. Sharing first asks Dexter for storage or image
 * permission by API level, then writes the linRoot drawing cache as a PNG under Downloads and
 * sends it through a chooser with a FileProvider URI.
 */
package com.lorvirio.sleepwell.fragments;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.databinding.FragmentHoroscopeBinding;
import com.lorvirio.sleepwell.db.DatabaseClient;
import com.google.android.material.card.MaterialCardView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.PermissionErrorLogger;
import unnamed.DispatchRunnable;

public class HoroScopeFragment extends Fragment {

    public FragmentHoroscopeBinding binding;
    /**
     * Both are read back from the arguments in onCreate, which replaces whatever the constructor
     * set.
     */
    public String sign, day;

    /**
     * Both values are kept in the arguments too, so a fragment the system recreates through the
     * empty constructor reads them back in onCreate.
     */
    public HoroScopeFragment(String sign, String day) {
        this.sign = sign;
        this.day = day;
        Bundle arguments = new Bundle();
        arguments.putString("sign", sign);
        arguments.putString("day", day);
        setArguments(arguments);
    }

    public HoroScopeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, so every
        // instance needs them, as the two-argument constructor provides.
        sign = requireArguments().getString("sign");
        day = requireArguments().getString("day");
    }

    public DatabaseClient databaseClient;

    /**
     * Requested below API 33.
     */
    public final String[] readPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Requested from API 33 on, where image access is a separate media permission.
     */
    public final String[] mediaPermissions = {Manifest.permission.READ_MEDIA_IMAGES};

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_horoscope, container, false);
        // Each required child view is looked up in turn; a missing one aborts with its resource name
        int id = R.id.ivShare;
        MaterialCardView ivShare = (MaterialCardView) ViewBindings.findChildViewById(view, id);
        if (ivShare != null) {
            id = R.id.linRoot;
            LinearLayoutCompat linRoot = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
            if (linRoot != null) {
                id = R.id.tvDesc;
                AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (tvDesc != null) {
                    id = R.id.tvLuckyColor;
                    AppCompatTextView tvLuckyColor = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (tvLuckyColor != null) {
                        id = R.id.tvLuckyNumber;
                        AppCompatTextView tvLuckyNumber = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (tvLuckyNumber != null) {
                            id = R.id.tvTitle;
                            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (tvTitle != null) {
                                RelativeLayout layout = (RelativeLayout) view;
                                binding = new FragmentHoroscopeBinding(layout, ivShare, linRoot, tvDesc, tvLuckyColor, tvLuckyNumber, tvTitle);
                                return layout;
                            }
                        }
                    }
                }
            }
        }
        // id holds the first ID not found, since each successful lookup moves it on to the next.
        // For example, a missing tvLuckyColor leaves id = R.id.tvLuckyColor.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        databaseClient = DatabaseClient.getInstance(requireActivity());

        String currentDate = getString(R.string.zodiac_today);

        if (sign.equals("Tomorrow")) {
            currentDate = getString(R.string.zodiac_tmrw);
        }

        // The title joins the chosen date label and the feature string with " - ".
        binding.tvTitle.setText(currentDate + " - " + getString(R.string.zodiac_feature));

        ExecutorService service = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        // The task runs off the main thread. The Handler is bound to the main looper, so anything
        // posted to it runs on the UI thread.
        service.execute(new DispatchRunnable(this, sign, handler, 11));
        // shutdown accepts no new tasks but lets the queued one run to the end.
        service.shutdown();

        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The permission set is picked by SDK_INT: mediaPermissions from 33 on,
                // readPermissions before that. onSameThread makes Dexter call the listener on the
                // thread that called check, which is the main thread here.
                Dexter.withActivity(requireActivity())
                        .withPermissions(Build.VERSION.SDK_INT >= 33 ? mediaPermissions : readPermissions)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                                // Only a permanent denial stops the share, with a toast; any other
                                // report goes on to write the snapshot.
                                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                                    Toast.makeText(requireActivity(), "Please Allow permision", Toast.LENGTH_SHORT).show();
                                } else {
                                    try {
                                        // With the drawing cache on, getDrawingCache returns
                                        // linRoot's current content as a bitmap.
                                        binding.linRoot.setDrawingCacheEnabled(true);
                                        Bitmap bitmap = binding.linRoot.getDrawingCache();
                                        // The Images_cache folder under the public Downloads
                                        // directory is created, with its parents, when it is
                                        // absent.
                                        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                                + "/" + "Images_cache");
                                        if (!dir.exists()) {
                                            dir.mkdirs();
                                        }
                                        // The name is fixed, so each share overwrites the previous
                                        // .horoscope.png; the leading dot marks it as a hidden
                                        // file by name.
                                        File cache = new File(dir.getAbsolutePath() + "/" + "." + "horoscope" + ".png");
                                        FileOutputStream fileOutputStream = new FileOutputStream(cache);
                                        // PNG is lossless, so the quality of 100 has no effect.
                                        // The stream is closed before the file is shared.
                                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                                        fileOutputStream.close();

                                        // The content URI uses the package name plus ".provider"
                                        // as its authority, so the receiving app reads the file
                                        // through the provider rather than by path.
                                        Uri uri = FileProvider.getUriForFile(requireContext(), requireActivity().getPackageName() + ".provider", cache);
                                        Intent shareIntent = new Intent();
                                        shareIntent.setAction(Intent.ACTION_SEND);
                                        shareIntent.setType("image/*");
                                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.title));
                                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                                        // The subject comes from R.string.title and the chooser
                                        // heading from R.string.title_alarm.
                                        startActivity(Intent.createChooser(shareIntent, getString(R.string.title_alarm)));

                                    } catch (IOException e) {
                                        // A write failure is reported to the user, and nothing is
                                        // shared.
                                        Toast.makeText(requireActivity(), "Error occurred! ", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                                // Continues straight to the system request without showing a
                                // rationale first.
                                permissionToken.continuePermissionRequest();
                            }
                        }).withErrorListener(new PermissionErrorLogger(4)).onSameThread().check();

            }

        });

    }

}
