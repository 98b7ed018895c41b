/*
 * Callbacks reporting an ad's load success, load error or closing.
 */
package com.telvotec.rocks.gemstone.stoneidentify.ad;

public interface AdEventListener {
    void onAdLoaded(Object ad);

    void onLoadError(String errorRespond);

    void onAdClosed();
}
