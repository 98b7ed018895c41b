/*
 * Shows an article on rock types from the bundled Article3.json asset in the user's chosen
 * language. onCreate reads the language code and builds the HTTP client before getJsonData parses
 * the asset and passes it to translateDataAndIntoList. That method reads an introduction, three
 * rock entries and two subtypes nested under the second rock. It then either sets them in English
 * or sends each through translate, whose asynchronous reply or English fallback fills one view.
 * The second rock's name also feeds a formatted heading, so that heading changes together with the
 * name view.
 */
package com.telvotec.rocks.gemstone.stoneidentify.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.telvotec.rocks.gemstone.stoneidentify.R;
import com.telvotec.rocks.gemstone.stoneidentify.callback.TranslatorListener;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ActivityArticle3Binding;
import com.telvotec.rocks.gemstone.stoneidentify.util.PreferenceUtil;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Article3Activity extends AppCompatActivity {

    ActivityArticle3Binding binding;
    PreferenceUtil preferenceUtil;
    String selectedLanCode;

    AsyncHttpClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_article3);

        preferenceUtil = new PreferenceUtil(Article3Activity.this);
        selectedLanCode = preferenceUtil.getLanguageCode();

        client=new AsyncHttpClient();
        client.setTimeout(120000);
        // The second setTimeout replaces the first, leaving a 60 000 ms timeout.
        client.setTimeout(60*1000);

        // The marquee scrolls only while the view is selected; horizontal scrolling lets the title
        // run past the view's width on one line.
        binding.titleText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        binding.titleText.setHorizontallyScrolling(true);
        binding.titleText.setSelected(true);

        binding.backButton.setOnClickListener(view -> onBackPressed());

        // Must come after the client and language code are set, because the requests it starts use
        // both.
        getJsonData();
    }

    /**
     * JSON errors from parsing or from missing keys are caught by the outer block; the inner catch
     * only gets the IOException translate can raise while URL-encoding. Either way the error is
     * only logged.
     */
    public void getJsonData()
    {

        try
        {

            JSONObject obj = new JSONObject(loadJSONFromAsset());
            try {
                translateDataAndIntoList(obj);
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("E", "getJsonData: "+e.getMessage() );
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("eee", "getJsonData: "+e.getMessage() );
        }
    }


    /**
     * Reads the whole asset into one buffer sized by available() and returns it as UTF-8, or null
     * if it can't be opened or read.
     */
    public String loadJSONFromAsset()
    {
        String json = null;
        try {
            InputStream is = getAssets().open("Article3.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("err", "loadJSONFromAsset: "+e.getMessage() );
            return null;
        }
        return json;
    }

    /**
     * Expects "rock introduction" and a "types of rock" array of at least three entries with "rock
     * name" and "about rock". The second entry also needs "types of Igneous Rocks" with two
     * entries holding "types" and "about". All values are read before any view changes, so one
     * missing key leaves the whole screen as laid out.
     */
    private void translateDataAndIntoList(JSONObject object) throws JSONException, IOException {

        String rockIntroTxt = object.getString("rock introduction");

        JSONArray typeOfRockArray = object.getJSONArray("types of rock");

        String rockName1 = typeOfRockArray.getJSONObject(0).getString("rock name");
        String rockAbout1 = typeOfRockArray.getJSONObject(0).getString("about rock");

        String rockName2 = typeOfRockArray.getJSONObject(1).getString("rock name");
        String rockAbout2 = typeOfRockArray.getJSONObject(1).getString("about rock");

        // The subtype list is read only from index 1; the first and third rock entries need no
        // such key.
        JSONArray igneousArray = typeOfRockArray.getJSONObject(1).getJSONArray("types of Igneous Rocks");
        String type1 = igneousArray.getJSONObject(0).getString("types");
        String typeAbout1 = igneousArray.getJSONObject(0).getString("about");
        String type2 = igneousArray.getJSONObject(1).getString("types");
        String typeAbout2 = igneousArray.getJSONObject(1).getString("about");


        String rockName3 = typeOfRockArray.getJSONObject(2).getString("rock name");
        String rockAbout3 = typeOfRockArray.getJSONObject(2).getString("about rock");


        // A non-empty code other than "en" sends all eleven strings out for translation; "" or
        // "en" sets them directly in the else branch.
        if(!selectedLanCode.isEmpty() && !selectedLanCode.equals("en"))
        {
            translate(rockIntroTxt, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String value) {
                    binding.descriptionText.setText(value);
                }
            });

            translate(rockName1, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String value) {
                    binding.rockName1Text.setText(value);
                }
            });


            translate(rockAbout1, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String value) {
                    binding.rock1Text.setText(value);
                }
            });


            // This one reply fills two views: the name itself and rock2typeText, where the
            // translated name is put into the title_rock_has_type format string.
            translate(rockName2, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String value) {
                    binding.rockName2Text.setText(value);
                    binding.rock2typeText.setText(String.format(getString(R.string.title_rock_has_type),value));
                }
            });


            translate(rockAbout2, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String value) {
                    binding.rock2Text.setText(value);
                }
            });


            // The subtype views are filled independently of the second rock's name, so they may
            // show before or after it.
            translate(type1, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String value) {
                    binding.type1Text.setText(value);
                }
            });

            translate(typeAbout1, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String value) {
                    binding.type1SubText.setText(value);
                }
            });


            translate(type2, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String value) {
                    binding.type2Text.setText(value);
                }
            });


            translate(typeAbout2, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String value) {
                    binding.type2SubText.setText(value);
                }
            });


            translate(rockName3, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String value) {
                    binding.rockName3Text.setText(value);
                }
            });


            translate(rockAbout3, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String value) {
                    binding.rock3Text.setText(value);
                }
            });


        }
        else
        {
            binding.descriptionText.setText(rockIntroTxt);

            binding.rockName1Text.setText(rockName1);
            binding.rock1Text.setText(rockAbout1);

            binding.rockName2Text.setText(rockName2);
            binding.rock2Text.setText(rockAbout2);
            // Same heading as the translated branch, built from the English name.
            binding.rock2typeText.setText(String.format(getString(R.string.title_rock_has_type),rockName2));

            binding.type1Text.setText(type1);
            binding.type1SubText.setText(typeAbout1);

            binding.type2Text.setText(type2);
            binding.type2SubText.setText(typeAbout2);

            binding.rockName3Text.setText(rockName3);
            binding.rock3Text.setText(rockAbout3);


        }
    }


    /**
     * A parsable 200 reply delivers the joined translation, and a parse error or failed request
     * delivers textString unchanged. Any other success status delivers nothing. The IOException
     * comes from URLEncoder.encode.
     */
    public void translate(String textString,String tvLanguageCode,TranslatorListener mTranslatorListener) throws IOException, JSONException {

        // Spaces become + and reserved characters are escaped, so "Igneous & Sedimentary" is sent
        // as "Igneous+%26+Sedimentary" and cannot split the query.
        String newtext = URLEncoder.encode(textString,"utf-8");
        String urlRequest = "https://translate.googleapis.com/translate_a/single?client=gtx&sl=" + "en" + "&tl=" + tvLanguageCode + "&dt=t&q=" + newtext;
        client.get(Article3Activity.this, urlRequest, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                // Any other success status delivers nothing, so the view keeps its current text.
                if (statusCode == HttpURLConnection.HTTP_OK) {
                    try {
                        String text = new String(responseBody);
                        JSONArray array = new JSONArray(text);
                        // the first element holds the translated sentences, each starting with its text
                        JSONArray paragraph1 = array.getJSONArray(0);
                        StringBuilder fullString = new StringBuilder();
                        // Joins the leading text of every sentence entry, with no separator added
                        // between them.
                        for (int a = 0; a < paragraph1.length(); ++a) {
                            JSONArray sentence = paragraph1.getJSONArray(a);
                            fullString.append(sentence.get(0).toString());
                        }

                        mTranslatorListener.onSuccess(fullString.toString());
                    } catch (Exception e) {
                        // A parse error falls back to the English text; the nested catch is needed
                        // because the listener's onSuccess declares JSONException and IOException.
                        try {
                            mTranslatorListener.onSuccess(textString);
                        } catch (JSONException | IOException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                try {
                    // Network errors and error status codes show the untranslated text.
                    mTranslatorListener.onSuccess(textString);
                } catch (JSONException | IOException exception) {
                    exception.printStackTrace();
                    Log.e("error", "onFailure: "+exception.getMessage() );
                }

            }
        });
    }
}
