/*
 * Draws a row of text tabs inside cards. The tab at selectedPosition gets pink text and a pink
 * card border, and the others get dark text and a light grey border. A tap on another tab moves
 * selectedPosition and redraws every tab. The position is then always passed to OnItemCLick, even
 * when the tapped tab was already selected.
 */
package com.lorvirio.sleepwell.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.sleepwell.R;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

public class SoundTabAdapter extends RecyclerView.Adapter<SoundTabAdapter.Viewholder> {


    public final Context context;
    public final ArrayList items;
    public final OnItemCLick listener;

    /**
     * Starts at 0, so the first tab appears selected before any tap. It is compared with the
     * adapter position, so it no longer points at the same tab if items are inserted or removed
     * ahead of it.
     */
    public int selectedPosition = 0;

    public SoundTabAdapter(Context cxt, ArrayList arrayList, OnItemCLick onItemCLick) {
        context = cxt;
        items = arrayList;
        listener = onItemCLick;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public void onBindViewHolder(Viewholder holder, final int position) {
        Viewholder viewholder = holder;
        if (selectedPosition == position) {
            viewholder.label.setTextColor(context.getColor(R.color.txt_pink_color));
            viewholder.card.setStrokeColor(context.getColor(R.color.txt_pink_color));
        } else {
            viewholder.label.setTextColor(context.getColor(R.color.txt_dark_color));
            viewholder.card.setStrokeColor(context.getColor(R.color.light_grey_color));
        }
        viewholder.label.setText((CharSequence) items.get(position));

        viewholder.itemView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {

                // Each bound click handler captures its own position. Redrawing the whole list
                // after a change rebinds these handlers along with the colours.
                if (selectedPosition != position) {
                    selectedPosition = position;
                    notifyDataSetChanged();
                }

                listener.onItemClick(position);
            }
        });
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.sound_tab_cell, parent, false);
        Viewholder holder = new Viewholder(view);
        holder.card = view.findViewById(R.id.cardAlarmyRing);
        holder.label = view.findViewById(R.id.tvAlarmyRing);
        return holder;
    }

    public interface OnItemCLick {
        public void onItemClick(int pos);
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        public MaterialCardView card;
        public AppCompatTextView label;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
