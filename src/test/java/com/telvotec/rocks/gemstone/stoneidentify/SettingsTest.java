/*
 * Drives settings, language choice, about, bug reporting and the back-press rating dialog under
 * Robolectric. start builds an activity and advances the main looper 500 ms so delayed posts run;
 * startNext follows navigation by taking the next started intent, asserting its target and
 * starting it. setUp writes fixed preference values so every test starts the same way, and
 * tearDown restores the default Locale that a language change may have altered.
 */
package com.telvotec.rocks.gemstone.stoneidentify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telvotec.rocks.gemstone.stoneidentify.activity.AboutUsActivity;
import com.telvotec.rocks.gemstone.stoneidentify.activity.LanguageSelectActivity;
import com.telvotec.rocks.gemstone.stoneidentify.activity.MainActivity;
import com.telvotec.rocks.gemstone.stoneidentify.activity.ReportBugActivity;
import com.telvotec.rocks.gemstone.stoneidentify.activity.SettingsActivity;
import com.telvotec.rocks.gemstone.stoneidentify.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Settings, about and bug report, rate dialog. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private Context context;
    private PreferenceUtil prefs;
    /**
     * Captured when the test instance is built, before any test changes the default.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        prefs = new PreferenceUtil(context);
        // Fixed values so a language or tooltip setting left by a previous test does not carry
        // over.
        prefs.putToolTips(true);
        prefs.putLanguageCode("en");
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    private static void idle() {
        // Moves the looper clock 500 ms, so tasks posted with a delay up to that long also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private <T extends Activity> T startNext(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        // Checks the intent targets the expected class before starting it.
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Started from the same intent, so its extras reach the new activity.
        return start(type, next);
    }

    private static View findText(View view, String text) {
        // Depth-first search returning the first TextView whose text equals text exactly, or null
        // when no view matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void settingsOpensFromBothTabsAndLanguageChangeRestartsMain() {
        MainActivity main = start(MainActivity.class, new Intent(context, MainActivity.class));
        main.findViewById(R.id.settingButton).performClick();
        startNext(main, SettingsActivity.class);

        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.collectionTab);
        // Lets the tab switch finish before the settings button is clicked again.
        idle();
        main.findViewById(R.id.settingButton).performClick();
        SettingsActivity settings = startNext(main, SettingsActivity.class);

        settings.findViewById(R.id.languageLayout).performClick();
        // The language screen is started for a result, so the intent comes from the for-result
        // queue.
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        // The extra tells the language screen it was opened from settings.
        assertTrue(pick.getBooleanExtra("isFromSetting", false));
        LanguageSelectActivity language = start(LanguageSelectActivity.class, pick);
        RecyclerView list = language.findViewById(R.id.listLanguages);
        View french = findText(list, "French");
        // Climbs from the label to the list's direct child, the row that holds the click listener.
        while (french.getParent() != list) {
            french = (View) french.getParent();
        }
        french.performClick();
        // The top-right button confirms the choice and closes the screen.
        language.findViewById(R.id.imgRight).performClick();
        assertTrue(language.isFinishing());
        assertEquals("fr", prefs.getLanguageCode());

        // The language screen's result is handed back by hand, as Robolectric does not deliver it
        // between separately built activities.
        shadowOf(settings).receiveResult(pick, shadowOf(language).getResultCode(), shadowOf(language).getResultIntent());
        idle();
        assertTrue(settings.isFinishing());
        MainActivity restarted = startNext(settings, MainActivity.class);
        // The restarted main screen must use the French locale.
        assertEquals("fr", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void aboutShowsVersionAndOpensReport() {
        SettingsActivity settings = start(SettingsActivity.class, new Intent(context, SettingsActivity.class));
        settings.findViewById(R.id.aboutUsLayout).performClick();
        AboutUsActivity about = startNext(settings, AboutUsActivity.class);
        assertEquals("Version 1.8", ((TextView) about.findViewById(R.id.appVersion)).getText().toString());
        about.findViewById(R.id.reportLayout).performClick();
        startNext(about, ReportBugActivity.class);
    }

    /** AppMetrica logs from its own threads: wait up to 5 s for lines containing text. */
    private static List<String> awaitLog(String text) throws InterruptedException {
        // Polls 50 times every 100 ms, about 5 s, and stops at the first round that collects a
        // matching line.
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < 50 && lines.isEmpty(); i++) {
            Thread.sleep(100);
            idle();
            ShadowLog.getLogs().stream().filter(l -> l.msg.contains(text)).forEach(l -> lines.add(l.msg));
        }
        return lines;
    }

    @Test
    public void reportFormRulesThenOneEvent() throws Exception {
        ReportBugActivity report = start(ReportBugActivity.class, new Intent(context, ReportBugActivity.class));
        report.findViewById(R.id.submitForm).performClick();
        // Errors 1, 5 and 6 mark the required fields left empty.
        assertTrue(shown(report, R.id.error1) && shown(report, R.id.error5) && shown(report, R.id.error6));

        // live re-check after the first submit
        type(report, R.id.answer1, "Crash");
        // After the first submit each change is checked at once, so typing text hides the error
        // and blank spaces show it again.
        assertFalse(shown(report, R.id.error1));
        type(report, R.id.answer1, "  ");
        assertTrue(shown(report, R.id.error1));

        // A leading special character passes the field check but is rejected on submit.
        type(report, R.id.answer1, "#crash");
        type(report, R.id.answer6, "me@example.com");
        ((android.widget.Spinner) report.findViewById(R.id.answer5Spinner)).setSelection(2);
        // Idled so the spinner's selection callback runs and hides error 5.
        idle();
        assertFalse(shown(report, R.id.error5) || shown(report, R.id.error6));
        report.findViewById(R.id.submitForm).performClick();
        assertEquals(context.getString(R.string.first_character_not_be_special_character), ShadowToast.getTextOfLatestToast());
        assertTrue(shown(report, R.id.formLayout));
        // The report ID reads 1 after the rejected submit and 2 after the accepted one below.
        assertEquals(1, prefs.getReportBugID());

        type(report, R.id.answer1, "Crash on scan");
        awaitLog("Activate AppMetrica"); // RockApplication activates it on a background thread
        report.findViewById(R.id.submitForm).performClick();
        // An accepted report swaps the form for the submitted layout.
        assertTrue(shown(report, R.id.submitLayout));
        assertFalse(shown(report, R.id.formLayout));
        assertEquals(2, prefs.getReportBugID());

        List<String> events = awaitLog("Event received: Report Bug");
        // Exactly one event, so one submit sends one report.
        assertEquals(1, events.size());
        // The event's attributes carry the typed report text.
        assertTrue(events.get(0).contains("={1={Your report=Crash on scan"));
    }

    private Dialog backOnHome(MainActivity main) {
        // Back on the home screen shows the rating dialog instead of closing.
        main.onBackPressed();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void rate(Dialog dialog, int stars) {
        ViewGroup bar = dialog.findViewById(R.id.rotationratingbar_main);
        // Stars map to children by index, e.g. 4 stars clicks child 3.
        bar.getChildAt(stars - 1).performClick();
        dialog.findViewById(R.id.btn_rate).performClick();
    }

    @Test
    public void backOnHomeRatesHighThenLeaves() {
        MainActivity main = start(MainActivity.class, new Intent(context, MainActivity.class));
        rate(backOnHome(main), 4);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // A high rating opens the store link resource followed by the package name.
        assertEquals(context.getString(R.string.play_store_link) + context.getPackageName(), store.getDataString());
        assertTrue(main.isFinishing());
        // The rated flag is saved, so the dialog is not offered again.
        assertTrue(prefs.getRate());

        MainActivity again = start(MainActivity.class, new Intent(context, MainActivity.class));
        again.onBackPressed();
        // Once rated, back closes the home screen directly without a dialog.
        assertTrue(again.isFinishing());
    }

    @Test
    public void rateDialogBranches() {
        MainActivity main = start(MainActivity.class, new Intent(context, MainActivity.class));
        Dialog dialog = backOnHome(main);
        // Later dismisses the dialog and keeps the screen open.
        dialog.findViewById(R.id.btn_later).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        dialog = backOnHome(main);
        dialog.findViewById(R.id.btn_rate).performClick();
        // Rating with no star chosen shows a validation toast and saves nothing.
        assertEquals(context.getString(R.string.rating_validation), ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getRate());
        // Cancel closes the screen without setting the rated flag.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertTrue(main.isFinishing());
        assertFalse(prefs.getRate());

        MainActivity other = start(MainActivity.class, new Intent(context, MainActivity.class));
        // A rating of 3 goes to feedback mail instead of the store.
        rate(backOnHome(other), 3);
        Intent chooser = shadowOf(other).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // The mailto target is the feedback address resource.
        assertEquals(context.getString(R.string.feedback_email), mail.getData().getSchemeSpecificPart());
        assertTrue(other.isFinishing());
        assertTrue(prefs.getRate());
    }
}
