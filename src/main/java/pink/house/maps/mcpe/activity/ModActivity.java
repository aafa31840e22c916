/*
 * Detail screen for one mod: title, description, thumbnail, favorite toggle and a download button.
 * A download tap goes through startPreLoad, which checks IntentHelper.isExistMcpe and the
 * write-storage permission, asking for the permission or pointing to settings when it is missing.
 * The permission result and the return from settings both call startPreLoad again. startLoad
 * starts DownloadService with the file URL and a ResultReceiver that turns progress, success and
 * error codes into button changes. The intent field lets back stop the service.
 */
package pink.house.maps.mcpe.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;

import pink.house.maps.mcpe.R;
import pink.house.maps.mcpe.databinding.ActivityModBinding;
import pink.house.maps.mcpe.helper.IntentHelper;
import pink.house.maps.mcpe.model.Mod;
import pink.house.maps.mcpe.preferences.BestPreferences;
import pink.house.maps.mcpe.service.DownloadService;

/**
 * Detail screen for the current mod. It downloads the mod file through DownloadService, then
 * switches its button to open ModGuideActivity.
 */
public class ModActivity extends BaseActivity {

    private ActivityModBinding binding;

    private Mod mod;

    /**
     * Null until the first download starts. Each retry replaces it, and onBackPressed stops the
     * service only when it is set.
     */
    private Intent intent;

    private boolean isBanner = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityModBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Every later step uses mod without a null check, so getThisDatum must return a mod here.
        mod = getThisDatum();
        initViews();
        initAppmetrica();
        sendMetrica("ModActivity");
        // Sends two events, one for the screen and one per mod; for id 42 the second is
        // "ModActivity:42".
        sendMetrica("ModActivity:" + mod.getId());
        initAds();

        if(Math.random() <= getProbabilityByName("ModActivity")){
            showBanner();
            isBanner = true;
        }
    }

    private void initViews() {
        // The finish overlay is part of the layout shared with ModFinishActivity and is not used
        // on this screen.
        binding.dialogFinish.ll.setVisibility(View.GONE);
        binding.btnBack.setOnClickListener( view -> onBackPressed());
        binding.btnShare.setOnClickListener(view -> startShare());
        binding.btnLoad.setOnClickListener(view -> startPreLoad());
        binding.name.setText(mod.getTitle());
        binding.desc.setText(mod.getDescription());
        binding.like.setOnClickListener(view -> changeBest());
        Glide.with(this).load(mod.getThumbnail().getUrl()).into(binding.image);
    }

    private void changeBest(){
        BestPreferences.changeBest(this, ""+mod.getId());
        initBestView();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The stored favorite state is read again on every resume, so the icon matches it when the
        // user comes back to this screen.
        initBestView();
        if(isBanner){
            resumeBanner();
        }
    }

    private void initBestView(){
        if(BestPreferences.isBest(this, ""+mod.getId())){
            binding.like.setImageResource(R.mipmap.ic_like_fill);
        }else{
            binding.like.setImageResource(R.mipmap.ic_like);
        }
    }

    /**
     * The checks run in order: installed-app check, then permission, then download. Each failed
     * check shows its own prompt and stops.
     */
    private void startPreLoad() {
        if (!IntentHelper.isExistMcpe(this)) {
            showNoMcpeDialog();
            return;
        }
        if (!isWriteStorageAllowed()) {
            requestStoragePermission();
            return;
        }
        startLoad();
    }

    private void startLoad() {
        sendMetrica("ModActivity:StartLoad");

        // Disabled so a second tap cannot start another download. finishLoad and errorLoad enable
        // it again.
        binding.btnLoad.setEnabled(false);
        intent = new Intent(this, DownloadService.class);
        intent.putExtra(DownloadService.URL, mod.getFile().getUrl());
        // The Handler is created on the main thread, where startLoad runs, so these callbacks can
        // update views directly.
        intent.putExtra(DownloadService.RECEIVER, new ResultReceiver(new Handler()) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                if (resultCode == DownloadService.STATUS_PROCESS) {
                    // For a PROGRESS of 40 the button reads the progress string followed by "
                    // 40%".
                    int progress = resultData.getInt(DownloadService.PROGRESS);
                    binding.btnLoad.setText(getString(R.string.activity_mod_progress)+" "+progress+"%");
                } else if (resultCode == DownloadService.STATUS_OK) {
                    finishLoad();
                } else {
                    errorLoad();
                }
            }
        });
        startService(intent);
    }

    private void finishLoad() {
        sendMetrica("ModActivity:FinishLoad");

        binding.btnLoad.setEnabled(true);
        binding.btnLoad.setText(getString(R.string.activity_mod_install));
        // After success the same button no longer downloads; it opens ModGuideActivity.
        binding.btnLoad.setOnClickListener(view -> startActivity(ModGuideActivity.class));
    }

    private void errorLoad() {
        sendMetrica("ModActivity:ErrorLoad");

        binding.btnLoad.setEnabled(true);
        binding.btnLoad.setText(getString(R.string.activity_mod_download));
        showLoadErrorDialog();
    }


    private void showNoMcpeDialog(){
        sendMetrica("ModActivity:NoMcpe");

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.dialog_nomcpe_title))
                .setMessage(R.string.dialog_nomcpe_text)
                .setPositiveButton(getString(R.string.dialog_nomcpe_install), (dialog, id) -> {
                    sendMetrica("DatumActivity:NoMcpe:Install");
                    IntentHelper.startGpMcpe(this);
                })
                .setNegativeButton(getString(R.string.dialog_nomcpe_close), null);
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void showLoadErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.dialog_install_err_title))
                .setMessage(getString(R.string.dialog_install_err_subtitle))
                .setNegativeButton(getString(R.string.dialog_install_err_close), null)
                .setPositiveButton(getString(R.string.dialog_install_err_repeat), (dialog, which) -> startLoad());
        builder.create().show();
    }

    //////////////////PERMISSION//////////////////
    private static final int STORAGE_PERMISSION_REQUEST_CODE = 911;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == STORAGE_PERMISSION_REQUEST_CODE) {
            // An empty grantResults, which happens when the request is interrupted, counts as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startPreLoad();
            } else {
                Toast.makeText(this, getString(R.string.permission_no), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void showNoStoragePermissionSnackbar() {
        Snackbar.make(
                findViewById(R.id.cl),
                getString(R.string.permission_no),
                Snackbar.LENGTH_LONG
        )
                .setAction(getString(R.string.permission_btn), view -> {
                    openApplicationSettings();
                    Toast.makeText(
                            this,
                            getString(R.string.permission_help),
                            Toast.LENGTH_SHORT
                    ).show();
                })
                .show();
    }

    public void openApplicationSettings() {
        Intent appSettingsIntent = new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + getPackageName())
        );
        // Settings is opened for a result with the permission request code, so coming back lands
        // in onActivityResult and tries again.
        startActivityForResult(appSettingsIntent, STORAGE_PERMISSION_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if(requestCode == STORAGE_PERMISSION_REQUEST_CODE){
            // resultCode is ignored; startPreLoad checks the permission itself, and if it is still
            // missing the request or snackbar comes back.
            startPreLoad();
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private boolean isWriteStorageAllowed() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestStoragePermission() {
        // After an earlier denial, the rationale check is true and a snackbar with a settings
        // action is shown instead of the system prompt.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showNoStoragePermissionSnackbar();
        } else {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    STORAGE_PERMISSION_REQUEST_CODE
            );
        }
    }

    @Override
    public void onBackPressed() {
        // Any exception from stopService is swallowed so that back still closes the screen.
        try {
            if (intent != null) {
                stopService(intent);
            }
        }catch(Exception e){
            //ignore
        }
        super.onBackPressed();
    }
}
