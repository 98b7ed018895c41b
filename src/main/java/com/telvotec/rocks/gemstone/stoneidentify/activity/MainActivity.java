/*
 * Hosts the app's main screen: a fragment container that the bottom navigation switches between a
 * home page and a collection page, a scan button that opens a camera-or-gallery bottom sheet, and
 * banner, native and interstitial ad placements. An image taken with the camera or picked from the
 * gallery is sent as a file path to ShowInfoActivity through the activity result launcher, and any
 * return from that screen loads an interstitial. On first run, a tooltip on the scan button is
 * shown whenever the window focus changes while the stored tooltip flag is false. Touching the
 * overlay, the root or the scan button dismisses it, sets the flag and reveals the banner. Back
 * presses close the bottom sheet first, then return to home, then run the exit flow, which shows
 * an exit ad dialog or a rate-us dialog.
 */
package com.telvotec.rocks.gemstone.stoneidentify.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.telvotec.rocks.gemstone.stoneidentify.R;
import com.telvotec.rocks.gemstone.stoneidentify.ad.AdEventListener;
import com.telvotec.rocks.gemstone.stoneidentify.ad.AdmobAdManager;
import com.telvotec.rocks.gemstone.stoneidentify.ad.ExitDialogNative;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ActivityMainBinding;
import com.telvotec.rocks.gemstone.stoneidentify.fragment.CollectionFragment;
import com.telvotec.rocks.gemstone.stoneidentify.fragment.HomeFragment;
import com.telvotec.rocks.gemstone.stoneidentify.util.BottomDialog;
import com.telvotec.rocks.gemstone.stoneidentify.util.BottomDialogListener;
import com.telvotec.rocks.gemstone.stoneidentify.util.FileUtil;
import com.telvotec.rocks.gemstone.stoneidentify.util.PreferenceUtil;
import com.telvotec.rocks.gemstone.stoneidentify.util.StaticValue;
import com.telvotec.rocks.gemstone.stoneidentify.util.Utility;
import com.tomergoldst.tooltips.ToolTip;
import com.tomergoldst.tooltips.ToolTipsManager;
import com.willy.ratingbar.RotationRatingBar;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Locale;

public class MainActivity extends BaseActivity implements BottomDialogListener, ToolTipsManager.TipListener {

    /**
     * Last value picked on the rate dialog's rating bar. showRateUsDialog resets it to 0, and 0
     * means nothing was picked, which the rate button rejects with a toast.
     */
    float rating_count = 0;
    /**
     * True while the home fragment is the one shown. onBackPressed uses it to choose between
     * switching to home and starting the exit flow.
     */
    boolean isLoadHomeFragment = false;
    ActivityMainBinding mainBinding;
    /**
     * Static reference to the last created instance; it is reassigned on every onCreate and
     * cleared when that instance is destroyed.
     */
    static MainActivity mainActivity;
    /**
     * Fragment set by the bottom navigation or by back navigation. It stays null after onCreate's
     * first home load, which passes a new instance straight to loadFragment. onResume refreshes it
     * only when it is a CollectionFragment.
     */
    Fragment fragment;
    FileUtil fileUtil;
    String filePath;
    BottomDialog bottomDialog;
    /**
     * Request codes that tell gallery results (45) and camera results (16) apart in
     * onActivityResult.
     */
    int IMAGE_REQUEST_CODE = 45;
    int TAKE_PHOTO_CODE = 16;
    /**
     * Uri of cameraFile, handed to the camera app as EXTRA_OUTPUT.
     */
    Uri outputFileUri;
    Utility utility;
    File cameraFile;
    PreferenceUtil preferenceUtil;
    File cropFile;
    Uri cropUri;
    /**
     * Opens ShowInfoActivity. It is registered in onCreate because the Activity Result API only
     * accepts registration before the activity reaches STARTED.
     */
    private ActivityResultLauncher<Intent> launcher;
    ToolTipsManager mToolTipsManager;
    private boolean isOnCurrentActivity = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView so the layout inflates with the chosen locale's strings.
        updateLanguage();

        mainBinding = DataBindingUtil.setContentView(MainActivity.this, R.layout.activity_main);

        mainActivity = MainActivity.this;
        // A capture that was pending when the system recreated this screen keeps its file.
        if (savedInstanceState != null && savedInstanceState.getString("cameraFile") != null) {
            cameraFile = new File(savedInstanceState.getString("cameraFile"));
        }
        // Needs mainBinding, so it must come after setContentView. Its load callback hides or
        // shows rlBannerAds depending on the tooltip flag.
        loadBanner();

        // Preloads the native ad that onExit checks through mNativeRateAd to decide whether to
        // show the exit ad dialog.
        AdmobAdManager.getInstance(this).LoadNativeRateAd(MainActivity.this, getString(R.string.ads_native_id), null);

        // PermissionActivity passes isShowAds=false, so arriving from there loads no interstitial
        // here.
        if (getIntent() != null && getIntent().getBooleanExtra("isShowAds", false)) {
            showAds();
        }


        StaticValue.SHOW_OPEN_ADS = true;
        StaticValue.isSplashScreen = false;

        // Looks up the system dimension by name. An identifier of 0 means it was not found, and
        // result then stays 0.
        int statusBar = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int result = 0;
        if (statusBar > 0)
            result = getResources().getDimensionPixelSize(statusBar);

        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params1.setMargins(0, result, 0, 160);
        preferenceUtil = new PreferenceUtil(this);
        mToolTipsManager = new ToolTipsManager(this);
        // Shows home first, so isLoadHomeFragment starts true and the first back press goes to the
        // exit flow.
        loadFragment(new HomeFragment());
        isLoadHomeFragment = true;
        fileUtil = new FileUtil(this);
        utility = new Utility(this);
        bottomDialog = new BottomDialog(this, this);
        // Creates Documents/RockIdentifier, the folder onCameraClick writes captures into.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "RockIdentifier");
        if (!file.exists()) {
            file.mkdir();
        }

        // The scan button always opens the camera/gallery sheet. On first use it also runs the
        // same tooltip dismissal as the two touch listeners below, so whichever fires first clears
        // the tooltip and the flag stops the others from repeating it.
        mainBinding.scanButton.setOnClickListener(v -> {
            Log.e("scan", "click: " + preferenceUtil.getToolTips());
            bottomDialog.showBottomDeleteView();
            if (!preferenceUtil.getToolTips()) {
                mToolTipsManager.findAndDismiss(mainBinding.scanButton);
                mainBinding.transparentView.setVisibility(View.GONE);
                preferenceUtil.putToolTips(true);
                mainBinding.rlBannerAds.setVisibility(View.VISIBLE);
            }

        });


        // Returns false so the touch is not consumed and still reaches the views underneath.
        mainBinding.transparentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Log.e("view", "onTouch: " + preferenceUtil.getToolTips());
                if (!preferenceUtil.getToolTips()) {
                    mToolTipsManager.findAndDismiss(mainBinding.scanButton);
                    mainBinding.transparentView.setVisibility(View.GONE);
                    preferenceUtil.putToolTips(true);
                    mainBinding.rlBannerAds.setVisibility(View.VISIBLE);


                }
                return false;
            }
        });

        mainBinding.mainRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Log.e("root", "onTouch: " + preferenceUtil.getToolTips());
                if (!preferenceUtil.getToolTips()) {
                    mToolTipsManager.findAndDismiss(mainBinding.scanButton);
                    mainBinding.transparentView.setVisibility(View.GONE);
                    preferenceUtil.putToolTips(true);
                    mainBinding.rlBannerAds.setVisibility(View.VISIBLE);


                }
                return false;
            }
        });


        // Each selection builds a new fragment instance, so a tab keeps no fragment state across
        // switches. Returning true marks the tapped item as selected.
        mainBinding.bottomNavigation.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            switch (id) {
                case R.id.homeTab:
                    isLoadHomeFragment = true;
                    fragment = new HomeFragment();
                    loadFragment(fragment);
                    break;

                case R.id.collectionTab:
                    isLoadHomeFragment = false;
                    fragment = new CollectionFragment();
                    loadFragment(fragment);
                    break;

            }
            return true;
        });

        // The result contents and result code are ignored: every return from ShowInfoActivity
        // loads an interstitial.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), activityResult -> {
            AdmobAdManager.getInstance(this).loadInterstitialAd(MainActivity.this, getString(R.string.ads_interstitial_id), 1, isAdLoaded -> {

            });
        });
    }



    public void showAds() {
        AdmobAdManager.getInstance(this).loadInterstitialAd(MainActivity.this, getString(R.string.ads_interstitial_id), 1, isAdLoaded -> {
        });

    }


    /**
     * Replaces whatever is in fragmentContainer. commitAllowingStateLoss lets the commit run after
     * the state is saved, where a plain commit would throw IllegalStateException.
     */
    public void loadFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentContainer, fragment);
        transaction.commitAllowingStateLoss();
    }


    /**
     * Called when the camera option is chosen. It names the file Rock_<currentTimeMillis>.jpg
     * inside Documents/RockIdentifier and keeps it in cameraFile so the TAKE_PHOTO_CODE result
     * knows where the image went.
     */
    @Override
    public void onCameraClick() {
        String directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/RockIdentifier";
        String name = "Rock_" + System.currentTimeMillis() + ".jpg";
        cameraFile = new File(directory, name);
        try {
            // If creation fails, the error is only logged and the capture intent is still started.
            cameraFile.createNewFile();
        } catch (IOException e) {
            Log.e("error", "onClick: " + e.getMessage());
        }
        outputFileUri = utility.getUri(cameraFile);
        Intent intentPicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT set, ACTION_IMAGE_CAPTURE writes the full image to this Uri and
        // returns no image data, which is why the result branch reads cameraFile instead of the
        // Intent.
        intentPicture.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
        startActivityForResult(intentPicture, TAKE_PHOTO_CODE);
    }


    @Override
    public void onGalleryClick() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select the image For Rock"), IMAGE_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick or capture (any code other than RESULT_OK) opens nothing. So
        // does a gallery result without a data Uri.
        if (resultCode == RESULT_OK) {
            if (requestCode == IMAGE_REQUEST_CODE) {
                if (data != null && data.getData() != null) {

                    Uri contentURI = data.getData();
                    try {
                        // A URISyntaxException from path resolution opens no screen; a toast says so.
                        filePath = fileUtil.getFilePath(contentURI);
                        Intent intent = new Intent(this, ShowInfoActivity.class);

                        intent.putExtra("filePath", filePath);
                        StaticValue.isHome = true;
                        // The name passed on is the last segment of the resolved path. For
                        // example, /storage/.../rock.jpg gives rock.jpg.
                        intent.putExtra("name", new File(filePath).getName());
                        launcher.launch(intent);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                        Toast.makeText(this, getString(R.string.not_upload_image_toast), Toast.LENGTH_LONG).show();
                    }
                }
            } else if (requestCode == TAKE_PHOTO_CODE) {

                // cameraFile comes from onCameraClick, or from the saved state when the activity
                // was recreated during capture.
                Log.e("camera path", "onActivityResult: " + cameraFile.getPath());
                Intent intent = new Intent(MainActivity.this, ShowInfoActivity.class);
                intent.putExtra("filePath", cameraFile.getPath());
                StaticValue.isHome = true;
                intent.putExtra("name", cameraFile.getName());
                launcher.launch(intent);

            }
        }
    }


    /**
     * Pairs with the restore in onCreate, so a capture still in progress when the activity is
     * destroyed keeps its target file.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString("cameraFile", cameraFile.getPath());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check leaves the field alone when a newer instance has already replaced it before
        // this one is destroyed.
        if (mainActivity == this) {
            mainActivity = null;
        }
    }

    @Override
    public void onTipDismissed(View view, int anchorViewId, boolean byUser) {

    }

    /**
     * Back presses are handled in a fixed order: first close an open bottom sheet, then return
     * from the collection tab to home (and sync the navigation bar), and only on home run onExit.
     */
    @Override
    public void onBackPressed() {
        if (bottomDialog.isShowing()) {
            bottomDialog.dismissDialog();
        } else if (!isLoadHomeFragment) {
            fragment = new HomeFragment();
            loadFragment(fragment);
            mainBinding.bottomNavigation.setSelectedItemId(R.id.homeTab);
            isLoadHomeFragment = true;
        } else {
            onExit();
        }
    }

    /**
     * Prefers the exit dialog when a native ad was loaded. Otherwise it shows the rate dialog
     * until the user has rated, and only after that does it fall through to the default back
     * behaviour that closes the activity.
     */
    public void onExit() {
        if (AdmobAdManager.getInstance(MainActivity.this).mNativeRateAd != null) {
            ExitDialogNative edn = new ExitDialogNative();
            edn.show(getSupportFragmentManager(), edn.getTag());
        } else if (!preferenceUtil.getRate()) {
            showRateUsDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * A rating of 4 or more opens the store listing (play_store_link + package name) and closes
     * every activity in the task. A rating from just above 0 up to 3 opens an email chooser to the
     * feedback address. Both mark the app as rated before acting, so the dialog is not offered
     * again. A rating such as 3.5 falls between the two ranges and gets the validation toast, the
     * same as 0.
     */
    public void showRateUsDialog() {
        rating_count = 0;
        final Dialog dialog = new Dialog(this, R.style.dialogTheme);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_rate_us);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        TextView txt_rate_us = dialog.findViewById(R.id.btn_rate);
        TextView txt_cancel = dialog.findViewById(R.id.btn_cancel);
        ImageView txt_later = dialog.findViewById(R.id.btn_later);
        RotationRatingBar ratingbar = dialog.findViewById(R.id.rotationratingbar_main);
        ratingbar.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
            rating_count = rating;
        });


        // Cancel closes the dialog and the activity, while later (below) only closes the dialog.
        txt_cancel.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });

        txt_later.setOnClickListener(v -> {
            dialog.dismiss();
        });

        txt_rate_us.setOnClickListener(v -> {
            if (rating_count >= 4) {
                preferenceUtil.putRate(true);
                String url = getString(R.string.play_store_link) + getPackageName();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                dialog.dismiss();
                finishAffinity();
            } else if (rating_count <= 3 && rating_count > 0) {
                preferenceUtil.putRate(true);
                Uri myUri = Uri.parse(getString(R.string.mailto) + Uri.encode(getResources().getString(R.string.feedback_email)));
                Intent i = new Intent(Intent.ACTION_SENDTO, myUri);
                i.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                try {
                    startActivity(Intent.createChooser(i, getString(R.string.send_email_via)));
                    dialog.dismiss();
                    finish();
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(this, getString(R.string.no_email_installed), Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            } else {
                Toast.makeText(this, getString(R.string.rating_validation), Toast.LENGTH_SHORT).show();
            }
        });
        dialog.show();
    }

    private void loadBanner() {

        // On load, the banner stays hidden while the first-run tooltip is pending. The dismissal
        // handlers make it visible once the tooltip is cleared.
        AdmobAdManager.getInstance(this).LoadAdaptiveBanner(MainActivity.this, mainBinding.rlBannerAds, getResources().getString(R.string.ads_banner_id), new AdEventListener() {
            @Override
            public void onAdLoaded(Object object) {
                if (preferenceUtil.getToolTips()) {
                    mainBinding.rlBannerAds.setVisibility(View.VISIBLE);
                } else {
                    mainBinding.rlBannerAds.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onLoadError(String errorCode) {

            }
        });
    }

    /**
     * update default language
     */
    public void updateLanguage() {

        // Creates its own PreferenceUtil because it runs before onCreate assigns that field.
        preferenceUtil = new PreferenceUtil(this);
        String languageToLoad = preferenceUtil.getLanguageCode();
        android.content.res.Configuration config = getResources().getConfiguration();
        // Falls back to the language of the current configuration when nothing is stored. If that
        // is also empty, the configuration is left unchanged.
        if (languageToLoad == null || languageToLoad.trim().isEmpty()) {
            try {
                languageToLoad = config.locale.getLanguage();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (languageToLoad == null || languageToLoad.trim().isEmpty()) {
            return;
        }

        // Lowercases the code before building the Locale, which also becomes the JVM default, and
        // pushes it into the app resources.
        languageToLoad = languageToLoad.toLowerCase();
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        android.content.res.Configuration config1 = getResources().getConfiguration();
        config1.setLocale(locale);
        config.setLayoutDirection(locale);
        getResources().updateConfiguration(config1, getApplicationContext().getResources().getDisplayMetrics());


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the collection list each time the screen resumes, for example after returning
        // from ShowInfoActivity.
        if (fragment instanceof CollectionFragment) {
            ((CollectionFragment) fragment).addListData();
        }
    }


    /**
     * load tool tips
     *
     * @param hasFocus check focus of current page
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on every focus change, both gaining and losing focus. While the tooltip flag is
        // false, each call shows the overlay and the scan-button tooltip again.
        super.onWindowFocusChanged(hasFocus);
        Log.e("call", "onWindowFocusChanged: " + hasFocus + "  :  " + preferenceUtil.getToolTips());
        if (!preferenceUtil.getToolTips()) {
            mainBinding.transparentView.setVisibility(View.VISIBLE);
            ToolTip.Builder builder = new ToolTip.Builder(this, mainBinding.scanButton, mainBinding.mainRoot, getString(R.string.tooltip_text), ToolTip.POSITION_ABOVE);
            builder.setAlign(ToolTip.ALIGN_CENTER);
            builder.setBackgroundColor(Color.WHITE);
            builder.setTextAppearance(R.style.TooltipTextAppearance);
            builder.setGravity(ToolTip.GRAVITY_CENTER);
            builder.setTypeface(ResourcesCompat.getFont(this, R.font.app_font_regular));
            mToolTipsManager.show(builder.build());

        }

    }
}
