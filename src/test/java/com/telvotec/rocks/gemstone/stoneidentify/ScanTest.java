/*
 * Drives the scan, identify, details and collection screens under Robolectric against a local HTTP
 * server held by a class rule, and checks the intents each screen starts and the rows it lists.
 * Each test builds activities, clicks their views, then pumps the main looper while real
 * background threads talk over sockets, with waitUntil bounding that polling. reply can take over
 * the rule's port with a canned server, and tearDown stops it and starts the rule's server again
 * so the next test sees the usual answers. setUp clears the database singleton so every test gets
 * a database tied to its own application.
 */
package com.telvotec.rocks.gemstone.stoneidentify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sun.net.httpserver.HttpServer;
import com.telvotec.rocks.gemstone.stoneidentify.activity.MainActivity;
import com.telvotec.rocks.gemstone.stoneidentify.activity.RockDetailsActivity;
import com.telvotec.rocks.gemstone.stoneidentify.activity.ShowInfoActivity;
import com.telvotec.rocks.gemstone.stoneidentify.activity.TrendingRocksActivity;
import com.telvotec.rocks.gemstone.stoneidentify.database.CollectionDAO;
import com.telvotec.rocks.gemstone.stoneidentify.database.MyCollection;
import com.telvotec.rocks.gemstone.stoneidentify.database.MyDatabase;
import com.telvotec.rocks.gemstone.stoneidentify.util.PreferenceUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Scan by camera and gallery, identify, details, favourites and the collection tab. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    /**
     * Started once for the whole class; a test that stops it must start it again, as the finally
     * blocks and tearDown do.
     */
    @ClassRule
    public static final StoneServerRule server = new StoneServerRule();

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Non-null only after reply has taken the port in the current test; tearDown uses that to know
     * whether to restore the rule's server.
     */
    private HttpServer canned;
    /**
     * Volatile because the canned server's handler reads these on its own thread while the test
     * thread writes them.
     */
    private volatile int cannedStatus;
    private volatile String cannedReply;

    @Before
    public void setUp() {
        MyDatabase.myDatabase = null; // the singleton would keep the previous test's application
    }

    @After
    public void tearDown() throws Exception {
        if (canned != null) {
            // stop(0) closes at once without waiting for open exchanges, freeing the port before
            // server.start() binds it again.
            canned.stop(0);
            canned = null;
            server.start();
        }
    }

    @Test
    public void cameraPictureIsIdentifiedAsThatStoneFirst() throws Exception {
        // Index 1 of the StoneList.json asset, so the expected name and picture come from the same
        // entry.
        JSONObject stone = stone(1);
        // as on a device, Documents exists inside the external storage the FileProvider serves
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Documents must exist before the camera button is pressed, since the app's output file
        // lives under it.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).mkdirs();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.scanButton).performClick();
        // The scan button's choices appear through posted work, so the looper is idled before the
        // camera button is looked up.
        idle();
        main.findViewById(R.id.cameraButton).performClick();
        // The capture intent is started for a result, so it comes from the for-result queue rather
        // than through started().
        Intent capture = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output Uri must carry the package name plus ".provider" as its authority, the
        // FileProvider the app declares.
        assertEquals(app.getPackageName() + ".provider", output.getAuthority());
        // the camera app writes the picture into the file behind that Uri
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "RockIdentifier/" + output.getLastPathSegment());
        // Writes the real thumbnail of stone 1 where the camera would have saved it, so
        // identification has that stone's picture to work on.
        Files.write(photo.toPath(), download(stone.getString("thumbImageUrl")));
        // Data is null, as camera apps writing to EXTRA_OUTPUT return nothing; the activity has to
        // know the path on its own.
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, null);
        Intent open = started(main, ShowInfoActivity.class);
        assertEquals(photo.getPath(), open.getStringExtra("filePath"));
        // The pictured stone is expected as the first result, at position 0.
        assertEquals(stone.getString("stoneName"), resultName(identify(open), 0));

        // the system recreates the screen while the camera app is in front
        main.findViewById(R.id.scanButton).performClick();
        idle();
        main.findViewById(R.id.cameraButton).performClick();
        capture = shadowOf(main).getNextStartedActivityForResult().intent;
        // Recreating between the capture and its result checks that the pending picture's name
        // survives a fresh activity instance.
        controller.recreate();
        shadowOf(controller.get()).receiveResult(capture, Activity.RESULT_OK, null);
        output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The name extra must equal the Uri's last path segment, so the recreated activity opened
        // the same file it asked the camera to fill.
        assertEquals(output.getLastPathSegment(), started(controller.get(), ShowInfoActivity.class).getStringExtra("name"));
    }

    @Test
    public void galleryPickByContentAndFileUriOpensIdentify() throws Exception {
        JSONObject stone = stone(0);
        File picture = new File(Environment.getExternalStorageDirectory(), "Pictures/pick.jpg");
        picture.getParentFile().mkdirs();
        // A real picture in external storage, read back below both through a content Uri and
        // through a file Uri.
        Files.write(picture.toPath(), download(stone.getString("thumbImageUrl")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.scanButton).performClick();
        idle();
        main.findViewById(R.id.galleryButton).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        // The gallery intent is wrapped in a chooser, so its GET_CONTENT action is read from
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        Uri content = Uri.parse("content://media/external/images/media/42");
        // The content Uri has no file behind it; registering a stream makes the resolver return
        // the picture's bytes for it.
        shadowOf(app.getContentResolver()).registerInputStream(content, new ByteArrayInputStream(Files.readAllBytes(picture.toPath())));
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(content));
        Intent open = started(main, ShowInfoActivity.class);
        // For a content Uri the test expects a readable local copy named picked_ followed by
        // digits and .jpg.
        assertTrue(new File(open.getStringExtra("filePath")).canRead());
        assertTrue(open.getStringExtra("name").matches("picked_\\d+\\.jpg"));
        assertEquals(stone.getString("stoneName"), resultName(identify(open), 0));

        // For a file Uri the expected filePath is the original path itself, with no copy.
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(picture.getPath(), started(main, ShowInfoActivity.class).getStringExtra("filePath"));
    }

    @Test
    public void trendingStoneLinkIsDownloadedAndIdentifiedAsThatStone() throws Exception {
        JSONObject stone = stone(2);
        TrendingRocksActivity trending = Robolectric.buildActivity(TrendingRocksActivity.class).setup().get();
        // Row 2 of the trending list is expected to be stone 2 of the asset, so its link and name
        // match stone(2).
        row(trending.findViewById(R.id.rockRecycler), 2).findViewById(R.id.item).performClick();
        Intent open = started(trending, ShowInfoActivity.class);
        // Trending stones pass a link extra instead of filePath, leaving the download to
        // ShowInfoActivity.
        assertEquals(stone.getString("thumbImageUrl"), open.getStringExtra("link"));
        ShowInfoActivity info = identify(open);
        assertEquals(stone.getString("stoneName"), ((TextView) info.findViewById(R.id.rockName)).getText().toString());
        assertEquals(stone.getString("stoneName"), resultName(info, 0));
        // More than one result row is expected for a known stone.
        assertTrue(((RecyclerView) info.findViewById(R.id.infoRecycler)).getAdapter().getItemCount() > 1);
    }

    @Test
    public void noPictureShowsServersMessageAndStoppedServerShowsNotAvailable() throws Exception {
        File text = new File(app.getCacheDir(), "notes.jpg");
        // Text bytes under a .jpg name, so the server rather than the file name decides it is not
        // a picture.
        Files.write(text.toPath(), "not a picture".getBytes());
        Intent open = new Intent(app, ShowInfoActivity.class).putExtra("filePath", text.getPath());
        assertTrue(identify(open).isFinishing());
        // The toast shows the server's own message text, and the screen closes.
        assertEquals("The uploaded file is not a picture that can be read.", ShadowToast.getTextOfLatestToast());

        // stop reports whether the port was released; the message points to a server left running
        // outside the test.
        assertTrue("a server started by hand is still listening on 8765", server.stop());
        try {
            // With nothing listening, the same request must close the screen with the
            // not-available toast.
            assertTrue(identify(open).isFinishing());
            assertEquals(app.getString(R.string.not_available_toast), ShadowToast.getTextOfLatestToast());
        } finally {
            // Restored in finally so later tests have the server even when an assertion above
            // fails.
            server.start();
        }
    }

    @Test
    public void aDownloadCutShortIsFetchedAgainNextTime() throws Exception {
        JSONObject stone = stone(2);
        byte[] picture = download(stone.getString("thumbImageUrl"));
        AtomicInteger requests = new AtomicInteger();
        // Port 0 lets the system pick a free port, read back below to build the link.
        HttpServer host = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        host.createContext("/", exchange -> {
            // A length of 0 sends the body chunked with no declared length, so the client only
            // sees the cut when the stream ends abnormally.
            exchange.sendResponseHeaders(200, 0);
            // Only the first request is cut; getAndIncrement returns 0 once, and every later
            // request gets the whole picture.
            if (requests.getAndIncrement() == 0) {
                // Half the picture, e.g. 5000 of 10000 bytes, is sent before the connection is
                // dropped.
                exchange.getResponseBody().write(picture, 0, picture.length / 2);
                exchange.getResponseBody().flush();
                throw new IOException("connection lost"); // the body ends early
            }
            exchange.getResponseBody().write(picture);
            exchange.close();
        });
        host.start();
        try {
            String link = "http://127.0.0.1:" + host.getAddress().getPort() + "/images/stone.png";
            Intent open = new Intent(app, ShowInfoActivity.class).putExtra("link", link);
            assertTrue(identify(open).isFinishing());
            // A cut download must end in the upload-failed toast rather than identify a partial
            // image.
            assertEquals(app.getString(R.string.not_upload_image_toast), ShadowToast.getTextOfLatestToast());
            // The second identify with the same link must download again and succeed, so the half
            // file cannot have been kept.
            assertEquals(stone.getString("stoneName"), resultName(identify(open), 0));
        } finally {
            host.stop(0);
        }
    }

    @Test
    public void anErrorStatusClosesWithTheNotAvailableMessage() throws Exception {
        // Status 500 with an empty body, which reply sends with no body at all.
        reply(500, "");
        assertTrue(identify(new Intent(app, ShowInfoActivity.class).putExtra("filePath", anyFile().getPath())).isFinishing());
        assertEquals(app.getString(R.string.not_available_toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void translatedResultsKeepADollarInTheDescriptionAndAnEmptyName() throws Exception {
        // A French language code makes the results go through translation before display.
        new PreferenceUtil(app).putLanguageCode("fr");
        // Two results: one with a dollar sign in its description and one whose name is empty.
        reply(200, results(result("Quartz", "Sold at $5 a carat"), result("", "Unnamed")));
        ShowInfoActivity info = identify(new Intent(app, ShowInfoActivity.class).putExtra("filePath", anyFile().getPath()));
        assertFalse(info.isFinishing());
        assertEquals("Quartz", resultName(info, 0));
        assertEquals("Sold at $5 a carat", ((TextView) row(info.findViewById(R.id.infoRecycler), 0).findViewById(R.id.descriptionText)).getText().toString());
        // The empty name must stay empty through translation.
        assertEquals("", resultName(info, 1));
    }

    @Test
    public void anEmptyWikiLinkShowsADashThatOpensNothing() {
        // With activity checks on, starting an intent that nothing resolves throws, so the click
        // below must start nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent intent = new Intent(app, RockDetailsActivity.class).putExtra("name", "Jade").putExtra("desc", "Green")
                .putExtra("confidence", "90%").putExtra("wiki", "").putExtra("images", new String[0]);
        RockDetailsActivity details = Robolectric.buildActivity(RockDetailsActivity.class, intent).setup().get();
        // Trimmed because only the dash itself matters, not any spacing around it.
        assertEquals("-", text(details, R.id.wikiLinkText).trim());
        details.findViewById(R.id.wikiLinkText).performClick();
        assertFalse(details.isFinishing());
    }

    @Test
    public void resultOpensDetailsWithConfidenceWikiLinkAndShare() throws Exception {
        JSONObject stone = stone(0);
        File picture = new File(app.getCacheDir(), "rock.jpg");
        Files.write(picture.toPath(), download(stone.getString("thumbImageUrl")));
        ShowInfoActivity info = identify(new Intent(app, ShowInfoActivity.class).putExtra("filePath", picture.getPath()));
        row(info.findViewById(R.id.infoRecycler), 0).performClick();
        // The detail screen is built from the exact intent the result row started.
        RockDetailsActivity details = Robolectric.buildActivity(RockDetailsActivity.class, started(info, RockDetailsActivity.class)).setup().get();

        String name = stone.getString("stoneName");
        assertEquals(name, text(details, R.id.rockName));
        // Confidence is digits with an optional decimal part and a percent sign, e.g. "97%" or
        // "97.5%".
        assertTrue(text(details, R.id.confidenceText).matches("\\d+(\\.\\d+)?%"));
        String wiki = text(details, R.id.wikiLinkText);
        // The link is decoded and compared with spaces turned into underscores, e.g. "Rose Quartz"
        // gives the path Rose_Quartz.
        assertEquals("https://en.wikipedia.org/wiki/" + name.replace(' ', '_'), Uri.decode(wiki));
        // One image expected for the stone.
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.imageRecycler)).getAdapter().getItemCount());

        details.findViewById(R.id.wikiLinkText).performClick();
        // The wiki click must start a VIEW intent carrying exactly the shown link.
        Intent view = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(wiki, view.getDataString());
        details.findViewById(R.id.shareButton).performClick();
        // Sharing goes through a chooser, so the SEND intent is taken from EXTRA_INTENT.
        Intent share = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text must hold the name, a blank line, then the description label.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(name + "\n\n" + app.getString(R.string.description_text)));
    }

    @Test
    public void favouriteTogglesAndCollectionTabListsSearchesAndOpensDetails() throws Exception {
        String name = stone(1).getString("stoneName");
        // A second, unrelated row so the grid starts with 2 items and the search can be seen to
        // drop one.
        MyDatabase.getInstance(app).collectionDAO().insert(new MyCollection("Zz other", "d", "1%", "w", "[]"));
        Intent intent = new Intent(app, RockDetailsActivity.class).putExtra("name", name).putExtra("desc", "A rock")
                .putExtra("confidence", "97.0%").putExtra("wiki", "https://en.wikipedia.org/wiki/X")
                .putExtra("images", new String[]{stone(1).getString("thumbImageUrl")});
        RockDetailsActivity details = Robolectric.buildActivity(RockDetailsActivity.class, intent).setup().get();
        // The first click adds the stone to the collection.
        details.findViewById(R.id.favouriteButton).performClick();
        assertEquals(app.getString(R.string.add_collection_toast), ShadowToast.getTextOfLatestToast());
        // Compares the drawable's source resource id to check the filled heart is showing.
        assertEquals(R.drawable.ic_favorite, shadowOf(((android.widget.ImageView) details.findViewById(R.id.favouriteButton)).getDrawable()).getCreatedFromResId());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.collectionTab);
        // Idled so the collection tab loads its rows before the grid is read.
        idle();
        RecyclerView grid = main.findViewById(R.id.rockRecycler);
        // 2 = the "Zz other" row plus the stone just added.
        assertEquals(2, grid.getAdapter().getItemCount());
        ((SearchView) main.findViewById(R.id.searchView)).setQuery(name.substring(1, 4).toLowerCase(), false);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(name, ((TextView) row(grid, 0).findViewById(R.id.rockName)).getText().toString());
        row(grid, 0).performClick();
        Intent open = started(main, RockDetailsActivity.class);
        assertEquals(name, open.getStringExtra("name"));
        // The collection row must reopen details with the confidence stored when it was added.
        assertEquals("97.0%", open.getStringExtra("confidence"));

        // The second click on the same details screen removes the stone again.
        details.findViewById(R.id.favouriteButton).performClick();
        assertEquals(app.getString(R.string.remove_collection_toast), ShadowToast.getTextOfLatestToast());
        // Pausing and resuming the main screen is expected to reload the grid from the database.
        controller.pause().resume();
        // One row is expected after the reload, with the removed stone gone.
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    @Test
    public void dao_insertIsFavouriteAndRemoveAllRowsOfAName() {
        CollectionDAO dao = MyDatabase.getInstance(app).collectionDAO();
        // Empty table: nothing is a favourite yet.
        assertFalse(dao.isFavourite("Quartz"));
        dao.insert(new MyCollection("Quartz", "d", "90%", "w", "[\"u\"]"));
        // Two rows with the same name, so removal can be checked to delete every row of that name.
        dao.insert(new MyCollection("Quartz", "d", "80%", "w", "[]"));
        // Null fields are accepted for all but the name.
        dao.insert(new MyCollection("Jade", null, null, null, null));
        assertTrue(dao.isFavourite("Quartz"));
        // Lookup is exact: a different case is not found.
        assertFalse(dao.isFavourite("quartz"));
        dao.removeFromCollection("Quartz");
        assertFalse(dao.isFavourite("Quartz"));
        // Dropping the singleton makes getInstance open the database again, checking the rows were
        // stored and not only held in memory.
        MyDatabase.myDatabase = null;
        MyCollection jade = MyDatabase.getInstance(app).collectionDAO().getAllCollection().get(0);
        assertEquals(1, MyDatabase.getInstance(app).collectionDAO().getAllCollection().size());
        assertEquals("Jade", jade.getStoneName());
        // Ids are generated and positive.
        assertTrue(jade.getId() > 0);
    }

    /** Answers the identification requests with this status and body in place of the stand-in server. */
    private void reply(int status, String body) throws Exception {
        cannedStatus = status;
        cannedReply = body;
        // Once the canned server runs, setting the two fields is enough; its handler reads them on
        // each request.
        if (canned != null) {
            return;
        }
        // The rule's server must release the port before the canned one binds the same PORT the
        // app calls.
        assertTrue("a server started by hand is still listening on 8765", server.stop());
        canned = HttpServer.create(new InetSocketAddress("127.0.0.1", StoneServerRule.PORT), 0);
        canned.createContext("/", exchange -> {
            // The uploaded body is read in full before replying.
            exchange.getRequestBody().readAllBytes();
            byte[] bytes = cannedReply.getBytes(StandardCharsets.UTF_8);
            // -1 tells HttpServer there is no body; 0 would mean chunked, so an empty reply such
            // as the 500 case goes out with -1.
            exchange.sendResponseHeaders(cannedStatus, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        canned.start();
    }

    private static String results(String... results) {
        // Wraps result objects in an envelope with error_code 0 and a comma-joined results array.
        return "{\"error_code\":0,\"error_message\":\"\",\"data\":{\"results\":[" + String.join(",", results) + "]}}";
    }

    private static String result(String name, String description) throws Exception {
        // Each result has confidence "90", an empty wiki link and no images.
        return new JSONObject().put("name", name).put("full_desc", description).put("confidence", "90")
                .put("wiki_link", "").put("images", new JSONArray()).toString();
    }

    private File anyFile() throws Exception {
        File file = new File(app.getCacheDir(), "rock.jpg");
        // Three arbitrary bytes; only used where reply decides the answer, so the content never
        // matters.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return file;
    }

    private JSONObject stone(int index) throws Exception {
        try (InputStream in = app.getAssets().open("StoneList.json")) {
            // Reads the whole asset as a UTF-8 JSON array and returns the entry at index.
            return new JSONArray(new String(in.readAllBytes(), "UTF-8")).getJSONObject(index);
        }
    }

    private static byte[] download(String url) throws Exception {
        // Reads the whole body; a failed fetch throws and fails the test.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** Starts the identify screen and waits (bounded) until it lists results or closes. */
    private ShowInfoActivity identify(Intent intent) {
        ShowInfoActivity info = Robolectric.buildActivity(ShowInfoActivity.class, intent).setup().get();
        // A hidden progress layout marks results listed; finishing covers every error path; both
        // are polled with waitUntil's bound.
        waitUntil(() -> info.isFinishing() || info.findViewById(R.id.progressLayout).getVisibility() == View.GONE);
        return info;
    }

    private static String resultName(ShowInfoActivity info, int position) {
        return ((TextView) row(info.findViewById(R.id.infoRecycler), position).findViewById(R.id.rockName)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // Waits until the adapter holds the row before laying out.
        waitUntil(() -> list.getAdapter().getItemCount() > position);
        // Without measure and layout the RecyclerView binds no view holders and
        // findViewHolderForAdapterPosition returns null; 1080 by 4000 pixels leaves room for
        // several rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent started(Activity from, Class<?> target) {
        ShadowActivity shadow = shadowOf(from);
        // Drains the started-activity queue, skipping intents for other components such as
        // choosers; the skipped intents are consumed, and none matching throws.
        for (Intent next = shadow.getNextStartedActivity(); next != null; next = shadow.getNextStartedActivity()) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(target.getName())) {
                return next;
            }
        }
        throw new AssertionError("no " + target.getSimpleName() + " started");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // idle runs only tasks already due, without moving the looper's clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitUntil(BooleanSupplier condition) {
        // Up to 300 rounds, each moving the looper clock 10 ms and sleeping 20 ms for background
        // threads, about 6 s of real time at most.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Rechecked after the loop so a timeout fails with "timed out" instead of returning
        // quietly.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
