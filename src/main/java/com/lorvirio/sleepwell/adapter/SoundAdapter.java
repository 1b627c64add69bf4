/*
 * Lists sounds with an image, a name and a check icon, and previews the selected one through the
 * static MediaPlayer held by SelectSoundActivity. Selection lives in each SoundModel's selected
 * flag plus selectedPosition. A tap on a new row moves the flag, stops the player and redraws the
 * list; binding the newly selected row then creates its sound and loops it. A tap on the selected
 * row pauses or resumes that preview instead. context, items and listener are public fields that
 * no constructor sets, so the owner must assign them before the list is bound.
 */
package com.lorvirio.sleepwell.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.first.SelectSoundActivity;
import com.lorvirio.sleepwell.model.SoundModel;

import java.util.ArrayList;

public class SoundAdapter extends RecyclerView.Adapter<SoundAdapter.Viewholder> {


    public Context context;
    public ArrayList items;
    public OnItemCLick listener;

    /**
     * Starts at 0, so on the first tap the first item is treated as the prior selection. The -1
     * check in the click handler treats -1 as no selection.
     */
    public int selectedPosition = 0;


    @Override
    public final int getItemCount() {
        return items.size();
    }

    public void onBindViewHolder(Viewholder holder, final int position) {
        Viewholder viewholder = holder;
        SoundModel model = (SoundModel) items.get(position);
        if (model.isSelected()) {
            viewholder.checkIcon.setImageResource(R.drawable.selected_icon);
            // Every bind of a selected row that has a sound file replaces the shared player. The
            // old player is released before a new one is created, so the previous player is not
            // left running. The raw resource is looked up by the file name stored in the model.
            if (!model.getSoundFile().equals("")) {
                if (SelectSoundActivity.mediaPlayer != null) {
                    SelectSoundActivity.mediaPlayer.release();
                }
                SelectSoundActivity.mediaPlayer = MediaPlayer.create(context, context.getResources().getIdentifier(model.getSoundFile(), "raw", context.getPackageName()));
                SelectSoundActivity.mediaPlayer.start();
                SelectSoundActivity.mediaPlayer.setLooping(true);
            }
        } else {
            viewholder.checkIcon.setImageResource(R.drawable.un_select_icon);
        }
        viewholder.imageView.setImageResource(model.getSoundImg());
        viewholder.titleText.setText(model.getSoundName());

        viewholder.itemView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {

                // Clearing the old flag before setting the new one keeps a single model marked.
                // The stop halts the old sound until the redraw rebinds the new row, and that bind
                // starts the new sound.
                if (selectedPosition != position) {
                    if (selectedPosition != -1) {
                        ((SoundModel) items.get(selectedPosition)).setSelected(false);
                    }
                    model.setSelected(true);
                    selectedPosition = position;
                    if (SelectSoundActivity.mediaPlayer != null) {
                        SelectSoundActivity.mediaPlayer.stop();
                    }
                    notifyDataSetChanged();
                } else {
                    // Tapping the selected sound again toggles its preview
                    if (SelectSoundActivity.mediaPlayer != null && SelectSoundActivity.mediaPlayer.isPlaying()) {
                        SelectSoundActivity.mediaPlayer.pause();
                    } else {
                        if (SelectSoundActivity.mediaPlayer != null) {
                            SelectSoundActivity.mediaPlayer.start();
                        }
                    }
                }


                listener.onItemClick(position);
            }
        });
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.sound_cell, parent, false);
        Viewholder holder = new Viewholder(view);
        holder.imageView = view.findViewById(R.id.ivImageView);
        holder.titleText = view.findViewById(R.id.tvTitle);
        holder.checkIcon = view.findViewById(R.id.ivCheck);

        return holder;
    }

    public interface OnItemCLick {
        public void onItemClick(int pos);
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        public AppCompatImageView imageView, checkIcon;
        public AppCompatTextView titleText;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
