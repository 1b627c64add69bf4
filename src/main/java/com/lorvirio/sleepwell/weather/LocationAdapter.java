/*
 * Shows the saved weather locations in a RecyclerView and treats two names specially. Automatic
 * cannot be deleted, and Add New Location cannot be deleted and shows an extra card with a city
 * name field. Each bind wires three helpers that capture the row's position and model: a delete
 * click, a text watcher on the city field and a row click. All three report back through the
 * OnItemCLick listener. The list is the caller's own reference, not a copy.
 */
package com.lorvirio.sleepwell.weather;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.db.LocationModel;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.Viewholder> {

    public final List  locations;
    /**
     * Index of the selected row, or -1 for none. Both binding and row clicks update it.
     */
    public int         selectedPosition = -1;
    public final Context                                 context;
    public final OnItemCLick itemClickListener;

    public LocationAdapter(Context context, List list, OnItemCLick itemClickListener) {
        this.context = context;
        this.locations = list;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_location, parent, false);
        Viewholder viewholder = new Viewholder(view);
        viewholder.addCityCard = view.findViewById(R.id.cardAddCity);
        viewholder.titleText = view.findViewById(R.id.tvTitle);
        viewholder.deleteIcon = view.findViewById(R.id.ivDelete);
        viewholder.checkIcon = view.findViewById(R.id.ivCheck);
        viewholder.cityNameInput = view.findViewById(R.id.edtCityName);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        // The raw list is cast here, so any element that is not a LocationModel fails on bind.
        LocationModel model = (LocationModel) locations.get(position);

        if (!(model.cityName.equals("Automatic") || model.cityName.equals("Add New Location"))) {
            holder.deleteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.deleteIcon.setVisibility(View.GONE);
        }
        if (model.cityName.equals("Add New Location")) {
            holder.addCityCard.setVisibility(View.VISIBLE);
        } else {
            holder.addCityCard.setVisibility(View.GONE);
        }
        // Binding a flagged row records its index, so a selection already stored in the models is
        // picked up by later clicks.
        if (model.isSelected) {
            selectedPosition = position;
            holder.checkIcon.setImageResource(R.drawable.ic_checked_2);
        } else {
            holder.checkIcon.setImageResource(R.drawable.ic_unchecked);
        }
        holder.titleText.setText(model.cityName);
        holder.deleteIcon.setOnClickListener(new LocationAdapter$1(this, position));
        // Recycled holders keep their old watcher, so it is removed before a new one is added.
        // Otherwise, edits would fire callbacks for positions the holder showed before.
        if (holder.cityNameWatcher != null) {
            holder.cityNameInput.removeTextChangedListener(holder.cityNameWatcher);
        }
        holder.cityNameWatcher = new LocationAdapter$2(position, model, holder, this);
        holder.cityNameInput.addTextChangedListener(holder.cityNameWatcher);
        holder.itemView.setOnClickListener(new LocationAdapter$3(position, model, holder, this));
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    public class Viewholder extends RecyclerView.ViewHolder {

        public AppCompatImageView checkIcon;
        public AppCompatImageView         deleteIcon;
        public MaterialCardView                 addCityCard;
        public AppCompatTextView     titleText;
        public AppCompatEditText cityNameInput;
        private TextWatcher cityNameWatcher;

        public Viewholder(View view) {
            super(view);
        }
    }

    /**
     * onItemClick reports row clicks and text edits, and onDeleteClick reports the delete icon;
     * both pass the position captured at bind time.
     */
    public interface OnItemCLick {
        public void onItemClick(int i);
        public void onDeleteClick(int i);

    }
}
