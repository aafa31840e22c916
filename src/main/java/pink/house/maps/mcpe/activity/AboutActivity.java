/*
 * Static about screen that wires the shared toolbar (with About tinted) and the exit overlay,
 * reports a metrics event, then sets up ads; unlike Help and Best, its banner always shows. The
 * interstitial is preloaded so toolbar navigation from here can put an ad in front of the next
 * screen.
 */
package pink.house.maps.mcpe.activity;

import android.os.Bundle;

import pink.house.maps.mcpe.databinding.ActivityAboutBinding;
import pink.house.maps.mcpe.enums.ToolbarState;

public class AboutActivity extends BaseActivity {
    private ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar(binding.toobar, ToolbarState.ABOUT);
        initExitDialog(binding.dialogExit);

        initAppmetrica();
        sendMetrica("AboutActivity");

        initAds();
        showBanner();
        initInterstitial();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeBanner();
    }
}
