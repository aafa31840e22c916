/*
 * Builds a list of only the mods marked as best. It reuses ModAdapter's row drawing and click
 * handling, and swaps the full list the superclass loaded for a filtered one.
 */
package pink.house.maps.mcpe.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import pink.house.maps.mcpe.model.Mod;
import pink.house.maps.mcpe.preferences.BestPreferences;
import pink.house.maps.mcpe.preferences.DataPreferences;

public class BestModAdapter extends ModAdapter {

    public BestModAdapter(Activity context, RecyclerView recyclerView, OnItemSelectedListener onItemSelectedListener) {
        super(context, recyclerView, onItemSelectedListener);
        // Replaces the full list the superclass constructor built. The rows kept follow the order
        // of the source data.
        mDatums = new ArrayList<>();

        for (Mod mod : DataPreferences.getData(context).getData()) {
            if (BestPreferences.isBest(context, mod.getId().toString())) {
                mDatums.add(mod);
            }
        }
    }
}
