/*
 * Walks the onboarding chain of splash, loading, language picker, permission screen and main. It
 * checks where each screen sends the user, given stored preferences, network state and granted
 * permissions. setUp marks the network as connected and saves the default Locale; tearDown
 * restores that Locale and clears ads.fill, since the picker changes the Locale for the whole
 * process. Navigation is seen through Robolectric's record of started activities. assertNext
 * checks the target and that the source finishes, while waitForNext polls for screens that
 * navigate from another thread or after a delay. Preferences written in a test stay in effect for
 * the screens started after them.
 */
package com.telvotec.rocks.gemstone.stoneidentify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvotec.rocks.gemstone.stoneidentify.activity.LanguageSelectActivity;
import com.telvotec.rocks.gemstone.stoneidentify.activity.LoadingAdsActivity;
import com.telvotec.rocks.gemstone.stoneidentify.activity.MainActivity;
import com.telvotec.rocks.gemstone.stoneidentify.activity.PermissionActivity;
import com.telvotec.rocks.gemstone.stoneidentify.activity.SplashActivity;
import com.telvotec.rocks.gemstone.stoneidentify.ad.AdmobAdManager;
import com.telvotec.rocks.gemstone.stoneidentify.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

/** Onboarding from the splash to the main screen, and the application start. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * The three permissions in request order. results() gives one result for each, so the arrays
     * passed to onRequestPermissionsResult have matching lengths.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private Application app;
    private PreferenceUtil prefs;
    private Locale locale;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = new PreferenceUtil(app);
        locale = Locale.getDefault();
        // Connected by default. The offline routing test switches the network off itself.
        network(true);
    }

    @After
    public void tearDown() {
        System.clearProperty("ads.fill");
        Locale.setDefault(locale);
    }

    @Test
    public void startNeedsTickedPolicyThenStoresItAndGoesToLoading() {
        SplashActivity splash = start(SplashActivity.class, null);
        // Pressing start with the box unticked must only show a toast and start nothing.
        splash.findViewById(R.id.startButton).performClick();
        assertEquals(app.getString(R.string.click_checkbox_toast), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());

        CharSequence text = ((TextView) splash.findViewById(R.id.checkText)).getText();
        // The second clickable span in the consent text is expected to open the privacy policy
        // link in a browser view intent.
        ClickableSpan[] links = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
        links[1].onClick(splash.findViewById(R.id.checkText));
        Intent browser = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(app.getString(R.string.privacy_policy_link), browser.getDataString());

        // Once the box is ticked, start stores the acceptance and moves on to the loading screen.
        splash.findViewById(R.id.policyCheck).performClick();
        splash.findViewById(R.id.startButton).performClick();
        assertTrue(prefs.getPolicyAccept());
        assertNext(splash, LoadingAdsActivity.class);
    }

    @Test
    public void loadingGoesOnOnceTheSplashsInterstitialIsLoadedAndThePickerShowsIt() {
        // The flag is set before the splash is built, so the interstitial that the splash loads is
        // filled.
        System.setProperty("ads.fill", "true");
        start(SplashActivity.class, null);
        AdmobAdManager ads = AdmobAdManager.getInstance(app);
        assertTrue(ads.isAdLoad);
        LoadingAdsActivity loading = start(LoadingAdsActivity.class, null);
        Intent next = waitForNext(loading);
        assertEquals(LanguageSelectActivity.class.getName(), next.getComponent().getClassName());
        // Loading passes isShowAds=true but must leave the ad loaded. Only the picker is expected
        // to show it.
        assertTrue(next.getBooleanExtra("isShowAds", false));
        assertTrue(ads.isAdLoad);

        start(LanguageSelectActivity.class, next);
        assertFalse("the loaded interstitial is shown on the picker", ads.isAdLoad);
    }

    @Test
    public void pickerPreselectsDeviceLanguageStoresThePickAndAppliesIt() {
        LanguageSelectActivity picker = start(LanguageSelectActivity.class,
                new Intent(app, LanguageSelectActivity.class).putExtra("isShowAds", true));
        // The list is laid out by hand so it has child rows. It must list eight languages, with
        // English first and marked while the device language is English.
        RecyclerView list = layout(picker);
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("English", rowName(list, 0));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.selectedMark).getVisibility());

        // Picking French and laying the list out again rebinds the rows, so English's mark is
        // expected to turn INVISIBLE.
        row(list, "French").performClick();
        layout(picker);
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.selectedMark).getVisibility());
        // Confirming must store "fr" and also change the JVM's default Locale, which is why
        // tearDown restores it.
        picker.findViewById(R.id.imgRight).performClick();
        assertEquals("fr", prefs.getLanguageCode());
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertNext(picker, PermissionActivity.class);

        // Opened again (from settings): the stored language is preselected and listed first.
        picker = start(LanguageSelectActivity.class,
                new Intent(app, LanguageSelectActivity.class).putExtra("isFromSetting", true));
        list = layout(picker);
        assertEquals("French", rowName(list, 0));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.selectedMark).getVisibility());
    }

    @Test
    public void instantDenialOpensAppSettingsAndReturnOpensMain_grantOpensMain() {
        PermissionActivity screen = start(PermissionActivity.class, null);
        screen.findViewById(R.id.permissionButton).performClick();
        // The request covers all three permissions.
        assertEquals(3, shadowOf(screen).getLastRequestedPermission().requestedPermissions.length);
        // A denial that arrives right after the request is treated as permanent: a toast, then the
        // app's own system settings page.
        screen.onRequestPermissionsResult(45, PERMISSIONS, results(PackageManager.PERMISSION_DENIED));
        assertEquals(app.getString(R.string.permission_from_setting_toast), ShadowToast.getTextOfLatestToast());
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        // Coming back from settings, even cancelled, must go on to main.
        shadowOf(screen).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertNext(screen, MainActivity.class);

        screen = start(PermissionActivity.class, null);
        screen.findViewById(R.id.permissionButton).performClick();
        // A grant goes straight to main.
        screen.onRequestPermissionsResult(45, PERMISSIONS, results(PackageManager.PERMISSION_GRANTED));
        assertNext(screen, MainActivity.class);
    }

    @Test
    public void slowDenialStaysOnTheScreen() throws InterruptedException {
        PermissionActivity screen = start(PermissionActivity.class, null);
        screen.findViewById(R.id.permissionButton).performClick();
        assertNotNull(shadowOf(screen).getNextStartedActivity()); // the system's permission prompt
        // 600 ms of real time passes before the denial. After that pause the screen must neither
        // navigate nor finish, unlike the instant denial above.
        Thread.sleep(600);
        screen.onRequestPermissionsResult(45, PERMISSIONS, results(PackageManager.PERMISSION_DENIED));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void applicationStartsOneSignalAndAppMetrica() throws InterruptedException {
        // RockApplication sets both up on a thread of its own; AppMetrica's last step is logged
        // on every start (its activation only on the first start of the JVM).
        String metrica = "Enable activity auto tracking";
        // Polls up to 200 times at 50 ms, about ten seconds, until both libraries have logged. The
        // set-up runs on another thread, so it may finish late.
        for (int i = 0; i < 200 && !(logged("OneSignal", "setAppId") && logged("AppMetrica", metrica)); i++) {
            Thread.sleep(50);
        }
        // The app id that OneSignal logs must be the onesignal_id string resource.
        assertTrue(logged("OneSignal", "setAppId: " + app.getString(R.string.onesignal_id)));
        assertTrue(logged("AppMetrica", metrica));
    }

    @Test
    public void offlineStartRoutesByStoredLanguageAndPermissions() {
        // Offline with the policy accepted, the splash skips the loading screen. With no stored
        // language, it goes to the picker with isShowAds=true.
        network(false);
        prefs.putPolicyAccept(true);
        assertTrue(startFromSplash(LanguageSelectActivity.class).getBooleanExtra("isShowAds", false));
        // Once a language is stored, the picker is skipped. Once the permissions are granted, the
        // permission screen is skipped as well.
        prefs.putLanguageCode("de");
        startFromSplash(PermissionActivity.class);
        shadowOf(app).grantPermissions(PERMISSIONS);
        // The default of true means a missing extra would fail the check, so main must be started
        // with isShowAds=false when offline.
        assertFalse(startFromSplash(MainActivity.class).getBooleanExtra("isShowAds", true));
    }

    @Test
    public void onlineStartRoutesThroughLoadingByStoredLanguageAndPermissions() {
        // Online, the splash always goes to loading first. Loading then picks permission or main
        // by the same stored state, and passes isShowAds=true to main.
        prefs.putPolicyAccept(true);
        prefs.putLanguageCode("de");
        startFromSplash(LoadingAdsActivity.class);
        assertEquals(PermissionActivity.class.getName(),
                waitForNext(start(LoadingAdsActivity.class, null)).getComponent().getClassName());
        shadowOf(app).grantPermissions(PERMISSIONS);
        Intent main = waitForNext(start(LoadingAdsActivity.class, null));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("isShowAds", false));
    }

    private Intent startFromSplash(Class<?> expected) {
        SplashActivity splash = start(SplashActivity.class, null);
        // With the policy already accepted, the consent row is hidden and start moves on at once.
        assertEquals(View.GONE, splash.findViewById(R.id.checkLayout).getVisibility());
        splash.findViewById(R.id.startButton).performClick();
        return assertNext(splash, expected);
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // A null intent lets Robolectric build the activity with a default intent.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent assertNext(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        assertTrue(from.isFinishing());
        return next;
    }

    /** LoadingAdsActivity's polling thread (or its half-second delay) hands the navigation back. */
    private static Intent waitForNext(Activity from) {
        // Each of up to 300 rounds advances the looper 10 ms and sleeps 10 ms of real time. A
        // half-second delay is due after 50 rounds, and a background thread gets about three
        // seconds of wall time.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The method declares no checked exceptions, so an interrupt is rethrown as an
                // AssertionError.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("nothing started from " + from.getClass().getSimpleName());
    }

    private void network(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the app's connectivity check is made to see no connection.
        shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    private static RecyclerView layout(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.listLanguages);
        // Measures and lays out the list at an exact 1080×1920 so getChildAt returns rows without
        // a real window pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String rowName(RecyclerView list, int position) {
        // Reads by child index, which matches the adapter position only while the list is scrolled
        // to its top.
        return ((TextView) list.getChildAt(position).findViewById(R.id.languageName)).getText().toString();
    }

    private static View row(RecyclerView list, String name) {
        // Searches only laid-out children, so a language below the visible area would fail with
        // "no row".
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(rowName(list, i))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static int[] results(int result) {
        // The same result for each of the three permissions, matching the length of PERMISSIONS.
        return new int[]{result, result, result};
    }

    private static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // Log entries can have a null message, so those are skipped before the substring
            // check.
            if (item.msg != null && item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
