/*
 * Shows a list of LanguageModel entries, each with a flag, a name, a check icon and a card color,
 * and keeps the selection in each model's own selected flag. A click clears that flag on every
 * entry, sets it on the clicked one, passes that model to the LangClickListener and then redraws
 * all rows. There is no constructor, so context, languages and listener must be assigned from
 * outside before the list is bound or clicked.
 */
package com.lorvirio.sleepwell.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.model.LanguageModel;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHodler> {

    public Context context;
    /**
     * Raw list whose elements are cast to LanguageModel. The adapter calls setSelected on the
     * caller's own objects, so their state changes outside the adapter too.
     */
    public List languages;
    public LangClickListener listener;

    public interface LangClickListener {
        void onLanguageClick(LanguageModel languageModel);
    }

    @NonNull
    @Override
    public LanguageViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_item_language, parent, false);

        return new LanguageViewHodler(v);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHodler holder, int position) {
        LanguageViewHodler hodler = holder;
        LanguageModel languageModel = (LanguageModel) languages.get(position);
        hodler.nameText.setText(languageModel.getLangName());
        hodler.flagImage.setImageResource(languageModel.getLangImage());

        // Both branches set the icon and the card color, so a recycled card never keeps the look
        // of a row that was selected before.
        if (languageModel.isSelected()) {
            hodler.selectImage.setImageResource(R.drawable.ic_check);
            hodler.card.setCardBackgroundColor(context.getColor(R.color.colorWhite42dp));
        } else {
            hodler.selectImage.setImageResource(R.drawable.ic_uncheck);
            hodler.card.setCardBackgroundColor(context.getColor(R.color.colorPrimary));

        }

        hodler.itemView.setOnClickListener(v -> {
            // Clearing every flag first leaves only the clicked entry selected, even if several
            // were flagged before.
            for (Object lang : languages) {
                ((LanguageModel) lang).setSelected(false);
            }
            ((LanguageModel) languages.get(position)).setSelected(true);

            // The listener runs before the redraw, so the flags are already updated when it is
            // called, but the rows still show the old state.
            listener.onLanguageClick((LanguageModel) languages.get(position));
            notifyDataSetChanged();
        });
    }


    @Override
    public int getItemCount() {
        return languages.size();
    }

    public class LanguageViewHodler extends RecyclerView.ViewHolder {


        public final AppCompatTextView nameText;
        public final AppCompatImageView selectImage;
        public final MaterialCardView card;
        public final AppCompatImageView flagImage;

        /**
         * Views are found once per holder and kept in final fields, so every later bind reuses
         * them.
         */
        public LanguageViewHodler(@NonNull View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.txtLanguageName);
            selectImage = itemView.findViewById(R.id.ivSelect);
            card = itemView.findViewById(R.id.cardRoot);
            flagImage = itemView.findViewById(R.id.imgLanguage);
        }
    }
}
