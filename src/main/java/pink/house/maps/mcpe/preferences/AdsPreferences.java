/*
 * Stores the drawn network as the enum constant's name in a private preferences file and reads it
 * back with valueOf, so any stored text must be one of the AdsType names.
 */
package pink.house.maps.mcpe.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import pink.house.maps.mcpe.enums.AdsType;

/**
 * Keeps the ad network drawn for this install; NULL until one is drawn.
 */
public class AdsPreferences {
    private static final String KEY_ADS_TYPE = "adsType";

    public static AdsType getAdsType(Context context) {
        // With nothing stored, the default NULL.name() gives AdsType.NULL.
        return AdsType.valueOf(getPreferences(context).getString(KEY_ADS_TYPE, AdsType.NULL.name()));
    }

    public static void setAdsType(Context context, AdsType adsType) {
        // apply updates the in-memory value at once, so a following getAdsType already sees it.
        getPreferences(context).edit().putString(KEY_ADS_TYPE, adsType.name()).apply();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("AdsPreferences", Context.MODE_PRIVATE);
    }
}
