/*
 * Shows every image URL of one entry except the first as a list of thumbnails, loaded through
 * Glide with a placeholder while each one loads. The row count and the index used for each row are
 * both shifted by one, so row n shows imageList[n + 1].
 */
package com.telvotec.rocks.gemstone.stoneidentify.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telvotec.rocks.gemstone.stoneidentify.R;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ItemImagesBinding;
import com.telvotec.rocks.gemstone.stoneidentify.util.Utility;

public class ImagesAdapter extends RecyclerView.Adapter {
    Activity activity;
    int width;
    String[] imageList;
    Utility utility;

    /**
     * The array is kept by reference, so its length must not change without notifying the adapter.
     */
    public ImagesAdapter(Activity activity, String[] imageList) {
        this.activity = activity;
        this.imageList = imageList;
        utility = new Utility(activity);
        width = utility.getCalculateImageWidth(20);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemImagesBinding listBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.item_images, parent, false);
        return new ImageHolder(listBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder is cast to ImageHolder, which is the only holder type onCreateViewHolder
        // creates.
        ItemImagesBinding imagesBinding = ((ImageHolder)  holder).imagesBinding;
        // the first image is shown elsewhere, so this list starts at the second one
        Glide.with(activity)
                .load(imageList[position+1])
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.place_holder)
                .into(imagesBinding.image);
    }

    @Override
    public int getItemCount() {
        // Example: four URLs give three rows, showing indices 1, 2 and 3.
        return imageList.length-1;
    }

    /**
     * Keeps the binding so each bind can reach the image view without a lookup.
     */
    public class ImageHolder extends RecyclerView.ViewHolder {
        ItemImagesBinding imagesBinding;
        public ImageHolder(ItemImagesBinding listBinding) {
            super(listBinding.getRoot());
            this.imagesBinding = listBinding;
            imagesBinding.executePendingBindings();
        }
    }
}
