/*
 * Shows an app-open ad when the app comes back to the foreground. RockApplication decides when to
 * ask (not during the splash, not while an ad shows); the ad is requested then and shown over the
 * current activity as soon as it loads. Nothing is asked for until the main screen has allowed
 * open ads (StaticValue.SHOW_OPEN_ADS).
 */
package com.telvotec.rocks.gemstone.stoneidentify.ad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.telvotec.rocks.gemstone.stoneidentify.R;
import com.telvotec.rocks.gemstone.stoneidentify.util.RockApplication;
import com.telvotec.rocks.gemstone.stoneidentify.util.StaticValue;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "AppOpenManager";

    /**
     * True while a full-screen ad (app-open or interstitial) is on screen.
     */
    public static boolean isShowingAd = false;

    private final RockApplication application;
    private AppOpenAd appOpenAd;
    private boolean isLoadingAd = false;
    /**
     * The started activity the ad is shown over; null when none is started.
     */
    private Activity currentActivity;

    public AppOpenManager(RockApplication application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Called when the app returns to the foreground: shows a loaded ad, or requests one that is
     * shown once it arrives.
     */
    public void appInForeground() {
        if (!StaticValue.SHOW_OPEN_ADS || isShowingAd) {
            return;
        }
        if (appOpenAd != null) {
            showAdIfAvailable();
        } else {
            fetchAd();
        }
    }

    private void fetchAd() {
        if (isLoadingAd) {
            return;
        }
        isLoadingAd = true;
        Log.d(TAG, "Requesting app open ad");
        AppOpenAd.load(application, application.getString(R.string.ads_app_open_id), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        isLoadingAd = false;
                        appOpenAd = ad;
                        showAdIfAvailable();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        isLoadingAd = false;
                        Log.d(TAG, "App open ad failed to load: " + loadAdError.getMessage());
                    }
                });
    }

    private void showAdIfAvailable() {
        // The app may have gone to the background, or another ad may have opened, while loading.
        if (appOpenAd == null || currentActivity == null || isShowingAd || !StaticValue.SHOW_OPEN_ADS) {
            return;
        }
        AppOpenAd ad = appOpenAd;
        appOpenAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                isShowingAd = true;
                Log.d(TAG, "App open ad shown");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                isShowingAd = false;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                isShowingAd = false;
            }
        });
        ad.show(currentActivity);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
