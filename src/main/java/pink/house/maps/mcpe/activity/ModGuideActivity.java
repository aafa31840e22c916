/*
 * Guide step between the download and the finish screen. Its next button opens ModFinishActivity,
 * going through an interstitial named "next" whenever one is loaded, with no probability draw.
 * When that ad closes, onInterstitialClose continues.
 */
package pink.house.maps.mcpe.activity;

import android.os.Bundle;

import pink.house.maps.mcpe.databinding.ActivityModGuideBinding;

public class ModGuideActivity extends BaseActivity {

    private ActivityModGuideBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityModGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnNext.setOnClickListener(view -> nextAds());
        initAppmetrica();
        sendMetrica("ModGuideActivity");
        initAds();
        initInterstitial();
    }

    private void nextAds(){
        if(isInterstitialLoad()){
            // If showInterstitial returns false, next() runs here so the button still moves on.
            if(!showInterstitial("next")){
                next();
            }
        }else{
            next();
        }
    }

    @Override
    public void onInterstitialClose(String name) {
        if(name.equals("next")){
            next();
        }
    }

    private void next(){
        startActivity(ModFinishActivity.class);
    }
}
