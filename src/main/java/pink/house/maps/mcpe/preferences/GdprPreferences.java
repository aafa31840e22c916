/*
 * Stores one boolean for personalised ads. Whether the key exists at all, not its value, decides
 * whether the consent prompt is still due.
 */
package pink.house.maps.mcpe.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The consent answer. Until one is stored, the consent prompt is due.
 */
public class GdprPreferences {
    private static final String KEY_IS_PERSONALIZE = "isPersonalize";

    public static boolean isGdprShow(Context context) {
        // Any setIsPersonalize call, true or false, turns this false; GdprActivityTest stores
        // false after a failed consent request and the prompt is no longer due.
        return !getPreferences(context).contains(KEY_IS_PERSONALIZE);
    }

    public static boolean isPersonalize(Context context) {
        // Unset reads as false, so ads stay non-personalised until a positive answer is stored.
        return getPreferences(context).getBoolean(KEY_IS_PERSONALIZE, false);
    }

    public static void setIsPersonalize(Context context, boolean isPersonalize) {
        getPreferences(context).edit().putBoolean(KEY_IS_PERSONALIZE, isPersonalize).apply();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("GdprPreferences", Context.MODE_PRIVATE);
    }
}
