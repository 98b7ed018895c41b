/*
 * Identifies a rock from a photo and lists the candidate matches. The image comes either as a
 * local path, uploaded at once, or as a link that a background thread first downloads into the
 * cache; either way imageFile is set before apiCall sends it as a multipart upload.
 * translateDataAndIntoList walks the reply entry by entry and, for a non-English language, waits
 * for each translate callback before going on, so entries keep the server's order. A failed upload
 * or download, or an unreadable upload reply, shows a toast and closes the screen.
 */
package com.telvotec.rocks.gemstone.stoneidentify.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.nativead.NativeAd;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.telvotec.rocks.gemstone.stoneidentify.R;
import com.telvotec.rocks.gemstone.stoneidentify.ad.AdEventListener;
import com.telvotec.rocks.gemstone.stoneidentify.ad.AdmobAdManager;
import com.telvotec.rocks.gemstone.stoneidentify.adapter.InfoAdapter;
import com.telvotec.rocks.gemstone.stoneidentify.callback.TranslatorListener;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ActivityShowInfoBinding;
import com.telvotec.rocks.gemstone.stoneidentify.model.RockData;
import com.telvotec.rocks.gemstone.stoneidentify.retrofit.APIClient;
import com.telvotec.rocks.gemstone.stoneidentify.util.PreferenceUtil;
import com.telvotec.rocks.gemstone.stoneidentify.util.StaticValue;

import cz.msebera.android.httpclient.Header;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ShowInfoActivity extends BaseActivity {

    /**
     * Reads rockDataArrayList, and entries added to that list are shown only after the
     * notifyDataSetChanged call in translateDataAndIntoList.
     */
    InfoAdapter infoAdapter;

    /**
     * Used only by translate; the image upload goes through the Retrofit client instead.
     */
    AsyncHttpClient client;
    ActivityShowInfoBinding infoBinding;
    private PreferenceUtil preferenceUtil;

    /**
     * Filled in result order by translateDataAndIntoList and passed to InfoAdapter in onCreate; no
     * other list is ever assigned here.
     */
    ArrayList<RockData> rockDataArrayList = new ArrayList<>();

    String imagePath, link;
    /**
     * The file apiCall uploads; it must be set before each apiCall, either from the filePath extra
     * or after downloadTempImage finishes.
     */
    File imageFile;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        infoBinding = DataBindingUtil.setContentView(ShowInfoActivity.this, R.layout.activity_show_info);
        loadNativeAd();
        client = new AsyncHttpClient();
        // The second setTimeout replaces the first, so the client's timeout ends up at 60000 ms.
        client.setTimeout(120000);
        client.setTimeout(60000);
        preferenceUtil = new PreferenceUtil(this);
        // The StaticValue flags are static, so they carry over between openings of this screen in
        // the same process: away from home, the first opening passes 1 and sets isFirstClickAd,
        // and later openings pass 3.
        if (StaticValue.isHome) {
            AdmobAdManager.getInstance(this).loadInterstitialAd(this, getString(R.string.ads_interstitial_id), 1, result -> {
            });
        } else {
            if (StaticValue.isFirstClickAd) {
                AdmobAdManager.getInstance(this).loadInterstitialAd(this, getString(R.string.ads_interstitial_id), 3, result -> {
                });
            } else {
                AdmobAdManager.getInstance(this).loadInterstitialAd(this, getString(R.string.ads_interstitial_id), 1, result -> {
                });
                StaticValue.isFirstClickAd = true;
            }
        }
        infoBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        if (getIntent().getStringExtra("name") != null) {
            infoBinding.rockName.setText(getIntent().getStringExtra("name"));
        }
        if (getIntent().getStringExtra("filePath") != null) {
            imagePath = getIntent().getStringExtra("filePath");
            imageFile = new File(imagePath);
            apiCall();
        }
        // Android rejects network access on the main thread, so the download runs on a new thread
        // and downloadTempImage then starts the upload itself.
        if (getIntent().getStringExtra("link") != null) {
            link = getIntent().getStringExtra("link");
            new Thread(new Runnable() {
                public void run() {
                    downloadTempImage(link);
                }
            }).start();
        }
        // Created after the upload starts, yet in time: Retrofit delivers its callbacks on the
        // main thread, which is still busy in onCreate, so translateDataAndIntoList never finds
        // infoAdapter null.
        infoAdapter = new InfoAdapter(ShowInfoActivity.this, rockDataArrayList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        infoBinding.infoRecycler.setLayoutManager(layoutManager);
        infoBinding.infoRecycler.setAdapter(infoAdapter);
    }

    @Override
    public void onBackPressed() {
        // Reports RESULT_OK with an empty Intent whether or not any result was shown.
        Intent mIntent = new Intent();
        setResult(Activity.RESULT_OK, mIntent);
        finish();
    }

    /**
     * Sends imageFile as the form field "image" under its own file name; the call runs
     * asynchronously. On error_code 0 the results go to translateDataAndIntoList; otherwise the
     * server's error_message is shown and the screen closes.
     */
    public void apiCall() {
        RequestBody mFile = RequestBody.create(MediaType.parse("application/octet-stream"), imageFile);
        MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("image", imageFile.getName(), mFile);
        Call<ResponseBody> call = APIClient.getApiInterface().uploadFile(fileToUpload);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // An unsuccessful HTTP status or empty body shows the not-available message and
                // closes the screen, as a failed call does.
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        String body = response.body().string();
                        Log.e("body", "onResponse: " + body);
                        JSONObject object = new JSONObject(body);
                        // getInt and getString throw if the key is missing or cannot be converted,
                        // which lands in the IOException/JSONException catch below.
                        int error_code = object.getInt("error_code");
                        String error_message = object.getString("error_message");
                        if (error_code == 0) {
                            try {
                                JSONArray resultArray = object.getJSONObject("data").getJSONArray("results");
                                Log.e("length", "onResponse: " + resultArray.length());
                                translateDataAndIntoList(0, resultArray);
                            } catch (Exception e) {
                                // A missing "data" or "results" key, or any failure while building
                                // the list, shows the upload message and closes the screen.
                                Toast.makeText(ShowInfoActivity.this, getString(R.string.not_upload_image_toast), Toast.LENGTH_LONG).show();
                                finish();
                                return;
                            }
                        } else {
                            Log.e("error", "onResponse: " + error_message);
                            Toast.makeText(ShowInfoActivity.this, error_message, Toast.LENGTH_LONG).show();
                            finish();
                        }
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(ShowInfoActivity.this, getString(R.string.not_upload_image_toast), Toast.LENGTH_LONG).show();
                        finish();
                    }
                } else {
                    Toast.makeText(ShowInfoActivity.this, getString(R.string.not_available_toast), Toast.LENGTH_LONG).show();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("TAG", "onFailure: " + call + " : " + t.getMessage());
                Toast.makeText(ShowInfoActivity.this, getString(R.string.not_available_toast), Toast.LENGTH_LONG).show();
                finish();
            }
        });
    }

    /**
     * Recursive walk over resultArray from index i; each step adds one RockData whose id is i,
     * then moves to i + 1. In English the recursion is direct; otherwise it continues only inside
     * the translate callback, so one translation is in flight at a time. E.g. three results in
     * French: translate 0, add, translate 1, add, translate 2, add, then i == 3 shows the list. An
     * empty array shows an empty list at once.
     */
    private void translateDataAndIntoList(final int i, JSONArray resultArray) throws JSONException, IOException {
        // Base case, and the only place the adapter is refreshed and the progress view swapped for
        // the list.
        if (i == resultArray.length()) {
            infoAdapter.notifyDataSetChanged();
            infoBinding.infoRecycler.setVisibility(View.VISIBLE);
            infoBinding.progressLayout.setVisibility(View.GONE);
            return;
        }
        if (i < resultArray.length()) {
            JSONObject jsonObject = resultArray.getJSONObject(i);
            // Each key must exist; a missing one throws JSONException, which reaches apiCall's
            // catch while the walk is still synchronous, or translate's catch once it runs inside
            // a callback.
            String rockName = jsonObject.getString("name");
            String rockDescription = jsonObject.getString("full_desc");
            String confPercent = jsonObject.getString("confidence");
            String rockLink = jsonObject.getString("wiki_link");
            JSONArray rockImages = jsonObject.getJSONArray("images");

            String[] imageArray = new String[rockImages.length()];
            for (int j = 0; j < rockImages.length(); j++) {
                imageArray[j] = rockImages.getString(j);
            }

            // An empty code or "en" keeps the English texts and skips the translation request.
            String languageCode = preferenceUtil.getLanguageCode();
            if (languageCode.isEmpty() || languageCode.equals("en")) {
                RockData rockData = new RockData(i, rockName, rockDescription, confPercent, rockLink, imageArray);
                rockDataArrayList.add(rockData);
                translateDataAndIntoList(i + 1, resultArray);
            } else {
                // Description and name are translated in one request, joined by '$'
                translate(rockDescription + "$" + rockName, languageCode, result -> {
                    // The translated text is split back at its last '$', so a '$' in the description
                    // stays there; if the translation drops the '$', the English texts are kept.
                    int nameStart = result.lastIndexOf('$');
                    String[] splitText = nameStart < 0 ? new String[]{rockDescription, rockName}
                            : new String[]{result.substring(0, nameStart), result.substring(nameStart + 1)};
                    // Argument order matches the English branch: id, name, description,
                    // confidence, wiki link, images.
                    RockData rockData = new RockData(i, splitText[1], splitText[0], confPercent, rockLink, imageArray);
                    rockDataArrayList.add(rockData);
                    translateDataAndIntoList(i + 1, resultArray);
                });
            }
        }
    }

    /**
     * Runs on the background thread started in onCreate; the upload and all UI work are posted
     * back with runOnUiThread.
     */
    public void downloadTempImage(String link) {
        try {
            // The file name is the last path segment of the link, e.g.
            // ".../img/quartz.jpg" gives "quartz.jpg". A link ending in '/' yields an empty name,
            // which resolves to the cache directory itself.
            String filename = link.substring(link.lastIndexOf('/') + 1);

            File directory = getCacheDir();

            final File file = new File(directory, filename);

            // An already cached file with the same name is reused without downloading again. The
            // download goes to a ".part" file that takes the name only once complete, so an
            // interrupted one is never taken for a cached file.
            if (!file.exists()) {
                URL url = new URL(link);
                URLConnection urlConnection = url.openConnection();
                // Waits up to 30 s to connect and then up to 5 s for each read before failing into
                // the catch below.
                urlConnection.setReadTimeout(5000);
                urlConnection.setConnectTimeout(30000);
                File partFile = new File(directory, filename + ".part");
                try (InputStream inputStream = urlConnection.getInputStream();
                     BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream, 5120);
                     FileOutputStream fileOutputStream = new FileOutputStream(partFile)) {
                    // Copies in 5120-byte chunks, writing only the count bytes each read returned;
                    // read gives -1 at the end of the stream.
                    byte[] data = new byte[5120];
                    int count;
                    while ((count = bufferedInputStream.read(data)) != -1) {
                        fileOutputStream.write(data, 0, count);
                    }
                    fileOutputStream.flush();
                }
                partFile.renameTo(file);
            }

            // Posted to the main thread so imageFile is written and apiCall started there, as in
            // the path-extra case.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    imagePath = file.getPath();
                    imageFile = new File(imagePath);
                    apiCall();
                }
            });

        } catch (Exception e) {
            // Any failure, such as a malformed link or a timeout, is reported and closes the
            // screen from the main thread, where the toast is shown.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("error", "downloadTempImage: " + e.getMessage());
                    Toast.makeText(ShowInfoActivity.this, getString(R.string.not_upload_image_toast), Toast.LENGTH_LONG).show();
                    finish();
                }
            });
        }
    }

    /**
     * With no network the ad card is hidden at once; otherwise a loaded ad swaps the shimmer
     * placeholder for the card and fills frameView, while a close or load error hides the card.
     */
    private void loadNativeAd() {
        if (AdmobAdManager.getInstance(this).isNetworkAvailable(this)) {
            AdmobAdManager.getInstance(this).LoadNativeAd(this, getResources().getString(R.string.ads_native_id), new AdEventListener() {
                @Override
                public void onAdLoaded(Object nativeAd) {
                    infoBinding.shimmerLay.setVisibility(View.GONE);
                    infoBinding.cardView.setVisibility(View.VISIBLE);
                    AdmobAdManager.getInstance(ShowInfoActivity.this).populateUnifiedNativeAdView(ShowInfoActivity.this, infoBinding.frameView, (NativeAd) nativeAd, false, false);
                }

                @Override
                public void onAdClosed() {
                    infoBinding.cardView.setVisibility(View.GONE);
                }

                @Override
                public void onLoadError(String error) {
                    infoBinding.cardView.setVisibility(View.GONE);
                }
            });
        } else {
            infoBinding.cardView.setVisibility(View.GONE);
        }
    }

    /**
     * Translates sourceText from English to targetLang with one GET request. The reply is a nested
     * JSON array whose pieces at [0][n][0] are joined in order, e.g. [[["Quartz est ","Quartz is
     * "],["dur","hard"]]] gives "Quartz est dur", which is passed to translatorListener.
     */
    public void translate(String sourceText, String targetLang, TranslatorListener translatorListener) throws IOException, JSONException {
        // UTF-8 form encoding turns the '$' separator into %24 and spaces into '+', so the joined
        // text travels as one query value.
        String encodedText = URLEncoder.encode(sourceText, "utf-8");
        String url = "https://translate.googleapis.com/translate_a/single?client=gtx&sl=" + "en" + "&tl=" + targetLang + "&dt=t&q=" + encodedText;
        client.get(ShowInfoActivity.this, url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                if (statusCode == HttpURLConnection.HTTP_OK) {
                    boolean isReplyRead = false;
                    try {
                        String result = new String(bytes);
                        JSONArray jsonArray = new JSONArray(result).getJSONArray(0);
                        String translatedText = "";
                        for (int it = 0; it < jsonArray.length(); it++) {
                            translatedText = translatedText + jsonArray.getJSONArray(it).get(0).toString();

                        }
                        Log.d("TAG133", "onSuccess: " + translatedText);
                        isReplyRead = true;
                        translatorListener.onSuccess(translatedText);
                    } catch (Exception e) {
                        // Only an unreadable reply falls back to the English text; an entry that
                        // failed in the listener is not added again, and the screen closes.
                        try {
                            if (isReplyRead) throw e;
                            translatorListener.onSuccess(sourceText);
                        } catch (JSONException | IOException jsonException) {
                            jsonException.printStackTrace();
                            Toast.makeText(ShowInfoActivity.this, getString(R.string.not_upload_image_toast), Toast.LENGTH_LONG).show();
                            finish();
                        }
                    }
                }
            }

            // A network error or an error status still adds the entry, in English: the untouched
            // "description$name" text splits back at its last '$' into the original pair.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                try {
                    translatorListener.onSuccess(sourceText);
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    Toast.makeText(ShowInfoActivity.this, getString(R.string.not_upload_image_toast), Toast.LENGTH_LONG).show();
                    finish();
                }
            }
        });
    }
}
