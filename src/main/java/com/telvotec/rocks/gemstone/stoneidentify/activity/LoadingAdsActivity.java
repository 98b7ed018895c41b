/*
 * Waits up to about five seconds for an interstitial ad to load, then routes to the language
 * picker, the permission screen or the main screen. A background thread polls the manager's
 * isAdLoad and isAdLoadFailed flags, together with a timeout flag set from the main looper. Once
 * any of them becomes true, it hands navigation back to the UI thread. When an ad is already
 * loaded, the wait is skipped and navigation follows after half a second.
 */
package com.telvotec.rocks.gemstone.stoneidentify.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.telvotec.rocks.gemstone.stoneidentify.R;
import com.telvotec.rocks.gemstone.stoneidentify.ad.AdmobAdManager;
import com.telvotec.rocks.gemstone.stoneidentify.util.PreferenceUtil;
import com.telvotec.rocks.gemstone.stoneidentify.util.Utility;

public class LoadingAdsActivity extends AppCompatActivity {

    private PreferenceUtil preferenceUtil;
    private AdmobAdManager admobAdManager;
    private volatile boolean isAdLoadTimeLimitExceeded=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        setContentView(R.layout.activity_loading_ads);
        admobAdManager = AdmobAdManager.getInstance(this);
        preferenceUtil = new PreferenceUtil(this);
        // An ad is already loaded, so loading and the polling thread are skipped; the return keeps
        // the code below from starting a second load.
        if (admobAdManager.isAdLoad) {
            new Handler(Looper.myLooper()).postDelayed(this::openNextScreen, 500);
            return;
        }
        admobAdManager.loadInterstitialAd(this, getResources().getString(R.string.ads_interstitial_id));
        Handler handler = new Handler(Looper.getMainLooper());
        // Sets the timeout flag after 5000 ms so the polling loop ends even if neither load flag
        // changes.
        handler.postDelayed(() -> isAdLoadTimeLimitExceeded = true, 5000);
        Thread thread = new Thread(() -> {
            // Spins until the ad loads, fails or times out. Navigation starts activities, so it is
            // posted back with runOnUiThread.
            while (!admobAdManager.isAdLoadFailed && !admobAdManager.isAdLoad && !isAdLoadTimeLimitExceeded) {
                Log.d("check ad loading", String.valueOf(false));
            }
            runOnUiThread(this::openNextScreen);
        });

        thread.start();
    }

    private void setStatusBarColor() {
        // The light status and navigation bar flags request dark icons so they stay visible
        // against the white bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }

    private boolean isLanguageSet() {
        String languageCode = preferenceUtil.getLanguageCode();
        return languageCode != null && !languageCode.trim().isEmpty();
    }

    /**
     * A null or blank saved language code sends the user to the picker first; otherwise
     * permissions decide between the main and permission screens. Every path finishes this
     * activity.
     */
    private void openNextScreen() {
        if (isLanguageSet()) {
            if (Utility.isAllPermissionGranted(LoadingAdsActivity.this)) {
                launchMainScreen();
            } else {
                launchPermissionScreen();
            }
        } else {
            launchLanguageSelectionScreen();
        }
    }

    public void launchMainScreen() {
        Intent intent = new Intent(LoadingAdsActivity.this, MainActivity.class);
        intent.putExtra("isShowAds", true);
        startActivity(intent);
        finish();
    }

    public void launchLanguageSelectionScreen() {
        Intent intent = new Intent(LoadingAdsActivity.this, LanguageSelectActivity.class);
        intent.putExtra("isFromSetting", false);
        intent.putExtra("isShowAds", true);
        startActivity(intent);
        finish();
    }

    private void launchPermissionScreen() {
        startActivity(new Intent(LoadingAdsActivity.this, PermissionActivity.class).putExtra("isShowAds", true));
        finish();
    }
}
