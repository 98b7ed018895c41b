/*
 * Builds a two-column grid of stones from the bundled StoneList.json asset, translating each stone
 * name when the saved language is not English. onCreate wires the adapter to stoneDataList and
 * then calls getJsonData, which parses the asset and hands the array to translateDataAndIntoList.
 * That method handles one element per call and calls itself with the next index; on the
 * translation path it does so only inside the translator callback, so names are fetched one at a
 * time and list order matches the file. Once every element is added, notifyData refreshes the grid
 * or shows the empty layout. Tapping a stone opens ShowInfoActivity, and returning from it
 * triggers an interstitial ad load.
 */
package com.telvotec.rocks.gemstone.stoneidentify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.telvotec.rocks.gemstone.stoneidentify.R;
import com.telvotec.rocks.gemstone.stoneidentify.ad.AdmobAdManager;
import com.telvotec.rocks.gemstone.stoneidentify.adapter.RockAdapter2;
import com.telvotec.rocks.gemstone.stoneidentify.callback.TranslatorListener;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ActivityTrendingRocksBinding;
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

public class TrendingRocksActivity extends AppCompatActivity {

    ActivityTrendingRocksBinding trendingRocksBinding;
    public RockAdapter2 rockAdapter;
    /**
     * The adapter is given this same list, so items appended here appear in the grid without being
     * copied.
     */
    ArrayList<StoneData> stoneDataList = new ArrayList<>();
    AsyncHttpClient client;
    Utility utility;
    PreferenceUtil preferenceUtil;

    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trendingRocksBinding = DataBindingUtil.setContentView(this, R.layout.activity_trending_rocks);

        preferenceUtil = new PreferenceUtil(TrendingRocksActivity.this);

        utility= new Utility(this);
        client = new AsyncHttpClient();
        client.setTimeout(2 * 60 * 1000);
        client.setTimeout(1 * 60 * 1000);

        // The result from ShowInfoActivity is ignored; any return from it starts an interstitial
        // ad load.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            AdmobAdManager.getInstance(TrendingRocksActivity.this).loadInterstitialAd(this, getString(R.string.ads_interstitial_id), 1, adEvent -> {
            });
        });

        trendingRocksBinding.backButton.setOnClickListener(view -> {
            onBackPressed();
        });

        // A tapped stone's thumbnail URL and name travel to ShowInfoActivity as the "link" and
        // "name" extras.
        rockAdapter = new RockAdapter2(TrendingRocksActivity.this, stoneDataList, data -> {
            Intent intent = new Intent(TrendingRocksActivity.this, ShowInfoActivity.class);
            intent.putExtra("link",data.getThumbImageUrl());
            intent.putExtra("name",data.getStoneName());
            launcher.launch(intent);
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(TrendingRocksActivity.this, 2, LinearLayoutManager.VERTICAL, false);
        trendingRocksBinding.rockRecycler.setLayoutManager(gridLayoutManager);
        trendingRocksBinding.rockRecycler.setAdapter(rockAdapter);

        // Runs before any data is shown; on the translation path the grid fills in later as
        // responses arrive.
        getJsonData();
    }

    public void getJsonData() {
        try {
            JSONArray jsonArray = new JSONArray(loadJSONFromAsset());
            try {
                translateDataAndIntoList(0, jsonArray);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * count is the index of the next element to add. For a three-element array, calls run with 0,
     * 1, 2 and then 3, and 3 equals the length, so notifyData runs on the UI thread.
     */
    private void translateDataAndIntoList(final int count, JSONArray jsonArray) throws JSONException, IOException {
        if (count == jsonArray.length()) {
            runOnUiThread(this::notifyData);
        } else if (count < jsonArray.length()) {
            JSONObject jsonObject = jsonArray.getJSONObject(count);
            int id = jsonObject.getInt("id");
            String stoneName = jsonObject.getString("stoneName");
            String description = jsonObject.getString("stoneDescription");
            String image = jsonObject.getString("thumbImageUrl");

            // The language code is read again for every element, not once per load.
            String languageCode=preferenceUtil.getLanguageCode();

            // An empty code or "en" keeps the English name. Any other code translates only the
            // name, while description and image stay as stored.
            if (!languageCode.isEmpty() && !languageCode.equals("en")) {
                translate(stoneName, languageCode, data -> {
                    StoneData stoneData = new StoneData(id, data, description, image);
                    stoneDataList.add(stoneData);
                    // Each translated item is announced on its own so the grid grows while later
                    // names are still being fetched.
                    rockAdapter.notifyItemInserted(stoneDataList.size() - 1);
                    translateDataAndIntoList(count + 1, jsonArray);
                });
            }else {
                // No per-item notification here; the notifyData call after the last element
                // refreshes the whole grid.
                StoneData stoneData = new StoneData(id, stoneName, description, image);
                stoneDataList.add(stoneData);
                translateDataAndIntoList(count + 1, jsonArray);
            }
        }
    }

    /**
     * Sizes the buffer from available() and reads it in a single call. Returns null if the asset
     * cannot be opened or read.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("StoneList.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Shows noDataLayout instead of the grid when no stones were added.
     */
    public void notifyData() {
        rockAdapter.notifyDataSetChanged();
        if (stoneDataList.size() == 0) {
            trendingRocksBinding.rockRecycler.setVisibility(View.GONE);
            trendingRocksBinding.noDataLayout.setVisibility(View.VISIBLE);
        } else {
            trendingRocksBinding.rockRecycler.setVisibility(View.VISIBLE);
            trendingRocksBinding.noDataLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The source language is always English. Failed requests and unparsable responses pass the
     * original text to the listener, so the item chain keeps moving.
     */
    public void translate(String sourceText, String targetLang, TranslatorListener translatorListener) throws IOException, JSONException {
        String encodedSourceText = URLEncoder.encode(sourceText, "utf-8");

        client.get(TrendingRocksActivity.this, "https://translate.googleapis.com/translate_a/single?client=gtx&sl=" + "en" + "&tl=" + targetLang + "&dt=t&q=" + encodedSourceText,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                        if (statusCode == HttpURLConnection.HTTP_OK) {
                            try {
                                String json = new String(response);
                                // The first element of the response holds the translated segments.
                                // The first entry of each segment is appended, so the segments
                                // "Rose " and "quartz" give "Rose quartz".
                                JSONArray segments = new JSONArray(json).getJSONArray(0);
                                StringBuilder translatedText = new StringBuilder();
                                for (int i = 0; i < segments.length(); i++) {
                                    translatedText.append(segments.getJSONArray(i).get(0).toString());
                                }
                                translatorListener.onSuccess(translatedText.toString());
                            } catch (Exception e) {
                                try {
                                    translatorListener.onSuccess(sourceText);
                                } catch (JSONException | IOException ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                        try {
                            translatorListener.onSuccess(sourceText);
                        } catch (JSONException | IOException ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }
}
