/*
 * Drives a multi-select list of TypingModel rows in which row 0 acts as a select-all toggle for
 * the rest. Each model's own selected flag decides its check mark, while selectedItems collects
 * the chosen models for callers. Every tap updates the flags and selectedItems, calls one listener
 * method, and rebinds the whole list so that row 0 and the phrase rows show matching marks.
 */
package com.lorvirio.sleepwell.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.model.TypingModel;

import java.util.ArrayList;
import java.util.List;

public class MotivationalAdapter extends RecyclerView.Adapter<MotivationalAdapter.Viewholder> {

    public final Context context;
    public final List items;
    /**
     * Not final: select-all and deselect-all replace it with a new list, so a reference read
     * earlier keeps the old contents.
     */
    public ArrayList selectedItems;
    public final OnItemCLick listener;

    public MotivationalAdapter(Context context, ArrayList items, OnItemCLick listener) {
        this.context = context;
        this.items = items;
        this.selectedItems = new ArrayList();
        this.listener = listener;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131558701, parent, false);
        Viewholder viewholder = new Viewholder(view);
        viewholder.text = view.findViewById(R.id.tvTitle);
        viewholder.check = view.findViewById(R.id.ivCheck);
        return viewholder;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(Viewholder holder, @SuppressLint("RecyclerView") final int position) {
        Viewholder mhvHolder = holder;
        final TypingModel model = (TypingModel) items.get(position);

        // Row 0, the select-all entry, is drawn in the medium font and every other row in the
        // regular one; the typeface is loaded from assets on each bind.
        Typeface typeface;
        if (position == 0)
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/font_medium.ttf");
        else
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/font_regular.ttf");
        mhvHolder.text.setTypeface(typeface);

        String s = model.getText();
        mhvHolder.text.setText(s);

        // INVISIBLE rather than GONE keeps the check's space, so the row text does not shift when
        // it toggles.
        if (model.isSelected()) {
            mhvHolder.check.setVisibility(View.VISIBLE);
        } else
            mhvHolder.check.setVisibility(View.INVISIBLE);

        mhvHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (model.isSelected()) {
                    model.setSelected(false);

                    // Clearing row 0 clears every flag and empties selectedItems; clearing any
                    // other row removes only that model from selectedItems and clears row 0's
                    // flag, since the set is no longer complete.
                    if (position == 0) {
                        for (int i = 0; i < items.size(); i++) {
                            TypingModel typingModel = (TypingModel) items.get(i);
                            typingModel.setSelected(false);
                        }
                        selectedItems = new ArrayList<>();
                        listener.onAllDeselected();
                    } else {
                        TypingModel typingModel = (TypingModel) items.get(0);
                        typingModel.setSelected(false);
                        selectedItems.remove(model);
                        listener.onItemDeselected(position);
                    }
                } else {
                    model.setSelected(true);

                    // Choosing row 0 flags every model and refills selectedItems with all of
                    // items, row 0's model included.
                    if (position == 0) {
                        for (int i = 0; i < items.size(); i++) {
                            TypingModel typingModel = (TypingModel) items.get(i);
                            typingModel.setSelected(true);
                        }
                        selectedItems = new ArrayList<>();
                        selectedItems.addAll(items);
                        listener.onAllSelected();
                    } else {
                        selectedItems.add(model);
                        // Once every phrase row is chosen, row 0's model joins selectedItems too.
                        if (!selectedItems.contains(items.get(0)) && selectedItems.size() == items.size() - 1) {
                            selectedItems.add(items.get(0));
                        }
                        // Example with four rows: after two phrases are chosen, picking the third
                        // makes the count 3, which equals 4 - 1, so row 0's model is added, the
                        // count reaches 4 and row 0 is flagged too; only onItemSelected is
                        // reported, not onAllSelected.
                        if (selectedItems.size() == items.size()) {
                            TypingModel typingModel = (TypingModel) items.get(0);
                            typingModel.setSelected(true);
                        }
                        listener.onItemSelected(position);
                    }
                }
                // A full rebind is needed because one tap can change the mark on row 0 as well as
                // on the tapped row.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        public AppCompatImageView check;
        public AppCompatTextView text;

        public Viewholder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemCLick {
        public void onAllSelected();
        public void onAllDeselected();
        public void onItemSelected(int pos);
        public void onItemDeselected(int pos);
    }
}
