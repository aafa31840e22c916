/*
 * Screen listing the best mods in a RecyclerView, with toolbar and exit overlay from the base
 * class. A banner shows according to the "BestActivity" placement probability. Tapping an item
 * stores its id, may show an interstitial keyed "next", and then opens the mod screen.
 */
package pink.house.maps.mcpe.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import pink.house.maps.mcpe.adapter.BestModAdapter;
import pink.house.maps.mcpe.adapter.ModAdapter;
import pink.house.maps.mcpe.databinding.ActivityBestBinding;
import pink.house.maps.mcpe.enums.ToolbarState;
import pink.house.maps.mcpe.preferences.ThisModIdPreferences;

public class BestActivity extends BaseActivity implements ModAdapter.OnItemSelectedListener {
    private ActivityBestBinding binding;
    private BestModAdapter bestModAdapter;
    private boolean isBanner = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityBestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar(binding.toobar, ToolbarState.BEST);
        initExitDialog(binding.dialogExit);

        initAppmetrica();
        sendMetrica("BestActivity");

        initAds();

        double probability = getProbabilityByName("BestActivity");
        // Example: with p = 0.4 about 40% of visits show a banner; isBanner ensures only those
        // visits resume it.
        if (Math.random() <= probability){
            showBanner();
            isBanner = true;
        }

        initInterstitial();
    }

    private void initRv(){
        // Called from onResume, so the layout manager and adapter are rebuilt each time the screen
        // returns.
        binding.rv.setLayoutManager(new LinearLayoutManager(this));

        bestModAdapter = new BestModAdapter(this, binding.rv, this);
        binding.rv.setAdapter(bestModAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        initRv();

        if (isBanner){
            resumeBanner();
        }
    }

    @Override
    public void onItemSelected(int id) {
        // The id is stored before any ad so the mod screen can read it through getThisDatum.
        ThisModIdPreferences.setThisModId(this, id);

        if (!isInterstitialLoad()) {
            next();
            return;
        }

        double probability = getProbabilityByName("BestActivity:Item");
        if (Math.random() > probability){
            next();
            return;
        }

        if (!showInterstitial("next")){
            next();
        }
    }

    @Override
    public void onInterstitialClose(String interstitialKey) {
        super.onInterstitialClose(interstitialKey);

        // super handles the toolbar keys; "next" is this screen's own key.
        if (interstitialKey.equals("next")){
            next();
        }
    }

    private void next(){
        // Unlike toolbar navigation, this does not finish, so the mod screen stacks above the
        // list.
        startActivity(ModActivity.class);
    }
}
