/*
 * Shows a list of FeelModel items as rows, each with an image, a title and a check icon, and keeps
 * the chosen item in selectedFeel. A row click stores that item and redraws the whole list so that
 * only matching rows show the check. It then reports the clicked position to the caller's
 * OnItemCLick.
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
import com.lorvirio.sleepwell.model.FeelModel;

import java.util.ArrayList;

public class FeelAdapter extends RecyclerView.Adapter<FeelAdapter.Viewholder> {
    public final Context context;
    /**
     * Raw list whose elements are cast to FeelModel at bind and click time, so an element of any
     * other type fails there.
     */
    public final ArrayList feels;
    public final OnItemCLick listener;
    /**
     * This is null until the first click. Rows are matched against it by feel name rather than by
     * identity, so two items sharing a name would both show the check.
     */
    public FeelModel selectedFeel;

    public interface OnItemCLick {
        void onItemClick(int position);
    }

    public FeelAdapter(Context context, ArrayList feels, OnItemCLick listener) {
        this.context = context;
        this.feels = feels;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View listItem = inflater.inflate(R.layout.layout_item_feel, parent, false);
        Viewholder holder = new Viewholder(listItem);
        // Child views are looked up once per holder here and cached on it, so binding does not
        // search the layout again.
        holder.feelingImage = listItem.findViewById(R.id.ivFeeling);
        holder.selectImage = listItem.findViewById(R.id.ivSelect);
        holder.title = listItem.findViewById(R.id.tvTitle);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        Viewholder viewholder = holder;

        // Each bind sets the check icon in both branches, because a recycled row may still show
        // the icon from an earlier item.
        if (selectedFeel != null && selectedFeel.getFeelName().equals(((FeelModel) feels.get(position)).getFeelName())) {
            viewholder.selectImage.setImageResource(R.drawable.ic_check);
        } else {
            viewholder.selectImage.setImageResource(R.drawable.ic_uncheck);
        }
        viewholder.feelingImage.setImageResource(((FeelModel) feels.get(position)).getFeelImg());
        String title = ((FeelModel) feels.get(position)).getFeelName();
        viewholder.title.setText(title);

        // Clicking the feel that is already selected skips the redraw but still calls the
        // listener, so the caller sees every click, including repeats.
        viewholder.itemView.setOnClickListener(v -> {
            if (selectedFeel == null || !selectedFeel.getFeelName().equals(((FeelModel) feels.get(position)).getFeelName())) {
                selectedFeel = (FeelModel) feels.get(position);
                FeelAdapter.this.notifyDataSetChanged();
            }
            listener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return feels.size();
    }

    public class Viewholder extends RecyclerView.ViewHolder {

        public AppCompatTextView title;
        public AppCompatImageView feelingImage;
        public AppCompatImageView selectImage;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
