package pink.house.maps.mcpe.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import pink.house.maps.mcpe.adapter.MoreAppsAdapter;
import pink.house.maps.mcpe.databinding.ActivityMoreBinding;
import pink.house.maps.mcpe.enums.ToolbarState;
import pink.house.maps.mcpe.helper.IntentHelper;

/**
 * Grid of other apps. A tap logs the app and opens its store page through IntentHelper.startGp.
 */
public class MoreActivity extends BaseActivity implements MoreAppsAdapter.OnItemSelectedListener {

    private ActivityMoreBinding binding;
    private MoreAppsAdapter moreAppsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar(binding.toobar, ToolbarState.MORE);
        initExitDialog(binding.dialogExit);
        initRv();
        initAppmetrica();
        sendMetrica("MoreActivity");
        initAds();
        initInterstitial();
    }

    private void initRv(){
        // Three columns.
        binding.rv.setLayoutManager(new GridLayoutManager(this, 3));
        moreAppsAdapter = new MoreAppsAdapter(this, binding.rv, this);
        binding.rv.setAdapter(moreAppsAdapter);
    }

    @Override
    public void onItemSelected(String bundle) {
        // The bundle is part of the metric key, giving one counter per app, e.g.
        // "MoreActivity:Click:" followed by the bundle.
        sendMetrica("MoreActivity:Click:" + bundle);
        IntentHelper.startGp(this, bundle);
    }
}
