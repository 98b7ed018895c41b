/*
 * Observer for the process lifecycle (ProcessLifecycleOwner): the process start means the app came
 * to the foreground, the process stop that it went to the background.
 */
package com.telvotec.rocks.gemstone.stoneidentify.ad;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class AppLifecycleObserver implements DefaultLifecycleObserver {

    private final AppOpenLifeCycleChange lifeCycleChange;

    public AppLifecycleObserver(AppOpenLifeCycleChange lifeCycleChange) {
        this.lifeCycleChange = lifeCycleChange;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        lifeCycleChange.onForeground();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        lifeCycleChange.onBackground();
    }
}
