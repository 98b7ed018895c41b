/*
 * Shows a list of stones in a RecyclerView, one row per StoneData with a Glide thumbnail and the
 * stone's name. searchingData and updateList only replace fields that binding reads, so rows
 * already on screen change only when they are bound again. While binding, every case-insensitive
 * match of the search text in the name is colored with app_color. A tap on a row passes the
 * StoneData at the row's current position to the ItemClickListener given to the constructor.
 */
package com.telvotec.rocks.gemstone.stoneidentify.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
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
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ItemRockBinding;
import com.telvotec.rocks.gemstone.stoneidentify.model.StoneData;
import com.telvotec.rocks.gemstone.stoneidentify.util.Utility;

import java.util.ArrayList;

public class RockAdapter extends RecyclerView.Adapter {
    /**
     * Read by position in binding, counting and clicks; updateList replaces this reference and
     * copies nothing.
     */
    ArrayList<StoneData> stoneDataArrayList;
    Context context;
    int width, height;
    Utility utility;
    /**
     * Empty until searchingData runs; an empty or null term leaves names uncolored.
     */
    private String searchText = "";
    private ItemClickListener itemClickListener;

    public RockAdapter(Context context, ArrayList<StoneData> stoneDataArrayList, ItemClickListener itemClickListener) {
        this.context = context;
        this.stoneDataArrayList = stoneDataArrayList;
        utility = new Utility(context);
        width = utility.getCalculateImageWidth(30.0F);
        height = utility.getCalculateImageWidth(20.0F);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the holder keeps the
        // binding so binds reach views without lookups.
        ItemRockBinding listBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_rock, parent, false);
        return new RockHolder(listBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ItemRockBinding listBinding = ((RockHolder) holder).listBinding;
        // DATA keeps the downloaded source on disk, and the placeholder shows until the thumbnail
        // loads.
        Glide.with(context).load(stoneDataArrayList.get(position).getThumbImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.place_holder)
                .into(listBinding.image);
        String text = stoneDataArrayList.get(position).getStoneName();
        listBinding.rockName.setText(text);
        // Every branch sets the text again, so a recycled row never keeps spans from its previous
        // item.
        if (text != null && searchText != null) {

            if (!searchText.isEmpty() && searchText.length() > 0) {
                // highlight every case-insensitive occurrence of the search text
                String startString = text.toUpperCase();
                // Example: name "Rose Quartz", search "quartz": "ROSE QUARTZ" finds "QUARTZ" at 5,
                // so 5 to 11 is colored; the next search from 6 finds nothing and the loop ends.
                int start = startString.indexOf(searchText.toUpperCase());
                SpannableStringBuilder str = new SpannableStringBuilder(text);
                while (start >= 0) {
                    // A new span for each match, since setting the same span object again would
                    // move it rather than add a second range.
                    ForegroundColorSpan fcs = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.app_color));
                    str.setSpan(fcs, start, start + searchText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    // Restarting at start + 1 finds overlapping matches: "aa" in "aaa" colors 0-2
                    // and 1-3.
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
                // The position is read at click time, not captured at bind time, so the item is
                // still the right one after the list shifts.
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
        return stoneDataArrayList.size();
    }

    public class RockHolder extends RecyclerView.ViewHolder {
        ItemRockBinding listBinding;

        public RockHolder(ItemRockBinding listBinding) {
            super(listBinding.getRoot());
            this.listBinding = listBinding;
            listBinding.executePendingBindings();
        }
    }

    public void searchingData(String text) {
        searchText = text;
    }

    public void updateList(ArrayList<StoneData> stoneData) {
        stoneDataArrayList = stoneData;
        Log.e("size", "updateList: " + stoneData.size());
    }

    public interface ItemClickListener {
        void onItemClick(StoneData item);
    }
}
