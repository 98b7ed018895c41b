/*
 * Shows a two-part question-and-answer article from the bundled Article2.json asset, translated
 * into the user's chosen language when that isn't English. onCreate reads the language code and
 * builds the HTTP client, then getJsonData parses the asset as a top-level array.
 * translateDataAndIntoList pulls four strings and either sets them or passes each to translate.
 * Each asynchronous reply, or the English fallback, lands in one view.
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
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ActivityArticle2Binding;
import com.telvotec.rocks.gemstone.stoneidentify.util.PreferenceUtil;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;

public class Article2Activity extends AppCompatActivity {

    ActivityArticle2Binding binding;
    PreferenceUtil preferenceUtil;
    String selectedLanCode;

    AsyncHttpClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_article2);

        preferenceUtil = new PreferenceUtil(Article2Activity.this);
        selectedLanCode = preferenceUtil.getLanguageCode();

        client=new AsyncHttpClient();
        client.setTimeout(120000);
        // The later setTimeout wins, giving a 60 000 ms timeout.
        client.setTimeout(60*1000);

        // The marquee runs only while the view is selected; horizontal scrolling lets the single
        // line run past the view's width.
        binding.titleText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        binding.titleText.setHorizontallyScrolling(true);
        binding.titleText.setSelected(true);

        binding.backButton.setOnClickListener(view -> onBackPressed());

        // Runs after the binding, language code and client are set, since the methods it calls use
        // all three.
        getJsonData();
    }

    /**
     * JSON errors from parsing or from missing keys reach the outer catch; the inner one only gets
     * the IOException translate can raise while URL-encoding. Both are only logged.
     */
    public void getJsonData()
    {

        try
        {
            JSONArray obj = new JSONArray(loadJSONFromAsset());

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
     * Returns the asset as a UTF-8 string, or null if it can't be opened or read.
     */
    public String loadJSONFromAsset()
    {
        String json = null;
        try {
            InputStream is = getAssets().open("Article2.json");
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
     * Expects an array of at least two objects, each with "title" and "Description" (capital D).
     * Both entries are read before any view changes, so a short array or a wrong key leaves the
     * screen as laid out.
     */
    private void translateDataAndIntoList(JSONArray array) throws JSONException, IOException {

        String title1Txt = array.getJSONObject(0).getString("title");
        String desc1Txt = array.getJSONObject(0).getString("Description");

        String title2Txt = array.getJSONObject(1).getString("title");
        String desc2Txt = array.getJSONObject(1).getString("Description");


        // Only a non-empty code other than "en" starts the four requests; entry n's title goes to
        // queNText and its description to ansNText.
        if(!selectedLanCode.isEmpty() && !selectedLanCode.equals("en"))
        {
            translate(title1Txt, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String value) {
                    binding.que1Text.setText(value);
                }
            });

            translate(desc1Txt, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String value) {
                    binding.ans1Text.setText(value);
                }
            });


            translate(title2Txt, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String value) {
                    binding.que2Text.setText(value);
                }
            });

            translate(desc2Txt, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String value) {
                    binding.ans2Text.setText(value);
                }
            });


        }
        else
        {
            binding.que1Text.setText(title1Txt);
            binding.ans1Text.setText(desc1Txt);

            binding.que2Text.setText(title2Txt);
            binding.ans2Text.setText(desc2Txt);


        }
    }


    /**
     * A parsable 200 reply delivers the joined translation and a parse error or failed request
     * delivers textString. Any other success status delivers nothing.
     */
    public void translate(String textString,String tvLanguageCode,TranslatorListener mTranslatorListener) throws IOException, JSONException {

        // URL-encoding turns spaces into + and escapes & and other reserved characters, so "Q & A"
        // is sent as "Q+%26+A".
        String newtext = URLEncoder.encode(textString,"utf-8");
        String urlRequest = "https://translate.googleapis.com/translate_a/single?client=gtx&sl=" + "en" + "&tl=" + tvLanguageCode + "&dt=t&q=" + newtext;
        client.get(Article2Activity.this, urlRequest, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                if (statusCode == HttpURLConnection.HTTP_OK) {
                    try {
                        String text = new String(responseBody);
                        JSONArray array = new JSONArray(text);
                        // the first element holds the translated sentences, each starting with its text
                        JSONArray paragraph1 = array.getJSONArray(0);
                        StringBuilder fullString = new StringBuilder();
                        // Concatenates the leading text of every sentence entry in reply order,
                        // with no separator added.
                        for (int a = 0; a < paragraph1.length(); ++a) {
                            JSONArray sentence = paragraph1.getJSONArray(a);
                            fullString.append(sentence.get(0).toString());
                        }

                        mTranslatorListener.onSuccess(fullString.toString());
                    } catch (Exception e) {
                        try {
                            // The listener's onSuccess declares JSONException and IOException, so
                            // even this fallback call needs a catch.
                            mTranslatorListener.onSuccess(textString);
                        } catch (JSONException | IOException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // On a network or HTTP error the untranslated text is shown instead.
                try {
                    mTranslatorListener.onSuccess(textString);
                } catch (JSONException | IOException exception) {
                    exception.printStackTrace();
                    Log.e("error", "onFailure: "+exception.getMessage() );
                }

            }
        });
    }
}
