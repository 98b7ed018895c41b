/*
 * Lets the user pick the app language from a fixed list of eight, saves the pick as a language
 * code and applies it as the process locale before moving on. The list marks the stored code, or
 * the device language when none is stored, with English as the fallback. A matching system
 * language, or English, is moved to the top. The isFromSetting extra decides what follows: during
 * onboarding the main or permission screen opens, while from settings the screen finishes and
 * reports through its result whether the code changed. A native ad sits above the list, and an
 * interstitial is requested when isShowAds is set.
 */
package com.telvotec.rocks.gemstone.stoneidentify.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.telvotec.rocks.gemstone.stoneidentify.R;
import com.telvotec.rocks.gemstone.stoneidentify.ad.AdEventListener;
import com.telvotec.rocks.gemstone.stoneidentify.ad.AdmobAdManager;
import com.telvotec.rocks.gemstone.stoneidentify.adapter.LanguageSelectionAdapter;
import com.telvotec.rocks.gemstone.stoneidentify.model.Language;
import com.telvotec.rocks.gemstone.stoneidentify.util.PreferenceUtil;
import com.telvotec.rocks.gemstone.stoneidentify.util.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageSelectActivity extends AppCompatActivity {

    /**
     * True when opened from settings; leaving then returns a result instead of starting the next
     * screen.
     */
    private boolean isFromSetting = false;
    private PreferenceUtil preferenceUtil;
    /**
     * Stored code as it was when the screen opened, before any fallback to the device locale.
     * gotoFinalActivity compares the new code with it to decide whether languageChanged is
     * reported. It stays empty when nothing was stored.
     */
    private String languageCode = "";
    private AdmobAdManager admobAdManager;
    private FrameLayout adContainer;
    private ShimmerFrameLayout shimmerFrameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_select);
        if (getIntent() != null) {
            boolean isShowAds = getIntent().getBooleanExtra("isShowAds", false);
            if (isShowAds) {
                showAds();
            }
        }
        isFromSetting = getIntent().getBooleanExtra("isFromSetting", false);

        admobAdManager = AdmobAdManager.getInstance(this);
        adContainer = findViewById(R.id.adContainer);
        shimmerFrameLayout = findViewById(R.id.shimmerLay);
        loadNativeAD();

        preferenceUtil = new PreferenceUtil(this);
        languageCode = preferenceUtil.getLanguageCode();

        // This local shadows the field. It may be replaced by the device language below to
        // preselect a row, while the field keeps the raw stored value.
        String languageCode = preferenceUtil.getLanguageCode();
        String currentSystemLanguage = Locale.getDefault().getLanguage();
        if (languageCode == null || languageCode.trim().isEmpty()) {
            try {
                languageCode = getResources().getConfiguration().locale.getLanguage();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // topLanguage is the entry moved to index 0 after the scan.
        boolean hasFoundSelectedLanguage = false;
        Language topLanguage = null;
        List<Language> languageList = new ArrayList<>();
        languageList.add(new Language("English", "en", R.drawable.ic_language_english));
        languageList.add(new Language("Filipino", "fil", R.drawable.ic_philippines));
        languageList.add(new Language("French", "fr", R.drawable.ic_france));
        languageList.add(new Language("German", "de", R.drawable.ic_germany_flag));
        languageList.add(new Language("Italian", "it", R.drawable.ic_italy_flag));
        languageList.add(new Language("Portuguese", "pt", R.drawable.ic_portugal_flag));
        languageList.add(new Language("Spanish", "es", R.drawable.ic_spain__flag));
        languageList.add(new Language("Turkish", "tr", R.drawable.ic_turks_caicos_islands));
        // Selects the row whose code equals languageCode and clears the rest, and separately
        // remembers the row matching the current system language. Example: stored "de" with system
        // "fr" selects German and puts French first.
        if (languageCode != null && !languageCode.trim().isEmpty()) {
            for (Language language : languageList) {
                if (languageCode.equals(language.getLanguageCode())) {
                    language.setSelected(true);
                    hasFoundSelectedLanguage = true;
                } else {
                    language.setSelected(false);
                }
                if (currentSystemLanguage != null && !currentSystemLanguage.trim().isEmpty() && currentSystemLanguage.equals(language.getLanguageCode())) {
                    topLanguage = language;
                }
            }
        }
        // No code matched, for example a stored or device code "ja": English is selected and moved
        // to the top, replacing any system-language match.
        if (!hasFoundSelectedLanguage) {
            for (Language language : languageList) {
                if (language.getLanguageCode().equals("en")) {
                    language.setSelected(true);
                    topLanguage = language;
                    break;
                }
            }
        }
        // Removing and then inserting at 0 keeps a single copy of the entry while placing it
        // first.
        if (topLanguage != null) {
            languageList.remove(topLanguage);
            languageList.add(0, topLanguage);

        }
        RecyclerView recyclerView = findViewById(R.id.listLanguages);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        LanguageSelectionAdapter languageSelectionAdapter = new LanguageSelectionAdapter(this, languageList);
        recyclerView.setAdapter(languageSelectionAdapter);
        // Confirm button: saves the adapter's selection, or an empty string when nothing is
        // selected, then applies the locale and leaves. An empty saved code makes the loading
        // screen show this picker again on the next start.
        findViewById(R.id.imgRight).setOnClickListener(view -> {
            Language language = languageSelectionAdapter.getSelectedItem();
            if (language != null) {
                preferenceUtil.putLanguageCode(language.getLanguageCode());
            } else {
                preferenceUtil.putLanguageCode("");
            }
            updateLanguage();
            gotoFinalActivity();

        });
    }

    /**
     * Applies the saved code as the default Locale and as the resources' locale and layout
     * direction; when no code is saved, the current configuration's language is used instead. The
     * code is lowercased before the Locale is built.
     */
    public void updateLanguage() {
        String languageCode = preferenceUtil.getLanguageCode();

        Configuration configuration = getResources().getConfiguration();
        if (languageCode == null || languageCode.trim().isEmpty()) {
            try {
                languageCode = configuration.locale.getLanguage();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (languageCode != null && !languageCode.trim().isEmpty()) {
            String language = languageCode.toLowerCase();
            Locale locale = new Locale(language);
            Locale.setDefault(locale);

            Configuration config = getResources().getConfiguration();

            config.setLocale(locale);
            configuration.setLayoutDirection(locale);
            getResources().updateConfiguration(config, getApplicationContext().getResources().getDisplayMetrics());
        }

    }


    /**
     * From onboarding this starts the next screen. From settings it sets RESULT_OK with
     * languageChanged=true only when the stored code differs from the one read at start; otherwise
     * it finishes without setting a result.
     */
    private void gotoFinalActivity() {

        if (!isFromSetting) {
            launchNextScreen();
        } else {
            String languageCodeNew = preferenceUtil.getLanguageCode();
            if (languageCodeNew != null && !languageCodeNew.equals(languageCode)) {
                Intent intent = new Intent();
                intent.putExtra("languageChanged", true);
                setResult(RESULT_OK, intent);
            }
            finish();

        }
    }

    /**
     * Back follows the same exit path as confirm but saves nothing, so the selection shown in the
     * list is not stored.
     */
    @Override
    public void onBackPressed() {
        gotoFinalActivity();
    }

    public void showAds() {
        AdmobAdManager.getInstance(this).loadInterstitialAd(this, getString(R.string.ads_interstitial_id), 1, isLoaded -> {

        });
    }

    /**
     * Reuses a native ad the manager already holds if there is one; otherwise it loads a new one.
     * The shimmer placeholder is hidden only once an ad is placed. A null ad, a load error, a
     * close, or no network hide the ad container instead.
     */
    private void loadNativeAD() {
        if (admobAdManager.isNetworkAvailable(this)) {
            if (admobAdManager.mNativeRateAd != null) {
                shimmerFrameLayout.setVisibility(View.GONE);
                admobAdManager.populateUnifiedNativeAdView(this, adContainer, admobAdManager.mNativeRateAd, true, false);

            } else {
                admobAdManager.LoadNativeAd(LanguageSelectActivity.this, getString(R.string.ads_native_id), new AdEventListener() {
                    @Override
                    public void onAdLoaded(Object nativeAd) {
                        if (nativeAd != null) {
                            shimmerFrameLayout.setVisibility(View.GONE);
                            admobAdManager.populateUnifiedNativeAdView(LanguageSelectActivity.this, adContainer, (NativeAd) nativeAd, true, false);
                        } else {
                            adContainer.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        adContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadError(String error) {
                        adContainer.setVisibility(View.GONE);
                    }
                });
            }
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }


    public void launchMainScreen() {
        Intent intent = new Intent(LanguageSelectActivity.this, MainActivity.class);
        // If MainActivity is already in the task, the activities above it are cleared.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Passes isShowAds as false, unlike the loading screen, which passes true.
        intent.putExtra("isShowAds", false);
        startActivity(intent);
        finish();
    }

    private void launchPermissionScreen() {
        startActivity(new Intent(LanguageSelectActivity.this, PermissionActivity.class).putExtra("isShowAds", false));
        finish();
    }

    /**
     * Permissions decide the destination: the main screen when all are granted, otherwise the
     * permission screen.
     */
    private void launchNextScreen() {
        if (Utility.isAllPermissionGranted(this)) {
            launchMainScreen();
        } else {
            launchPermissionScreen();
        }
    }
}
