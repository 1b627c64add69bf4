/*
 * Lists QRModel rows, each with a title, a check mark on the selected row and a more button.
 * Selection is tracked by model id: a row click updates it through QrCodeAdapter$2, and the more
 * button opens an edit and delete popup through QrCodeAdapter$1. All three actions reach the
 * OnItemCLick listener as list positions.
 */
package com.lorvirio.sleepwell.mission.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.db.QRModel;

import java.util.List;

public class QrCodeAdapter extends RecyclerView.Adapter<QrCodeAdapter.Viewholder> {
    public final List<QRModel> items;
    public final Context context;
    public final OnItemCLick listener;
    /**
     * Compared with model.id, so it holds a model id rather than an index; a value of 7 checks the
     * row whose id is 7 wherever that row sits.
     */
    public int selectedPosition;

    public QrCodeAdapter(Context context, List<QRModel> items, int selectedPos, OnItemCLick listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.selectedPosition = selectedPos;
    }

    @Override
    public final void onBindViewHolder(Viewholder viewHolder, int position) {
        QRModel model=items.get(position);
        viewHolder.titleView.setText(model.titleName);
        // INVISIBLE keeps the icon's space, so titles stay aligned whether or not a row is
        // checked.
        if(selectedPosition==model.id)viewHolder.checkIcon.setVisibility(View.VISIBLE);
        else viewHolder.checkIcon.setVisibility(View.INVISIBLE);

        // Listeners are rebuilt on every bind because a recycled holder can show a different
        // position.
        View.OnClickListener moreClick=new QrCodeAdapter$1(this, position);
        viewHolder.moreButton.setOnClickListener(moreClick);

        viewHolder.itemView.setOnClickListener(new QrCodeAdapter$2(this, model, position));
    }

    @Override
    public final Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view= LayoutInflater.from(context).inflate(2131558697,parent,false);
        Viewholder viewHolder=new Viewholder(view);
        viewHolder .titleView=view.findViewById(R.id.tvTitle);
        viewHolder.checkIcon=view.findViewById(R.id.ivCheck);
        viewHolder.moreButton=view.findViewById(R.id.ivMore);
        return viewHolder;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        public AppCompatTextView titleView;
        public AppCompatImageView checkIcon,moreButton;
        public Viewholder(View view) {
            super(view);
        }
    }
    public interface OnItemCLick{
        void onItemEdit(int position);
        void onItemDelete(int position);
        void onItemSelected(int position);
    }
}
