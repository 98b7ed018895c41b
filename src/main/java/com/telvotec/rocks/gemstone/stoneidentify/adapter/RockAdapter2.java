/*
 * Same stone list behavior as RockAdapter, using the item_rock2 layout: each StoneData becomes a
 * row with a Glide thumbnail and a name in which every case-insensitive match of the current
 * search term is colored with app_color. searchingData and updateList only swap fields that
 * binding reads, so visible rows show the change when next bound. A tap reports the StoneData at
 * the holder's current position to the listener given in the constructor.
 */
package com.telvotec.rocks.gemstone.stoneidentify.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telvotec.rocks.gemstone.stoneidentify.R;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ItemRock2Binding;
import com.telvotec.rocks.gemstone.stoneidentify.model.StoneData;
import com.telvotec.rocks.gemstone.stoneidentify.util.Utility;

import java.util.ArrayList;

public class RockAdapter2 extends RecyclerView.Adapter {
    /**
     * Backing list for getItemCount, binding and clicks; replaced by reference in updateList.
     */
    ArrayList<StoneData> stoneDataArrayList;
    Context context;
    int width;
    int height;
    Utility utility;
    /**
     * Starts empty, meaning no coloring; null also means no coloring.
     */
    private String searchText = "";
    private ItemClickListener itemClickListener;

    public RockAdapter2(Context context, ArrayList<StoneData> stoneDataArrayList, ItemClickListener itemClickListener) {
        this.context = context;
        this.stoneDataArrayList = stoneDataArrayList;
        utility = new Utility(context);
        width = utility.getCalculateImageWidth(30.0F);
        height = utility.getCalculateImageWidth(20.0F);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params only, with attachToRoot false, since RecyclerView
        // attaches the row.
        ItemRock2Binding listBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_rock2, parent, false);
        return new RockHolder(listBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ItemRock2Binding listBinding = ((RockHolder) holder).listBinding;
        // Source bytes are cached on disk by DATA; place_holder fills the image until loading
        // finishes.
        Glide.with(context).load(stoneDataArrayList.get(position).getThumbImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.place_holder)
                .into(listBinding.image);
        String text = stoneDataArrayList.get(position).getStoneName();
        listBinding.rockName.setText(text);
        // Each path ends by setting the text, so no spans survive from a previous item on a
        // recycled row.
        if (text != null && searchText != null) {

            if (!searchText.isEmpty() && searchText.length() > 0) {
                // highlight every case-insensitive occurrence of the search text
                String startString = text.toUpperCase();
                // Offsets are found in the upper-cased name but applied to the original text, so
                // its casing is kept; e.g. "Jade" with term "ja" colors 0 to 2.
                int start = startString.indexOf(searchText.toUpperCase());
                SpannableStringBuilder str = new SpannableStringBuilder(text);
                while (start >= 0) {
                    ForegroundColorSpan fcs = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.app_color));
                    // INCLUSIVE_INCLUSIVE only affects text inserted at the span's edges later;
                    // for this fixed text each span covers exactly the match.
                    str.setSpan(fcs, start, start + searchText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    // Searching from start + 1 lets matches overlap: "ee" in "eee" gives spans at
                    // 0 and 1.
                    start = startString.indexOf(searchText.toUpperCase(), start + 1);
                }
                listBinding.rockName.setText(str);
            } else {
                listBinding.rockName.setText(text);
            }
        } else {
            listBinding.rockName.setText(text);
        }

        listBinding.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's current position on each click, so recycled or moved rows
                // report the right item.
                // While the row is removed or waits for a layout pass its position is unknown, and
                // the tap is ignored.
                int clickedPosition = holder.getAdapterPosition();
                if (clickedPosition != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(stoneDataArrayList.get(clickedPosition));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the current list, so it follows updateList.
        return stoneDataArrayList.size();
    }

    public void searchingData(String text) {
        searchText = text;
    }

    public void updateList(ArrayList<StoneData> stoneData) {
        stoneDataArrayList = stoneData;
    }


    public class RockHolder extends RecyclerView.ViewHolder {
        ItemRock2Binding listBinding;

        public RockHolder(ItemRock2Binding listBinding) {
            super(listBinding.getRoot());
            this.listBinding = listBinding;
            listBinding.executePendingBindings();
        }
    }

    public interface ItemClickListener {
        void onItemClick(StoneData item);
    }
}
