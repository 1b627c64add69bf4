/*
 * Shows the wallpaper choices, with row 0 laid out as the custom-image entry and every other row
 * showing the lastUpdated date and time. The chosen row is kept in the static
 * SelectWallpaperActivity.wallpaperIndex rather than in the adapter, so the activity and the
 * adapter read the same value and it outlasts any one adapter instance. A tap writes that index,
 * reports it to listener and rebinds all rows to move the check mark. No constructor sets the
 * fields, so they must be assigned before use.
 */
package com.lorvirio.sleepwell.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.first.SelectWallpaperActivity;
import com.lorvirio.sleepwell.model.WallpaperModel;
import com.lorvirio.sleepwell.utils.Utility;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class SelectWallpaperAdapter extends RecyclerView.Adapter<SelectWallpaperAdapter.Viewholder> {
    public ArrayList wallpapers;
    public Context context;
    /**
     * A timestamp in milliseconds; every date row shows this same value.
     */
    public long lastUpdated;
    public OnItemCLick listener;

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131558705, parent, false);

        Viewholder viewholder = new Viewholder(view);
        viewholder.image = view.findViewById(R.id.ivImage);
        viewholder.check = view.findViewById(R.id.ivCheck);
        MaterialCardView pickImageCard = view.findViewById(R.id.cardPickImage);
        viewholder.closeCard = view.findViewById(R.id.cardClose);
        viewholder.customLayout = view.findViewById(R.id.linCustom);
        viewholder.dateLayout = view.findViewById(R.id.linDate);
        viewholder.dateText = view.findViewById(R.id.tvDate);
        viewholder.timeText = view.findViewById(R.id.tvTime);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(Viewholder holder, @SuppressLint("RecyclerView") final int position) {
        Viewholder viewholder = holder;
        WallpaperModel wallpaper = (WallpaperModel) wallpapers.get(position);

        if (position == 0) {
            viewholder.customLayout.setVisibility(View.VISIBLE);
            viewholder.dateLayout.setVisibility(View.GONE);
        } else {
            viewholder.customLayout.setVisibility(View.GONE);
            viewholder.dateLayout.setVisibility(View.VISIBLE);
        }

        // The pattern gives an abbreviated weekday, a two-digit day and an abbreviated month in
        // the device's default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("E, dd MMM", Locale.getDefault());
        viewholder.dateText.setText(sdf.format(new Date(lastUpdated)));
        String time = Utility.formatTime(new Date(lastUpdated));
        viewholder.timeText.setText(time);

        // The close card is hidden on every row, whichever wallpaper the row shows.
        viewholder.closeCard.setVisibility(View.GONE);

        // Asset wallpapers with a non-empty path load through Glide, those with a null or empty
        // path fall back to the fixed drawable resource, and non-asset wallpapers always load
        // their path through Glide.
        if (wallpaper.isAssets()) {
            if (wallpaper.getWallpaperPath() != null && !wallpaper.getWallpaperPath().equals(""))
                Glide.with(context).load(wallpaper.getWallpaperPath()).into(viewholder.image);
            else
                viewholder.image.setImageResource(wallpaper.getFixImage());
        } else {
            Glide.with(context).load(wallpaper.getWallpaperPath()).into(viewholder.image);
        }

        if (SelectWallpaperActivity.wallpaperIndex == position)
            viewholder.check.setVisibility(View.VISIBLE);
        else
            viewholder.check.setVisibility(View.GONE);

        viewholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared static index is written before the listener runs, so a listener that
                // reads the field already sees the new value; the full rebind then hides the old
                // check.
                SelectWallpaperActivity.wallpaperIndex = position;
                listener.onWallpaperSelected(SelectWallpaperActivity.wallpaperIndex);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        public AppCompatImageView image;
        public AppCompatTextView dateText,timeText;
        public LinearLayoutCompat dateLayout;
        public MaterialCardView check;
        public MaterialCardView closeCard;
        public LinearLayoutCompat customLayout;

        public Viewholder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemCLick {
        public void onWallpaperSelected(int pos);
    }
}
