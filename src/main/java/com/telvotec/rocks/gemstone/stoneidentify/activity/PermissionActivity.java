/*
 * Asks for storage read, storage write and camera permissions before moving on to MainActivity.
 * Tapping the button goes straight on when all three are already granted. Otherwise it records the
 * tap time and requests them. The result handler continues only when all three are granted. A
 * denial arriving within 500 ms of the tap opens the app's settings page, and coming back from
 * settings continues to MainActivity without checking the permissions again.
 */
package com.telvotec.rocks.gemstone.stoneidentify.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.telvotec.rocks.gemstone.stoneidentify.R;
import com.telvotec.rocks.gemstone.stoneidentify.ad.AdmobAdManager;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ActivityPermissionBinding;

import java.util.Calendar;

public class PermissionActivity extends BaseActivity {
    private static final int PERMISSION_REQUEST_CODE = 45;
    ActivityPermissionBinding permissionBinding;
    /**
     * Time of the last permission request, in milliseconds. It is 0 until the button is first
     * tapped, and the result handler measures the denial delay from it.
     */
    long clickTime=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionBinding = DataBindingUtil.setContentView(PermissionActivity.this, R.layout.activity_permission);
        permissionBinding.permissionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkPermission()) {
                    clickTime=Calendar.getInstance().getTimeInMillis();
                    requestPermission();
                } else {
                    GotoNext();
                }
            }
        });

        // Loads an interstitial on entry only when the caller passed isShowAds=true.
        if (getIntent()!=null&& getIntent().getBooleanExtra("isShowAds",false))
            showAds();
    }
    public void showAds() {
        AdmobAdManager.getInstance(this).loadInterstitialAd(PermissionActivity.this, getString(R.string.ads_interstitial_id),1, isAdLoaded -> {
        });

    }
    /**
     * True only when all three permissions are granted; one missing permission sends the user
     * through the request again.
     */
    private boolean checkPermission() {
        int permissionResultRead = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int permissionResultWrite = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionResultCamera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        return permissionResultRead == PackageManager.PERMISSION_GRANTED && permissionResultWrite == PackageManager.PERMISSION_GRANTED && permissionResultCamera == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        // The order here (read, write, camera) is the order the result handler reads from
        // grantResults by index 0, 1 and 2.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty grantResults, which comes back when the request is interrupted, does nothing,
        // and the user stays on this screen.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0) {
            boolean isReadPermissionGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean isWritePermissionGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            boolean isCameraPermissionGranted = grantResults[2] == PackageManager.PERMISSION_GRANTED;

            if (isReadPermissionGranted && isWritePermissionGranted && isCameraPermissionGranted) {
                GotoNext();
            } else {
                long currentTimeInMillis=Calendar.getInstance().getTimeInMillis();
                long difference = 0;
                // Takes the absolute gap. For example, a tap at 1000 ms and a denial at 1300 ms
                // give 300, which is under 500 and opens settings. A user who denies after a
                // visible prompt is slower than that and just stays here to tap again.
                if (currentTimeInMillis >= clickTime) {
                    difference = currentTimeInMillis - clickTime;
                } else {
                    difference = clickTime - currentTimeInMillis;
                }
                // A denial this fast means the system didn't show the prompt, so send the user to settings
                if (difference < 500) {
                    Toast.makeText(this, getString(R.string.permission_from_setting_toast), Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package",getPackageName(), null));
                    startActivityForResult(intent, 5);
                }
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 5 marks the return from the settings page started above. Its result code is
        // ignored.
        if (requestCode==5){
            GotoNext();
        }
    }

    /**
     * Passes isShowAds=false so MainActivity loads no interstitial on arrival. finish removes this
     * screen, so back from MainActivity does not return here.
     */
    public void GotoNext() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("isShowAds",false);
        startActivity(intent);
        finish();
    }
}
