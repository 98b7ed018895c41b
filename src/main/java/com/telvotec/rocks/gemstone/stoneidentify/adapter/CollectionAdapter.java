/*
 * Binds a list of saved collection entries to rows that show the first stored image and the stone
 * name. Any part of the name that matches the current search text is drawn in the app color. The
 * key set through searchingData is read only while a row is bound, so a new key appears after the
 * caller refreshes the adapter. Row taps go to the optional listener as the row's current adapter
 * position.
 */
package com.telvotec.rocks.gemstone.stoneidentify.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.telvotec.rocks.gemstone.stoneidentify.callback.ItemListener;
import com.telvotec.rocks.gemstone.stoneidentify.database.MyCollection;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ItemCollectionBinding;
import com.telvotec.rocks.gemstone.stoneidentify.util.Utility;

import java.util.ArrayList;

public class CollectionAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so nothing is highlighted until a key is supplied; a null key also turns
     * highlighting off.
     */
    private String searchText = "";
    Context context;
    ArrayList<MyCollection> stoneDataArrayList;
    int width,height;
    String[] images;
    Utility utility;
    ItemListener itemListener;

    /**
     * The list is kept by reference, so later changes to it show once the adapter is notified.
     */
    public CollectionAdapter(Context context, ArrayList<MyCollection> stoneDataArrayList) {
        this.context = context;
        this.stoneDataArrayList = stoneDataArrayList;
        utility = new Utility(context);
        width = utility.getCalculateImageWidth(30);
        height = utility.getCalculateImageWidth(20);
    }

    public void setOnItemClickListener(ItemListener itemListener){
        this.itemListener = itemListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCollectionBinding itemRockBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_collection, parent, false);
        return new RockHolder(itemRockBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemCollectionBinding listBinding = ((RockHolder)  holder).listBinding;

        // The stored image list is a single string that is split back into URLs; only the first
        // one is shown here, and an empty result shows the placeholder.
        images = utility.fromString(stoneDataArrayList.get(position).getImageList());
        if (images.length != 0) {
            Glide.with(context)
                    .load(images[0])
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.place_holder)
                    .into(listBinding.image);
        } else {
            // Clearing first cancels any load still pending for a recycled row, which could
            // otherwise replace the placeholder after it is set.
            Glide.with(context).clear(listBinding.image);
            listBinding.image.setImageResource(R.drawable.place_holder);
        }

        String stoneName = stoneDataArrayList.get(position).getStoneName();
        listBinding.rockName.setText(stoneName);

        if (stoneName != null && searchText != null) {
            if (!searchText.isEmpty() && searchText.length() > 0) {
                String upperSearchText = searchText.toUpperCase();
                String upperStoneName = stoneName.toUpperCase();
                // Matching runs on upper-cased copies, but the spans go on the original name, so
                // the displayed name keeps its case. Example: name "Rose Quartz" and key "qua"
                // give index 5 and a span from 5 to 8. The next search starts at 6, finds nothing,
                // and the loop ends.
                int index = upperStoneName.indexOf(upperSearchText);
                SpannableStringBuilder str = new SpannableStringBuilder(stoneName);
                // highlight every case-insensitive occurrence of the search text
                while (index >= 0) {
                    str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.app_color)), index, index + searchText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    // Searching again from index + 1, rather than past the whole match, allows
                    // overlapping hits: key "aa" in "aaa" colors 0 to 2 and then 1 to 3.
                    index = upperStoneName.indexOf(searchText.toUpperCase(), index + 1);
                }

                listBinding.rockName.setText(str);
            } else {
                listBinding.rockName.setText(stoneName);
            }
        } else {
            listBinding.rockName.setText(stoneName);
        }

        // The listener is set again on every bind, so a recycled view never reports the row it
        // showed before.
        listBinding.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener!=null){
                    // The position is read at click time because rows can move after binding. It
                    // can be RecyclerView.NO_POSITION if the row was just removed.
                    itemListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return stoneDataArrayList.size();
    }

    /**
     * Only stores the key and does not notify the adapter, so the caller must refresh for the new
     * highlighting to show.
     */
    public void searchingData(String key) {
        searchText = key;
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the row's views directly.
     */
    public class RockHolder extends RecyclerView.ViewHolder {
        ItemCollectionBinding listBinding;

        public RockHolder(ItemCollectionBinding itemRockBinding) {
            super(itemRockBinding.getRoot());
            this.listBinding = itemRockBinding;
            listBinding.executePendingBindings();
        }
    }
}
