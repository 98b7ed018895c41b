/*
 * Groups context-bound helpers. They size images as a share of screen width, convert a string
 * array to and from JSON with Gson, and build a Uri for a file. A static check reports whether
 * storage and camera permissions are all granted.
 */
package com.telvotec.rocks.gemstone.stoneidentify.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;

public class Utility {

    Context context;

    public Utility(Context context) {
        this.context = context;
    }

    public int getCalculateImageWidth(float percentage) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int phoneWidth = displayMetrics.widthPixels;
        // The percentage is out of 100: a 1080-pixel-wide screen with 25f gives 1080*25/100 = 270.
        // The cast drops any fraction.
        return (int) (phoneWidth * percentage / 100);
    }

    public String fromArrayList(String[] images) {
        return new Gson().toJson(images);
    }

    public String[] fromString(String json) {
        Type listType = new TypeToken<String[]>() {
        }.getType();
        // Gson returns null when json is null or empty.
        return new Gson().fromJson(json, listType);
    }

    public Uri getUri(File file) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // getUriForFile throws IllegalArgumentException if no FileProvider is registered under
            // this authority or the file lies outside its configured paths.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        } else {
            return Uri.fromFile(file);
        }
    }

    public static boolean isAllPermissionGranted(@NonNull Context context){
       // All three permissions must be granted; && stops at the first denied one.
       return ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
               ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
               ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }
}
