/*
 * Checks the consent screen end to end: the prompt dialog, the stored answer, the waiting dots and
 * the hand-off to ListActivity. TestData.idleUntil runs the looper until a condition holds, so
 * each test can wait for the asynchronous consent step and the loading wait. The last test closes
 * the screen during the wait to show that no list opens afterwards.
 */
package pink.house.maps.mcpe;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import pink.house.maps.mcpe.activity.GdprActivity;
import pink.house.maps.mcpe.activity.ListActivity;
import pink.house.maps.mcpe.preferences.GdprPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GdprActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void personalisedAnswerIsStoredThenDotsCycleUntilList() throws Exception {
        // A fresh install has no consent answer, so the prompt is due.
        TestData.store(TestData.json("http://localhost"));
        assertTrue(GdprPreferences.isGdprShow(app));

        GdprActivity activity = Robolectric.buildActivity(GdprActivity.class).setup().get();
        // The consent form is the latest dialog shown, and its positive button chooses
        // personalised ads.
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The answer is stored asynchronously after the click, so the test waits for the key to
        // appear.
        TestData.idleUntil(() -> !GdprPreferences.isGdprShow(app));

        assertFalse(GdprPreferences.isGdprShow(app));
        assertTrue(GdprPreferences.isPersonalize(app));

        // The wait ends when the screen finishes itself, and the dot text at that moment shows how
        // many ticks ran.
        TestData.idleUntil(activity::isFinishing);
        // 1000 ms in 200 ms ticks: ".", "..", "...", "", "."
        assertEquals(".", ((TextView) activity.findViewById(R.id.tvPoints)).getText().toString());
        assertEquals(ListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedConsentRequestStoresNotPersonalised() throws Exception {
        JsonObject json = TestData.json("http://localhost");
        // An empty key makes the consent request fail, and a zero wait lets the screen finish as
        // soon as the answer is stored.
        TestData.ad(json).getAsJsonObject("appodeal").addProperty("key", "");
        TestData.ad(json).addProperty("loadingDuration", 0);
        TestData.store(json);

        GdprActivity activity = Robolectric.buildActivity(GdprActivity.class).setup().get();
        TestData.idleUntil(activity::isFinishing);

        // The failure still stores an answer, false, so the prompt is not due again.
        assertFalse(GdprPreferences.isGdprShow(app));
        assertFalse(GdprPreferences.isPersonalize(app));
        assertEquals(ListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closingDuringTheWaitOpensNoList() throws Exception {
        TestData.store(TestData.json("http://localhost"));
        // A stored answer skips the prompt and goes straight to the wait.
        GdprPreferences.setIsPersonalize(app, false);

        ActivityController<GdprActivity> controller = Robolectric.buildActivity(GdprActivity.class).setup();
        controller.pause().stop().destroy();
        // Waits on a condition that never holds, so whatever the screen scheduled has time to run.
        TestData.idleUntil(() -> false);

        // Destroying the screen during the wait must cancel the hand-off, so no activity is
        // started.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
