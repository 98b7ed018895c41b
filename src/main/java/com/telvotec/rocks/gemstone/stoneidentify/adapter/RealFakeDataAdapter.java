/*
 * Renders a real-versus-fake comparison for one stone from a list of RealVSFake entries, with
 * images read from the app's assets under image/. Position 0 is always a header showing a picture
 * and a name. Every later row shows a title and then either two text cells or, for the overview
 * row, a real and a fake image. Data arrives later through setDataList, which swaps the whole list
 * and redraws every row.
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
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ItemRealFakeBinding;
import com.telvotec.rocks.gemstone.stoneidentify.model.RealVSFake;

import java.util.ArrayList;

public class RealFakeDataAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Starts as an empty list, so getItemCount returns 0 until setDataList is called.
     */
    ArrayList<RealVSFake> dataList = new ArrayList<>();
    public RealFakeDataAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRealFakeBinding itemRealFakeBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_real_fake, parent, false);
        return new RockHolder(itemRealFakeBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemRealFakeBinding listBinding = ((RockHolder)  holder).listBinding;

        // the first row is the header with the stone's picture and name
        if (position ==0){
            // Both layouts live in one item view. Each branch sets both visibilities because a
            // holder used for the header can be recycled for a later row, and the reverse.
            listBinding.item0.setVisibility(View.VISIBLE);
            listBinding.item1.setVisibility(View.GONE);

            String imageSource = "file:///android_asset/image/"+dataList.get(position).getImage();

            // Disk caching keeps the source data, while skipMemoryCache keeps these asset images
            // out of Glide's memory cache.
            Glide.with(context)
                    .load(imageSource)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .skipMemoryCache(true)
                    .into(listBinding.image);
            listBinding.nameText.setText(dataList.get(position).getName());

        }else {

            listBinding.item0.setVisibility(View.GONE);
            listBinding.item1.setVisibility(View.VISIBLE);
            String title = dataList.get(position).getTitle();
            // The title is compared with the localized overview string, so the data must carry the
            // same text as the current string resource for the image layout to apply.
            listBinding.titleText.setText(title);
            // the overview row holds image file names instead of text
            if (title.equals(context.getString(R.string.text_overview))) {
                // All four views are set here and again in the text branch, since a recycled
                // holder may carry either state.
                listBinding.realText.setVisibility(View.GONE);
                listBinding.fakeText.setVisibility(View.GONE);
                listBinding.realImage.setVisibility(View.VISIBLE);
                listBinding.fakeImage.setVisibility(View.VISIBLE);

                String imageSource = "file:///android_asset/image/"+dataList.get(position).getReal();
                Glide.with(context)
                        .load(imageSource)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .skipMemoryCache(true)
                        .into(listBinding.realImage);

                // An empty fake name means there is no fake picture, so only the real image is
                // shown. getFake() must not be null here.
                if (dataList.get(position).getFake().equals("")){
                    listBinding.fakeImage.setVisibility(View.GONE);
                }else {
                    String imageSource2 = "file:///android_asset/image/"+dataList.get(position).getFake();
                    Glide.with(context)
                            .load(imageSource2)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .skipMemoryCache(true)
                            .into(listBinding.fakeImage);
                }
            } else {
                // Text rows hide both images and show both text cells, undoing any overview state
                // the recycled holder had.
                listBinding.realText.setVisibility(View.VISIBLE);
                listBinding.fakeText.setVisibility(View.VISIBLE);
                listBinding.realImage.setVisibility(View.GONE);
                listBinding.fakeImage.setVisibility(View.GONE);
                listBinding.realText.setText(dataList.get(position).getReal());
                listBinding.fakeText.setText(dataList.get(position).getFake());
            }
        }


    }

    /**
     * Replaces the list by reference and redraws every row, including the header at position 0.
     */
    public void setDataList(ArrayList<RealVSFake> realVSFakeArrayList){
        dataList = realVSFakeArrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class RockHolder extends RecyclerView.ViewHolder {
        ItemRealFakeBinding listBinding;

        public RockHolder(ItemRealFakeBinding itemRockBinding) {
            super(itemRockBinding.getRoot());
            this.listBinding = itemRockBinding;
            listBinding.executePendingBindings();
        }
    }
}
