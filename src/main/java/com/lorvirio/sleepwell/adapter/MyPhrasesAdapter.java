/*
 * Lists the user's own phrases as TypingModel rows that can be ticked one by one, with an overflow
 * button on each row that opens an edit or delete menu. Selection lives in each model's flag and
 * in selectedItems, a single list that each tap adds to or removes from. Edit and delete are only
 * reported to listener by position; the adapter never changes items itself, so the caller must
 * update the list and notify the adapter.
 */
package com.lorvirio.sleepwell.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.model.TypingModel;

import java.util.ArrayList;
import java.util.List;

public class MyPhrasesAdapter extends RecyclerView.Adapter<MyPhrasesAdapter.Viewholder> {

    public final Context context;
    public final List items;
    /**
     * Final and changed only by additions and removals, so a reference read by a caller reflects
     * later taps.
     */
    public final ArrayList selectedItems;
    public final OnItemCLick listener;

    public MyPhrasesAdapter(Context context, ArrayList items, OnItemCLick listener) {
        this.context = context;
        this.items = items;
        this.selectedItems = new ArrayList();
        this.listener = listener;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131558697, parent, false);
        Viewholder viewholder = new Viewholder(view);
        viewholder.text = view.findViewById(R.id.tvTitle);
        viewholder.check = view.findViewById(R.id.ivCheck);
        viewholder.moreButton = view.findViewById(R.id.ivMore);
        return viewholder;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(Viewholder holder, @SuppressLint("RecyclerView") final int position) {
        Viewholder mhvHolder = holder;
        // Elements must be TypingModel objects, or the cast fails.
        final TypingModel model = (TypingModel) items.get(position);

        String s = model.getText();
        mhvHolder.text.setText(s);

        // INVISIBLE keeps the check's space, so the text does not shift.
        if (model.isSelected()) {
            mhvHolder.check.setVisibility(View.VISIBLE);
        } else
            mhvHolder.check.setVisibility(View.INVISIBLE);

        mhvHolder.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popupMenu= new PopupMenu(context,view);
                // edit / delete menu
                popupMenu.getMenuInflater().inflate(2131689479,popupMenu.getMenu());
                // position is the value captured at bind time, so after a delete the rows must be
                // rebound before further menu taps point at the right row; returning true marks
                // the menu click as handled.
                popupMenu.setOnMenuItemClickListener(item -> {
                    if (item.getItemId() == R.id.itemDelete){
                        listener.onDeleteClick(position);
                    } else if (item.getItemId() == R.id.itemEdit){
                       listener.onEditClick(position);
                    }
                    return true;
                });
                popupMenu.show();
            }
        });

        mhvHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (model.isSelected()) {
                    model.setSelected(false);

                    selectedItems.remove(model);
                    listener.onItemDeselected(position);

                } else {
                    model.setSelected(true);

                    selectedItems.add(model);
                    // When selectedItems reaches the size of items, the first model's flag is set
                    // as well; no listener call reports that change.
                    if (selectedItems.size() == items.size()) {
                        TypingModel typingModel = (TypingModel) items.get(0);
                        typingModel.setSelected(true);
                    }
                    listener.onItemSelected(position);

                }
                // Every row is rebound because a tap can also change the first row's mark.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        public AppCompatTextView text;
        public AppCompatImageView check, moreButton;

        public Viewholder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemCLick {
        public void onEditClick(int pos);
        public void onDeleteClick(int pos);
        public void onItemSelected(int pos);
        public void onItemDeselected(int pos);
    }
}
