/*
 * Runs Robolectric checks on how ads behave when the system property ads.fill is "true". setUp
 * sets the property before any activity is built, and tearDown clears it. Each check builds
 * activities, drains the main looper with idle() so posted work runs, then inspects views, the
 * manager returned by AdmobAdManager.getInstance, or log lines tagged AppOpenManager that logged()
 * searches. The interstitial and app-open checks build SplashActivity first, because their later
 * assertions read the state that setup leaves on the ad manager.
 */
package com.telvotec.rocks.gemstone.stoneidentify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdView;
import com.telvotec.rocks.gemstone.stoneidentify.activity.MainActivity;
import com.telvotec.rocks.gemstone.stoneidentify.activity.RockDetailsActivity;
import com.telvotec.rocks.gemstone.stoneidentify.activity.SplashActivity;
import com.telvotec.rocks.gemstone.stoneidentify.ad.AdmobAdManager;
import com.telvotec.rocks.gemstone.stoneidentify.ad.ExitDialogNative;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Ads filled (ads.fill=true): the banner, the exit dialog's native ad, the interstitial's
 * turn, the app-open ad.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        System.setProperty("ads.fill", "true");
    }

    @After
    public void tearDown() {
        // System properties are process-wide, so the flag must be cleared here or it would stay
        // set for every later test class in the same JVM.
        System.clearProperty("ads.fill");
    }

    @Test
    public void bannerLoadsHiddenUntilTheTooltipIsGone() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The banner container is expected to already hold an AdView as its first child, yet stay
        // GONE while the first-run overlay is up.
        ViewGroup banner = main.findViewById(R.id.rlBannerAds);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, banner.getVisibility());

        // A single ACTION_DOWN at (10, 10) on the transparent overlay acts as the user's first
        // touch; that touch alone must make the banner VISIBLE.
        long now = SystemClock.uptimeMillis();
        main.findViewById(R.id.transparentView)
                .dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void backOnHomeShowsTheExitDialogWithTheNativeAdAndExitLeaves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // On the home screen, back is expected to show an ExitDialogNative fragment rather than
        // finish; the idle() that follows lets the fragment transaction commit.
        main.onBackPressed();
        idle();
        ExitDialogNative dialog = null;
        // Scans every attached fragment; if several ExitDialogNative instances were attached, the
        // last one in the list is the one checked.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ExitDialogNative) {
                dialog = (ExitDialogNative) fragment;
            }
        }
        assertTrue(dialog != null && dialog.getDialog().isShowing());
        TextView headline = dialog.getDialog().findViewById(R.id.adHeadline);
        // The headline on screen must equal the headline of the manager's mNativeRateAd, so the
        // dialog is expected to bind that same ad object.
        assertEquals(AdmobAdManager.getInstance(app).mNativeRateAd.getHeadline(), headline.getText().toString());

        dialog.getDialog().findViewById(R.id.btnExit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void rockDetailsShowTheReadyInterstitialOnEveryThirdVisit() {
        // Building the splash first lets the manager load its interstitial; the loop below then
        // requires isAdLoad to be true before the first details visit.
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        AdmobAdManager ads = AdmobAdManager.getInstance(app);
        Intent details = new Intent(app, RockDetailsActivity.class).putExtra("name", "Quartz")
                .putExtra("desc", "").putExtra("confidence", "").putExtra("wiki", "")
                .putExtra("images", new String[0]);
        // Trace: isAdLoad must still be true before visits 1, 2 and 3, and false after visit 3. So
        // visits 1 and 2 leave the ad unshown, and visit 3 shows it.
        for (int visit = 1; visit <= 3; visit++) {
            assertTrue("ad still waiting before visit " + visit, ads.isAdLoad);
            Robolectric.buildActivity(RockDetailsActivity.class, details).setup();
            idle();
        }
        assertFalse("shown on the third visit", ads.isAdLoad);
    }

    @Test
    public void appOpenAdIsAskedForOnReturnToTheForegroundAfterTheSplash() {
        // Creates the androidx.startup provider under its manifest authority, as the system does
        // at process start, so manifest-declared initializers run before any activity.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class,
                "com.telvotec.rocks.gemstone.stoneidentify.androidx-startup");
        // Clears earlier log entries so that logged() sees only messages from this test.
        ShadowLog.clear();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        assertFalse("no app-open ad on the splash", logged("Requesting app open ad"));

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The splash is torn down only after main is set up, as in the real hand-off. The check
        // after the pause shows that neither this nor going to the background requests an app-open
        // ad.
        splash.pause().stop().destroy();
        idle();
        main.pause().stop();
        // ProcessLifecycleOwner reports the app as stopped only after a short delay, so the clock
        // is advanced one second. The process state must then be CREATED, meaning the app is in
        // the background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        assertFalse(logged("Requesting app open ad"));

        // Coming back to the foreground must both request the ad and show it, as the two log
        // checks require.
        main.start().resume();
        idle();
        assertTrue(logged("Requesting app open ad"));
        assertTrue(logged("App open ad shown"));
    }

    private static void idle() {
        // Runs only tasks that are already due; it does not move the looper clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean logged(String text) {
        // Matches by substring, so extra text around the message, such as details appended to it,
        // still counts.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppOpenManager")) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
