/*
 * Exercises the map detail, download, install and finish screens under Robolectric. setUp stores
 * the stub data with ads off, selects map 1, fakes an installed Minecraft and a granted storage
 * permission, and serves map files from a MockWebServer. Each test then removes one of these
 * conditions, or changes mapStatus, to reach one branch. Downloads never run on their own: the
 * download helper takes the recorded service intent and runs DownloadService by hand.
 */
package pink.house.maps.mcpe;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;

import pink.house.maps.mcpe.activity.ListActivity;
import pink.house.maps.mcpe.activity.ModActivity;
import pink.house.maps.mcpe.activity.ModFinishActivity;
import pink.house.maps.mcpe.activity.ModGuideActivity;
import pink.house.maps.mcpe.preferences.BestPreferences;
import pink.house.maps.mcpe.preferences.ThisModIdPreferences;
import pink.house.maps.mcpe.service.DownloadService;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ModActivityTest {
    /**
     * The bytes every map request returns; the download test expects the saved file to hold
     * exactly these.
     */
    private static final byte[] MAP = "a small map".getBytes();
    private final Application app = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();
    /**
     * Read by the dispatcher on each map request, so a test sets it before triggering the
     * download; 404 makes the download fail.
     */
    private int mapStatus = 200;

    @Before
    public void setUp() throws Exception {
        // Maps by path; the thumbnails Glide asks for are not there.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // A path such as /files/sky_island.mcworld gets mapStatus and the MAP bytes; any
                // other path gets 404.
                return request.getPath().endsWith(".mcworld")
                        ? new MockResponse().setResponseCode(mapStatus).setBody(new okio.Buffer().write(MAP))
                        : new MockResponse().setResponseCode(404);
            }
        });
        // Any free port will do, since the data's URLs are built from server.url.
        server.start();
        // Stored with both ad keys empty and with the ad and analytics flags reset.
        TestData.store(TestData.noAds(TestData.json(server.url("").toString())));
        // Map id 1 is the one checked below: its title is Sky Island, and liking it stores "1" in
        // BestPreferences.
        ThisModIdPreferences.setThisModId(app, 1);
        PackageInfo minecraft = new PackageInfo();
        minecraft.packageName = "com.mojang.minecraftpe";
        // Makes the Minecraft package appear installed; the no-Minecraft test deletes it again.
        shadowOf(app.getPackageManager()).installPackage(minecraft);
        // Granted here so a click on btnLoad goes straight to the download; the permission tests
        // deny it again.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void detailShowsMapWithHeartAndShare() {
        ModActivity activity = Robolectric.buildActivity(ModActivity.class).setup().get();
        assertEquals("Sky Island", text(activity, R.id.name));
        assertEquals("Survive on a small island floating high above the void.", text(activity, R.id.desc));

        activity.findViewById(R.id.like).performClick();
        assertTrue(BestPreferences.isBest(app, "1"));

        activity.findViewById(R.id.btnShare).performClick();
        // Share goes through a chooser, and the actual share intent is wrapped in its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The expected text is the share_text string followed directly by the package name.
        assertEquals(app.getString(R.string.share_text) + "pink.house.maps.mcpe", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void downloadSavesMapThenInstallLeadsThroughGuideToFinish() throws Exception {
        ModActivity activity = Robolectric.buildActivity(ModActivity.class).setup().get();

        download(activity);

        assertEquals("Install", text(activity, R.id.btnLoad));
        // DownloadService.getFile maps the map's URL to its local file, whose bytes must equal
        // MAP.
        assertArrayEquals(MAP, Files.readAllBytes(DownloadService.getFile(server.url("/files/sky_island.mcworld").toString()).toPath()));
        activity.findViewById(R.id.btnLoad).performClick();
        assertEquals(ModGuideActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Robolectric only records started activities, so the guide screen is built by hand to
        // follow the flow.
        ModGuideActivity guide = Robolectric.buildActivity(ModGuideActivity.class).setup().get();
        guide.findViewById(R.id.btnNext).performClick();
        assertEquals(ModFinishActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedDownloadRestoresButtonAndRepeatDownloadsAgain() throws Exception {
        // Set before the download so the dispatcher answers the map request with 404.
        mapStatus = 404;
        ModActivity activity = Robolectric.buildActivity(ModActivity.class).setup().get();

        download(activity);

        assertEquals("Download", text(activity, R.id.btnLoad));
        assertTrue(activity.findViewById(R.id.btnLoad).isEnabled());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button of the error dialog retries, and idling lets that click's work run.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // download already consumed the first service start, so this one is the retry's.
        assertEquals(DownloadService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void withoutMinecraftDialogInstallOpensItsStorePage() {
        shadowOf(app.getPackageManager()).deletePackage("com.mojang.minecraftpe");
        ModActivity activity = Robolectric.buildActivity(ModActivity.class).setup().get();

        activity.findViewById(R.id.btnLoad).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();

        // With Minecraft missing, the dialog's positive button opens the store page for its
        // package.
        assertEquals("market://details?id=com.mojang.minecraftpe", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(null, shadowOf(app).getNextStartedService());
    }

    @Test
    public void missingPermissionIsRequestedAndRefusalToasts() {
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ModActivity activity = Robolectric.buildActivity(ModActivity.class).setup().get();

        activity.findViewById(R.id.btnLoad).performClick();
        // 911 is the request code the activity uses for the storage permission.
        assertEquals(911, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Robolectric does not answer permission requests, so the test delivers the refusal
        // itself.
        activity.onRequestPermissionsResult(911, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});

        assertEquals(app.getString(R.string.permission_no), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rationaleSnackbarOpensAppSettings() {
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With a rationale due, the click shows a Snackbar with the permission_no text and an
        // action.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        ModActivity activity = Robolectric.buildActivity(ModActivity.class).setup().get();

        activity.findViewById(R.id.btnLoad).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(app.getString(R.string.permission_no), text(activity, R.id.snackbar_text));
        activity.findViewById(R.id.snackbar_action).performClick();

        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void backStopsTheDownload() {
        ModActivity activity = Robolectric.buildActivity(ModActivity.class).setup().get();
        // Only records the service start; the service itself is not run here.
        activity.findViewById(R.id.btnLoad).performClick();

        activity.onBackPressed();

        assertEquals(DownloadService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void finishHandsSavedMapToMinecraftAndShowsOverlay() {
        // Built without extras, so the map it offers, sky_island.mcworld, comes from the data and
        // id stored in setUp.
        ModFinishActivity activity = Robolectric.buildActivity(ModFinishActivity.class).setup().get();
        // The overlay is the ll view inside dialogFinish, and it starts hidden.
        View overlay = activity.findViewById(R.id.dialogFinish).findViewById(R.id.ll);
        assertEquals(View.GONE, overlay.getVisibility());

        activity.findViewById(R.id.btnLoad).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("com.mojang.minecraftpe", open.getPackage());
        // A content URI under the pink.house.maps.mcpe.provider authority, with a read grant flag
        // so Minecraft may open the file.
        assertTrue(open.getDataString().startsWith("content://pink.house.maps.mcpe.provider/"));
        assertTrue(open.getDataString().endsWith("/Download/sky_island.mcworld"));
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals(View.VISIBLE, overlay.getVisibility());

        // While the overlay shows, back only hides it and the activity stays open.
        activity.onBackPressed();
        assertEquals(View.GONE, overlay.getVisibility());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.btnMain).performClick();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), main.getComponent().getClassName());
        // CLEAR_TOP returns to an existing ListActivity instead of stacking a new one.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /**
     * Clicks btnLoad and checks the button is disabled while loading. It then runs the recorded
     * DownloadService intent synchronously through handleIntent on the test thread, and idles the
     * main looper so the activity receives the result.
     */
    private void download(ModActivity activity) {
        activity.findViewById(R.id.btnLoad).performClick();
        assertFalse(activity.findViewById(R.id.btnLoad).isEnabled());
        Intent service = shadowOf(app).getNextStartedService();
        Robolectric.buildIntentService(DownloadService.class, service).create().handleIntent();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
