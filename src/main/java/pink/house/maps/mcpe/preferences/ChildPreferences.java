/*
 * Persists one boolean from the age gate. With nothing stored, isChild is false, so a user counts
 * as an adult until AgeActivity records an answer.
 */
package pink.house.maps.mcpe.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The age gate's answer: true when the user is a child.
 */
public class ChildPreferences {
    private static final String KEY_IS_CHILD = "isChild";

    public static boolean isChild(Context context) {
        return getPreferences(context).getBoolean(KEY_IS_CHILD, false);
    }

    public static void setIsChild(Context context, boolean isChild) {
        // AdsTest shows that true makes both ad networks send child-directed requests.
        getPreferences(context).edit().putBoolean(KEY_IS_CHILD, isChild).apply();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("ChildPreferences", Context.MODE_PRIVATE);
    }
}
