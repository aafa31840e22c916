/*
 * Exercises the list screens with ads switched off by TestData.noAds: rows bound from the stored
 * mods, the favourite heart, opening a map, the favourites screen, the toolbar buttons, the exit
 * dialog and the more apps list. setUp stores the JSON, each test starts an activity, and rows
 * lets the RecyclerView lay out before counting its children. The stored data holds three mods,
 * and ids 2 and 3 are Desert Temple and Castle.
 */
package pink.house.maps.mcpe;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pink.house.maps.mcpe.activity.AboutActivity;
import pink.house.maps.mcpe.activity.BestActivity;
import pink.house.maps.mcpe.activity.HelpActivity;
import pink.house.maps.mcpe.activity.ListActivity;
import pink.house.maps.mcpe.activity.ModActivity;
import pink.house.maps.mcpe.activity.MoreActivity;
import pink.house.maps.mcpe.preferences.BestPreferences;
import pink.house.maps.mcpe.preferences.ThisModIdPreferences;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private JsonObject json;

    @Before
    public void setUp() throws Exception {
        // Ads are off, so no interstitial holds back the screen starts that the tests check.
        json = TestData.noAds(TestData.json("http://localhost"));
        TestData.store(json);
    }

    @Test
    public void heartTogglesFavouriteAndRowTapOpensThatMap() {
        ListActivity activity = Robolectric.buildActivity(ListActivity.class).setup().get();
        RecyclerView rv = rows(activity, 3);
        // The second row shows the second mod, Desert Temple, whose id is 2.
        assertEquals("Desert Temple", ((TextView) rv.getChildAt(1).findViewById(R.id.name)).getText().toString());

        // A tap on the heart flips the favourite stored under the id text "2".
        rv.getChildAt(1).findViewById(R.id.like).performClick();
        assertTrue(BestPreferences.isBest(app, "2"));
        // Idles again so the updated row is drawn before its icon is read.
        rows(activity, 3);
        ImageView like = rv.getChildAt(1).findViewById(R.id.like);
        // The filled heart marks a favourite, and a second tap clears the stored flag.
        assertEquals(R.mipmap.ic_like_fill, shadowOf(like.getDrawable()).getCreatedFromResId());
        like.performClick();
        assertFalse(BestPreferences.isBest(app, "2"));

        // Tapping the third row stores that mod's id, 3, and then opens ModActivity.
        rv.getChildAt(2).performClick();
        assertEquals(3, ThisModIdPreferences.getThisModId(app));
        assertEquals(ModActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bestShowsOnlyFavourites() {
        // Marks only mod 3, so the favourites screen lists one row.
        BestPreferences.changeBest(app, "3");

        RecyclerView rv = rows(Robolectric.buildActivity(BestActivity.class).setup().get(), 1);

        assertEquals("Castle", ((TextView) rv.getChildAt(0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void toolbarOpensScreensAndTintsCurrentOne() {
        ListActivity activity = Robolectric.buildActivity(ListActivity.class).setup().get();
        // The current screen's button carries a tint colour filter, and the other buttons have
        // none.
        assertNotNull(((ImageView) activity.findViewById(R.id.btnList)).getColorFilter());
        assertNull(((ImageView) activity.findViewById(R.id.btnHelp)).getColorFilter());

        // A toolbar move replaces the current screen: it finishes as the next one starts.
        activity.findViewById(R.id.btnHelp).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(HelpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Rate opens this app's own store page.
        activity.findViewById(R.id.btnRate).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=pink.house.maps.mcpe", rate.getDataString());

        activity.findViewById(R.id.btnMore).performClick();
        assertEquals(MoreActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutOpensWithToolbarAndBanner() throws Exception {
        // An APPODEAL key and a forced network make the banner show on the About screen.
        TestData.ad(json).getAsJsonObject("appodeal").addProperty("key", "stub-appodeal-key");
        TestData.ad(json).addProperty("forceMediation", "appodeal");
        TestData.store(json);

        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();

        assertNotNull(((ImageView) activity.findViewById(R.id.btnAbout)).getColorFilter());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.appodealBannerView).getVisibility());
    }

    @Test
    public void moreIsHiddenWhenConfigListsNoApps() throws Exception {
        // An empty moreApps array hides the More button.
        json.getAsJsonObject("config").add("moreApps", new JsonArray());
        TestData.store(json);

        ListActivity activity = Robolectric.buildActivity(ListActivity.class).setup().get();

        assertEquals(View.GONE, activity.findViewById(R.id.btnMore).getVisibility());
    }

    @Test
    public void backShowsExitDialogNoHidesItYesLeaves() {
        ListActivity activity = Robolectric.buildActivity(ListActivity.class).setup().get();
        // The exit dialog is a view inside the layout that is shown and hidden by its visibility,
        // not a separate window.
        View dialog = activity.findViewById(R.id.dialogExit).findViewById(R.id.ll);
        assertEquals(View.GONE, dialog.getVisibility());

        // Back does not leave at once; it only reveals the dialog.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, dialog.getVisibility());
        // No hides the dialog and keeps the screen open; Yes then finishes it.
        dialog.findViewById(R.id.btnNo).performClick();
        assertEquals(View.GONE, dialog.getVisibility());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog.findViewById(R.id.btnYes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moreAppsTapOpensStorePageOfThatBundle() {
        MoreActivity activity = Robolectric.buildActivity(MoreActivity.class).setup().get();

        // Tapping the second more app's row opens the store page for its bundle.
        rows(activity, 2).getChildAt(1).performClick();

        assertEquals("market://details?id=pink.house.seeds.mcpe", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /**
     * Idles the main looper so the adapter's rows are laid out, asserts how many are shown and
     * returns the list for further checks.
     */
    private static RecyclerView rows(Activity activity, int count) {
        shadowOf(getMainLooper()).idle();
        RecyclerView rv = activity.findViewById(R.id.rv);
        assertEquals(count, rv.getChildCount());
        return rv;
    }
}
