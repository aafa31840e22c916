/*
 * Shows the mod list and sends a tap to the mod detail screen. onCreate sets up the toolbar, exit
 * dialog, metrics and ads, and decides once per creation whether a banner is used. onResume builds
 * the list adapter again each time and resumes the banner only if that decision was yes.
 * onItemSelected saves the id, then opens the detail screen at once or leaves it to
 * onInterstitialClose under the name "next".
 */
package pink.house.maps.mcpe.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import pink.house.maps.mcpe.adapter.ModAdapter;
import pink.house.maps.mcpe.databinding.ActivityListBinding;
import pink.house.maps.mcpe.enums.ToolbarState;
import pink.house.maps.mcpe.preferences.ThisModIdPreferences;

/**
 * Lists mods. A tap stores the chosen mod id, then opens ModActivity, sometimes after an
 * interstitial.
 */
public class ListActivity extends BaseActivity implements ModAdapter.OnItemSelectedListener {

    private ActivityListBinding binding;
    private ModAdapter modAdapter;

    /**
     * Set only in onCreate; onResume reads it so that a banner is resumed only when one was shown.
     */
    private boolean isBanner = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar(binding.toobar, ToolbarState.LIST);
        initExitDialog(binding.dialogExit);
        initAppmetrica();
        sendMetrica("ListActivity");
        initAds();

        // Math.random() returns a value in [0, 1), so the probability works as a fraction: 0.25
        // shows a banner on about a quarter of creations, and any value of 1 or more always shows
        // one.
        if(Math.random() <= getProbabilityByName("ListActivity")){
            showBanner();
            isBanner = true;
        }
        initInterstitial();
   }

    /**
     * Called from onResume, so each return to this screen replaces the old ModAdapter with a new
     * one.
     */
    private void initRv() {
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        modAdapter = new ModAdapter(this, binding.rv, this);
        binding.rv.setAdapter(modAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initRv();
        if(isBanner){
            resumeBanner();
        }
    }

    @Override
    public void onItemSelected(int id) {
        // The id is saved before any ad, so ModActivity reads it whether it opens directly
        // or after the ad closes.
        ThisModIdPreferences.setThisModId(this, id);
        // With && no random draw happens unless an interstitial is loaded. If showInterstitial
        // returns false, next() runs here so the tap still leads somewhere.
        if(isInterstitialLoad() && Math.random() <= getProbabilityByName("ListActivity:Item")){
            if(!showInterstitial("next")){
                next();
            }
        }else{
            next();
        }
    }

    @Override
    public void onInterstitialClose(String name) {
        super.onInterstitialClose(name);
        // Only the "next" name continues to the detail screen.
        if(name.equals("next")){
            next();
        }
    }

    private void next(){
        startActivity(ModActivity.class);
    }
}
