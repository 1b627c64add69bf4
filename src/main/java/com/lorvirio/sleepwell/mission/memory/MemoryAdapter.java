package com.lorvirio.sleepwell.mission.memory;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.databinding.ItemMemoryBinding;
import com.lorvirio.sleepwell.mission.MemoryActivity;

import java.util.ArrayList;

/**
 * The sample grid of MemoryActivity: one square tile per cell of items. While showPattern is set
 * the cells marked true are coloured, so the level's pattern size shows.
 */
public class MemoryAdapter extends RecyclerView.Adapter<MemoryAdapter.Viewholder> {
    public MemoryActivity context;
    public ArrayList<Boolean> items;
    public boolean showPattern;

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMemoryBinding binding = ItemMemoryBinding.inflate(LayoutInflater.from(context), parent, false);
        // Square tiles: the grid's width shared by its columns, less the tile's margins.
        int span = ((GridLayoutManager) ((RecyclerView) parent).getLayoutManager()).getSpanCount();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.getRoot().getLayoutParams();
        params.height = parent.getMeasuredWidth() / span - params.topMargin - params.bottomMargin;
        return new Viewholder(binding);
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        boolean marked = showPattern && items.get(position);
        holder.binding.getRoot().setCardBackgroundColor(context.getColor(marked ? R.color.red_bg_color : R.color.card_color));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Viewholder extends RecyclerView.ViewHolder {
        public final ItemMemoryBinding binding;

        public Viewholder(ItemMemoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
