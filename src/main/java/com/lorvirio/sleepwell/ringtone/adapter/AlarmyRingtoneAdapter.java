/*
 * Lists alarm tones, some rows being only section headings, and previews the one the user picks.
 * The chosen tone lives in SoundActivity.alarm and the preview player in
 * SoundActivity.mediaPlayer, static fields shared with that screen. A tap on a tone row writes its
 * name, path and type into SoundActivity.alarm and redraws the list; rebinding the row that now
 * matches starts a looping preview chosen by tone type. selectedPosition stays -1 until the first
 * tap, so opening the list plays nothing.
 */
package com.lorvirio.sleepwell.ringtone.adapter;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.ab_admodule.ABAddPrefs;
import com.lorvirio.sleepwell.activity.SoundActivity;
import com.lorvirio.sleepwell.ringtone.model.AlarmRingtoneModel;

import java.io.IOException;
import java.util.List;

public class AlarmyRingtoneAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List ringtones;
    public final OnItemCLick listener;
    /**
     * Adapter position of the last tapped row; -1 until a row is tapped.
     */
    public int selectedPosition = -1;

    public AlarmyRingtoneAdapter(Context context, List ringtones, OnItemCLick listener) {
        this.context = context;
        this.ringtones = ringtones;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return ringtones.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        Viewholder viewholder = (Viewholder) holder;

        AlarmRingtoneModel model = (AlarmRingtoneModel) ringtones.get(position);

        // A row counts as chosen when both path and type match SoundActivity.alarm; it gets one
        // check drawable and every other row another.
        if (SoundActivity.alarm.getToneFilePath().equals(model.getToneFilePath()) && SoundActivity.alarm.getToneType().equals(model.getToneType())) {
            viewholder.checkIcon.setImageResource(2131231445);

            // Rows with an empty path are never previewed.
            if (!model.getToneFilePath().equals("")) {

                // Playback starts only after a tap in this adapter.
                if (selectedPosition != -1) {
                    if (model.getToneType().equals("DeviceRingtone")) {
                        try {
                            Log.d("TAG", "onBindViewHoldersdsd: " + model.getToneFilePath() + "\n" + Uri.parse(model.getToneFilePath()));
                            // The old player is released first so only one preview plays at a
                            // time.
                            releasePlayer();
                            SoundActivity.mediaPlayer = new MediaPlayer();
                            SoundActivity.mediaPlayer.setDataSource(context, Uri.parse(model.getToneFilePath()));
                            SoundActivity.mediaPlayer.prepare();
                            SoundActivity.mediaPlayer.start();
                            SoundActivity.mediaPlayer.setLooping(true);
                        } catch (IOException e) {
                            Log.d("TAG", "onBindViewHolder: " + e.getMessage());
                        }
                    } else if (model.getToneType().equals("Recorded") || model.getToneType().equals("Music")) {
                        try {
                            Log.d("TAG", "onBindViewHoldersdsd: " + model.getToneFilePath() + "\n" + Uri.parse(model.getToneFilePath()));
                            releasePlayer();
                            SoundActivity.mediaPlayer = new MediaPlayer();
                            // Recorded and music files play on the alarm stream, unlike device
                            // ringtones above.
                            SoundActivity.mediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
                            SoundActivity.mediaPlayer.setDataSource(context, Uri.parse(model.getToneFilePath()));
                            SoundActivity.mediaPlayer.prepare();
                            SoundActivity.mediaPlayer.start();
                            SoundActivity.mediaPlayer.setLooping(true);
                        } catch (IOException e) {
                            Log.d("TAG", "onBindViewHolder: " + e.getMessage());
                        }
                    } else {
                        // Any other type is streamed from the server when online, or replaced by a
                        // bundled raw tone when offline.
                        if (App.isNetworkAvailable(context)) {

                            try {
                                releasePlayer();
                                SoundActivity.mediaPlayer = new MediaPlayer();
                                SoundActivity.mediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
                                new ABAddPrefs(context);
                                // The stored path is used as the file name, with .mp3 appended.
                                String downloadUrl = "https://media.example/alarm/audio/"
                                        + model.getToneFilePath() + ".mp3";
                                SoundActivity.mediaPlayer.setDataSource(context, Uri.parse(downloadUrl));
                                SoundActivity.mediaPlayer.setLooping(true);
                                // Playback starts only once the asynchronous prepare completes.
                                SoundActivity.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mp) {
                                        // A preview that loads after the picker has closed
                                        // is not started.
                                        if (context instanceof Activity && ((Activity) context).isFinishing()) {
                                            releasePlayer();
                                            return;
                                        }
                                        mp.start();
                                    }
                                });
                                SoundActivity.mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                    @Override
                                    public boolean onError(MediaPlayer mp, int what, int extra) {
                                        Log.d("TAG", "onBindViewHolder: error " + what + " " + extra);
                                        // Releases only if this player is still the current one,
                                        // so an error from an older stream does not end a newer
                                        // preview. Returning true marks the error handled.
                                        if (SoundActivity.mediaPlayer == mp) {
                                            releasePlayer();
                                        }
                                        return true;
                                    }
                                });
                                // Returns at once; the bind does not wait for the download.
                                SoundActivity.mediaPlayer.prepareAsync();
                            } catch (IOException e) {
                                Log.d("TAG", "onBindViewHolder: " + e.getMessage());
                                releasePlayer();
                            }
                        } else {
                            releasePlayer();
                            // Offline fallback plays the raw resource named orkney.
                            SoundActivity.mediaPlayer = MediaPlayer.create(context, context.getResources().getIdentifier("orkney", "raw", context.getPackageName()));
                            SoundActivity.mediaPlayer.start();
                            SoundActivity.mediaPlayer.setLooping(true);
                        }
                    }
                }
            }
        } else {
            viewholder.checkIcon.setImageResource(2131231555);
        }

        // Heading rows show only titleHeadText; tone rows show the title, check icon and divider.
        if (model.isOnlyTitle()) {
            viewholder.checkIcon.setVisibility(View.GONE);
            viewholder.divider.setVisibility(View.GONE);
            viewholder.titleText.setVisibility(View.GONE);
            viewholder.titleHeadText.setVisibility(View.VISIBLE);
        } else {
            viewholder.titleText.setVisibility(View.VISIBLE);
            viewholder.titleHeadText.setVisibility(View.GONE);
            viewholder.checkIcon.setVisibility(View.VISIBLE);
            viewholder.divider.setVisibility(View.VISIBLE);
        }

        // Only recorded and music tones show a delete icon.
        if (model.getToneType().equals("Recorded") || model.getToneType().equals("Music")) {
            viewholder.deleteIcon.setVisibility(View.VISIBLE);
        } else {
            viewholder.deleteIcon.setVisibility(View.GONE);
        }

        viewholder.titleText.setText(model.getToneName());
        viewholder.titleHeadText.setText(model.getToneName());

        // Pauses any playing preview, then hands the row's position to the listener.
        viewholder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SoundActivity.mediaPlayer != null && SoundActivity.mediaPlayer.isPlaying()) {
                    SoundActivity.mediaPlayer.pause();
                }
                listener.onItemClick(position);
            }
        });

        viewholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!model.isOnlyTitle()) {
                    // A tap on a new row moves the selected flag from the old model to this one,
                    // stops the player, stores the tone in SoundActivity.alarm and redraws every
                    // row; the redraw starts the new preview.
                    if (selectedPosition != position) {

                        if (selectedPosition != -1) {
                            AlarmRingtoneModel model = (AlarmRingtoneModel) ringtones.get(selectedPosition);
                            model.setSelected(false);
                        }

                        model.setSelected(true);
                        selectedPosition = position;

                        if (SoundActivity.mediaPlayer != null) {
                            SoundActivity.mediaPlayer.stop();
                        }
                        SoundActivity.alarm.setToneName(model.getToneName());
                        SoundActivity.alarm.setToneFilePath(model.getToneFilePath());
                        SoundActivity.alarm.setToneType(model.getToneType());

                        notifyDataSetChanged();
                    } else {
                        // A second tap on the same row toggles pause and resume.
                        if (SoundActivity.mediaPlayer != null && SoundActivity.mediaPlayer.isPlaying()) {
                            SoundActivity.mediaPlayer.pause();
                        } else {
                            if (SoundActivity.mediaPlayer != null) {
                                SoundActivity.mediaPlayer.start();
                            }
                        }
                    }

                    listener.getClass();
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One row layout serves both headings and tones; visibility is switched in
        // onBindViewHolder.
        View view = LayoutInflater.from(context).inflate(2131558689, parent, false);
        Viewholder viewholder = new Viewholder(view);
        viewholder.titleText = view.findViewById(R.id.tvTitle);
        viewholder.titleHeadText = view.findViewById(R.id.tvTitleHead);
        viewholder.deleteIcon = view.findViewById(R.id.ivDelete);
        viewholder.checkIcon = view.findViewById(R.id.ivCheck);
        viewholder.divider = view.findViewById(R.id.view);
        return viewholder;
    }

    /**
     * Releases and clears the shared player; does nothing when none exists.
     */
    private static void releasePlayer() {
        if (SoundActivity.mediaPlayer != null) {
            SoundActivity.mediaPlayer.release();
            SoundActivity.mediaPlayer = null;
        }
    }

    public interface OnItemCLick {
        void onItemClick(int pos);
    }

    /**
     * Holds the row's views, filled in by onCreateViewHolder.
     */
    public class Viewholder extends RecyclerView.ViewHolder {

        public AppCompatImageView checkIcon, deleteIcon;
        public AppCompatTextView titleText, titleHeadText;
        public View divider;

        public Viewholder(View itemView) {
            super(itemView);

        }

    }
}
