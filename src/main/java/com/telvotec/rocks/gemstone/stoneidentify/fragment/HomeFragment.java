/*
 * Builds the home screen from two bundled JSON assets, a stone list and a real-or-fake title list,
 * and fills two horizontal RecyclerViews with them. When the stored language code is neither empty
 * nor "en", each name is first sent to the public Google translate endpoint, and the item is added
 * from the asynchronous callback. For stones, allStoneDataList keeps every entry for searching,
 * stoneDataList holds at most four for display, and tempDataList holds search matches. The
 * SearchView listener swaps the adapter between those lists, and notifyData hides the spinner and
 * toggles the empty-state layout. onCreateView must create the HTTP client, the language code and
 * both adapters before the loaders run, because translate and the insert callbacks use them.
 */
package com.telvotec.rocks.gemstone.stoneidentify.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.telvotec.rocks.gemstone.stoneidentify.R;
import com.telvotec.rocks.gemstone.stoneidentify.activity.Article1Activity;
import com.telvotec.rocks.gemstone.stoneidentify.activity.Article2Activity;
import com.telvotec.rocks.gemstone.stoneidentify.activity.Article3Activity;
import com.telvotec.rocks.gemstone.stoneidentify.activity.Article4Activity;
import com.telvotec.rocks.gemstone.stoneidentify.activity.SettingsActivity;
import com.telvotec.rocks.gemstone.stoneidentify.activity.ShowInfoActivity;
import com.telvotec.rocks.gemstone.stoneidentify.activity.ShowRealFakeActivity;
import com.telvotec.rocks.gemstone.stoneidentify.activity.TrendingRocksActivity;
import com.telvotec.rocks.gemstone.stoneidentify.ad.AdmobAdManager;
import com.telvotec.rocks.gemstone.stoneidentify.adapter.RealFakeTitleAdapter;
import com.telvotec.rocks.gemstone.stoneidentify.adapter.RockAdapter;
import com.telvotec.rocks.gemstone.stoneidentify.callback.TranslatorListener;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.FragmentHomeBinding;
import com.telvotec.rocks.gemstone.stoneidentify.model.RealFakeTitle;
import com.telvotec.rocks.gemstone.stoneidentify.model.StoneData;
import com.telvotec.rocks.gemstone.stoneidentify.util.PreferenceUtil;
import com.telvotec.rocks.gemstone.stoneidentify.util.Utility;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {

    FragmentHomeBinding homeBinding;
    public RockAdapter rockAdapter;
    public RealFakeTitleAdapter realFakeTitleAdapter;
    /**
     * Every stone read from the asset, in the order it was added; searchData scans this list, not
     * only the ones on screen.
     */
    ArrayList<StoneData> allStoneDataList = new ArrayList<>();
    /**
     * The stones shown when no search is active, capped at four by translateDataAndIntoList; the
     * RockAdapter is built on it.
     */
    ArrayList<StoneData> stoneDataList = new ArrayList<>();
    /**
     * Reused buffer for search results; it is cleared and refilled on each query, and cleared when
     * the query becomes empty.
     */
    ArrayList<StoneData> tempDataList = new ArrayList<>();
    ArrayList<RealFakeTitle> realFakeTitleArrayList = new ArrayList<>();
    ArrayList<String> tempNameList = new ArrayList<>();
    Utility utility;
    private ActivityResultLauncher<Intent> launcher;
    boolean isTextClear = false;
    public boolean isSearching = false;
    private PreferenceUtil preferenceUtil;
    AsyncHttpClient client;
    String selectedLanCode;

    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, because result launchers must be registered before the fragment
        // is started. The callback ignores the returned result and only asks the ad manager to
        // load an interstitial, so each return from the stone detail screen triggers an ad load.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> AdmobAdManager.getInstance(getContext()).loadInterstitialAd(getActivity(), getString(R.string.ads_interstitial_id), 1, result1 -> {
                }));
    }

    /**
     * The inner EditText of the AppCompat SearchView, looked up by the library's search_src_text
     * id so its text, hint and cursor can be styled.
     */
    EditText searchTextView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        homeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        preferenceUtil = new PreferenceUtil(getContext());
        utility = new Utility(getActivity());
        client = new AsyncHttpClient();
        client.setTimeout(2 * 60 * 1000);
        client.setTimeout(60 * 1000);
        // Read once per view creation; translate and both loaders use this value, so a language
        // change only takes effect when the view is created again.
        selectedLanCode = preferenceUtil.getLanguageCode();
        // Tapping a stone opens the detail screen with its thumbnail URL and name. It goes through
        // the launcher rather than startActivity, so the result callback fires on return.
        rockAdapter = new RockAdapter(getActivity(), stoneDataList, data -> {
            Intent intent = new Intent(getActivity(), ShowInfoActivity.class);
            intent.putExtra("link", data.getThumbImageUrl());
            intent.putExtra("name", data.getStoneName());
            launcher.launch(intent);
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        homeBinding.rockRecycler.setLayoutManager(linearLayoutManager);
        homeBinding.rockRecycler.setAdapter(rockAdapter);
        // The click gives a position, which indexes realFakeTitleArrayList directly. With
        // translation on, that list is in callback arrival order, not asset order, and the
        // position still matches because the adapter holds the same list.
        realFakeTitleAdapter = new RealFakeTitleAdapter(getActivity(), realFakeTitleArrayList, i -> {
            Intent intent = new Intent(getActivity(), ShowRealFakeActivity.class);
            intent.putExtra("id", realFakeTitleArrayList.get(i).getId());
            intent.putExtra("name", realFakeTitleArrayList.get(i).getName());
            intent.putExtra("image", realFakeTitleArrayList.get(i).getImage());
            startActivity(intent);
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        homeBinding.fakeRecycler.setLayoutManager(layoutManager);
        homeBinding.fakeRecycler.setAdapter(realFakeTitleAdapter);
        // Both loaders run only after the adapters exist, since their callbacks call
        // notifyItemInserted on them.
        getJsonData();
        getRealFakeJsonData();
        searchTextView = homeBinding.searchView.findViewById(R.id.search_src_text);
        // setTextCursorDrawable(int) exists only from API 29 (Q); older devices keep the default
        // cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            searchTextView.setTextCursorDrawable(R.drawable.edit_cursor);
        }
        searchTextView.setTextColor(Color.BLACK);
        searchTextView.setTextSize(18);
        searchTextView.setHintTextColor(ContextCompat.getColor(getActivity(), R.color.hint_color));
        // Plain text with the no-suggestions flag keeps the keyboard from offering completions
        // for stone names.
        searchTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // A MULTIPLY filter with a transparent colour blanks out the search plate's underline
        // background.
        homeBinding.searchView.findViewById(R.id.search_plate).getBackground().setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.MULTIPLY);
        homeBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The query is trimmed first, so a query of only spaces is handled like an empty
                // one and restores the normal list.
                if (TextUtils.isEmpty(newText.trim())) {
                    // isTextClear is set by the close listener. When the close button caused this
                    // empty query, the reset of the temporary list and the adapter data is skipped
                    // once and the flag is cleared; a typed query clears it too. The adapter's
                    // search text and the empty-state views are still reset.
                    if (!isTextClear) {
                        tempDataList.clear();
                        rockAdapter.updateList(stoneDataList);
                    } else isTextClear = false;
                    rockAdapter.searchingData("");
                    notifyData();
                } else {
                    isSearching = true;
                    isTextClear = false;
                    // Only the trimmed text is searched, so "  qu " searches for "qu".
                    searchData(newText.trim());
                }
                return false;
            }
        });
        homeBinding.searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Marks that the next empty query comes from closing the search, which
                // onQueryTextChange reads and then resets.
                isTextClear = true;
                return true;
            }
        });
        homeBinding.settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SettingsActivity.class);
                startActivity(intent);
            }
        });
        homeBinding.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), TrendingRocksActivity.class));
            }
        });
        homeBinding.article1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), Article1Activity.class));
            }
        });
        homeBinding.article2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), Article2Activity.class));
            }
        });
        homeBinding.article3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), Article3Activity.class));
            }
        });
        homeBinding.article4Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), Article4Activity.class));
            }
        });
        return homeBinding.getRoot();
    }

    /**
     * Matches by case-insensitive substring over allStoneDataList. For example, the key "QU"
     * matches "Quartz" and "Rose Quartz", because both sides are lower-cased before contains. The
     * key goes to the adapter before the list swap, and notifyData then shows the empty layout
     * when nothing matched.
     */
    public void searchData(String key) {
        tempDataList.clear();
        for (StoneData data : allStoneDataList) {
            if (data.getStoneName().toLowerCase().contains(key.toLowerCase())) tempDataList.add(data);
        }
        rockAdapter.searchingData(key);
        rockAdapter.updateList(tempDataList);
        notifyData();
    }

    /**
     * Parses StoneList.json and hands the array to the loader. Parse and IO errors are only
     * printed, which leaves the stone lists as they were.
     */
    public void getJsonData() {
        try {
            JSONArray jsonArray = new JSONArray(loadJSONFromAsset("StoneList.json"));
            try {
                translateDataAndIntoList(jsonArray);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks the asset array in order and builds one StoneData per entry, directly or inside the
     * translation callback. An entry is also added to stoneDataList while that list has fewer than
     * four items. With five entries, the first four are inserted one by one, and the fifth only
     * goes into allStoneDataList. notifyData runs for the fourth and every later item, since the
     * size stays at four.
     */
    private void translateDataAndIntoList(JSONArray jsonArray) throws JSONException, IOException {
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            int id = jsonObject.getInt("id");
            String stoneName = jsonObject.getString("stoneName");
            String description = jsonObject.getString("stoneDescription");
            String thumb = jsonObject.getString("thumbImageUrl");
            // An empty code and "en" both mean the asset names are used as they are. Any other
            // code makes each entry wait for its own HTTP round trip, so entries can arrive out of
            // asset order.
            if (!selectedLanCode.isEmpty() && !selectedLanCode.equals("en")) {
                translate(stoneName, selectedLanCode, name1 -> {
                    StoneData data1 = new StoneData(id, name1, description, thumb);
                    allStoneDataList.add(data1);
                    if (stoneDataList.size() != 4) {
                        stoneDataList.add(data1);
                        rockAdapter.notifyItemInserted(stoneDataList.size() - 1);
                    }
                    if (stoneDataList.size() == 4) notifyData();
                });
            } else {
                StoneData data = new StoneData(id, stoneName, description, thumb);
                allStoneDataList.add(data);
                if (stoneDataList.size() != 4) {
                    stoneDataList.add(data);
                    rockAdapter.notifyItemInserted(stoneDataList.size() - 1);
                }
                if (stoneDataList.size() == 4) notifyData();
            }
        }
    }

    private void translateDataAndIntoList(final int index, JSONArray jsonArray) throws JSONException, IOException {
        if (index == jsonArray.length()) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < 4; i++) {
                            StoneData data = allStoneDataList.get(i);
                            stoneDataList.add(data);
                        }
                        notifyData();
                    }
                });
            }
            return;
        } else if (index < jsonArray.length()) {
            JSONObject jsonObject = jsonArray.getJSONObject(index);
            int id = jsonObject.getInt("id");
            String stoneName = jsonObject.getString("stoneName");
            String description = jsonObject.getString("stoneDescription");
            String thumb = jsonObject.getString("thumbImageUrl");
            if (!selectedLanCode.isEmpty() && !selectedLanCode.equals("en")) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                translate(stoneName, selectedLanCode, name1 -> {
                                    StoneData data1 = new StoneData(id, name1, description, thumb);
                                    allStoneDataList.add(data1);
                                    rockAdapter.notifyItemInserted(allStoneDataList.size() - 1);
                                    translateDataAndIntoList(index + 1, jsonArray);
                                });
                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            } else {
                StoneData data = new StoneData(id, stoneName, description, thumb);
                allStoneDataList.add(data);
                translateDataAndIntoList(index + 1, jsonArray);
            }
        }
    }


    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8. It returns
     * null if opening or reading fails.
     */
    public String loadJSONFromAsset(String jsonFileName) {
        String json = null;
        try {
            InputStream is = getActivity().getAssets().open(jsonFileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Refreshes the whole stone adapter and hides the loading spinner. It then shows either the
     * list or the no-data layout, based on the adapter's current item count. For example, a search
     * with no matches gives a count of 0, so the recycler is hidden and noDataLayout is shown.
     */
    public void notifyData() {
        rockAdapter.notifyDataSetChanged();
        homeBinding.progressbar.setVisibility(View.GONE);
        if (rockAdapter.getItemCount() == 0) {
            homeBinding.rockRecycler.setVisibility(View.GONE);
            homeBinding.noDataLayout.setVisibility(View.VISIBLE);
        } else {
            homeBinding.rockRecycler.setVisibility(View.VISIBLE);
            homeBinding.noDataLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Requests a translation from English into the given code, with the name URL-encoded as UTF-8.
     * The listener receives the translated text on a parsed 200 response. It receives the
     * untranslated name when parsing throws or the request fails, so items are still added in
     * those cases.
     */
    public void translate(String stoneName, String code, TranslatorListener translatorListener) throws IOException, JSONException {
        String encoded = URLEncoder.encode(stoneName, "utf-8");
        client.get(getContext(), "https://translate.googleapis.com/translate_a/single?client=gtx&sl="
                + "en"
                + "&tl=" + code + "&dt=t&q=" + encoded, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                // Only a 200 response body is parsed; any other status code reported as success
                // does nothing here.
                if (statusCode == HttpURLConnection.HTTP_OK) {
                    try {
                        String s = new String(bytes);
                        // The reply is nested arrays. The first element holds the segments, and
                        // each segment's element 0 is a piece of translated text.
                        JSONArray arr = new JSONArray(s).getJSONArray(0);
                        String translatedText = "";
                        // Segments are joined without separators: two segments whose first
                        // elements are "A" and "B" give "AB".
                        for (int j = 0; j < arr.length(); j++) {
                            translatedText += arr.getJSONArray(j).get(0).toString();
                        }
                        Log.d("86", "onSuccess: " + translatedText);
                        translatorListener.onSuccess(translatedText);
                    } catch (Exception e) {
                        // fall back to the untranslated text
                        try {
                            translatorListener.onSuccess(stoneName);
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                try {
                    translatorListener.onSuccess(stoneName);
                } catch (JSONException ex) {
                    ex.printStackTrace();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Same flow as getJsonData, for RealFakeTitle.json. Errors are printed and logged, and the
     * title list is left as it was.
     */
    public void getRealFakeJsonData() {
        try {
            JSONArray jsonArray = new JSONArray(loadJSONFromAsset("RealFakeTitle.json"));
            try {
                translateRealFakeDataList(jsonArray);
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("E", "getRealFakeJsonData: " + e.getMessage());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("eee", "getRealFakeJsonData: " + e.getMessage());
        }
    }

    /**
     * Unlike the stone loader, every entry is added, with no cap. Each one is inserted with
     * notifyItemInserted at the end of the list. The spinner is hidden once the list size equals
     * the asset's entry count. With six entries, that happens on the sixth insert, whether it
     * comes from the loop or from the last translation callback.
     */
    public void translateRealFakeDataList(JSONArray jsonArray) throws JSONException, IOException {
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            int id = jsonObject.getInt("id");
            String name = jsonObject.getString("name");
            String image = jsonObject.getString("image");
            if (!selectedLanCode.isEmpty() && !selectedLanCode.equals("en")) {
                translate(name, selectedLanCode, name1 -> {
                    Log.e("id", "translateRealFakeDataList: " + name1 + "  :  " + id);
                    RealFakeTitle title = new RealFakeTitle(id, name1, image);
                    realFakeTitleArrayList.add(title);
                    realFakeTitleAdapter.notifyItemInserted(realFakeTitleArrayList.size() - 1);
                    // The count is checked inside each callback because callbacks complete in any
                    // order. Only the last one to arrive brings the size up to the array length.
                    if (realFakeTitleArrayList.size() == jsonArray.length())
                        homeBinding.fakeProgressbar.setVisibility(View.GONE);
                });
            } else {
                RealFakeTitle data = new RealFakeTitle(id, name, image);
                realFakeTitleArrayList.add(data);
                realFakeTitleAdapter.notifyItemInserted(realFakeTitleArrayList.size() - 1);
                if (realFakeTitleArrayList.size() == jsonArray.length())
                    homeBinding.fakeProgressbar.setVisibility(View.GONE);
            }
        }
    }

}
