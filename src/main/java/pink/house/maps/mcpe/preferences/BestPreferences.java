/*
 * Each favourite is a boolean entry named by the mod id in its own preferences file; ids never
 * marked read as false.
 */
package pink.house.maps.mcpe.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Favourite mods, keyed by the mod id as text.
 */
public class BestPreferences {

    public static boolean isBest(Context context, String id) {
        return getPreferences(context).getBoolean(id, false);
    }

    public static void changeBest(Context context, String id) {
        // Reads the current flag and writes its inverse, so the first call marks a mod and a
        // second call unmarks it, as ListActivityTest does for id 2.
        getPreferences(context).edit().putBoolean(id, !isBest(context, id)).apply();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("BestPreferences", Context.MODE_PRIVATE);
    }
}
