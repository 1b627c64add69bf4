/*
 * RecyclerView adapter that shows one row per forecast entry, with a date label, a formatted
 * temperature and a weather icon. The models list and context fields are public and never assigned
 * in this class, so the caller must set both before the adapter is attached. getItemCount reads
 * models directly. onBindViewHolder reads each entry by position from that list.
 */
package com.lorvirio.sleepwell.weather;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.utils.Utility;
import com.lorvirio.sleepwell.weather.Interface.Utils;
import com.lorvirio.sleepwell.weather.model.OpenWeather5DayModel;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class WeekWeatherAdapter extends RecyclerView.Adapter<WeekWeatherAdapter.RecyclerViewHolder> {
    public ArrayList<OpenWeather5DayModel.MainModel> models;
    public Context context;

    @NonNull
    @Override
    public WeekWeatherAdapter.RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The three child views are looked up once per holder here and cached on it, so binding
        // does no view lookups.
        View view = LayoutInflater.from(context).inflate(R.layout.item_week, parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        holder.tempText = view.findViewById(R.id.tvTemp);
        holder.timeText = view.findViewById(R.id.tvTime);
        holder.iconView = view.findViewById(R.id.ivWeather);

        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull WeekWeatherAdapter.RecyclerViewHolder holder, int position) {
        RecyclerViewHolder recyclerViewHolder = holder;
        OpenWeather5DayModel.MainModel dayWeatherModel = models.get(position);

        // Month abbreviation, two-digit day and full weekday name, always in English whatever the
        // device locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, EEEE", new Locale("en"));
        recyclerViewHolder.timeText.setText(simpleDateFormat.format(dayWeatherModel.getDtFromat()));

        String temp = Utility.formatTemperature(dayWeatherModel.getTemp());
        recyclerViewHolder.tempText.setText(temp);
        // The icon URL is built from the first weather entry only; the entry must have at least
        // one, or get(0) throws IndexOutOfBoundsException.
        Glide.with(context).load(Utils.Companion.getIconUrl(dayWeatherModel.getWeather().get(0).getIcon())).into(recyclerViewHolder.iconView);

    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Holds only the cached views filled in by onCreateViewHolder; the constructor sets nothing
     * itself.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView tempText;
        public AppCompatTextView timeText;
        public AppCompatImageView iconView;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }
}
