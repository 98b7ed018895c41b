// Stand-in for the OneSignal push SDK: keeps the log level, context and app id, and logs what it is given.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {

    private static final String TAG = "OneSignal";

    public enum LOG_LEVEL {
        NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
    }

    private static LOG_LEVEL logCatLevel = LOG_LEVEL.WARN;
    private static Context appContext;
    private static String appId;

    public static void setLogLevel(LOG_LEVEL logCat, LOG_LEVEL visual) {
        logCatLevel = logCat;
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
        log("initWithContext: " + appContext.getPackageName());
    }

    public static void setAppId(String newAppId) {
        appId = newAppId;
        log("setAppId: " + appId + (appContext == null ? " (no context yet)" : ""));
    }

    private static void log(String message) {
        if (logCatLevel.compareTo(LOG_LEVEL.INFO) >= 0) {
            Log.i(TAG, message);
        }
    }
}
