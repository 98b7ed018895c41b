/*
 * Shows the user's saved stone collection in a two-column grid with a name search. Two lists share
 * the work: tempList holds every row read from MyDatabase, and collectionArrayList is the list
 * given to CollectionAdapter. Each path clears and refills collectionArrayList in place, then
 * calls notifyAdapter to refresh the grid and switch between it and the empty-state layout. Search
 * text filters tempList into the shown list. Tapping a cell opens RockDetailsActivity for the row
 * at that position in the shown list.
 */
package com.telvotec.rocks.gemstone.stoneidentify.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.telvotec.rocks.gemstone.stoneidentify.R;
import com.telvotec.rocks.gemstone.stoneidentify.activity.RockDetailsActivity;
import com.telvotec.rocks.gemstone.stoneidentify.activity.SettingsActivity;
import com.telvotec.rocks.gemstone.stoneidentify.adapter.CollectionAdapter;
import com.telvotec.rocks.gemstone.stoneidentify.callback.ItemListener;
import com.telvotec.rocks.gemstone.stoneidentify.database.MyCollection;
import com.telvotec.rocks.gemstone.stoneidentify.database.MyDatabase;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.FragmentCollectionBinding;
import com.telvotec.rocks.gemstone.stoneidentify.util.Utility;

import java.util.ArrayList;

public class CollectionFragment extends Fragment implements ItemListener {

    public CollectionAdapter collectionAdapter;

    FragmentCollectionBinding collectionBinding;

    MyDatabase myDatabase;
    ArrayList<MyCollection> collectionArrayList = new ArrayList<>();
    /**
     * Full copy of the database rows. Filtering always starts from here, so a broader query gets
     * back items that a narrower one dropped.
     */
    ArrayList<MyCollection> tempList = new ArrayList<>();

    Utility utility;
    /**
     * Set by the close listener and cleared by the next query change, so the first blank query
     * after a close skips restoring the full list.
     */
    boolean isTextClear = false;
    EditText searchTextView;
    public boolean isSearching = false;

    public CollectionFragment() {
        // Required empty public constructor
    }

    /**
     * param1 and param2 are not stored; the arguments Bundle stays empty.
     */
    public static CollectionFragment newInstance(String param1, String param2) {
        CollectionFragment fragment = new CollectionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        collectionBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_collection, container, false);
        myDatabase = MyDatabase.getInstance(getActivity());

        utility = new Utility(getActivity());
        // The adapter must exist before addListData runs, because notifyAdapter calls it and reads
        // the binding's views.
        collectionAdapter = new CollectionAdapter(getActivity(), collectionArrayList);
        GridLayoutManager rockManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        collectionBinding.rockRecycler.setLayoutManager(rockManager);
        collectionBinding.rockRecycler.setAdapter(collectionAdapter);
        collectionAdapter.setOnItemClickListener(this);
        addListData();

        // Goes inside SearchView to restyle its internal text field by its AppCompat id.
        searchTextView = collectionBinding.searchView.findViewById(R.id.search_src_text);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            searchTextView.setTextCursorDrawable(R.drawable.edit_cursor);
        }
        searchTextView.setTextColor(Color.BLACK);
        searchTextView.setTextSize(18f);
        searchTextView.setHintTextColor(ContextCompat.getColor(getActivity(), R.color.hint_color));
        searchTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        View underline = collectionBinding.searchView.findViewById(R.id.search_plate);
        // Multiplying the search plate's background by transparent makes it fully transparent,
        // hiding the field's underline.
        underline.getBackground().setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.MULTIPLY);

        collectionBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView; filtering already
                // happens as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // A blank or whitespace-only query counts as cleared. The full list is restored
                // unless a close has just happened; typing a query ends that close.
                if (TextUtils.isEmpty(newText.trim())) {
                    if (!isTextClear) {
                        collectionArrayList.clear();
                        collectionArrayList.addAll(tempList);
                        notifyAdapter();
                    }
                    else {
                        isTextClear = false;
                    }
                    collectionAdapter.searchingData("");
                    notifyAdapter();
                }
                else {
                    isSearching = true;
                    isTextClear = false;
                    searchData(newText.trim());
                }
                return false;
            }
        });

        collectionBinding.searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                isTextClear = true;
                // Returning true tells the SearchView that the close is handled here, so its
                // default clear-and-collapse does not run.
                return true;
            }
        });

        collectionBinding.settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SettingsActivity.class);
                startActivity(intent);
            }
        });

        return collectionBinding.getRoot();
    }

    /**
     * Rebuilds the shown list from tempList, keeping tempList's order and only names that contain
     * the query in any case. The query also goes to the adapter through searchingData.
     */
    public void searchData(String searchData)  {
        collectionArrayList.clear();

        for (MyCollection item : tempList) {
            String name = item.getStoneName().toLowerCase();

            // Example: typing "  Qua " reaches here as "Qua" after trim, is lowercased to "qua",
            // and matches a stored name "Rose Quartz".
            boolean isMatched = name.contains(searchData.toLowerCase());
            if (isMatched) {
                collectionArrayList.add(item);
            }
        }
        collectionAdapter.searchingData(searchData);
        notifyAdapter();
    }

    public void addListData() {
        if (collectionArrayList != null) {
            collectionArrayList.clear();
        }
        // The DAO result replaces the shown list and tempList is copied from it. Calling this
        // while a query is active therefore shows every row until the query text changes again.
        collectionArrayList.addAll(myDatabase.collectionDAO().getAllCollection());

        if (tempList != null) {
            tempList.clear();
            tempList.addAll(collectionArrayList);
        }
        notifyAdapter();
    }

    /**
     * An empty list shows noDataLayout and hides the grid, which also covers a query that matches
     * nothing.
     */
    public void notifyAdapter() {
        collectionAdapter.notifyDataSetChanged();

        if (collectionArrayList.size() == 0) {
            collectionBinding.noDataLayout.setVisibility(View.VISIBLE);
            collectionBinding.rockRecycler.setVisibility(View.GONE);
        }
        else {
            collectionBinding.noDataLayout.setVisibility(View.GONE);
            collectionBinding.rockRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(int pos) {
        // pos indexes the shown, possibly filtered list, so it points to the tapped row only while
        // the adapter displays that same list.
        MyCollection collection = collectionArrayList.get(pos);

        Intent intent = new Intent(getActivity(), RockDetailsActivity.class);
        intent.putExtra("name", collection.getStoneName());
        intent.putExtra("desc", collection.getDescription());
        intent.putExtra("confidence", collection.getConfidence());
        intent.putExtra("wiki", collection.getWiki());
        // The stored image-list string is converted by utility.fromString before it goes into the
        // intent.
        intent.putExtra("images", utility.fromString(collection.getImageList()));
        startActivity(intent);
    }
}
