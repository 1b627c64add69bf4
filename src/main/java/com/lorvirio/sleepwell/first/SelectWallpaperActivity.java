/*
 * Handles the last setup step before GoToBedActivity. It takes the time, sound, sound type,
 * vibrate flag, mission name and repeat count from the previous screen, shows a wallpaper list,
 * and forwards everything along with the chosen wallpaper as JSON. Index 0 of the list is a
 * gallery slot, followed by ten resource-backed wallpapers and then one entry per file in the
 * app's wallpaper folder. Tapping slot 0 opens an image picker; the image picked is copied into
 * that folder and slot 0 then points at the copy. Tapping any other slot deletes that copy and
 * resets slot 0. The wallpaper that gets forwarded is read from the static wallpaperIndex, which
 * falls back to 1 whenever picking or copying does not finish.
 */
package com.lorvirio.sleepwell.first;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvirio.sleepwell.Const;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.adapter.SelectWallpaperAdapter;
import com.lorvirio.sleepwell.databinding.ActivitySelectWallpaperBinding;
import com.lorvirio.sleepwell.model.WallpaperModel;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class SelectWallpaperActivity extends AppCompatActivity {
    public ActivitySelectWallpaperBinding binding;

    public long selectedTime = 0;
    public int repeatTime = 0;
    /**
     * Static and shared; the default of 1 is the first built-in wallpaper, because 0 is the
     * gallery slot.
     */
    public static int wallpaperIndex = 1;
    public String selectedSound = "";
    public String soundType = "";

    public boolean isVibrate = false;

    public String missionName = "";

    public SelectWallpaperAdapter adapter;

    public ArrayList<WallpaperModel> wallpapers;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectWallpaperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        selectedTime = getIntent().getLongExtra("selectedTime", 0);
        // getStringExtra returns null when the extra is missing, unlike the long, int and boolean
        // reads, which fall back to their defaults.
        selectedSound = getIntent().getStringExtra("selectedSound");
        soundType = getIntent().getStringExtra("soundType");
        isVibrate = getIntent().getBooleanExtra("isVibrate", false);
        missionName = getIntent().getStringExtra("missionName");
        repeatTime = getIntent().getIntExtra("repeatTime", 0);


        // mkdirs also creates any missing parent folders, so later listing and copying always have
        // a folder to work in.
        if (!new File(Const.alarmDirectory, Const.wallpaperFolder).exists()) {
            new File(Const.alarmDirectory, Const.wallpaperFolder).mkdirs();
        }

        wallpapers = new ArrayList<>();
        // Slot 0 holds the picture chosen from the gallery
        wallpapers.add(new WallpaperModel(0, "", true));
        wallpapers.add(new WallpaperModel(R.drawable.wall1, "", true));
        wallpapers.add(new WallpaperModel(R.drawable.wall2, "", true));
        wallpapers.add(new WallpaperModel(R.drawable.wall3, "", true));
        wallpapers.add(new WallpaperModel(R.drawable.wall4, "", true));
        wallpapers.add(new WallpaperModel(R.drawable.wall5, "", true));
        wallpapers.add(new WallpaperModel(R.drawable.wall6, "", true));
        wallpapers.add(new WallpaperModel(R.drawable.wall7, "", true));
        wallpapers.add(new WallpaperModel(R.drawable.wall8, "", true));
        wallpapers.add(new WallpaperModel(R.drawable.wall9, "", true));

        wallpapers.add(new WallpaperModel(2131231571, "", true));


        File privateFolders = new File(Const.alarmDirectory, Const.wallpaperFolder);
        // listFiles returns null if the path is not a readable directory; in that case only the
        // eleven fixed entries remain. With two saved files, for example, the list holds 13 items
        // and those files sit at indices 11 and 12.
        File[] allFiles = privateFolders.listFiles();
        if (allFiles != null) {
            for (File file : allFiles) {
                wallpapers.add(new WallpaperModel(-1, file.getPath(), false));
            }
        }

        SelectWallpaperAdapter wallpaperAdapter = new SelectWallpaperAdapter();
        wallpaperAdapter.context = this;
        wallpaperAdapter.wallpapers = wallpapers;
        wallpaperAdapter.lastUpdated = selectedTime;
        wallpaperAdapter.listener = new SelectWallpaperAdapter.OnItemCLick() {
            @Override
            public void onWallpaperSelected(int pos) {
                // Slot 0 opens the picker rather than selecting a wallpaper directly.
                if (pos == 0) {
                    pickImageFromGallery();
                } else {
                    // Choosing anything else removes the copied gallery image from disk and
                    // returns slot 0 to an empty asset entry.
                    new File(wallpapers.get(0).getWallpaperPath()).delete();
                    wallpapers.get(0).setAssets(true);
                    wallpapers.get(0).setWallpaperPath("");
                    adapter.notifyDataSetChanged();
                }
            }
        };
        // The field is set before setAdapter, so it is never null when the click callback runs.
        adapter = wallpaperAdapter;

        binding.rvWallpaper.setAdapter(adapter);

        binding.btnNext.setOnClickListener(view -> {
            startActivity(new Intent(SelectWallpaperActivity.this, GoToBedActivity.class)
                    .putExtra("selectedTime", selectedTime)
                    .putExtra("selectedSound", selectedSound)
                    .putExtra("soundType", soundType)
                    .putExtra("isVibrate", isVibrate)
                    .putExtra("missionName", missionName)
                    .putExtra("selectedWallpaper", new Gson().toJson(wallpapers.get(wallpaperIndex)))
                    .putExtra("repeatTime", repeatTime)
            );
            finish();
        });


    }


    private void pickImageFromGallery() {
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            // Request code 1 is the value onActivityResult checks; any exception is swallowed and
            // the screen stays as it is.
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
        } catch (Exception ignored) {
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code drops to the last branch, which resets the
        // index to 1.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getData() != null) {
                Uri selectedImageUri = data.getData();
                if (selectedImageUri != null) {
                    // The previous slot-0 copy is deleted before a new one is made.
                    String oldFile = wallpapers.get(0).getWallpaperPath();
                    new File(oldFile).delete();
                    // The resolved path supplies only the file name; the image bytes are read from
                    // the URI itself.
                    String path = getRealPathFromURI(selectedImageUri);
                    if (path != null) {
                        File sourceFile = new File(path);
                        // The copy keeps the source file's name, so it replaces any saved file
                        // that already has that name.
                        File destinationFile = new File(new File(Const.alarmDirectory, Const.wallpaperFolder), sourceFile.getName());
                        copyImageToDestination(selectedImageUri, destinationFile);
                    } else {
                        wallpapers.get(0).setAssets(true);
                        wallpapers.get(0).setWallpaperPath("");
                        wallpaperIndex = 1;
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    wallpaperIndex = 1;
                    adapter.notifyDataSetChanged();
                }
            } else {
                wallpaperIndex = 1;
                adapter.notifyDataSetChanged();
            }
        } else {
            wallpaperIndex = 1;
            adapter.notifyDataSetChanged();
        }
    }

    private String getRealPathFromURI(Uri contentUri) {
        String result = null;
        // Only the DATA column is requested, since the file path is the only value needed.
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null) {
            try {
                // Returns -1 if the provider has no DATA column.
                int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                // moveToFirst is false on an empty cursor, so result stays null and the caller
                // resets slot 0.
                if (column_index != -1 && cursor.moveToFirst()) {
                    result = cursor.getString(column_index);
                }
            } finally {
                // Closing in finally releases the cursor even if reading the column throws.
                cursor.close();
            }
        }
        return result;
    }

    private void copyImageToDestination(Uri sourceUri, File destinationFile) {
        // try-with-resources closes both streams on success and on IOException alike.
        try (InputStream inputStream = getContentResolver().openInputStream(sourceUri);
             FileOutputStream outputStream = new FileOutputStream(destinationFile)) {

            if (inputStream != null) {
                byte[] buffer = new byte[1024];
                int length;
                // read returns -1 at end of stream, which ends the loop. A 2500-byte image, for
                // example, is written in chunks of 1024, 1024 and 452 bytes.
                while ((length = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
                // Slot 0 is pointed at the copy only after every byte has been written.
                wallpapers.get(0).setAssets(false);
                wallpapers.get(0).setWallpaperPath(destinationFile.getAbsolutePath());
                adapter.notifyDataSetChanged();
            } else {
                wallpaperIndex = 1;
                adapter.notifyDataSetChanged();
            }
        } catch (IOException e) {
            // On a read or write failure the error is logged and the index falls back to the first
            // built-in wallpaper.
            Log.d("TAG", "copyImageToDestination: " + e.getMessage());
            wallpaperIndex = 1;
            adapter.notifyDataSetChanged();
        }
    }
}
