package com.lorvirio.sleepwell.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.db.AppExecutors;
import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.model.FeelModel;
import com.lorvirio.sleepwell.utils.Utility;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Shows itemCount days of one month of year, newest first. month is a Calendar month index, so
 * January is 0.
 */
public class MorningFeelAdapter extends RecyclerView.Adapter<MorningFeelAdapter.Viewholder> {
    public Context context;
    public OnItemCLick listener;
    public int itemCount, month, year;

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131558695, parent, false);
        Viewholder viewholder = new Viewholder(view);
        viewholder.feelImage = view.findViewById(R.id.ivFeeling);
        viewholder.date = view.findViewById(R.id.tvDate);
        viewholder.mood = view.findViewById(R.id.tvMood);
        viewholder.defaultImage = viewholder.feelImage.getDrawable();
        viewholder.defaultMood = viewholder.mood.getText();
        return viewholder;
    }

    @Override
    public void onBindViewHolder(Viewholder holder, @SuppressLint("RecyclerView") final int position) {
        Viewholder viewholder = holder;

        // rows run backwards from the day given by itemCount
        Calendar calendar1 = Calendar.getInstance();
        // Row 0 maps to day itemCount and the last row to day 1, so an itemCount of 5 gives days
        // 5, 4, 3, 2, 1. The time of day stays that of the current moment.
        calendar1.set(year, month, (itemCount - position));
        viewholder.itemView.setTag(calendar1);
        viewholder.feelImage.setImageDrawable(viewholder.defaultImage);
        viewholder.mood.setText(viewholder.defaultMood);

        AppExecutors.getInstance().diskIO.execute(new Runnable() {
            @Override
            public void run() {
                Log.d("TAG", "calendar1: " + calendar1.getTimeInMillis());
                // The lookup key is the same formatted string later passed to onDateSelected, so
                // both must come from Utility.formatFullDate. Days with no stored feeling keep
                // the layout's image and mood, restored above. The views are set on the main thread.
                FeelModel feelModel = DatabaseClient.getInstance(context).database.feelDao().getByDate(Utility.formatFullDate(calendar1.getTimeInMillis()));
                if (feelModel != null) {
                    Log.d("TAG", "calendar2: " + feelModel.getFeelName());
                    viewholder.itemView.post(() -> {
                        if (viewholder.itemView.getTag() != calendar1) return;
                        viewholder.feelImage.setImageResource(feelModel.getFeelImg());
                        viewholder.mood.setText(feelModel.getFeelName());
                    });
                }
            }
        });
        // Month names stay in English whatever the device locale.
        viewholder.date.setText(new SimpleDateFormat("MMM dd", new Locale("en")).format(calendar1.getTimeInMillis()));
        viewholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDateSelected(Utility.formatFullDate(calendar1.getTimeInMillis()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        public AppCompatImageView feelImage;
        public AppCompatTextView date, mood;
        public Drawable defaultImage;
        public CharSequence defaultMood;

        public Viewholder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemCLick {
        public void onDateSelected(String date);
    }
}
