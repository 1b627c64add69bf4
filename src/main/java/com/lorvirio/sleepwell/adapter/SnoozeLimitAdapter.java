/*
 * Shows a list of text options as rows, each with a selected or unselected icon, and marks the row
 * whose text equals selectedItem. The owner can set the mark with setSelectedItem. A tap moves the
 * mark to the tapped row and then reports its position through OnItemCLick. Each change redraws
 * the whole list, so every row's icon and click handler are rebound together.
 */
package com.lorvirio.sleepwell.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.sleepwell.R;

import java.util.ArrayList;

public class SnoozeLimitAdapter extends RecyclerView.Adapter<SnoozeLimitAdapter.Viewholder> {

    public final Context context;
    public final ArrayList items;
    /**
     * Selection is kept by value rather than by position, so if two items have equal text, both
     * rows show the selected icon.
     */
    public String selectedItem = "";
    public final OnItemCLick listener;



    public SnoozeLimitAdapter(Context context, ArrayList items,OnItemCLick listener) {

        this.context = context;
        this.items = items;

        this.listener = listener;
    }

    public final void setSelectedItem(String item) {
        this.selectedItem = item;
        notifyDataSetChanged();
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public void onBindViewHolder(Viewholder holder, final int position) {
        Viewholder viewholder = holder;
        // items holds raw objects. equals compares the stored string with each item, and the title
        // below casts the same item to CharSequence, so items are expected to be strings.
        if (selectedItem.equals(this.items.get(position))) {
            viewholder.selectIcon.setImageResource(R.drawable.selected_icon);
        } else {
            viewholder.selectIcon.setImageResource(R.drawable.un_select_icon);
        }

        viewholder.title.setText((CharSequence) items.get(position));

        viewholder.itemView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {

                // Only a change of selection triggers a redraw. The listener still fires on every
                // tap, including a repeat tap on the row that is already selected.
                if (!selectedItem.equals(items.get(position))) {
                    selectedItem = (String) items.get(position);
                    notifyDataSetChanged();
                }
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.snooze_limit_cell, parent, false);
        Viewholder holder = new Viewholder(view);
        holder.selectIcon = view.findViewById(R.id.ivSelect);
        holder.title = view.findViewById(R.id.tvTitle);
        return holder;
    }

    public interface OnItemCLick {
        public void onItemClick(int pos);
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        public AppCompatTextView title;
        public AppCompatImageView selectIcon;
        public Viewholder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
