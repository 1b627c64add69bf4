package com.lorvirio.sleepwell.mission.memory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.databinding.ItemMemoryPreviewBinding;

import java.util.ArrayList;

/**
 * The tile grid of the memory mission. While showColors is on, the tiles to find are coloured and
 * taps do nothing; after that every tile looks alike and a tap reports a correct or a wrong tile
 * (a correct one stays coloured).
 */
public class MemoryPreviewAdapter extends RecyclerView.Adapter<MemoryPreviewAdapter.ViewHolder> {
    public Context context;
    public OnItemClickListener listener;
    public boolean showColors;
    /**
     * The screen width divided by this gives a tile's side.
     */
    public float tileRatio;
    /**
     * true for the tiles to find.
     */
    public ArrayList<Boolean> tileStates;

    public interface OnItemClickListener {
        void onWrongTileClick();

        void onCorrectTileClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemMemoryPreviewBinding binding;

        public ViewHolder(ItemMemoryPreviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMemoryPreviewBinding binding = ItemMemoryPreviewBinding.inflate(LayoutInflater.from(context), parent, false);
        int side = (int) (context.getResources().getDisplayMetrics().widthPixels / tileRatio);
        binding.getRoot().getLayoutParams().width = side;
        binding.getRoot().getLayoutParams().height = side;
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.getRoot().setCardBackgroundColor(context.getColor(
                showColors && tileStates.get(position) ? R.color.theme_accent : R.color.card_unselected));
        holder.binding.getRoot().setOnClickListener(v -> {
            if (showColors) {
                return;
            }
            int tile = holder.getAdapterPosition();
            if (tileStates.get(tile)) {
                holder.binding.getRoot().setCardBackgroundColor(context.getColor(R.color.theme_accent));
                listener.onCorrectTileClick(tile);
            } else {
                listener.onWrongTileClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        return tileStates.size();
    }
}
