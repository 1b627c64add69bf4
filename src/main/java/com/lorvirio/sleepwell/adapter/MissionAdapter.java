/*
 * Backs a single-choice list of missions: each row shows a MissionModel's image and name, plus a
 * check drawable that depends on whether the row's position equals selectedPosition. A tap moves
 * the selection, rebinds every row so only one shows as checked, then reports the position to
 * listener. No constructor fills the public fields, so context, items and listener must be
 * assigned before the list is attached or clicked.
 */
package com.lorvirio.sleepwell.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.model.MissionModel;

import java.util.ArrayList;

public class MissionAdapter extends RecyclerView.Adapter<MissionAdapter.Viewholder> {
    public Context context;
    /**
     * Elements are cast to MissionModel on bind, so an element of any other type fails there.
     */
    public ArrayList items;
    /**
     * An int field starts at 0, so row 0 shows as checked until another value is assigned.
     */
    public int selectedPosition;
    public OnItemCLick listener;

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131558699, parent, false);
        Viewholder viewholder = new Viewholder(view);
        viewholder.image = view.findViewById(R.id.ivImageView);
        viewholder.title = view.findViewById(R.id.tvTitle);
        viewholder.check = view.findViewById(R.id.ivCheck);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(Viewholder holder, @SuppressLint("RecyclerView") final int position) {
        Viewholder viewholder = holder;
        MissionModel missionModel = (MissionModel) items.get(position);

        // checked / unchecked indicator drawables
        if (selectedPosition == position)
            viewholder.check.setImageResource(2131231445);
        else
            viewholder.check.setImageResource(2131231555);
        viewholder.image.setImageResource(missionModel.getMissionImg());
        viewholder.title.setText(missionModel.getMissionName());
        viewholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row that is already checked skips the full rebind but still notifies
                // the listener below.
                if (selectedPosition != position) {
                    selectedPosition = position;
                    notifyDataSetChanged();
                }
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        public AppCompatImageView image, check;
        public AppCompatTextView title;

        public Viewholder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemCLick {
        public void onItemClick(int pos);
    }
}
