/*
 * Final screen for the current mod. It reuses the detail layout and changes the load button so it
 * calls IntentHelper.startMcpeMod with the file URL. That tap also shows an overlay inside the
 * layout. The overlay offers a return to the list (sometimes after an interstitial), more apps, or
 * a rating page. isShowFinishDialog tracks the overlay so that back closes it first and leaves the
 * screen only on the next press.
 */
package pink.house.maps.mcpe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;

import pink.house.maps.mcpe.R;
import pink.house.maps.mcpe.databinding.ActivityModBinding;
import pink.house.maps.mcpe.helper.IntentHelper;
import pink.house.maps.mcpe.model.Mod;
import pink.house.maps.mcpe.preferences.BestPreferences;

public class ModFinishActivity extends BaseActivity {

    private ActivityModBinding binding;

    private Mod mod;

    private boolean isBanner = false;
    private boolean isShowFinishDialog = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityModBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mod = getThisDatum();
        initViews();
        initFinishDialog();
        initAppmetrica();
        sendMetrica("ModFinishActivity");
        initAds();

        if(Math.random() <= getProbabilityByName("ModFinishActivity")){
            showBanner();
            isBanner = true;
        }

        initInterstitial();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(isBanner){
            resumeBanner();
        }
    }

    private void initViews() {
        // Calls super.onBackPressed, which skips this class's override, so this button leaves the
        // screen even while the overlay is shown.
        binding.btnBack.setOnClickListener( view -> super.onBackPressed());
        binding.btnShare.setOnClickListener(view -> startShare());
        binding.btnLoad.setOnClickListener(view -> startMcpe());
        binding.btnLoad.setText(getString(R.string.activity_mod_finish_done));
        binding.name.setText(mod.getTitle());
        binding.desc.setText(mod.getDescription());
        initBestView();
        binding.like.setOnClickListener(view -> changeBest());
        Glide.with(this).load(mod.getThumbnail().getUrl()).into(binding.image);
    }

    private void initFinishDialog(){
        // Starts the overlay hidden with the flag false, so the view and the flag match from the
        // start.
        hideFinishDialog();

        binding.dialogFinish.btnMain.setOnClickListener(view -> startMainAds());
        binding.dialogFinish.btnMore.setOnClickListener(view -> {
            sendMetrica("ModFinishDialog:StartMore");
            IntentHelper.startMore(this);
        });
        binding.dialogFinish.btnRate.setOnClickListener(view -> {
            sendMetrica("ModFinishDialog:StartRate");
            IntentHelper.startGpThis(this);
        });
    }

    private void startMainAds(){
        // A draw only happens if an interstitial is loaded. If showInterstitial returns false,
        // startMain runs here so the tap is not lost.
        if(isInterstitialLoad() && Math.random() <= getProbabilityByName("ModFinishActivity:BtnMain")){
            if(!showInterstitial("main")){
                startMain();
            }
        }else{
            startMain();
        }
    }

    @Override
    public void onInterstitialClose(String name) {
        if(name.equals("main")){
            startMain();
        }
    }

    private void startMain(){
        sendMetrica("ModFinishDialog:StartMain");
        Intent intent = new Intent(this, ListActivity.class);
        // With CLEAR_TOP, if a ListActivity is already in the task, the detail, guide and finish
        // screens above it are cleared; finish() ends this one as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void startMcpe(){
        sendMetrica("ModFinishActivity:StartMcpe");
        // The overlay is shown before the other app starts, so it is visible when the user comes
        // back.
        showFinishDialog();
        IntentHelper.startMcpeMod(this, mod.getFile().getUrl());
    }


    private void showFinishDialog(){
        isShowFinishDialog = true;
        binding.dialogFinish.ll.setVisibility(View.VISIBLE);
    }

    private void hideFinishDialog(){
        isShowFinishDialog = false;
        binding.dialogFinish.ll.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open overlay first; only a second press leaves the screen.
        if(isShowFinishDialog){
            hideFinishDialog();
        }else{
            super.onBackPressed();
        }
    }

    private void changeBest(){
        BestPreferences.changeBest(this, ""+mod.getId());
        initBestView();
    }

    private void initBestView(){
        if(BestPreferences.isBest(this, ""+mod.getId())){
            binding.like.setImageResource(R.mipmap.ic_like_fill);
        }else{
            binding.like.setImageResource(R.mipmap.ic_like);
        }
    }
}
