/*
 * Runs LoadActivity under Robolectric against a MockWebServer fixed on port 8765 and checks both
 * outcomes of its start-up request. A good answer is stored in DataPreferences and leads to
 * GdprActivity. A 500 leaves nothing stored and shows a dialog that cannot be cancelled, whose
 * positive button sends the request again.
 */
package pink.house.maps.mcpe;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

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

import pink.house.maps.mcpe.activity.GdprActivity;
import pink.house.maps.mcpe.activity.LoadActivity;
import pink.house.maps.mcpe.preferences.DataPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoadActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance per test, so each test gets a fresh server with an empty response
     * queue.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // The port of the base_url setting.
        server.start(8765);
    }

    @After
    public void tearDown() throws Exception {
        // Frees port 8765; without it the next test's start on the same port would fail.
        server.shutdown();
    }

    @Test
    public void successStoresDataAndOpensGdpr() throws Exception {
        // The stub data, with its base placeholder replaced by this server's root URL, is served
        // once as the body.
        server.enqueue(new MockResponse().setBody(TestData.json(server.url("/").toString()).toString()));

        LoadActivity activity = Robolectric.buildActivity(LoadActivity.class).setup().get();
        // Waits for the activity to finish, running posted main-looper work between checks, for up
        // to five seconds.
        TestData.idleUntil(activity::isFinishing);

        RecordedRequest request = server.takeRequest();
        assertEquals("/api/v2/initial-request", request.getPath());
        assertEquals("pink.house.maps.mcpe", request.getHeader("X-BUNDLE"));
        assertEquals("Sky Island", DataPreferences.getData(app).getData().get(0).getTitle());
        assertEquals(GdprActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void errorAnswerShowsUncancellableDialogWhoseRepeatRetries() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        // Served to the second request only, since MockWebServer hands out queued responses in
        // order.
        server.enqueue(new MockResponse().setBody(TestData.json(server.url("/").toString()).toString()));

        LoadActivity activity = Robolectric.buildActivity(LoadActivity.class).setup().get();
        TestData.idleUntil(() -> ShadowDialog.getLatestDialog() != null);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertFalse(shadowOf((Dialog) dialog).isCancelable());
        assertNull(DataPreferences.getData(app));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestData.idleUntil(activity::isFinishing);

        // Two requests: the one that got 500 and the retry sent from the dialog button.
        assertEquals(2, server.getRequestCount());
        assertEquals(GdprActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
