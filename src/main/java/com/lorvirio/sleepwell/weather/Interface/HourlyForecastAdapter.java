package com.lorvirio.sleepwell.weather.Interface;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.sleepwell.databinding.ItemHourWeatherBinding;
import com.lorvirio.sleepwell.utils.Utility;
import com.lorvirio.sleepwell.weather.model.ForecastItems;

import java.util.List;

/**
 * The 24-hour strip of the weather screen: hour, temperature (in the chosen unit) and the words
 * for the weather. A failed fetch gives no hours (a null list).
 */
public class HourlyForecastAdapter extends RecyclerView.Adapter<HourlyForecastAdapter.ViewHolder> {
    public final List<ForecastItems> items;

    public HourlyForecastAdapter(List<ForecastItems> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemHourWeatherBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ForecastItems item = items.get(position);
        // Open-Meteo times read "2024-05-01T14:00"; the temperatures come in Celsius.
        holder.binding.tvTime.setText(item.time.substring(item.time.indexOf('T') + 1));
        holder.binding.tvTemp.setText(Utility.formatTemperature(Double.parseDouble(item.temperature)));
        holder.binding.tvWeather.setText(Weather.getDescription(item.weatherCode, holder.itemView.getContext()));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemHourWeatherBinding binding;

        public ViewHolder(ItemHourWeatherBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
