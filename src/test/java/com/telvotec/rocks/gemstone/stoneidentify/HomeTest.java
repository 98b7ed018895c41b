/*
 * Drives the home screen and the screens it opens: search, the trending grid, the real-versus-fake
 * pages, the articles and the first-run tooltip. Most expectations are read from the same assets
 * the screens use, such as StoneList.json, RealFakeTitle.json and RealVSFake.json, so the checks
 * follow the data rather than fixed values. A few names and counts are hard-coded. Rows are read
 * through bind(), which creates and binds a fresh holder from the list's own adapter, so positions
 * off screen can be checked too. Every activity is built by Robolectric, and idle() drains the
 * main looper before any assertion runs.
 */
package com.telvotec.rocks.gemstone.stoneidentify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotec.rocks.gemstone.stoneidentify.activity.Article1Activity;
import com.telvotec.rocks.gemstone.stoneidentify.activity.Article2Activity;
import com.telvotec.rocks.gemstone.stoneidentify.activity.Article3Activity;
import com.telvotec.rocks.gemstone.stoneidentify.activity.Article4Activity;
import com.telvotec.rocks.gemstone.stoneidentify.activity.MainActivity;
import com.telvotec.rocks.gemstone.stoneidentify.activity.ShowInfoActivity;
import com.telvotec.rocks.gemstone.stoneidentify.activity.ShowRealFakeActivity;
import com.telvotec.rocks.gemstone.stoneidentify.activity.TrendingRocksActivity;
import com.telvotec.rocks.gemstone.stoneidentify.util.PreferenceUtil;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Home, search, trending, real vs fake, articles, first-run tooltip. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The application context that all the helpers use to read assets, strings and colours.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void homeListsFourStonesAndEveryRealFakeTitle() throws Exception {
        MainActivity main = main();
        JSONArray stones = asset("StoneList.json");
        // The home list must show exactly the first four stones of StoneList.json, in file order,
        // and nothing else.
        assertEquals(List.of(name(stones, 0), name(stones, 1), name(stones, 2), name(stones, 3)), rowNames(main, R.id.rockRecycler));
        assertEquals(View.GONE, main.findViewById(R.id.progressbar).getVisibility());
        // Unlike the four-stone rock preview, the real-versus-fake list must hold every title in
        // RealFakeTitle.json.
        assertEquals(asset("RealFakeTitle.json").length(), ((RecyclerView) main.findViewById(R.id.fakeRecycler)).getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.fakeProgressbar).getVisibility());
    }

    @Test
    public void searchColoursMatchesShowsNoDataAndClearingRestoresThePreview() throws Exception {
        MainActivity main = main();
        // Lower-case "quartz" must match both "Quartz" and "Rose Quartz", so matching ignores
        // case.
        search(main, "quartz");
        assertEquals(List.of("Quartz", "Rose Quartz"), rowNames(main, R.id.rockRecycler));
        // In "Rose Quartz", the letters R, o, s, e and the space take indexes 0 to 4, so the
        // single highlight span must start at 5 and use app_color.
        Spanned rose = (Spanned) rowName(main, R.id.rockRecycler, 1).getText();
        ForegroundColorSpan[] spans = rose.getSpans(0, rose.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(5, rose.getSpanStart(spans[0]));
        assertEquals(app.getColor(R.color.app_color), spans[0].getForegroundColor());

        // A query with no match must swap the list for the no-data layout.
        search(main, "zzz");
        assertEquals(View.VISIBLE, main.findViewById(R.id.noDataLayout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rockRecycler).getVisibility());

        search(main, "");
        assertEquals(View.GONE, main.findViewById(R.id.noDataLayout).getVisibility());
        assertEquals(4, rowNames(main, R.id.rockRecycler).size());
        assertTrue(!(rowName(main, R.id.rockRecycler, 0).getText() instanceof Spanned));
    }

    @Test
    public void searchIsCaseInsensitiveOverAllStonesAndTrimmed() throws Exception {
        MainActivity main = main();
        JSONArray stones = asset("StoneList.json");
        // Mixed case plus surrounding spaces. The expected list is built the same way the search
        // is expected to work: lower-case each name, keep it if it contains "qua", and keep file
        // order.
        search(main, "  QUA ");
        List<String> expected = new ArrayList<>();
        for (int i = 0; i < stones.length(); i++) {
            if (name(stones, i).toLowerCase().contains("qua")) expected.add(name(stones, i));
        }
        assertTrue("some matches lie beyond the preview", expected.size() > 2);
        assertEquals(expected, rowNames(main, R.id.rockRecycler));
        // A query of spaces alone must act like an empty one once trimmed, restoring the four-row
        // preview.
        search(main, "   ");
        assertEquals(4, rowNames(main, R.id.rockRecycler).size());
    }

    @Test
    public void aRowTappedBeforeTheSearchIsLaidOutOpensNothing() {
        MainActivity main = main();
        // The row view is taken before the query changes and is clicked before the looper runs. No
        // activity may start from a row whose list data changed but has not been laid out again.
        View row = ((RecyclerView) main.findViewById(R.id.rockRecycler)).getChildAt(0);
        ((SearchView) main.findViewById(R.id.searchView)).setQuery("quartz", false);
        row.findViewById(R.id.item).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void moreOpensGridOfAllStonesAndATapIdentifiesThatPicture() throws Exception {
        MainActivity main = main();
        // The intent that More recorded is reused to build TrendingRocksActivity, so any extras it
        // carries reach that screen.
        main.findViewById(R.id.moreButton).performClick();
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(TrendingRocksActivity.class.getName(), more.getComponent().getClassName());
        TrendingRocksActivity trending = Robolectric.buildActivity(TrendingRocksActivity.class, more).setup().get();
        idle();
        RecyclerView grid = trending.findViewById(R.id.rockRecycler);
        JSONArray stones = asset("StoneList.json");
        assertEquals(stones.length(), grid.getAdapter().getItemCount());
        // The grid has two columns and lists every stone, not just the preview.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Child 2 is the third laid-out cell, which is position 2 while the grid is scrolled to
        // its top; the expected link and name therefore come from the third entry in
        // StoneList.json.
        grid.getChildAt(2).performClick();
        Intent open = shadowOf(trending).getNextStartedActivity();
        assertEquals(ShowInfoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(stones.getJSONObject(2).getString("thumbImageUrl"), open.getStringExtra("link"));
        assertEquals(name(stones, 2), open.getStringExtra("name"));
    }

    @Test
    public void eachGemShowsItsHeaderAndSectionsInOrder() throws Exception {
        MainActivity main = main();
        RecyclerView titles = main.findViewById(R.id.fakeRecycler);
        // Child 1 is the second title. Its id extra must match the id of the second entry in
        // RealFakeTitle.json; 0 is the fallback if the extra is missing.
        titles.getChildAt(1).performClick();
        Intent first = shadowOf(main).getNextStartedActivity();
        assertEquals(ShowRealFakeActivity.class.getName(), first.getComponent().getClassName());
        JSONArray all = asset("RealFakeTitle.json");
        assertEquals(all.getJSONObject(1).getInt("id"), first.getIntExtra("id", 0));
        JSONArray gems = asset("RealVSFake.json");
        // The real-versus-fake asset is expected to hold exactly 14 gems.
        assertEquals(14, gems.length());
        for (int g = 0; g < all.length(); g++) {
            JSONObject title = all.getJSONObject(g);
            // Each gem is matched to its title by id, not by position, because the two assets need
            // not share an order.
            JSONObject gem = byId(gems, title.getInt("id"));
            Intent intent = new Intent(app, ShowRealFakeActivity.class).putExtra("id", title.getInt("id"))
                    .putExtra("name", title.getString("name")).putExtra("image", title.getString("image"));
            ShowRealFakeActivity screen = Robolectric.buildActivity(ShowRealFakeActivity.class, intent).setup().get();
            idle();
            assertEquals(View.GONE, screen.findViewById(R.id.progressbar).getVisibility());
            RecyclerView list = screen.findViewById(R.id.realFakeRecycler);
            JSONObject real = gem.getJSONObject("Real");
            // The count is one header row plus one row for each key of the Real object; the gem's
            // name labels the failure.
            assertEquals(gem.getString("name"), 1 + real.length(), list.getAdapter().getItemCount());
            assertEquals(title.getString("name"), text(bind(list, 0), R.id.nameText));
            // The rows must follow the key order of the Real object as parsed, with row 1 holding
            // the first key.
            Iterator<String> keys = real.keys();
            for (int row = 1; keys.hasNext(); row++) {
                String key = keys.next();
                View item = bind(list, row);
                assertEquals(key, text(item, R.id.titleText));
                // The overview row shows pictures instead of text. Opening each named file under
                // image/ throws if the asset is missing, which fails the check.
                if (key.equals(app.getString(R.string.text_overview))) {
                    assertEquals(View.VISIBLE, item.findViewById(R.id.realImage).getVisibility());
                    app.getAssets().open("image/" + real.getString(key)).close();
                    app.getAssets().open("image/" + gem.getJSONObject("Fake").getString(key)).close();
                } else {
                    assertEquals(real.getString(key), text(item, R.id.realText));
                    assertEquals(gem.getJSONObject("Fake").getString(key), text(item, R.id.fakeText));
                }
            }
        }
    }

    @Test
    public void anEmptyFakeTextIsKeptInAnotherLanguage() throws Exception {
        // The language is stored as "fr" before the screen starts. Id 99 with a made-up gem keeps
        // the asset data out of this case.
        new PreferenceUtil(app).putLanguageCode("fr");
        Intent intent = new Intent(app, ShowRealFakeActivity.class).putExtra("id", 99)
                .putExtra("name", "Jade").putExtra("image", "jade.png");
        ShowRealFakeActivity screen = Robolectric.buildActivity(ShowRealFakeActivity.class, intent).setup().get();
        JSONObject gem = new JSONObject("{\"Real\":{\"Color\":\"Even green\"},\"Fake\":{\"Color\":\"\"}}");
        // Calls addDataToList directly with a gem whose Fake Color is empty, so only that
        // empty-value path is exercised.
        screen.addDataToList(0, new ArrayList<>(List.of("Color")), gem);
        RecyclerView list = screen.findViewById(R.id.realFakeRecycler);
        // Polls up to 300 times. Each round advances the looper 10 ms and sleeps 20 ms of real
        // time, about six seconds of wall time, because the list becomes visible only after work
        // that needs both.
        for (int i = 0; i < 300 && list.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(20);
        }
        View row = bind(list, 1);
        assertEquals("Even green", text(row, R.id.realText));
        // The empty fake text must stay empty rather than be filled with something else.
        assertEquals("", text(row, R.id.fakeText));
    }

    @Test
    public void aTitleWhoseGemIsNotInTheAssetKeepsTheSpinner() {
        // Id 99 has no entry in RealVSFake.json, so there is nothing to show. The spinner must
        // stay visible and the list hidden.
        Intent intent = new Intent(app, ShowRealFakeActivity.class).putExtra("id", 99)
                .putExtra("name", "Diamond").putExtra("image", "diamond.png");
        ShowRealFakeActivity screen = Robolectric.buildActivity(ShowRealFakeActivity.class, intent).setup().get();
        idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.progressbar).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.realFakeRecycler).getVisibility());
    }

    @Test
    public void eachArticleFillsEveryTextView() {
        MainActivity main = main();
        // Parallel arrays: clicking card i must open screens[i].
        int[] cards = {R.id.article1Layout, R.id.article2Layout, R.id.article3Layout, R.id.article4Layout};
        Class<?>[] screens = {Article1Activity.class, Article2Activity.class, Article3Activity.class, Article4Activity.class};
        for (int i = 0; i < 4; i++) {
            main.findViewById(cards[i]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            Activity article = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get();
            idle();
            List<TextView> texts = new ArrayList<>();
            collect(article.findViewById(android.R.id.content), texts);
            // Each article must have more than four visible TextViews, and every one must carry
            // text; a failure names the screen and the view's resource name.
            assertTrue(texts.size() > 4);
            for (TextView t : texts) {
                if (t.getText().length() == 0) {
                    throw new AssertionError(screens[i].getSimpleName() + ": " + app.getResources().getResourceEntryName(t.getId()) + " is empty");
                }
            }
        }
    }

    @Test
    public void tooltipOverScanButtonOnFirstRunUntilTheFirstTouch() {
        MainActivity main = main();
        // Window focus is given by hand, and the tooltip is checked only after this call.
        main.onWindowFocusChanged(true);
        idle();
        View scan = main.findViewById(R.id.scanButton);
        TextView tip = tooltip(main);
        assertNotNull(tip);
        assertEquals(View.VISIBLE, main.findViewById(R.id.transparentView).getVisibility());
        int[] tipAt = new int[2];
        int[] scanAt = new int[2];
        tip.getLocationInWindow(tipAt);
        scan.getLocationInWindow(scanAt);
        // Both positions are in window coordinates; the tip's bottom edge must not go below the
        // scan button's top edge.
        assertTrue("tip above the scan button", tipAt[1] + tip.getHeight() <= scanAt[1]);

        long now = SystemClock.uptimeMillis();
        // A touch at (20, 120) on the decor view. Its position does not matter, because any first
        // touch is expected to dismiss the tip.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 120, 0);
        main.getWindow().getDecorView().dispatchTouchEvent(down);
        idle();
        assertNull(tooltip(main));
        assertEquals(View.GONE, main.findViewById(R.id.transparentView).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rlBannerAds).getVisibility());
        assertTrue(new PreferenceUtil(app).getToolTips());

        MainActivity again = main();
        again.onWindowFocusChanged(true);
        idle();
        assertNull(tooltip(again));
        assertEquals(View.GONE, again.findViewById(R.id.transparentView).getVisibility());
    }

    @Test
    public void aFirstScanAlsoRetiresTheTooltipAndOpensTheSheet() {
        MainActivity main = main();
        main.onWindowFocusChanged(true);
        idle();
        // Tapping scan is the other way to retire the tooltip. It must also show the banner and
        // open the delete layout.
        main.findViewById(R.id.scanButton).performClick();
        idle();
        assertNull(tooltip(main));
        assertEquals(View.GONE, main.findViewById(R.id.transparentView).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rlBannerAds).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.deleteLayout).getVisibility());
        assertTrue(new PreferenceUtil(app).getToolTips());
    }

    // --- helpers

    private MainActivity main() {
        // Every caller gets a fresh MainActivity with its looper already drained, so posted setup
        // work has run.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void search(Activity activity, String text) {
        ((SearchView) activity.findViewById(R.id.searchView)).setQuery(text, false);
        idle();
    }

    private static TextView rowName(Activity activity, int list, int row) {
        RecyclerView recycler = activity.findViewById(list);
        // Reads the rockName view from a freshly bound holder, not from the row shown on screen.
        return bind(recycler, row).findViewById(R.id.rockName);
    }

    private static List<String> rowNames(Activity activity, int list) {
        RecyclerView recycler = activity.findViewById(list);
        List<String> names = new ArrayList<>();
        // Walks every adapter item, not just laid-out children, so matches beyond the visible area
        // are included.
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            names.add(rowName(activity, list, i).getText().toString());
        }
        return names;
    }

    /** Binds one row through the list's own adapter, wherever it lies on screen. */
    @SuppressWarnings("unchecked")
    private static View bind(RecyclerView recycler, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = recycler.getAdapter();
        // The holder is built for the item's own view type and is never attached to the
        // RecyclerView, so the on-screen rows are left unchanged.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    private TextView tooltip(MainActivity main) {
        List<TextView> texts = new ArrayList<>();
        // Returns the first visible TextView under mainRoot whose text equals tooltip_text, or
        // null when the tip is hidden or absent.
        collect(main.findViewById(R.id.mainRoot), texts);
        for (TextView t : texts) {
            if (t.getText().toString().equals(app.getString(R.string.tooltip_text))) return t;
        }
        return null;
    }

    private static void collect(View view, List<TextView> out) {
        // A hidden view prunes its whole subtree, so text inside GONE or INVISIBLE containers is
        // never collected.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private JSONArray asset(String file) throws Exception {
        // Reads the whole asset and decodes it as UTF-8 before parsing it as a top-level JSON
        // array.
        try (InputStream in = app.getAssets().open(file)) {
            return new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private static String name(JSONArray stones, int i) throws Exception {
        return stones.getJSONObject(i).getString("stoneName");
    }

    private static JSONObject byId(JSONArray array, int id) throws Exception {
        // Returns the first entry with a matching id; if none matches, it fails with an
        // AssertionError rather than returning null.
        for (int i = 0; i < array.length(); i++) {
            if (array.getJSONObject(i).getInt("id") == id) return array.getJSONObject(i);
        }
        throw new AssertionError("no entry " + id);
    }
}
