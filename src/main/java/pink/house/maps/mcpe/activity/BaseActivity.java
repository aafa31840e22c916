/*
 * Shared base for the content screens. It wires the toolbar buttons, shows an exit overlay on
 * back, and resolves config lookups such as the current mod and ad placement probabilities.
 * Toolbar navigation may put an interstitial in front of the target: startXAds checks readiness
 * and probability, then calls showInterstitial(key), and after the ad closes
 * onInterstitialClose(key) opens the screen. Screens replace one another because each navigation
 * finishes the current activity.
 */
package pink.house.maps.mcpe.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.View;

import java.util.List;

import pink.house.maps.mcpe.R;
import pink.house.maps.mcpe.databinding.DialogExitBinding;
import pink.house.maps.mcpe.databinding.PartToolbarBinding;
import pink.house.maps.mcpe.enums.ToolbarState;
import pink.house.maps.mcpe.helper.IntentHelper;
import pink.house.maps.mcpe.model.Mod;
import pink.house.maps.mcpe.model.MoreApp;
import pink.house.maps.mcpe.model.Placement;
import pink.house.maps.mcpe.preferences.DataPreferences;
import pink.house.maps.mcpe.preferences.ThisModIdPreferences;

public class BaseActivity extends BaseAdsActivity {
    private boolean isShowExitDialog = false;
    private DialogExitBinding mDialogExitBinding;

    protected void initToolbar(PartToolbarBinding partToolbarBinding, ToolbarState toolbarState){
        // Marks this screen as having the exit overlay, so back presses show it instead of
        // leaving; a screen that calls this must also call initExitDialog, because showExitDialog
        // uses that binding.
        isShowExitDialog = true;

        partToolbarBinding.btnAbout.setOnClickListener(view -> startAbout());
        partToolbarBinding.btnList.setOnClickListener(view -> startListAds());
        partToolbarBinding.btnMore.setOnClickListener(view -> startMore());
        partToolbarBinding.btnRate.setOnClickListener(view -> startRate());
        partToolbarBinding.btnBest.setOnClickListener(view -> startBestAds());
        partToolbarBinding.btnHelp.setOnClickListener(view -> startHelpAds());

        // The More button is hidden when the stored config lists no apps; null and empty are
        // treated alike.
        List<MoreApp> moreApps = DataPreferences.getData(this).getConfig().getMoreApps();
        if (moreApps == null || moreApps.size() == 0){
            partToolbarBinding.btnMore.setVisibility(View.GONE);
        }

        // The button that matches toolbarState is tinted with a multiply filter to mark the
        // current screen.
        switch (toolbarState){
            case ABOUT:
                partToolbarBinding.btnAbout.setColorFilter(0xff000230, PorterDuff.Mode.MULTIPLY);
                break;
            case LIST:
                partToolbarBinding.btnList.setColorFilter(0xff000230, PorterDuff.Mode.MULTIPLY);
                break;
            case MORE:
                partToolbarBinding.btnMore.setColorFilter(0xff000230, PorterDuff.Mode.MULTIPLY);
                break;
            case BEST:
                partToolbarBinding.btnBest.setColorFilter(0xff000230, PorterDuff.Mode.MULTIPLY);
                break;
            case HELP:
                partToolbarBinding.btnHelp.setColorFilter(0xff000230, PorterDuff.Mode.MULTIPLY);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (isShowExitDialog){
            showExitDialog();
        } else {
            exit();
        }
    }

    /**
     * Resumes the navigation held back by an interstitial, using the key given to
     * showInterstitial; keys not listed here do nothing, so subclasses handle their own keys.
     */
    @Override
    public void onInterstitialClose(String interstitialKey) {
        if (interstitialKey.equals("best")){
            startBest();
        } else if (interstitialKey.equals("help")){
            startHelp();
        } else if (interstitialKey.equals("list")){
            startList();
        }
    }

    protected void initExitDialog(DialogExitBinding dialogExitBinding) {
        mDialogExitBinding = dialogExitBinding;

        // super.onBackPressed here is the parent's default back handling and bypasses this class's
        // override, so confirming actually leaves instead of reopening the overlay.
        mDialogExitBinding.btnYes.setOnClickListener(v -> super.onBackPressed());
        mDialogExitBinding.btnNo.setOnClickListener(v -> hideExitDialog());

        // The overlay starts hidden; only a back press reveals it.
        hideExitDialog();
    }

    private void showExitDialog() {
        mDialogExitBinding.ll.setVisibility(View.VISIBLE);
    }

    private void hideExitDialog() {
        mDialogExitBinding.ll.setVisibility(View.GONE);
    }

    private void exit() {
        super.onBackPressed();
    }

    /**
     * Finishing the current screen makes toolbar screens replace one another instead of stacking.
     */
    private void startAbout(){
        startActivity(AboutActivity.class);
        finish();
    }

    /**
     * Skips the ad when none is ready; otherwise it shows the ad with the configured probability.
     * Example: with p = 0.3, Math.random() exceeds p about 70% of the time and the list opens
     * directly. If showInterstitial fails, navigation goes on at once; if it succeeds,
     * onInterstitialClose with "list" navigates later.
     */
    private void startListAds(){
        if (!isInterstitialLoad()) {
            startList();
            return;
        }

        double probability = getProbabilityByName("BaseActivity:BtnList");
        if (Math.random() > probability){
            startList();
            return;
        }

        if (!showInterstitial("list")){
            startList();
        }
    }

    private void startList(){
        startActivity(ListActivity.class);
        finish();
    }

    protected void startMore(){
        startActivity(MoreActivity.class);
        finish();
    }

    private void startRate(){
        IntentHelper.startGpThis(this);
    }

    /**
     * Same ad gate as startListAds, with the "BaseActivity:BtnHelp" placement and the "help" key.
     */
    private void startHelpAds(){
        if (!isInterstitialLoad()) {
            startHelp();
            return;
        }

        double probability = getProbabilityByName("BaseActivity:BtnHelp");
        if (Math.random() > probability){
            startHelp();
            return;
        }

        if (!showInterstitial("help")){
            startHelp();
        }
    }

    private void startHelp(){
        startActivity(HelpActivity.class);
        finish();
    }

    /**
     * Same ad gate as startListAds, with its own placement name as written and the "best" key.
     */
    private void startBestAds(){
        if (!isInterstitialLoad()) {
            startBest();
            return;
        }

        double probability = getProbabilityByName("BaseActivity:BbtnBest");
        if (Math.random() > probability){
            startBest();
            return;
        }

        if (!showInterstitial("best")){
            startBest();
        }
    }

    private void startBest(){
        startActivity(BestActivity.class);
        finish();
    }

    protected void startShare(){
        sendMetrica("BaseActivity:Share");

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The app's package name is appended to the share text.
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text) + getPackageName());
        sendIntent.setType("text/plain");

        startActivity(Intent.createChooser(sendIntent, getString(R.string.share_title)));
    }

    /**
     * Public overload that opens an activity by class with no extras; the screens use it for every
     * navigation here.
     */
    public void startActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    /**
     * Linear search of the stored mods for the id saved in ThisModIdPreferences; it returns null
     * when nothing matches, so callers must handle null.
     */
    protected Mod getThisDatum(){
        List<Mod> data = DataPreferences.getData(this).getData();

        for (Mod mod : data){
            if (mod.getId() == ThisModIdPreferences.getThisModId(this)){
                return mod;
            }
        }

        return null;
    }

    /**
     * Finds a placement's probability by exact name in the stored ad config. A missing name yields
     * 0.0: gates of the form random() > p then skip the ad almost always, and banners gated by
     * random() <= p almost never show.
     */
    protected double getProbabilityByName(String name){
        List<Placement> placements = DataPreferences.getData(this).getConfig().getAd().getPlacements();

        for (Placement placement : placements){
            if (placement.getName().equals(name)){
                return placement.getProbability();
            }
        }
        return 0.0d;
    }
}
