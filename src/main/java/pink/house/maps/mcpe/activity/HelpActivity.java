/*
 * Static help screen with the shared toolbar (Help tinted) and exit overlay, reporting a metrics
 * event. The banner shows only when a draw against the "HelpActivity" placement probability
 * succeeds, and isBanner limits resuming to those visits.
 */
package pink.house.maps.mcpe.activity;

import android.os.Bundle;

import pink.house.maps.mcpe.databinding.ActivityHelpBinding;
import pink.house.maps.mcpe.enums.ToolbarState;

public class HelpActivity extends BaseActivity {
    private ActivityHelpBinding binding;
    private boolean isBanner = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar(binding.toobar, ToolbarState.HELP);
        initExitDialog(binding.dialogExit);

        initAppmetrica();
        sendMetrica("HelpActivity");

        initAds();

        double probability = getProbabilityByName("HelpActivity");
        if (Math.random() <= probability){
            showBanner();
            isBanner = true;
        }

        initInterstitial();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (isBanner){
            resumeBanner();
        }
    }
}
