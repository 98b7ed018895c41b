/*
 * Runs a full-screen entry screen that starts interstitial and native ad loads and asks for
 * privacy-policy consent. The start button proceeds only if consent is already stored, or the
 * checkbox is ticked, in which case consent is saved first. With network it goes to the ad loading
 * screen. Offline it goes to language selection if no language is stored, otherwise to the main
 * screen or the permission screen depending on granted permissions. Each launch method finishes
 * this activity.
 */
package com.telvotec.rocks.gemstone.stoneidentify.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.telvotec.rocks.gemstone.stoneidentify.R;
import com.telvotec.rocks.gemstone.stoneidentify.ad.AdEventListener;
import com.telvotec.rocks.gemstone.stoneidentify.ad.AdmobAdManager;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ActivitySplashBinding;
import com.telvotec.rocks.gemstone.stoneidentify.util.PreferenceUtil;
import com.telvotec.rocks.gemstone.stoneidentify.util.StaticValue;
import com.telvotec.rocks.gemstone.stoneidentify.util.Utility;

public class SplashActivity extends BaseActivity {
    private AdmobAdManager admobAdManager;
    Intent intent;
    PreferenceUtil preferenceUtil;
    boolean isCheck;
    ActivitySplashBinding splashBinding;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag is set before the content view is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setStatusBarColor();
        splashBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // Shared static flags, set before any ad work starts, so other code reading them sees that
        // the splash is running.
        StaticValue.isSplashScreen = true;
        StaticValue.SHOW_OPEN_ADS = false;
        preferenceUtil = new PreferenceUtil(this);
        admobAdManager = AdmobAdManager.getInstance(this);

        // Both ads are requested as soon as the screen opens; the native ad listener's callbacks
        // are empty, so its result is not acted on here.
        admobAdManager.loadInterstitialAd(this, getResources().getString(R.string.ads_interstitial_id));
        admobAdManager.LoadNativeAd(this, getString(R.string.ads_native_id), new AdEventListener() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLoaded(Object object) {

            }

            @Override
            public void onLoadError(String error) {

            }
        });

        setPrivacyText();

        // The consent checkbox is shown only while no acceptance is stored.
        if (preferenceUtil.getPolicyAccept()) {
            splashBinding.checkLayout.setVisibility(View.GONE);
        } else {
            splashBinding.checkLayout.setVisibility(View.VISIBLE);
            // isCheck starts false and only mirrors the box, so tapping start without ticking it
            // shows the toast.
            splashBinding.policyCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
                isCheck = isChecked;
            });
        }

        splashBinding.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored consent is rechecked on every tap.
                if (preferenceUtil.getPolicyAccept()) {
                    splashBinding.checkLayout.setVisibility(View.GONE);
                    startClick();
                } else {
                    if (isCheck) {
                        // Consent is saved before navigating, so later launches skip the checkbox.
                        preferenceUtil.putPolicyAccept(true);
                        startClick();
                    } else {
                        Toast.makeText(SplashActivity.this, getString(R.string.click_checkbox_toast), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    public void startClick() {
        // With network, LoadingAdsActivity is launched regardless of language or permission state;
        // only the offline path checks them here.
        if (admobAdManager.isNetworkAvailable(this)) {
            launchShowAdScreen();
        } else {
            if (isLanguageSet()) {
                if (Utility.isAllPermissionGranted(this)) {
                    launchMainScreen();
                } else {
                    launchPermissionScreen();
                }
            } else {
                launchLanguageSelectionScreen();
            }
        }
    }
    /**
     * True only when both read and write external storage permissions are granted.
     */
    private boolean checkPermission() {
        int READ_EXTERNAL_PERMISSION = ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        int WRITE_EXTERNAL_PERMISSION = ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return READ_EXTERNAL_PERMISSION == PackageManager.PERMISSION_GRANTED && WRITE_EXTERNAL_PERMISSION == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Builds one string from five resource parts and makes the second and fourth parts clickable
     * by character offsets. Example: with lengths 10, 14, 5, 14 for the first four parts, the
     * spans cover [10, 24) and [29, 43); the fifth part is plain text. Both spans open the same
     * privacy_policy_link.
     */
    public void setPrivacyText() {
        String text1 = getString(R.string.bottom_text1);
        String text2 = getString(R.string.bottom_text2);
        String text3 = getString(R.string.bottom_text3);
        String text4 = getString(R.string.bottom_text4);
        String text5 = getString(R.string.bottom_text5);

        SpannableString mSpannableString = new SpannableString(text1 + text2 + text3 + text4 + text5);

        ClickableSpan mClickableSpan = new ClickableSpan() {
            public void onClick(@NonNull View textView) {
                String url = getResources().getString(R.string.privacy_policy_link);
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // NEW_TASK lets the browser open in its own task; the package is pinned to one
                // browser, and the catch clears it so the system picks any handler.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.setPackage("com.android.chrome");
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // Chrome browser presumably not installed so allow user to choose instead
                    i.setPackage(null);
                    startActivity(i);
                }
            }
        };

        ClickableSpan mClickableSpan2 = new ClickableSpan() {
            public void onClick(@NonNull View widget) {
                String url = getResources().getString(R.string.privacy_policy_link);
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.setPackage("com.android.chrome");
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // Chrome browser presumably not installed so allow user to choose instead
                    i.setPackage(null);
                    startActivity(i);
                }
            }
        };
        mSpannableString.setSpan(mClickableSpan, text1.length(), text1.length() + text2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSpannableString.setSpan(mClickableSpan2, text1.length() + text2.length() + text3.length(), text1.length() + text2.length() + text3.length() + text4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        splashBinding.checkText.setText(mSpannableString);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        splashBinding.checkText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onBackPressed() {
        // Closes the splash directly on back.
        finish();
    }

    public void launchMainScreen() {
        Intent intent = new Intent(this, MainActivity.class);
        // Each launcher passes its own isShowAds value: true only for language selection, false
        // for main and permission screens.
        intent.putExtra("isShowAds", false);
        startActivity(intent);
        // Finishing here keeps back navigation from returning to the splash.
        finish();
    }

    public void launchLanguageSelectionScreen() {
        Intent intent = new Intent(this, LanguageSelectActivity.class);
        intent.putExtra("isShowAds", true);
        startActivity(intent);
        finish();
    }

    public void launchShowAdScreen() {
        Intent intent = new Intent(this, LoadingAdsActivity.class);
        startActivity(intent);
        finish();
    }

    private void launchPermissionScreen() {
        Intent intent = new Intent(this, PermissionActivity.class);
        intent.putExtra("isShowAds", false);
        startActivity(intent);
        finish();
    }

    private boolean isLanguageSet() {
        PreferenceUtil preferenceUtil = new PreferenceUtil(this);
        String code = preferenceUtil.getLanguageCode();
        // A null, empty or whitespace-only code counts as no language chosen.
        return code != null && !code.trim().isEmpty();
    }

    private void setStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //Lollipop Api 21
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // A white status bar with the light system-bar flags, so the system draws dark icons
            // on it.
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }
}
