/*
 * Helpers for the Robolectric tests. json reads the data file and points its URLs at a test
 * server, and noAds edits that tree in place. store saves the data and resets two static flags,
 * and idleUntil polls the main looper. ModActivityTest chains json, noAds and store before
 * building an activity.
 */
package pink.house.maps.mcpe;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import pink.house.maps.mcpe.activity.BaseAdsActivity;
import pink.house.maps.mcpe.activity.BaseAppmetricaActivity;
import pink.house.maps.mcpe.model.Data;
import pink.house.maps.mcpe.preferences.DataPreferences;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The server replacement's data for tests, and the looper idling a device does by itself.
 */
public final class TestData {

    /** The stub server's data file, its URLs pointing at base. */
    public static JsonObject json(String base) throws Exception {
        // The relative path resolves against the working directory, which must hold
        // stubs/server/data.
        String text = new String(Files.readAllBytes(Paths.get("stubs/server/data/pink.house.maps.mcpe.json")), StandardCharsets.UTF_8);
        // Every ${BASE} is replaced as plain text before parsing, so base lands in the URLs
        // verbatim.
        return new Gson().fromJson(text.replace("${BASE}", base), JsonObject.class);
    }

    /**
     * A missing config or ad object gives null, and the chained call then throws
     * NullPointerException.
     */
    public static JsonObject ad(JsonObject json) {
        return json.getAsJsonObject("config").getAsJsonObject("ad");
    }

    /** The data with both networks' keys empty: no ads. */
    public static JsonObject noAds(JsonObject json) {
        ad(json).getAsJsonObject("appodeal").addProperty("key", "");
        ad(json).getAsJsonObject("admob").addProperty("appId", "");
        return json;
    }

    /** Stores the data as a load would, in a process whose ads and analytics are not set up yet. */
    public static void store(JsonObject json) throws Exception {
        DataPreferences.setServerData(RuntimeEnvironment.getApplication(), new Gson().fromJson(json, Data.class));
        // Both fields are static, as the null receiver shows, so a value left by an earlier test
        // would carry over; false is written to both.
        for (Field field : new Field[]{BaseAdsActivity.class.getDeclaredField("mIsInitAds"),
                BaseAppmetricaActivity.class.getDeclaredField("mIsInitAppmetrica")}) {
            field.setAccessible(true);
            field.set(null, false);
        }
    }

    /** Runs the main looper until done holds, for at most five seconds. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of idle plus a 10 ms sleep. When time runs out it returns without
        // failing, so callers must assert afterwards.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
