/*
 * Serialises the whole Data object with Gson into one string entry and parses it again on every
 * read, so each getData call returns a new object.
 */
package pink.house.maps.mcpe.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import pink.house.maps.mcpe.model.Data;

/**
 * Keeps the last server answer as JSON.
 */
public class DataPreferences {
    private static final String KEY_DATA = "data";

    public static Data getData(Context context) {
        // Before anything is stored, the string is null, Gson's fromJson returns null for a null
        // string, and so callers get null.
        return new Gson().fromJson(getPreferences(context).getString(KEY_DATA, null), Data.class);
    }

    public static void setServerData(Context context, Data data) {
        getPreferences(context).edit().putString(KEY_DATA, new Gson().toJson(data)).apply();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("DataPreferences", Context.MODE_PRIVATE);
    }
}
