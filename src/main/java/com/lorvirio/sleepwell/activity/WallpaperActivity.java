/*
 * Lets the user pick a wallpaper from built-in drawables or from images copied into the app's
 * wallpaper folder. The choice is saved as Gson JSON of a WallpaperModel in the
 * "selectedWallpaper" preference. loadWallpapers rebuilds the whole list and a new adapter each
 * time. Position 0 opens the system image picker, and onActivityResult copies the chosen image
 * into the folder, selects it and reloads. Built-in entries are created with true as the third
 * argument and folder files with false.
 */
package com.lorvirio.sleepwell.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.Const;
import com.lorvirio.sleepwell.adapter.WallpaperAdapter;
import com.lorvirio.sleepwell.databinding.ActivityWallpaperBinding;
import com.lorvirio.sleepwell.model.WallpaperModel;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class WallpaperActivity extends AppCompatActivity {
    public ActivityWallpaperBinding binding;
    /**
     * Raw list of WallpaperModel. Index 0 is the add slot, 1 to 10 are built-ins, and folder files
     * follow in the order listFiles returned them.
     */
    public ArrayList wallpapers;
    public WallpaperAdapter adapter;
    public static final int ADD_ITEM_POSITION = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWallpaperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(view -> onBackPressed());
        loadWallpapers();
    }

    public final void loadWallpapers() {
        wallpapers = new ArrayList();
        // A placeholder with drawable 0 and an empty path fills position 0, so the add item lines
        // up with ADD_ITEM_POSITION.
        wallpapers.add(new WallpaperModel(0, "", true));
        wallpapers.add(new WallpaperModel(2131231570, "", true));
        wallpapers.add(new WallpaperModel(2131231572, "", true));
        wallpapers.add(new WallpaperModel(2131231573, "", true));
        wallpapers.add(new WallpaperModel(2131231574, "", true));
        wallpapers.add(new WallpaperModel(2131231575, "", true));
        wallpapers.add(new WallpaperModel(2131231576, "", true));
        wallpapers.add(new WallpaperModel(2131231577, "", true));
        wallpapers.add(new WallpaperModel(2131231578, "", true));
        wallpapers.add(new WallpaperModel(2131231579, "", true));
        wallpapers.add(new WallpaperModel(2131231571, "", true));


        // listFiles returns null when the folder is missing or unreadable. The list then keeps
        // only its 11 fixed entries.
        File wallpaperFolder = new File(Const.alarmDirectory, Const.wallpaperFolder);
        File[] files = wallpaperFolder.listFiles();
        if (files != null) {
            for (File file : files) {
                wallpapers.add(new WallpaperModel(-1, file.getPath(), false));
            }
        }

        adapter = new WallpaperAdapter(this, wallpapers, new WallpaperAdapter.OnItemCLick() {
            @Override
            public void onItemClick(int position) {
                // The first item opens the image picker
                if (position == ADD_ITEM_POSITION) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
                } else {
                    // Selection only rewrites the preference, and the adapter is then refreshed
                    // with the same list.
                    App.instance.saveStringPref("selectedWallpaper", new Gson().toJson(wallpapers.get(position)));
                    adapter.updateItems(wallpapers);
                }
            }

            @Override
            public void onRemoveClick(int position) {
                // The file is deleted without checking the result. The selection then falls back
                // to index 1, the first built-in, even if the removed image was not the selected
                // one. Reloading drops the deleted entry.
                File imgFile = new File(((WallpaperModel) wallpapers.get(position)).getWallpaperPath());
                imgFile.delete();
                App.instance.saveStringPref("selectedWallpaper", new Gson().toJson(wallpapers.get(1)));
                loadWallpapers();
            }

        });
        binding.rvWallpaper.setAdapter(adapter);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the picker launch, and a cancelled or empty pick falls through to
        // a plain refresh.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            if (uri != null) {
                String filePath = null;
                // The MediaStore DATA column is used only to name the copy. Providers without that
                // column, or a null value, leave filePath null, and nothing is copied.
                String[] projection = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
                if (cursor != null) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (columnIndex >= 0 && cursor.moveToFirst()) {
                        filePath = cursor.getString(columnIndex);
                    }
                    cursor.close();
                }
                if (filePath != null) {
                    File sourceLocation = new File(filePath);
                    File targetFolder = new File(Const.alarmDirectory, Const.wallpaperFolder);
                    // The copy keeps the source file name, so picking a file whose name matches an
                    // existing copy overwrites that copy.
                    File targetFile = new File(targetFolder, sourceLocation.getName());
                    // Bytes are read from the content URI, not the path, in 1 KB chunks until read
                    // returns -1. A missing target folder makes FileOutputStream throw, which
                    // lands in the catch below.
                    try (InputStream in = getContentResolver().openInputStream(uri);
                         FileOutputStream out = new FileOutputStream(targetFile)) {
                        if (in != null) {
                            byte[] buffer = new byte[1024];
                            int length;
                            while ((length = in.read(buffer)) > 0) {
                                out.write(buffer, 0, length);
                            }
                            // The new copy becomes the selection before reloading, and the list
                            // then scrolls to its last entry.
                            App.instance.saveStringPref("selectedWallpaper", new Gson().toJson(new WallpaperModel(-1, targetFile.getAbsolutePath(), false)));
                            loadWallpapers();
                            binding.rvWallpaper.smoothScrollToPosition(wallpapers.size() - 1);
                            Toast.makeText(this, "Wallpaper has been set.", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        Log.d("TAG", "copyImageToDestination: " + e.getMessage());
                        Toast.makeText(this, "Failed to copy image", Toast.LENGTH_SHORT).show();

                    }
                }
            } else {
                adapter.updateItems(wallpapers);
            }
        } else {
            adapter.updateItems(wallpapers);
        }
    }
}
