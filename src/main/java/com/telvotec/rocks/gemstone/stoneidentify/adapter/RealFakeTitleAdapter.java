/*
 * Shows a list of stones for the real-versus-fake section, and each row loads a picture from the
 * app's assets under image/ next to the stone's name. A tap is reported to the ItemClickListener
 * supplied in the constructor, as the row's current adapter position, and the caller maps it back
 * to its own list.
 */
package com.telvotec.rocks.gemstone.stoneidentify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telvotec.rocks.gemstone.stoneidentify.R;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ItemRockBinding;
import com.telvotec.rocks.gemstone.stoneidentify.model.RealFakeTitle;
import com.telvotec.rocks.gemstone.stoneidentify.util.Utility;

import java.util.ArrayList;

public class RealFakeTitleAdapter extends RecyclerView.Adapter {
    private ItemClickListener itemClickListener;
    Context context;
    int width,height;
    Utility utility;
    ArrayList<RealFakeTitle> dataArrayList;

    /**
     * The listener is called without a null check, so a non-null one must be passed in.
     */
    public RealFakeTitleAdapter(Context context, ArrayList<RealFakeTitle> dataArrayList, ItemClickListener itemClickListener) {
        this.context = context;
        this.dataArrayList = dataArrayList;
        utility = new Utility(context);
        width = utility.getCalculateImageWidth(30);
        height = utility.getCalculateImageWidth(20);
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRockBinding itemRockBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_rock, parent, false);
        return new RockHolder(itemRockBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemRockBinding listBinding = ((RockHolder)  holder).listBinding;


        String imageSource = "file:///android_asset/image/"+dataArrayList.get(position).getImage();
        Glide.with(context)
                .load(imageSource)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(true)
                .into(listBinding.image);

        String name = dataArrayList.get(position).getName();

        listBinding.rockName.setText(name);

        listBinding.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reading the position at click time, rather than capturing position, keeps it
                // correct after the list shifts. It can be RecyclerView.NO_POSITION if the row was
                // removed.
                itemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataArrayList.size();
    }

    /**
     * Callback that receives the adapter position of the tapped row.
     */
    public interface ItemClickListener{
        void onItemClick(int position);
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the image, name and click target
     * directly.
     */
    public class RockHolder extends RecyclerView.ViewHolder {
        ItemRockBinding listBinding;

        public RockHolder(ItemRockBinding itemRockBinding) {
            super(itemRockBinding.getRoot());
            this.listBinding = itemRockBinding;
            listBinding.executePendingBindings();
        }
    }
}
