// Part of the Google Mobile Ads SDK stand-in (no real SDK class): how every load is answered.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Every load is answered on the main looper, as the SDK does: "no fill" unless the system property
 * ads.fill is "true", then a plain ad.
 */
public final class StandInAds {

    private StandInAds() {
    }

    public static void answer(Runnable onFill, Consumer<LoadAdError> onNoFill) {
        boolean fill = Boolean.getBoolean("ads.fill");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                onFill.run();
            } else {
                onNoFill.accept(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill."));
            }
        });
    }

    /** A full-screen ad's showing: it opens and, being a plain stand-in, is closed at once. */
    public static void show(FullScreenContentCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
