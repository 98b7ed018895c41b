/*
 * Shows an article built from the bundled Article4.json asset: a main description followed by ten
 * titled sections, each written into its own pair of bound text views. On creation it reads the
 * saved language code, then loads and parses the asset. It then either sets the English text
 * directly or sends every string separately to the Google Translate web endpoint, writing each
 * result into its view when the reply arrives. The shared AsyncHttpClient and the language code
 * are fields set in onCreate, so getJsonData must run after them, which onCreate ensures by
 * calling it last.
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
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ActivityArticle4Binding;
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

public class Article4Activity extends AppCompatActivity {
    ActivityArticle4Binding binding;
    PreferenceUtil preferenceUtil;
    /**
     * Language code read once in onCreate. An empty value or "en" makes the article display
     * untranslated; any other code is passed as the target language to every translate request.
     */
    String selectedLanCode;
    /**
     * One client shared by all translate requests of this screen. It must exist before getJsonData
     * runs, since translate uses it for every string.
     */
    AsyncHttpClient client;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_article4);
        preferenceUtil = new PreferenceUtil(this);
        selectedLanCode = preferenceUtil.getLanguageCode();
        client = new AsyncHttpClient();
        client.setTimeout(120000);
        client.setTimeout(60000);
        // Marquee scrolling only runs while the view is selected, so ellipsize, horizontal
        // scrolling and setSelected(true) are needed together for a long title to scroll instead
        // of being cut off.
        binding.titleText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        binding.titleText.setHorizontallyScrolling(true);
        binding.titleText.setSelected(true);
        // The toolbar back button takes the same path as the system back key.
        binding.backButton.setOnClickListener(v -> {
            onBackPressed();
        });
        getJsonData();
    }

    /**
     * Parses the asset and fills the views. A JSONException is only logged by the outer catch, and
     * the layout keeps its own text; it can come from unparsable asset text or from a missing key
     * or entry inside translateDataAndIntoList. The inner catch takes the IOException that
     * translate declares.
     */
    public void getJsonData() {

        try {
            JSONObject obj = new JSONObject(loadJSONFromAsset());
            try {
                translateDataAndIntoList(obj);
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("E", "getJsonData: " + e.getMessage());
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("eee", "getJsonData: " + e.getMessage());
        }
    }

    /**
     * Reads the whole asset into one buffer sized by available() and decodes it as UTF-8. When
     * opening or reading fails, the message is logged and null is returned instead of text.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("Article4.json");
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
     * Pulls the main description and the first ten array entries, each with an "identify type"
     * title and a "description", then chooses between translated and direct display. All
     * twenty-one values are read before any view is touched. An array of fewer than ten entries or
     * a missing key therefore throws JSONException, and no text at all is set. Entries past the
     * tenth are ignored.
     */
    private void translateDataAndIntoList(JSONObject jsonObject) throws JSONException, IOException {

        String mainDesc = jsonObject.getString("description");
        JSONArray jsonArray = jsonObject.getJSONArray("how to identify Minerals of rocks?");

        String title1 = jsonArray.getJSONObject(0).getString("identify type");
        String des1 = jsonArray.getJSONObject(0).getString("description");
        String title2 = jsonArray.getJSONObject(1).getString("identify type");
        String des2 = jsonArray.getJSONObject(1).getString("description");
        String title3 = jsonArray.getJSONObject(2).getString("identify type");
        String des3 = jsonArray.getJSONObject(2).getString("description");
        String title4 = jsonArray.getJSONObject(3).getString("identify type");
        String des4 = jsonArray.getJSONObject(3).getString("description");
        String title5 = jsonArray.getJSONObject(4).getString("identify type");
        String des5 = jsonArray.getJSONObject(4).getString("description");
        String title6 = jsonArray.getJSONObject(5).getString("identify type");
        String des6 = jsonArray.getJSONObject(5).getString("description");
        String title7 = jsonArray.getJSONObject(6).getString("identify type");
        String des7 = jsonArray.getJSONObject(6).getString("description");
        String title8 = jsonArray.getJSONObject(7).getString("identify type");
        String des8 = jsonArray.getJSONObject(7).getString("description");
        String title9 = jsonArray.getJSONObject(8).getString("identify type");
        String des9 = jsonArray.getJSONObject(8).getString("description");
        String title10 = jsonArray.getJSONObject(9).getString("identify type");
        String des10 = jsonArray.getJSONObject(9).getString("description");



        // Translation path: one request per string, 21 in all, started back to back without
        // waiting. Replies can arrive in any order, but each listener writes only its own view, so
        // the final screen does not depend on that order. A failed request or an unreadable reply
        // falls back to the English source text.
        if (!selectedLanCode.isEmpty() && !selectedLanCode.equals("en")) {
            translate(mainDesc, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String s) {
                    binding.descriptionText.setText(s);
                }
            });


            // Section n's title goes to typeNText and its description to desNText; the same
            // pairing repeats for all ten sections below.
            translate(title1, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String s) {
                    binding.type1Text.setText(s);
                }
            });
            translate(des1, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String s) {
                    binding.des1Text.setText(s);
                }
            });

            ///2
            translate(title2, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String s) {
                    binding.type2Text.setText(s);
                }
            });
            translate(des2, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String s) {
                    binding.des2Text.setText(s);
                }
            });

            //3
            translate(title3, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String s) {
                    binding.type3Text.setText(s);
                }
            });
            translate(des3, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String s) {
                    binding.des3Text.setText(s);
                }
            });

            //4

            translate(title4, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String s) {
                    binding.type4Text.setText(s);
                }
            });
            translate(des4, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String s) {
                    binding.des4Text.setText(s);
                }
            });

            //5
            translate(title5, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String s) {
                    binding.type5Text.setText(s);
                }
            });
            translate(des5, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String s) {
                    binding.des5Text.setText(s);
                }
            });

            //6
            translate(title6, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String s) {
                    binding.type6Text.setText(s);
                }
            });
            translate(des6, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String s) {
                    binding.des6Text.setText(s);
                }
            });
            //7
            translate(title7, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String s) {
                    binding.type7Text.setText(s);
                }
            });
            translate(des7, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String s) {
                    binding.des7Text.setText(s);
                }
            });

            //8
            translate(title8, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String s) {
                    binding.type8Text.setText(s);
                }
            });
            translate(des8, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String s) {
                    binding.des8Text.setText(s);
                }
            });
            //9
            translate(title9, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String s) {
                    binding.type9Text.setText(s);
                }
            });
            translate(des9, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String s) {
                    binding.des9Text.setText(s);
                }
            });

            //10
            translate(title10, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String s) {
                    binding.type10Text.setText(s);
                }
            });
            translate(des10, selectedLanCode, new TranslatorListener() {
                @Override
                public void onSuccess(String s) {
                    binding.des10Text.setText(s);
                }
            });

        }else {

            // Empty or English code: the asset text is shown as it is, with no network use.
            binding.descriptionText.setText(mainDesc);
            binding.type1Text.setText(title1);
            binding.des1Text.setText(des1);

            //2
            binding.type2Text.setText(title2);
            binding.des2Text.setText(des2);

            //3
            binding.type3Text.setText(title3);
            binding.des3Text.setText(des3);

            //4
            binding.type4Text.setText(title4);
            binding.des4Text.setText(des4);

            //5
            binding.type5Text.setText(title5);
            binding.des5Text.setText(des5);

            //6

            binding.type6Text.setText(title6);
            binding.des6Text.setText(des6);
            //7
            binding.type7Text.setText(title7);
            binding.des7Text.setText(des7);

            //8

            binding.type8Text.setText(title8);
            binding.des8Text.setText(des8);
            //9

            binding.type9Text.setText(title9);
            binding.des9Text.setText(des9);

            //10

            binding.type10Text.setText(title10);
            binding.des10Text.setText(des10);

        }


    }

    /**
     * Requests a translation from English into lang through the translate_a/single endpoint with
     * client=gtx and dt=t. The text is URL-encoded as UTF-8 so spaces and punctuation survive the
     * query string. The result reaches the listener asynchronously; the method returns as soon as
     * the request is queued. The declared IOException comes from URLEncoder.encode.
     */
    public void translate(String inText, String lang, TranslatorListener translatorListener) throws IOException, JSONException {
        final String url = "https://translate.googleapis.com/translate_a/single?client=gtx&sl=" +
                "en" + "&tl=" + lang + "&dt=t&q=" + URLEncoder.encode(inText, "utf-8");
        client.get(this, url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(
                    int statusCode,
                    Header[] headers,
                    byte[] responseBody
            ) {
                // A success callback with any status other than 200 calls no listener, so the view
                // keeps whatever text it already had.
                if (statusCode == HttpURLConnection.HTTP_OK) {
                    try {
                        String response = new String(responseBody);
                        // The reply is a nested JSON array whose first element lists sentence
                        // chunks, and each chunk's first element is a translated piece. Example: a
                        // reply beginning [[["Hola. ","Hello. "],["Adiós","Bye"]]] yields "Hola.
                        // Adiós".
                        JSONArray jsonArray = new JSONArray(response);
                        JSONArray sentences = jsonArray.getJSONArray(0);
                        StringBuilder translation = new StringBuilder();
                        // Chunks are appended in order, so a multi-sentence text comes back whole
                        // rather than only its first sentence.
                        for (int i = 0; i < sentences.length(); i++) {
                            String translatedText = sentences.getJSONArray(i).get(0).toString();
                            translation.append(translatedText);
                        }
                        translatorListener.onSuccess(translation.toString());
                    } catch (Exception e) {
                        try {
                            translatorListener.onSuccess(inText);
                        } catch (JSONException | IOException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(
                    int statusCode,
                    Header[] headers,
                    byte[] responseBody,
                    Throwable error
            ) {
                // A network failure or error status also falls back to the source text through the
                // same listener.
                try {
                    translatorListener.onSuccess(inText);
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    Log.e("error", "onFailure: " + e.getMessage());
                }

            }
        });
    }
}
