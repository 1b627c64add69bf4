/*
 * Shows a list of sleep sounds and plays the chosen one through a single player kept in static
 * fields of SleepSoundActivity, next to the chosen model. A row tap stores the new choice and
 * rebinds every row. Binding then marks the row whose tone name matches the stored model, and for
 * the tapped row it replaces the shared player with a new one. With a network connection the sound
 * streams and starts once loaded; without one, a bundled sound loops instead. Tapping the chosen
 * row again pauses or resumes it, and every tap is passed to the listener with the row's position.
 */
package com.lorvirio.sleepwell.ringtone.adapter;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.ab_admodule.ABAddPrefs;
import com.lorvirio.sleepwell.activity.SleepSoundActivity;
import com.lorvirio.sleepwell.ringtone.model.SleepSoundModel;

import java.io.IOException;
import java.util.List;

public class SleepSoundAdapter extends RecyclerView.Adapter<SleepSoundAdapter.Viewholder> {
    public final Context context;
    /**
     * Raw list; each element is cast to SleepSoundModel when bound, so an element of another type
     * fails at bind time.
     */
    public final List tones;
    public final OnItemCLick listener;
    /**
     * Position last tapped, or -1 before any tap; binding starts playback only for the row at this
     * position.
     */
    public int selectedPosition = -1;
    /** Row whose player was last started by binding, so a rebind does not start it again. */
    private int startedPosition = -1;
    /** True while the streamed player is still loading and cannot be started or stopped. */
    private static boolean preparing;

    public SleepSoundAdapter(Context context, List tones, OnItemCLick itemClick) {
        this.context = context;
        this.tones = tones;
        this.listener = itemClick;
    }

    public interface OnItemCLick {
        void onItemClick(int selectedPos);
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131558702, parent, false);
        Viewholder holder = new Viewholder(view);
        holder.titleText = view.findViewById(R.id.tvTitle);
        holder.hashTagText = view.findViewById(R.id.tvType);
        holder.toneImage = view.findViewById(R.id.ivToneImg);
        holder.checkIcon = view.findViewById(R.id.ivCheck);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder viewholder, int position) {
        // Set data on each row
        SleepSoundModel model = (SleepSoundModel) tones.get(position);

        // Rows are compared by tone name, so every model with the chosen name shows the check
        // mark.
        if (SleepSoundActivity.soundModel.getToneName().equals(model.getToneName())) {
            viewholder.checkIcon.setImageResource(2131231445);
            // Playback starts once per tap: startedPosition blocks the repeat caused by
            // notifyDataSetChanged or scroll rebinds. Example: a tap on row 3 sets
            // selectedPosition to 3, the rebind of row 3 sets startedPosition to 3 and starts the
            // sound, and later rebinds of row 3 skip this block.
            if (selectedPosition == position && startedPosition != position) {
                startedPosition = position;
                if (SleepSoundActivity.mediaPlayer != null) {
                    // The old player is released before its reference is overwritten below, so
                    // only one player is live at a time.
                    SleepSoundActivity.mediaPlayer.release();
                }
                // A pending load of the released player no longer matters, so the flag is cleared
                // before a new load can set it again.
                preparing = false;
                if (App.isNetworkAvailable(context)) {
                    try {
                        SleepSoundActivity.mediaPlayer = new MediaPlayer();
                        // Plays on the alarm stream, so its volume follows the device alarm
                        // volume.
                        SleepSoundActivity.mediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
                        new ABAddPrefs(context);
                        SleepSoundActivity.mediaPlayer.setDataSource(context, Uri.parse("https://audio-cdn.example/alarm/audio/" + model.getToneFilePath() + ".mp3"));
                        // The stream loads in the background and starts looping once ready. If
                        // loading fails, the player is released and cleared.
                        SleepSoundActivity.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                preparing = false;
                                // A sound that loads after the chooser has closed is not started.
                                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                                    mp.release();
                                    SleepSoundActivity.mediaPlayer = null;
                                    return;
                                }
                                mp.start();
                                mp.setLooping(true);
                            }
                        });
                        SleepSoundActivity.mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(MediaPlayer mp, int what, int extra) {
                                mp.release();
                                // The shared reference is cleared only when it still points to
                                // this player, so a newer player made by a later rebind is left
                                // alone.
                                if (SleepSoundActivity.mediaPlayer == mp) {
                                    SleepSoundActivity.mediaPlayer = null;
                                    preparing = false;
                                }
                                return true;
                            }
                        });
                        // Set just before the async load, so taps in between skip stop and start
                        // on a player that is not yet prepared.
                        preparing = true;
                        SleepSoundActivity.mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        // setDataSource failed: the player is released and the reference cleared,
                        // so later taps find null and do nothing.
                        SleepSoundActivity.mediaPlayer.release();
                        SleepSoundActivity.mediaPlayer = null;
                        preparing = false;
                    }
                } else {
                    // Offline, a bundled raw resource named zen_wave, looked up by name, loops in
                    // place of the chosen sound.
                    SleepSoundActivity.mediaPlayer = MediaPlayer.create(context, context.getResources().getIdentifier("zen_wave", "raw", context.getPackageName()));
                    SleepSoundActivity.mediaPlayer.start();
                    SleepSoundActivity.mediaPlayer.setLooping(true);
                }
            }
        } else {
            viewholder.checkIcon.setImageResource(2131231555);
        }
        viewholder.toneImage.setImageResource(((SleepSoundModel) tones.get(position)).getToneImage());
        viewholder.titleText.setText(((SleepSoundModel) tones.get(position)).getToneName());
        viewholder.hashTagText.setText(((SleepSoundModel) tones.get(position)).getHashTag());
        viewholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on another row stops the current player unless it is still loading,
                // switches the chosen model and rebinds all rows, which starts the new sound.
                if (selectedPosition != position) {
                    selectedPosition = position;
                    if (SleepSoundActivity.mediaPlayer != null && !preparing) {
                        SleepSoundActivity.mediaPlayer.stop();
                    }
                    SleepSoundActivity.soundModel = model;
                    notifyDataSetChanged();
                } else {
                    // A tap on the chosen row pauses it if it is playing, otherwise resumes it if
                    // a prepared player exists.
                    if (SleepSoundActivity.mediaPlayer != null && SleepSoundActivity.mediaPlayer.isPlaying()) {
                        SleepSoundActivity.mediaPlayer.pause();
                    } else {
                        if (SleepSoundActivity.mediaPlayer != null && !preparing) {
                            SleepSoundActivity.mediaPlayer.start();
                        }
                    }
                }
                // Called on every tap, after the play state has changed.
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tones.size();
    }

    /**
     * Holds the row's views, looked up once in onCreateViewHolder so binding needs no lookups.
     */
    public class Viewholder extends RecyclerView.ViewHolder {
        public AppCompatTextView titleText;
        public AppCompatTextView hashTagText;
        public AppCompatImageView toneImage;
        public AppCompatImageView checkIcon;

        public Viewholder(View itemView) {
            super(itemView);
        }
    }
}
