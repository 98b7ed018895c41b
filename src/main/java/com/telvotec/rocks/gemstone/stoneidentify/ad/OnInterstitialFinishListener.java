/*
 * Callback telling a screen that its interstitial step is over: the ad was shown and closed, or no
 * ad was shown (not this request's turn, no fill, or it could not be shown).
 */
package com.telvotec.rocks.gemstone.stoneidentify.ad;

public interface OnInterstitialFinishListener {
    void onFinish(boolean isAdShown);
}
