/*
 * Passes the chosen mod from the list to the next screen as a stored int; ListActivity writes the
 * tapped row's id before it starts ModActivity.
 */
package pink.house.maps.mcpe.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The id of the mod the user opened last.
 */
public class ThisModIdPreferences {
    private static final String KEY_THIS_MOD_ID = "thisModId";

    public static int getThisModId(Context context) {
        // Returns 0 when no mod has been opened yet.
        return getPreferences(context).getInt(KEY_THIS_MOD_ID, 0);
    }

    public static void setThisModId(Context context, int id) {
        getPreferences(context).edit().putInt(KEY_THIS_MOD_ID, id).apply();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("ThisModIdPreferences", Context.MODE_PRIVATE);
    }
}
