/*
 * Lists languages as selectable rows and keeps the single choice inside the Language objects
 * themselves. The adapter holds the caller's list, not a copy, so a tap rewrites the selected flag
 * of every item in that list and then rebinds all rows. getSelectedItem scans the same list, so
 * the caller can read the choice here or from its own list.
 */
package com.telvotec.rocks.gemstone.stoneidentify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotec.rocks.gemstone.stoneidentify.R;
import com.telvotec.rocks.gemstone.stoneidentify.model.Language;

import java.util.List;

/**
 * Rows of flag, name and selection mark; a tap selects that language and clears the others, so at
 * most one is selected at a time.
 */
public class LanguageSelectionAdapter extends RecyclerView.Adapter<LanguageSelectionAdapter.ViewHolder> {

    Context context;
    List<Language> languageList;

    public LanguageSelectionAdapter(Context context, List<Language> languageList) {
        this.context = context;
        this.languageList = languageList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_language, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Language language = languageList.get(position);
        holder.languageFlag.setImageResource(language.getLanguageResourceId());
        holder.languageName.setText(language.getLanguageName());
        holder.selectedMark.setVisibility(language.isSelected() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setSelected(language.isSelected());
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than taken from the bound position, since a
            // recycled row may be showing another item by then; NO_POSITION means the row is no
            // longer tied to the list, so the tap is ignored.
            int clicked = holder.getAdapterPosition();
            if (clicked == RecyclerView.NO_POSITION) {
                return;
            }
            // Tapping row 2 of four leaves the flags false, false, true, false; tapping the row
            // already selected keeps it selected.
            for (int i = 0; i < languageList.size(); i++) {
                languageList.get(i).setSelected(i == clicked);
            }
            // Both the old and the new row change and the old index isn't kept, so every row is
            // rebound.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return languageList.size();
    }

    /**
     * The selected language, or null when none is selected.
     */
    public Language getSelectedItem() {
        // Returns the first flagged item; taps keep at most one flagged, but the list may arrive
        // with several.
        for (Language language : languageList) {
            if (language.isSelected()) {
                return language;
            }
        }
        return null;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView languageFlag;
        TextView languageName;
        ImageView selectedMark;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            languageFlag = itemView.findViewById(R.id.languageFlag);
            languageName = itemView.findViewById(R.id.languageName);
            selectedMark = itemView.findViewById(R.id.selectedMark);
        }
    }
}
