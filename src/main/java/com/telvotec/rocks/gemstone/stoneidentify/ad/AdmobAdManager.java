/*
 * The app's ad logic over the Google Mobile Ads SDK: one interstitial kept ready between screens,
 * native ads for the language, info, details and exit screens, and the banner on the main screen.
 */
package com.telvotec.rocks.gemstone.stoneidentify.ad;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.telvotec.rocks.gemstone.stoneidentify.R;

public class AdmobAdManager {
    private static final String TAG = "AdmobAdManager";
    private static AdmobAdManager instance;

    private final Context context;

    /**
     * True while a loaded interstitial waits to be shown. Polled from another thread by
     * LoadingAdsActivity.
     */
    public volatile boolean isAdLoad = false;
    /**
     * True when the last interstitial load failed. Polled from another thread by
     * LoadingAdsActivity.
     */
    public volatile boolean isAdLoadFailed = false;
    /**
     * Native ad kept for the exit dialog (and reused by the language screen); null until loaded.
     */
    public NativeAd mNativeRateAd;

    private InterstitialAd mInterstitialAd;
    private boolean isInterstitialLoading = false;
    /**
     * Counted interstitial requests since the last one whose turn it was.
     */
    private int interstitialRequestCount = 0;
    /**
     * A request whose turn it was while no ad was ready: the ad is shown over this activity when
     * the running load completes.
     */
    private Activity pendingShowActivity;
    private OnInterstitialFinishListener pendingShowListener;
    private boolean isNativeRateAdLoading = false;

    private AdmobAdManager(Context context) {
        this.context = context;
    }

    /**
     * One manager for the application; it keeps only the application context.
     */
    public static synchronized AdmobAdManager getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext) {
            instance = new AdmobAdManager(appContext);
        }
        return instance;
    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Loads an interstitial and keeps it for a later show; isAdLoad or isAdLoadFailed tell the
     * outcome. Does nothing while an ad is held or a load is running.
     */
    public void loadInterstitialAd(Activity activity, String adUnitId) {
        if (mInterstitialAd != null || isInterstitialLoading) {
            return;
        }
        isInterstitialLoading = true;
        isAdLoad = false;
        isAdLoadFailed = false;
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                isInterstitialLoading = false;
                mInterstitialAd = interstitialAd;
                isAdLoad = true;
                if (pendingShowActivity != null) {
                    Activity showActivity = pendingShowActivity;
                    OnInterstitialFinishListener listener = pendingShowListener;
                    pendingShowActivity = null;
                    pendingShowListener = null;
                    showInterstitial(showActivity, listener);
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, "Interstitial failed to load: " + loadAdError.getMessage());
                isInterstitialLoading = false;
                mInterstitialAd = null;
                isAdLoadFailed = true;
                if (pendingShowActivity != null) {
                    OnInterstitialFinishListener listener = pendingShowListener;
                    pendingShowActivity = null;
                    pendingShowListener = null;
                    finish(listener, false);
                }
            }
        });
    }

    /**
     * Shows an interstitial on every count-th request (count 1: every request, 3: every third).
     * When it is this request's turn, a ready ad is shown at once; otherwise one is loaded and
     * shown as it arrives. The listener hears whether an ad was shown, once the step is over.
     */
    public void loadInterstitialAd(Activity activity, String adUnitId, int count, OnInterstitialFinishListener listener) {
        interstitialRequestCount++;
        if (interstitialRequestCount < count) {
            finish(listener, false);
            return;
        }
        interstitialRequestCount = 0;
        if (mInterstitialAd != null) {
            showInterstitial(activity, listener);
            return;
        }
        if (pendingShowActivity != null) {
            // Only the latest screen gets the ad.
            finish(pendingShowListener, false);
        }
        pendingShowActivity = activity;
        pendingShowListener = listener;
        loadInterstitialAd(activity, adUnitId);
    }

    private void showInterstitial(Activity activity, OnInterstitialFinishListener listener) {
        // Not over a closed screen, and never on top of an app-open ad; the ad is kept for later.
        if (activity == null || activity.isFinishing() || AppOpenManager.isShowingAd) {
            finish(listener, false);
            return;
        }
        InterstitialAd interstitialAd = mInterstitialAd;
        mInterstitialAd = null;
        isAdLoad = false;
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // Coming back from the ad's click-through must not open an app-open ad over it.
                AppOpenManager.isShowingAd = true;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                AppOpenManager.isShowingAd = false;
                finish(listener, true);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                AppOpenManager.isShowingAd = false;
                finish(listener, false);
            }
        });
        interstitialAd.show(activity);
    }

    private static void finish(OnInterstitialFinishListener listener, boolean isAdShown) {
        if (listener != null) {
            listener.onFinish(isAdShown);
        }
    }

    /**
     * Loads a native ad and hands it to the listener (onAdLoaded with the NativeAd, or
     * onLoadError).
     */
    public void LoadNativeAd(Activity activity, String adUnitId, AdEventListener listener) {
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(nativeAd -> {
                    if (activity.isDestroyed()) {
                        nativeAd.destroy();
                        return;
                    }
                    if (listener != null) {
                        listener.onAdLoaded(nativeAd);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        if (listener != null) {
                            listener.onLoadError(loadAdError.getMessage());
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        if (listener != null) {
                            listener.onAdClosed();
                        }
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Loads the native ad kept in mNativeRateAd for the exit dialog, unless one is held or
     * loading. The listener may be null.
     */
    public void LoadNativeRateAd(Activity activity, String adUnitId, AdEventListener listener) {
        if (mNativeRateAd != null || isNativeRateAdLoading) {
            return;
        }
        isNativeRateAdLoading = true;
        LoadNativeAd(activity, adUnitId, new AdEventListener() {
            @Override
            public void onAdLoaded(Object ad) {
                isNativeRateAdLoading = false;
                mNativeRateAd = (NativeAd) ad;
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
            }

            @Override
            public void onLoadError(String errorRespond) {
                isNativeRateAdLoading = false;
                if (listener != null) {
                    listener.onLoadError(errorRespond);
                }
            }

            @Override
            public void onAdClosed() {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
    }

    /**
     * Puts an anchored adaptive banner, as wide as the screen, into the container and loads it;
     * the listener gets the AdView when it has loaded.
     */
    public void LoadAdaptiveBanner(Activity activity, ViewGroup container, String adUnitId, AdEventListener listener) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth));
        container.removeAllViews();
        container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (listener != null) {
                    listener.onAdLoaded(adView);
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                if (listener != null) {
                    listener.onLoadError(loadAdError.getMessage());
                }
            }

            @Override
            public void onAdClosed() {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Fills the native ad layout with the ad and puts it into the container.
     *
     * @param isSmall  compact form: headline and button only, no body text
     * @param isDialog the ad sits on a dialog's own card, so it gets no card background of its own
     */
    public void populateUnifiedNativeAdView(Activity activity, FrameLayout container, NativeAd nativeAd, boolean isSmall, boolean isDialog) {
        NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.layout_native_ad, container, false);
        TextView headlineView = adView.findViewById(R.id.adHeadline);
        TextView bodyView = adView.findViewById(R.id.adBody);
        TextView callToActionView = adView.findViewById(R.id.adCallToAction);
        adView.setHeadlineView(headlineView);
        adView.setBodyView(bodyView);
        adView.setCallToActionView(callToActionView);

        headlineView.setText(nativeAd.getHeadline());
        if (isSmall || nativeAd.getBody() == null) {
            bodyView.setVisibility(View.GONE);
        } else {
            bodyView.setText(nativeAd.getBody());
            bodyView.setVisibility(View.VISIBLE);
        }
        if (nativeAd.getCallToAction() == null) {
            callToActionView.setVisibility(View.INVISIBLE);
        } else {
            callToActionView.setText(nativeAd.getCallToAction());
            callToActionView.setVisibility(View.VISIBLE);
        }
        if (isDialog) {
            adView.setBackground(null);
        }
        adView.setNativeAd(nativeAd);

        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
    }
}
