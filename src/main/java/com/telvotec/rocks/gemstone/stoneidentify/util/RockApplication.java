/*
 * Process-wide application class that stores itself in a static field on creation. It registers a
 * lifecycle observer that may show an app-open ad when the app returns to the foreground. It also
 * starts a background thread to set up OneSignal push and Yandex Metrica analytics.
 */
package com.telvotec.rocks.gemstone.stoneidentify.util;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import com.onesignal.OneSignal;
import com.telvotec.rocks.gemstone.stoneidentify.R;
import com.telvotec.rocks.gemstone.stoneidentify.ad.AppLifecycleObserver;
import com.telvotec.rocks.gemstone.stoneidentify.ad.AppOpenLifeCycleChange;
import com.telvotec.rocks.gemstone.stoneidentify.ad.AppOpenManager;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

public class RockApplication extends MultiDexApplication {

    public static RockApplication instance;
    public Context context;
    AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // These are set before anything else, so getInstance returns this object from then on;
        // before onCreate it returns null.
        context = this;
        instance = this;
        appOpenManager = new AppOpenManager(this);
        AppLifecycleObserver appLifecycleObserver = new AppLifecycleObserver(new AppOpenLifeCycleChange() {
            @Override
            public void onForeground() {

                // An ad is requested only above Android Q, and only when no app-open ad is on
                // screen and the splash screen flag is off.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)
                    if (!AppOpenManager.isShowingAd && !StaticValue.isSplashScreen) {
                        appOpenManager.appInForeground();
                    }
            }

            @Override
            public void onBackground() {
            }
        });
        // ProcessLifecycleOwner reports the whole app moving to foreground or background, not a
        // single activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appLifecycleObserver);
        Thread sdkInitThread = new Thread(() -> {
            OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
            OneSignal.initWithContext(this);
            OneSignal.setAppId(getResources().getString(R.string.onesignal_id));

            YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(getResources().getString(R.string.app_metrica))
                    .withLogs().withCrashReporting(true).withAppVersion("1.8").build();
            YandexMetrica.activate(getApplicationContext(), config);
            YandexMetrica.enableActivityAutoTracking(this);
        });
        sdkInitThread.start();
    }

    public static RockApplication getInstance() {
        return instance;
    }
}
