/*
 * Drives the ad and analytics setup through real activities under Robolectric. Each test edits the
 * JSON answer, stores it with TestData.store, starts a screen and then reads what the ad and
 * analytics libraries logged under their tags. The network draw, consent, the child flag,
 * placement lookup and the hand-off after an interstitial are checked through stored preferences,
 * banner visibility and those log lines.
 */
package pink.house.maps.mcpe;

import android.app.Application;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import pink.house.maps.mcpe.activity.HelpActivity;
import pink.house.maps.mcpe.activity.ListActivity;
import pink.house.maps.mcpe.enums.AdsType;
import pink.house.maps.mcpe.preferences.AdsPreferences;
import pink.house.maps.mcpe.preferences.ChildPreferences;
import pink.house.maps.mcpe.preferences.GdprPreferences;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ad network choice and the requests made through the SDK stand-ins, which log them; and
 * analytics, whose stand-in logs the events.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Robolectric's application instance, used as the context for reading and writing preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private JsonObject json;

    @Before
    public void setUp() throws Exception {
        // Fresh JSON from TestData for each test; every test edits its own copy before storing it.
        json = TestData.json("http://localhost");
    }

    @Test
    public void drawnNetworkIsStoredAndKeptAcrossStarts() throws Exception {
        // A share of 1.0 makes the first start draw APPODEAL.
        TestData.ad(json).addProperty("appodealPercentage", 1.0);
        startHelp();
        assertEquals(AdsType.APPODEAL, AdsPreferences.getAdsType(app));

        // A share of 0.0 could not draw APPODEAL again, so finding it still stored proves the
        // first draw is kept and not redrawn.
        TestData.ad(json).addProperty("appodealPercentage", 0.0);
        startHelp();
        assertEquals(AdsType.APPODEAL, AdsPreferences.getAdsType(app));
        assertTrue(log("Appodeal").contains("initialize key=stub-appodeal-key"));
    }

    @Test
    public void forcedMediationWinsAndClearsStoredChoice() throws Exception {
        // A stored ADMOB draw that the forced value must override.
        AdsPreferences.setAdsType(app, AdsType.ADMOB);
        TestData.ad(json).addProperty("forceMediation", "appodeal");

        startHelp();

        // Forcing resets the stored draw to NULL and starts only the forced network, so the
        // MobileAds log stays empty.
        assertEquals(AdsType.NULL, AdsPreferences.getAdsType(app));
        assertTrue(log("Appodeal").contains("initialize key=stub-appodeal-key"));
        assertEquals("", log("MobileAds"));
    }

    @Test
    public void emptyKeyMeansNoAds() throws Exception {
        TestData.ad(json).addProperty("forceMediation", "admob");
        // With an empty appId the banner view is hidden and nothing is sent to MobileAds.
        TestData.ad(json).getAsJsonObject("admob").addProperty("appId", "");

        HelpActivity activity = startHelp();

        assertEquals(View.GONE, activity.findViewById(R.id.appodealBannerView).getVisibility());
        assertEquals("", log("MobileAds"));
    }

    @Test
    public void admobRequestsWithoutConsentAreNonPersonalisedAndChildDirected() throws Exception {
        TestData.ad(json).addProperty("forceMediation", "admob");
        // A child with no consent: both requests must carry npa=1 and the child-directed flag.
        ChildPreferences.setIsChild(app, true);
        GdprPreferences.setIsPersonalize(app, false);

        HelpActivity activity = startHelp();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.appodealBannerView).getVisibility());
        // Each request logs its unit id from the config, followed by the flags it carries.
        assertTrue(log("MobileAds").contains("banner stub-admob-banner npa=1 childDirected=true"));
        assertTrue(log("MobileAds").contains("interstitial stub-admob-interstitial npa=1 childDirected=true"));
    }

    @Test
    public void admobRequestsWithConsentArePersonalised() throws Exception {
        TestData.ad(json).addProperty("forceMediation", "admob");
        GdprPreferences.setIsPersonalize(app, true);

        startHelp();

        // The trailing newline proves the message ends right after the unit id, so with consent
        // given and no child flag stored, neither npa nor the child flag is added.
        assertTrue(log("MobileAds").contains("banner stub-admob-banner\n"));
    }

    @Test
    public void appodealGetsChildFlagDisabledNetworksAndConsent() throws Exception {
        TestData.ad(json).addProperty("forceMediation", "appodeal");
        ChildPreferences.setIsChild(app, true);
        GdprPreferences.setIsPersonalize(app, true);

        HelpActivity activity = startHelp();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.appodealBannerView).getVisibility());
        String log = log("Appodeal");
        // The child flag, each disabled network from the config and the consent answer all reach
        // the library.
        assertTrue(log.contains("childDirected=true"));
        assertTrue(log.contains("disableNetwork vungle"));
        assertTrue(log.contains("initialize key=stub-appodeal-key types=3 consent=true"));
    }

    @Test
    public void placementIsLookedUpByExactName() throws Exception {
        TestData.ad(json).addProperty("forceMediation", "appodeal");
        // Renames the HelpActivity placement so it differs only in case; the banner then stays
        // hidden, showing that names must match exactly.
        for (JsonElement placement : TestData.ad(json).getAsJsonArray("placements")) {
            if (placement.getAsJsonObject().get("name").getAsString().equals("HelpActivity")) {
                placement.getAsJsonObject().addProperty("name", "helpActivity");
            }
        }

        HelpActivity activity = startHelp();

        assertEquals(View.GONE, activity.findViewById(R.id.appodealBannerView).getVisibility());
    }

    @Test
    public void interstitialOfEitherNetworkLeadsOnAfterItCloses() throws Exception {
        // Probability 1.0 on every placement makes the interstitial show on each screen change.
        for (JsonElement placement : TestData.ad(json).getAsJsonArray("placements")) {
            placement.getAsJsonObject().addProperty("probability", 1.0);
        }
        for (String network : new String[]{"appodeal", "admob"}) {
            TestData.ad(json).addProperty("forceMediation", network);
            // Stored again each round, so the new activity reads the network forced in this round.
            TestData.store(json);
            ListActivity activity = Robolectric.buildActivity(ListActivity.class).setup().get();

            activity.findViewById(R.id.btnHelp).performClick();
            // No screen has started yet, because the click waits for the interstitial to close.
            assertNull(shadowOf(activity).getNextStartedActivity());
            // HelpActivity starts only after the main looper has run its pending work.
            shadowOf(getMainLooper()).idle();

            assertEquals(HelpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void analyticsReportsEventsWithKey() throws Exception {
        startHelp();

        // Activation with the config key is logged first, followed by one event named after the
        // screen.
        assertEquals("activate stub-appmetrica-key\nHelpActivity\n", log("AppMetrica"));
    }

    @Test
    public void analyticsDropsEventsWithoutKey() throws Exception {
        // With an empty key, activation is skipped and the screen event is dropped, which leaves
        // the tag's log empty.
        json.getAsJsonObject("config").getAsJsonObject("appmetrica").addProperty("key", "");

        startHelp();

        assertEquals("", log("AppMetrica"));
    }

    /**
     * Every start stores the current JSON first, so edits the test made to json take effect.
     */
    private HelpActivity startHelp() throws Exception {
        TestData.store(json);
        return Robolectric.buildActivity(HelpActivity.class).setup().get();
    }

    /**
     * Joins every message logged under the tag, each followed by a newline, so tests can match
     * whole lines or check for an empty log.
     */
    private static String log(String tag) {
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            log.append(item.msg).append('\n');
        }
        return log.toString();
    }
}
