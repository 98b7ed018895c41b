/*
 * Collects shared constants: asset file names, the SharedPreferences file name and the keys
 * PreferenceUtil reads, and a few mutable static flags. Those flags act as process-wide state;
 * RockApplication checks isSplashScreen before showing an app-open ad.
 */
package com.telvotec.rocks.gemstone.stoneidentify.util;

public class StaticValue {
    public static final String mainFolder = "RockIdentifier";
    public static final String jsonName = "StoneList.json";
    public static final String realFakeJsonName = "RealVSFake.json";
    public static final String realFakeTitleJsonName = "RealFakeTitle.json";
    public static final String article1jsonName = "Article1.json";
    public static final String article2jsonName = "Article2.json";
    public static final String article3jsonName = "Article3.json";
    public static final String article4jsonName = "Article4.json";
    public static final String IS_FROM_SETTINGS = "isFromSetting";
    /**
     * Changing this name or the keys below leaves values already saved under the old names unread.
     */
    public static final String SHARED_PREFERENCE_NAME = "RockIdentifier";
    public static final String PREFERENCE_RATE = "appRate";
    public static final String PREFERENCE_REPORT_BUG_ID = "reportBugId";
    public static final String PREFERENCE_TOOLTIPS = "toolTips";
    public static final String PREFERENCE_AGREE_POLICY = "agreePolicy";
    public static final String PREFERENCE_LANGUAGE = "language";
    public static final String SHOW_ADS = "isShowAds";
    /**
     * These flags are mutable and held only in memory, so they reset whenever the process
     * restarts.
     */
    public static boolean isSplashScreen = false;
    public static boolean isFirstClickAd = false;
    public static boolean isHome = false;
    public static boolean SHOW_OPEN_ADS = false;
    public static String DatabaseName = "RockCollectionDatabase";
}
