/*
 * Wraps one private SharedPreferences file, named in StaticValue, with typed getter and setter
 * pairs for a few app settings: three booleans, a bug report id and a language code. Each setter
 * writes a single key and calls apply. Each getter returns a fixed default when its key is absent.
 */
package com.telvotec.rocks.gemstone.stoneidentify.util;

import static com.telvotec.rocks.gemstone.stoneidentify.util.StaticValue.PREFERENCE_AGREE_POLICY;
import static com.telvotec.rocks.gemstone.stoneidentify.util.StaticValue.PREFERENCE_LANGUAGE;
import static com.telvotec.rocks.gemstone.stoneidentify.util.StaticValue.PREFERENCE_RATE;
import static com.telvotec.rocks.gemstone.stoneidentify.util.StaticValue.PREFERENCE_REPORT_BUG_ID;
import static com.telvotec.rocks.gemstone.stoneidentify.util.StaticValue.PREFERENCE_TOOLTIPS;
import static com.telvotec.rocks.gemstone.stoneidentify.util.StaticValue.SHARED_PREFERENCE_NAME;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtil {

    Context context;
    SharedPreferences sharedPreferences;

    public PreferenceUtil(Context context) {
        this.context = context;
        // MODE_PRIVATE limits the file to this app. Every instance opens the same named file, so
        // all instances read and write the same values.
        sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public void putRate(boolean isRate) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREFERENCE_RATE, isRate);
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // following getter already sees the new value.
        editor.apply();
    }

    public boolean getRate() {
        return sharedPreferences.getBoolean(PREFERENCE_RATE, false);
    }

    public void putPolicyAccept(boolean accept) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREFERENCE_AGREE_POLICY, accept);
        editor.apply();
    }

    public boolean getPolicyAccept() {
        return sharedPreferences.getBoolean(PREFERENCE_AGREE_POLICY, false);
    }

    public void putToolTips(boolean isShow) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREFERENCE_TOOLTIPS, isShow);
        editor.apply();
    }

    public boolean getToolTips() {
        return sharedPreferences.getBoolean(PREFERENCE_TOOLTIPS, false);
    }

    public void putReportBugID(int bugID) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(PREFERENCE_REPORT_BUG_ID, bugID);
        editor.apply();
    }

    public int getReportBugID() {
        // Defaults to 1, not 0, when no id has been stored yet.
        return sharedPreferences.getInt(PREFERENCE_REPORT_BUG_ID, 1);
    }

    public String getLanguageCode() {
        // Returns an empty string when no code has been saved.
        return sharedPreferences.getString(PREFERENCE_LANGUAGE, "");
    }

    public void putLanguageCode(String selectedLanguageCode) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREFERENCE_LANGUAGE, selectedLanguageCode);
        editor.apply();
    }
}
