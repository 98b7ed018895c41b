/*
 * Shows a fixed article about gems, read from the bundled Article1.json asset, in the user's
 * chosen language. onCreate reads the language code from PreferenceUtil and builds the HTTP
 * client, then getJsonData parses the asset and hands it to translateDataAndIntoList. That method
 * pulls every string out first, then either sets them directly for English or sends each through
 * translate. translate calls Google's public translate endpoint asynchronously and reports back
 * through a TranslatorListener that writes one view, so the fifteen replies may fill the screen in
 * any order. A failed request or an unreadable reply falls back to the English text.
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
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ActivityArticle1Binding;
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

public class Article1Activity extends AppCompatActivity {

    ActivityArticle1Binding binding;
    PreferenceUtil preferenceUtil;
    /**
     * Read once in onCreate, so a language change made elsewhere takes effect only when this
     * screen is created again; it must be set before getJsonData runs, since
     * translateDataAndIntoList reads it.
     */
    String selectedLanCode;

    /**
     * Shared by every translate call of this screen; it must be built before getJsonData, which
     * starts the requests.
     */
    AsyncHttpClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_article1);
        preferenceUtil = new PreferenceUtil(Article1Activity.this);
        selectedLanCode = preferenceUtil.getLanguageCode();

        client=new AsyncHttpClient();
        client.setTimeout(120000);
        // The second setTimeout replaces the first, so requests run with a 60 000 ms timeout
        // rather than 120 000 ms.
        client.setTimeout(60*1000);

        binding.titleText.setText(getString(R.string.title_article1));
        // The marquee scrolls only while the view is selected, hence setSelected(true);
        // single-line mode keeps the title on one line so it scrolls instead of wrapping.
        binding.titleText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        binding.titleText.setSingleLine(true);
        binding.titleText.setSelected(true);


        binding.backButton.setOnClickListener(view -> onBackPressed());

        // Called last so the binding, language code and client it relies on are already set.
        getJsonData();
    }

    /**
     * A JSONException from parsing the asset, or from a missing key in translateDataAndIntoList,
     * reaches the outer catch. The inner catch only sees the IOException that translate can raise
     * while URL-encoding. In both cases the error is only logged.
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
     * Reads the whole asset into one buffer sized by available() and decodes it as UTF-8. It
     * returns null when the asset can't be opened or read.
     */
    public String loadJSONFromAsset()
    {
        String json = null;
        try {
            InputStream is = getAssets().open("Article1.json");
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
     * Expects "description", a "type of gems" array whose first five entries hold "gems name" and
     * "about gems", and a "characteristics" object with four named keys. Everything is read before
     * any view is touched, so a missing key or fewer than five gems throws JSONException and
     * nothing is shown or requested.
     */
    private void translateDataAndIntoList(JSONObject object) throws JSONException, IOException {

        String descriptionTxt = object.getString("description");
        JSONArray arrayGem = object.getJSONArray("type of gems");

        String gemName1 = arrayGem.getJSONObject(0).getString("gems name");
        String gemAbout1 = arrayGem.getJSONObject(0).getString("about gems");
        String gemName2 = arrayGem.getJSONObject(1).getString("gems name");
        String gemAbout2 = arrayGem.getJSONObject(1).getString("about gems");
        String gemName3 = arrayGem.getJSONObject(2).getString("gems name");
        String gemAbout3 = arrayGem.getJSONObject(2).getString("about gems");
        String gemName4 = arrayGem.getJSONObject(3).getString("gems name");
        String gemAbout4 = arrayGem.getJSONObject(3).getString("about gems");
        String gemName5 = arrayGem.getJSONObject(4).getString("gems name");
        String gemAbout5 = arrayGem.getJSONObject(4).getString("about gems");

        JSONObject objectGem = object.getJSONObject("characteristics");

        String beautyAppearance = objectGem.getString("Beauty & Appearance");
        String durabilityHardness = objectGem.getString("Durability & Hardness");
        String rarity = objectGem.getString("Rarity");
        String otherCharacteristics = objectGem.getString("Other Characteristics");


        // Translation is used only for a non-empty code other than "en", matching the sl=en source
        // in translate. For example "fr" sends all fifteen strings out for translation, while ""
        // or "en" sets them directly.
        if(!selectedLanCode.isEmpty() && !selectedLanCode.equals("en"))
        {
            // Each call owns one view through its listener, so replies arriving in any order never
            // overwrite each other.
            translate(descriptionTxt, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String value) {
                    binding.descriptionText.setText(value);
                }
            });

            translate(gemName1, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String value) {
                    binding.type1Text.setText(value);
                }
            });


            translate(gemAbout1, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String value) {
                    binding.type1SubText.setText(value);
                }
            });


            translate(gemName2, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String value) {
                    binding.type2Text.setText(value);
                }
            });


            translate(gemAbout2, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String value) {
                    binding.type2SubText.setText(value);
                }
            });


            translate(gemName3, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String value) {
                    binding.type3Text.setText(value);
                }
            });

            translate(gemAbout3, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String value) {
                    binding.type3SubText.setText(value);
                }
            });


            translate(gemName4, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String value) {
                    binding.type4Text.setText(value);
                }
            });


            translate(gemAbout4, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String value) {
                    binding.type4SubText.setText(value);
                }
            });

            translate(gemName5, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String value) {
                    binding.type5Text.setText(value);
                }
            });


            translate(gemAbout5, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String value) {
                    binding.type5SubText.setText(value);
                }
            });


            translate(beautyAppearance, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String value) {
                    binding.beautyText.setText(value);
                }
            });


            translate(durabilityHardness, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String value) {
                    binding.durablityText.setText(value);
                }
            });


            translate(rarity, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String value) {
                    binding.rarityText.setText(value);
                }
            });


            translate(otherCharacteristics, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String value) {
                    binding.otherText.setText(value);
                }
            });


        }
        else
        {
            // English path: the same string-to-view mapping as the translated branch, applied at
            // once with no network use.
            binding.descriptionText.setText(descriptionTxt);

            binding.type1Text.setText(gemName1);
            binding.type1SubText.setText(gemAbout1);

            binding.type2Text.setText(gemName2);
            binding.type2SubText.setText(gemAbout2);

            binding.type3Text.setText(gemName3);
            binding.type3SubText.setText(gemAbout3);

            binding.type4Text.setText(gemName4);
            binding.type4SubText.setText(gemAbout4);

            binding.type5Text.setText(gemName5);
            binding.type5SubText.setText(gemAbout5);

            binding.beautyText.setText(beautyAppearance);
            binding.durablityText.setText(durabilityHardness);
            binding.rarityText.setText(rarity);
            binding.otherText.setText(otherCharacteristics);

        }
    }

    /**
     * Sends one string to the translate endpoint. A parsable 200 reply delivers the joined
     * translation to the listener, while a parse error or failed request delivers textString
     * unchanged. The IOException in the signature comes from URLEncoder.encode, whose
     * UnsupportedEncodingException is a subclass of it.
     */
    public void translate(String textString,String tvLanguageCode,TranslatorListener mTranslatorListener) throws IOException, JSONException {

        // Encoding keeps spaces and symbols from breaking the query. For example, "Beauty &
        // Appearance" becomes "Beauty+%26+Appearance", so the & is not read as a parameter
        // separator.
        String newtext = URLEncoder.encode(textString,"utf-8");
        // Only the text is encoded; the language code is appended as stored.
        String urlRequest = "https://translate.googleapis.com/translate_a/single?client=gtx&sl=" + "en" + "&tl=" + tvLanguageCode + "&dt=t&q=" + newtext;
        client.get(Article1Activity.this, urlRequest, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                // Any other success status delivers nothing, so the view keeps its current text.
                if (statusCode == HttpURLConnection.HTTP_OK) {
                    try {
                        // Decodes the reply with the platform default charset.
                        String text = new String(responseBody);
                        JSONArray array = new JSONArray(text);
                        // the first element holds the translated sentences, each starting with its text
                        JSONArray paragraph1 = array.getJSONArray(0);
                        StringBuilder fullString = new StringBuilder();
                        // Joins the first item of each sentence entry with no separator. For
                        // example, [[["Bonjour. ", ...],["Le monde", ...]], ...] gives "Bonjour.
                        // Le monde".
                        for (int a = 0; a < paragraph1.length(); ++a) {
                            JSONArray sentence = paragraph1.getJSONArray(a);
                            fullString.append(sentence.get(0).toString());
                        }

                        mTranslatorListener.onSuccess(fullString.toString());
                    } catch (Exception e) {
                        // A parse error falls back to the English text. The listener's onSuccess
                        // declares JSONException and IOException, which is why this call is
                        // wrapped again.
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
                // Network errors and error status codes also give the view the English text.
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
