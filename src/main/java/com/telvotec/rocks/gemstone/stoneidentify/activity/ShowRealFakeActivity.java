/*
 * Shows a real-versus-fake comparison for one gem: a header row with its name and image, then one
 * row per comparison topic, each with real and fake text. onCreate reads the gem id, name and
 * image from the intent and adds the header. getJsonData then parses the bundled RealVSFake.json,
 * finds the entry with that id and picks an ordered topic list by the entry's name. addDataToList
 * walks those topics one at a time into the shared dataList and shows the recycler after the last
 * one. For a language code other than empty or "en", the header and non-overview rows pass through
 * translate, which falls back to English on failure.
 */
package com.telvotec.rocks.gemstone.stoneidentify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.telvotec.rocks.gemstone.stoneidentify.R;
import com.telvotec.rocks.gemstone.stoneidentify.adapter.RealFakeDataAdapter;
import com.telvotec.rocks.gemstone.stoneidentify.callback.TranslatorListener;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ActivityShowRealFakeBinding;
import com.telvotec.rocks.gemstone.stoneidentify.model.RealVSFake;
import com.telvotec.rocks.gemstone.stoneidentify.util.PreferenceUtil;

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

/**
 * Its fields are shared between onCreate, the JSON walk and the asynchronous translation
 * callbacks, so rows and the header are all written into the same dataList.
 */
public class ShowRealFakeActivity extends AppCompatActivity {
    ActivityShowRealFakeBinding binding;
    /**
     * Gem id from the intent, defaulting to 1 when the extra is absent; it is matched against each
     * JSON entry's "id".
     */
    int id;
    Intent intent;
    String name;
    /**
     * title, real and fake hold the current row's values and are overwritten at each step of
     * addDataToList; the translation callback builds its row from its own captured input, not from
     * these fields.
     */
    String title;
    String real;
    String fake;
    String image;
    /**
     * An empty code or "en" means every text is shown as stored; any other code triggers a
     * translation request per translated row.
     */
    String selectedLanCode;
    RealFakeDataAdapter realFakeDataAdapter;
    /**
     * Holds the header at index 0 followed by the comparison rows in topic order; the adapter only
     * receives it once the last topic has been added.
     */
    ArrayList<RealVSFake> dataList = new ArrayList<>();
    AsyncHttpClient client;
    PreferenceUtil preferenceUtil;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_real_fake);
        preferenceUtil = new PreferenceUtil(this);
        selectedLanCode = preferenceUtil.getLanguageCode();
        client = new AsyncHttpClient();
        client.setTimeout(120000);
        // The later setTimeout call is the one left in effect: 1*60*1000 = 60000 ms.
        client.setTimeout(1*60*1000);
        intent = getIntent();
        id = intent.getIntExtra("id", 1);
        name = intent.getStringExtra("name");
        image = intent.getStringExtra("image");

        binding.backButton.setOnClickListener(v -> onBackPressed());

        // The adapter is attached before any data exists, so the translated header's
        // notifyItemInserted has an adapter to notify.
        realFakeDataAdapter = new RealFakeDataAdapter(this);
        LinearLayoutManager layoutManage = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.realFakeRecycler.setLayoutManager(layoutManage);
        binding.realFakeRecycler.setAdapter(realFakeDataAdapter);

        // With a non-English code the header is added only when the translation (or its English
        // fallback) arrives, inserted at index 0 with a notification; the English branch adds it
        // synchronously without notifying, since the adapter gets the whole list later.
        if (!selectedLanCode.isEmpty() && !selectedLanCode.equals("en")) {
            try {
                translate(name, selectedLanCode, new TranslatorListener() {
                    @Override
                    public void onSuccess(String string) {
                        Log.e("ttt", "onCreate: " + string);
                        dataList.add(0, new RealVSFake(0, string, image, "", "", ""));
                        realFakeDataAdapter.notifyItemInserted(0);
                    }
                });
            } catch (IOException e) {
                // translate declares IOException because URL encoding the text can throw one;
                // JSONException comes from the listener's declared signature.
                Log.e("error1", "onCreate: " + e.getMessage());
                e.printStackTrace();
            } catch (JSONException e) {
                Log.e("error2", "onCreate: " + e.getMessage());
                e.printStackTrace();
            }
        } else {
            dataList.add(0, new RealVSFake(0, name, image, "", "", ""));
        }

        // In the translated branch this normally logs 0, because the header is only added once the
        // network callback runs.
        Log.e("size", "onCreate: " + dataList.size());
        // Starts loading the comparison rows straight away, without waiting for the header
        // translation to finish.
        getJsonData();
    }

    public void getJsonData() {
        try {
            // A parse error is only logged, so no rows are built, and nothing here hides the
            // progress bar in that case.
            JSONArray rootArray = new JSONArray(loadJSONFromAsset());
            try {
                translateDataAndIntoList(rootArray);
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("E", "getJsonData: " + e.getMessage());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("eee", "getJsonData: " + e.getMessage() );
        }
    }

    /**
     * Reads the whole asset in a single read into a buffer sized by available(), decodes it as
     * UTF-8, and returns null if opening or reading throws.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = this.getAssets().open("RealVSFake.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            Log.e("err", "loadJSONFromAsset: " + ex.getMessage());
            return null;
        }
        return json;
    }

    /**
     * Scans entries in order until the first one whose id equals the intent's id; that entry's
     * English name selects the topic titles, whose order becomes the row order. Example: a
     * matching entry named "Jasper" yields four titles (transparency, hardness, color, trade
     * names) and rows 0 to 3. A name not in the chain gives an empty list, so only the header is
     * shown.
     */
    private void translateDataAndIntoList(JSONArray rootArray) throws JSONException, IOException {
        for (int i = 0; i < rootArray.length(); i++) {
            JSONObject object = rootArray.getJSONObject(i);
            int gemId = object.getInt("id");
            String gemName = object.getString("name");
            Log.e("name", "translateDataAndIntoList: " + id + "  :  " + gemId + "  : " + gemName);
            ArrayList<String> realVSFakeList = new ArrayList<>();
            if (id == gemId) {
                // Names are compared exactly, case included, against the English names in the
                // asset.
                if (gemName.equals("Garnet")) {
                    // Each title is a string resource used both as the row label and as the key
                    // looked up in the entry's "Real" and "Fake" objects.
                    realVSFakeList.add(getString(R.string.text_saturation_color));
                    realVSFakeList.add(getString(R.string.text_hardness));
                    realVSFakeList.add(getString(R.string.text_sg));
                    realVSFakeList.add(getString(R.string.text_birefringence));
                    realVSFakeList.add(getString(R.string.text_ri));
                    realVSFakeList.add(getString(R.string.text_inclusion));
                } else if (gemName.equals("Labradorite")) {
                    realVSFakeList.add(getString(R.string.text_characteristic_effect));
                    realVSFakeList.add(getString(R.string.text_number_of_color));
                    realVSFakeList.add(getString(R.string.text_micro_structure));
                    realVSFakeList.add(getString(R.string.text_touch_test));
                    realVSFakeList.add(getString(R.string.text_hardness));
                    realVSFakeList.add(getString(R.string.text_uv_light_test));
                    realVSFakeList.add(getString(R.string.text_appearance_backside));
                    realVSFakeList.add(getString(R.string.text_thickness));
                } else if (gemName.equals("Selenite")) {
                    realVSFakeList.add(getString(R.string.text_overview));
                    realVSFakeList.add(getString(R.string.text_hardness));
                    realVSFakeList.add(getString(R.string.text_touch_test));
                    realVSFakeList.add(getString(R.string.text_moonstone_effect));
                    realVSFakeList.add(getString(R.string.text_color_moonstone_effect));
                    realVSFakeList.add(getString(R.string.text_impurities));
                } else if (gemName.equals("Lapis Lazuli")) {
                    realVSFakeList.add(getString(R.string.text_color));
                    realVSFakeList.add(getString(R.string.text_transparency));
                    realVSFakeList.add(getString(R.string.text_dye_enhancement));
                    realVSFakeList.add(getString(R.string.text_presence_yellow_crystals));
                    realVSFakeList.add(getString(R.string.text_touch_test));
                    realVSFakeList.add(getString(R.string.text_acetone_test));
                } else if (gemName.equals("Jasper")) {
                    realVSFakeList.add(getString(R.string.text_transparency));
                    realVSFakeList.add(getString(R.string.text_hardness));
                    realVSFakeList.add(getString(R.string.text_color));
                    realVSFakeList.add(getString(R.string.text_trade_names));
                } else if (gemName.equals("Moonstone")) {
                    realVSFakeList.add(getString(R.string.text_overview));
                    realVSFakeList.add(getString(R.string.text_micro_structure));
                    realVSFakeList.add(getString(R.string.text_touch_test));
                    realVSFakeList.add(getString(R.string.text_color_adularescence));
                    realVSFakeList.add(getString(R.string.text_hardness));
                    realVSFakeList.add(getString(R.string.text_fracture));
                    realVSFakeList.add(getString(R.string.text_presence_air_bubbles));
                    realVSFakeList.add(getString(R.string.text_price_clarity_combination));
                    realVSFakeList.add(getString(R.string.text_uv_light_test));
                } else if (gemName.equals("Pyrite")) {
                    realVSFakeList.add(getString(R.string.text_opacity));
                    realVSFakeList.add(getString(R.string.text_presence_striations_facets));
                    realVSFakeList.add(getString(R.string.text_form_occurrence));
                    realVSFakeList.add(getString(R.string.text_uv_light_test));
                    realVSFakeList.add(getString(R.string.text_weight));
                    realVSFakeList.add(getString(R.string.text_touch_test));
                    realVSFakeList.add(getString(R.string.text_hardness));
                } else if (gemName.equals("Obsidian Stone")) {
                    realVSFakeList.add(getString(R.string.text_overview));
                    realVSFakeList.add(getString(R.string.text_hardness));
                    realVSFakeList.add(getString(R.string.text_bubbles_appearance_magnification));
                    realVSFakeList.add(getString(R.string.text_density));
                    realVSFakeList.add(getString(R.string.text_color));
                    realVSFakeList.add(getString(R.string.text_translucency));
                    realVSFakeList.add(getString(R.string.text_texture));
                    realVSFakeList.add(getString(R.string.text_glow_under_uv_light));
                    realVSFakeList.add(getString(R.string.text_hot_needle_test));
                } else if (gemName.equals("Fluorite")) {
                    realVSFakeList.add(getString(R.string.text_transparency));
                    realVSFakeList.add(getString(R.string.text_oil_treatment));
                    realVSFakeList.add(getString(R.string.text_hardness));
                    realVSFakeList.add(getString(R.string.text_weight));
                    realVSFakeList.add(getString(R.string.text_uv_light_test));
                    realVSFakeList.add(getString(R.string.text_form_occurrence));
                } else if (gemName.equals("Turquoise")) {
                    realVSFakeList.add(getString(R.string.text_overview));
                    realVSFakeList.add(getString(R.string.text_luster));
                    realVSFakeList.add(getString(R.string.text_fracture));
                    realVSFakeList.add(getString(R.string.text_texture));
                    realVSFakeList.add(getString(R.string.text_matrix_color));
                    realVSFakeList.add(getString(R.string.text_presence_white_spots));
                    realVSFakeList.add(getString(R.string.text_concentrations_color));
                    realVSFakeList.add(getString(R.string.text_touch_test));
                } else if (gemName.equals("Amber")) {
                    realVSFakeList.add(getString(R.string.text_overview));
                    realVSFakeList.add(getString(R.string.text_hardness));
                    realVSFakeList.add(getString(R.string.text_sg));
                    realVSFakeList.add(getString(R.string.text_ability_electrivity));
                    realVSFakeList.add(getString(R.string.text_uv_light_test));
                    realVSFakeList.add(getString(R.string.text_hot_needle_test));
                    realVSFakeList.add(getString(R.string.text_scratch_test));
                    realVSFakeList.add(getString(R.string.text_inclusion));
                    realVSFakeList.add(getString(R.string.text_presence_crack));
                    realVSFakeList.add(getString(R.string.text_mosaic_structure_microscope));
                } else if (gemName.equals("Jade")) {
                    realVSFakeList.add(getString(R.string.text_overview));
                    realVSFakeList.add(getString(R.string.text_hardness));
                    realVSFakeList.add(getString(R.string.text_bubbles_appearance_magnification));
                    realVSFakeList.add(getString(R.string.text_zones_dye_concentration));
                    realVSFakeList.add(getString(R.string.text_conchoidal_chips_fractures));
                    realVSFakeList.add(getString(R.string.text_glow_under_uv_light));
                } else if (gemName.equals("Calcite")) {
                    realVSFakeList.add(getString(R.string.text_crystal_form));
                    realVSFakeList.add(getString(R.string.text_cleavage));
                    realVSFakeList.add(getString(R.string.text_double_refraction));
                    realVSFakeList.add(getString(R.string.text_reaction_hcl_acid));
                    realVSFakeList.add(getString(R.string.text_hardness));
                    realVSFakeList.add(getString(R.string.text_uv_light_test));
                } else if (gemName.equals("Agate")) {
                    realVSFakeList.add(getString(R.string.text_overview));
                    realVSFakeList.add(getString(R.string.text_color));
                    realVSFakeList.add(getString(R.string.text_hardness));
                    realVSFakeList.add(getString(R.string.text_transparency));
                    realVSFakeList.add(getString(R.string.text_fracture));
                    realVSFakeList.add(getString(R.string.text_polish_quality));
                    realVSFakeList.add(getString(R.string.text_dye_enhancement));
                    realVSFakeList.add(getString(R.string.text_bubbles_swirls_presence));
                }

                Log.e("size title", "translateDataAndIntoList: " + realVSFakeList.size());
                // Starts the row chain at index 0; the break ends the scan, so later entries with
                // the same id are ignored.
                addDataToList(0, realVSFakeList, object);
                break;
            }
        }
    }

    /**
     * Builds one row per step and then calls itself with currentIndex + 1, either directly or from
     * the translation callback, so rows are appended strictly in title order even when each waits
     * for a network reply. currentIndex becomes the row's first constructor argument.
     */
    public void addDataToList(int currentIndex, ArrayList<String> titleList, JSONObject object) {
        // Base case, also reached at once for an empty title list: the filled list goes to the
        // adapter, the progress bar is hidden and the recycler shown.
        if (currentIndex == titleList.size()) {
            realFakeDataAdapter.setDataList(dataList);
            binding.progressbar.setVisibility(View.GONE);
            binding.realFakeRecycler.setVisibility(View.VISIBLE);
            return;
        }
        try {
            title = titleList.get(currentIndex);
            // The key is the resolved resource text, so the asset's "Real" and "Fake" objects must
            // contain a key equal to that text; a missing key throws JSONException, which is only
            // printed and ends the chain before the list reaches the adapter.
            real = object.getJSONObject("Real").getString(title);
            fake = object.getJSONObject("Fake").getString(title);

            // Overview rows are never translated, even when a non-English code is set.
            if (title.equals(getString(R.string.text_overview))) {
                dataList.add(new RealVSFake(currentIndex, "", "", title, real, fake));
                Log.e("data list", "addDataToList: " + dataList.size());
                addDataToList(currentIndex + 1, titleList, object);
            } else {
                if (!selectedLanCode.isEmpty() && !selectedLanCode.equals("en")) {
                    // Title, real and fake text go out in one request, joined by a separator
                    String input = title + " #_# " + real + " #_# " + fake;
                    translate(input, selectedLanCode, new TranslatorListener() {
                        @Override
                        public void onSuccess(String string) {
                            // This relies on the " #_# " separator surviving translation intact;
                            // the limit keeps an empty last part. If fewer than three parts come
                            // back, the untranslated input is split instead.
                            String[] splitList = string.split(" #_# ", -1);
                            if (splitList.length < 3) splitList = input.split(" #_# ", -1);
                            // If more than three parts come back, for example when the real text
                            // itself contains the separator, only the first three are used.
                            dataList.add(new RealVSFake(currentIndex, "", "", splitList[0], splitList[1], splitList[2]));
                            Log.e("data list tttt", "addDataToList: " + dataList.size());
                            addDataToList(currentIndex + 1, titleList, object);
                        }
                    });
                } else {
                    dataList.add(new RealVSFake(currentIndex, "", "", title, real, fake));
                    Log.e("data list", "addDataToList: " + dataList.size());
                    addDataToList(currentIndex + 1, titleList, object);
                }
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one asynchronous GET with the source language fixed to "en" and the target set to
     * lanCode, the text URL-encoded as UTF-8. The listener receives either the translated text or,
     * on any failure path that calls it, the original input.
     */
    public void translate(String input, String lanCode, TranslatorListener listener) throws IOException, JSONException {
        String encodedInput = URLEncoder.encode(input, "utf-8");
        String url = "https://translate.googleapis.com/translate_a/single?client=gtx&sl=en&tl=" + lanCode + "&dt=t&q=" + encodedInput;

        client.get(this, url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Any other success status calls no listener, so a waiting row chain or header
                // insertion does not continue.
                if (statusCode == HttpURLConnection.HTTP_OK) {
                    try {
                        // The reply's first element is an array of segments; element 0 of each
                        // segment is a translated piece. Pieces are joined with no separator, so
                        // segments ["A", ...] and ["B", ...] give "AB".
                        String response = new String(responseBody);
                        JSONArray jsonArray = new JSONArray(response);
                        JSONArray jsonArray2 = jsonArray.getJSONArray(0);
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < jsonArray2.length(); i++) {
                            stringBuilder.append(jsonArray2.getJSONArray(i).get(0).toString());
                        }
                        listener.onSuccess(stringBuilder.toString());

                    } catch (Exception e) {
                        try {
                            // A malformed reply falls back to the untranslated input, so the
                            // caller still gets a row in English.
                            listener.onSuccess(input);
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        } catch (IOException ioException) {
                            ioException.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                try {
                    // A network error or error status also hands back the untranslated input; the
                    // catches exist because the listener's onSuccess declares JSONException and
                    // IOException.
                    listener.onSuccess(input);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e("error", "onFailure: " + e.getMessage());
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e("error", "onFailure: " + e.getMessage());
                }
            }
        });
    }
}
