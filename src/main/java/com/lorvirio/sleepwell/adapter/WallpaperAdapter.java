/*
 * Shows a list of wallpaper previews with the current date and time overlaid, and marks the one
 * that matches the wallpaper saved under the selectedWallpaper preference. The saved choice is
 * read from that preference as JSON when the adapter is built. updateItems reads it again, swaps
 * in the new list and redraws it. Taps on a card and on its close button are both reported by
 * position to OnItemCLick, which decides what to select or remove.
 */
package com.lorvirio.sleepwell.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.model.WallpaperModel;
import com.lorvirio.sleepwell.utils.Utility;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.Viewholder> {

    public final Context context;
    public ArrayList items;
    public final OnItemCLick listener;

    /**
     * Parsed only in the constructor and in updateItems, so a choice saved to the preference later
     * is not shown until updateItems runs again.
     */
    public WallpaperModel selectedWallpaper;

    public WallpaperAdapter(Context cxt, ArrayList arrayList, OnItemCLick onItemCLick) {
        context = cxt;
        items = arrayList;
        listener = onItemCLick;

        Type type = new TypeToken<WallpaperModel>() {
        }.getType();
        selectedWallpaper = new Gson().fromJson(App.instance.getStringPref("selectedWallpaper"), type);

    }

    public final void updateItems(ArrayList arrayList) {
        items = arrayList;
        Type type = new TypeToken<WallpaperModel>() {
        }.getType();
        selectedWallpaper = new Gson().fromJson(App.instance.getStringPref("selectedWallpaper"), type);

        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public void onBindViewHolder(Viewholder holder, final int position) {
        Viewholder viewholder = holder;
        WallpaperModel model = (WallpaperModel) items.get(position);
        // The first position shows the custom layout in place of the date layout, which gives that
        // cell a different look from every wallpaper after it.
        if (position == 0) {
            viewholder.customLayout.setVisibility(View.VISIBLE);
            viewholder.dateLayout.setVisibility(View.GONE);
        } else {
            viewholder.customLayout.setVisibility(View.GONE);
            viewholder.dateLayout.setVisibility(View.VISIBLE);
        }
        Calendar calendar = Calendar.getInstance();
        // The overlay uses the device clock at bind time, with an abbreviated weekday, a two-digit
        // day and a short month name in the default locale. It refreshes only when the row is
        // rebound.
        viewholder.dateText.setText(new SimpleDateFormat("E, dd MMM", Locale.getDefault()).format(new Date(calendar.getTimeInMillis())));
        String time = Utility.formatTime(new Date(calendar.getTimeInMillis()));

        viewholder.timeText.setText(time);

        // Asset wallpapers without a path fall back to a built-in drawable and hide the close
        // button. Any model with a path is loaded from that path by Glide and shows the close
        // button.
        if (model.isAssets()) {
            if (model.getWallpaperPath() != null && !model.getWallpaperPath().equals("")) {
                Glide.with(context).load(model.getWallpaperPath()).into(viewholder.image);
                viewholder.closeCard.setVisibility(View.VISIBLE);
            } else {
                viewholder.closeCard.setVisibility(View.GONE);
                viewholder.image.setImageResource(model.getFixImage());
            }
        } else {
            viewholder.closeCard.setVisibility(View.VISIBLE);
            Glide.with(context).load(model.getWallpaperPath()).into(viewholder.image);
        }

        Log.d("TAG", "onBindViewHolder: "+new Gson().toJson(selectedWallpaper)+"==="+new Gson().toJson(model));

        // Matching compares the two Gson serializations, so a model counts as selected only when
        // every serialized field equals the saved one, not by identity or position. If the
        // preference held no JSON, the saved value is null and serializes to the text null, which
        // no model matches.
        if (new Gson().toJson(selectedWallpaper).equals(new Gson().toJson(model))) {
            viewholder.checkCard.setVisibility(View.VISIBLE);
        } else {
            viewholder.checkCard.setVisibility(View.GONE);
        }

        viewholder.closeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both handlers report the position captured at bind time. updateItems redraws
                // every row, which rebinds the handlers with current positions.
                listener.onRemoveClick(position);
            }
        });
        viewholder.itemView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wallpaper, parent, false);
        Viewholder holder = new Viewholder(view);
        holder.image = view.findViewById(R.id.ivImage);
        holder.checkCard = view.findViewById(R.id.ivCheck);
        MaterialCardView pickImageCard = view.findViewById(R.id.cardPickImage);
        holder.customLayout = view.findViewById(R.id.linCustom);
        holder.dateLayout = view.findViewById(R.id.linDate);
        holder.dateText = view.findViewById(R.id.tvDate);

        holder.timeText = view.findViewById(R.id.tvTime);
        holder.closeCard = view.findViewById(R.id.cardClose);
        return holder;
    }

    public interface OnItemCLick {
        public void onItemClick(int pos);

        public void onRemoveClick(int pos);

    }

    public class Viewholder extends RecyclerView.ViewHolder {
        public AppCompatImageView image;
        public MaterialCardView checkCard, closeCard;
        public LinearLayoutCompat customLayout, dateLayout;
        public AppCompatTextView dateText, timeText;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
