/*
 * Lists identification results, with each row showing a rock's name, description and first image.
 * Tapping a row opens RockDetailsActivity and passes that result's name, description, confidence,
 * wiki link and image array as intent extras. The adapter only reads the list it was given and
 * never changes it.
 */
package com.telvotec.rocks.gemstone.stoneidentify.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telvotec.rocks.gemstone.stoneidentify.R;
import com.telvotec.rocks.gemstone.stoneidentify.activity.RockDetailsActivity;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ItemInfoBinding;
import com.telvotec.rocks.gemstone.stoneidentify.model.RockData;
import com.telvotec.rocks.gemstone.stoneidentify.util.Utility;

import java.util.ArrayList;

public class InfoAdapter extends RecyclerView.Adapter {
    Context context;
    ArrayList<RockData> rockDataArrayList;
    int width;
    Utility utility;

    public InfoAdapter(Context context, ArrayList<RockData> rockDataArrayList) {
        this.context = context;
        this.rockDataArrayList = rockDataArrayList;
        utility = new Utility(context);
        width = utility.getCalculateImageWidth(20);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemInfoBinding itemRockBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_info, parent, false);
        return new RockHolder(itemRockBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemInfoBinding listBinding = ((RockHolder)  holder).listBinding;

        // This row object is captured by the click listener below, so a tap opens the entry this
        // view was last bound to.
        RockData rockData = rockDataArrayList.get(position);

        listBinding.rockName.setText(rockData.getRockName());
        listBinding.descriptionText.setText(rockData.getDescription());

        // When there are no images, the placeholder replaces what a recycled row showed.
        if (rockData.getImages().length != 0){
            Glide.with(context)
                    .load(rockData.getImages()[0])
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.place_holder)
                    .into(listBinding.image);
        } else {
            Glide.with(context).clear(listBinding.image);
            listBinding.image.setImageResource(R.drawable.place_holder);
        }

        // The listener is replaced on each bind, so a recycled view never opens the previous row's
        // data.
        listBinding.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored context is used to start the activity, so it has to be an Activity;
                // starting an activity from another kind of context without a new-task flag fails.
                Intent intent = new Intent(context, RockDetailsActivity.class);
                intent.putExtra("name",rockData.getRockName());
                intent.putExtra("desc",rockData.getDescription());
                intent.putExtra("confidence",rockData.getConfidence());
                intent.putExtra("wiki",rockData.getWikiLink());
                // The whole image array goes in as a String[] extra, so every image is passed on,
                // not only the first one shown in this row.
                intent.putExtra("images",rockData.getImages());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rockDataArrayList.size();
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the row's views directly.
     */
    public class RockHolder extends RecyclerView.ViewHolder {
        ItemInfoBinding listBinding;

        public RockHolder(ItemInfoBinding itemRockBinding) {
            super(itemRockBinding.getRoot());
            this.listBinding = itemRockBinding;
            listBinding.executePendingBindings();
        }
    }
}
