/*
 * Shows rows of title, real-side text and fake-side text, taken from three parallel lists where
 * the same index in each list forms one row. Only the title list sets the row count, so the real
 * and fake lists must be at least as long, or binding throws an index error.
 */
package com.telvotec.rocks.gemstone.stoneidentify.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotec.rocks.gemstone.stoneidentify.R;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ItemRealFakeBinding;

import java.util.ArrayList;

public class RealFakeDataAdapter2 extends RecyclerView.Adapter {
    Context context;
    ArrayList<String> realArrayList;
    ArrayList<String> fakeArrayList;
    ArrayList<String> titleArrayList;
    /**
     * The lists are kept by reference, and the class has no setter, so whoever owns them must
     * notify the adapter after changing them.
     */
    public RealFakeDataAdapter2(Context context, ArrayList<String> titleArrayList, ArrayList<String> realArrayList, ArrayList<String> fakeArrayList) {
        this.context = context;
        this.titleArrayList = titleArrayList;
        this.realArrayList = realArrayList;
        this.fakeArrayList = fakeArrayList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRealFakeBinding itemRealFakeBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_real_fake, parent, false);
        return new RockHolder(itemRealFakeBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemRealFakeBinding listBinding = ((RockHolder)  holder).listBinding;
        // Logs the size of the real list each time a row is bound.
        Log.e("size", "onBindViewHolder: "+realArrayList.size() );
       listBinding.titleText.setText(titleArrayList.get(position));
       listBinding.fakeText.setText(fakeArrayList.get(position));
       listBinding.realText.setText(realArrayList.get(position));
    }

    @Override
    public int getItemCount() {
        // Example: three titles give three rows, reading index 0 to 2 from each of the three
        // lists.
        return titleArrayList.size();
    }

    /**
     * Keeps the binding so each bind can set the three text views directly.
     */
    public class RockHolder extends RecyclerView.ViewHolder {
        ItemRealFakeBinding listBinding;

        public RockHolder(ItemRealFakeBinding itemRockBinding) {
            super(itemRockBinding.getRoot());
            this.listBinding = itemRockBinding;
            listBinding.executePendingBindings();
        }
    }
}
