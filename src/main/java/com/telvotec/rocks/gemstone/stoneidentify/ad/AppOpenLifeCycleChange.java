/*
 * Callbacks for the whole app moving to the foreground or the background.
 */
package com.telvotec.rocks.gemstone.stoneidentify.ad;

public interface AppOpenLifeCycleChange {
    void onForeground();

    void onBackground();
}
