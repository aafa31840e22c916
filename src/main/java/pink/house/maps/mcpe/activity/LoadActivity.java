/*
 * Fetches server data at startup and, once it arrives, stores it and moves on to GdprActivity.
 * startLoad sends the request asynchronously with the package name as a header. A non-successful
 * response and a network failure both end in a dialog that cannot be cancelled and whose only
 * button calls startLoad again, so the user can only retry until the request succeeds. On success
 * the data is saved, metrics are set up, and this activity finishes so that back does not return
 * to it.
 */
package pink.house.maps.mcpe.activity;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

import pink.house.maps.mcpe.App;
import pink.house.maps.mcpe.R;
import pink.house.maps.mcpe.databinding.ActivityLoadBinding;
import pink.house.maps.mcpe.model.Data;
import pink.house.maps.mcpe.preferences.DataPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoadActivity extends BaseActivity {

    private ActivityLoadBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        startLoad();

    }

    private void startLoad() {
        HashMap<String, String> headers = new HashMap<>();
        // The header value is this app's package name, as returned by getPackageName().
        headers.put("X-BUNDLE", getPackageName());
        App.getApi().getData(headers).enqueue(new Callback<Data>() {
            @Override
            public void onResponse(Call<Data> call, Response<Data> response) {
                // Retrofit delivers HTTP error codes to onResponse, not onFailure, so they are
                // checked here and sent to the same error dialog.
                if(!response.isSuccessful()){
                    loadError();
                    return;
                }
                loadSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Data> call, Throwable t) {
                loadError();
            }
        });
    }

    private void loadError(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.dialog_load_err_title))
                .setMessage(getString(R.string.dialog_load_err_subtitle))
                .setPositiveButton(getString(R.string.dialog_load_err_repeat), (dialog, which) -> startLoad());
        AlertDialog alertDialog = builder.create();
        // Without this, back or a tap outside would close the dialog and leave the screen stuck
        // with no request running.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    private void loadSuccess(Data data){
        // The data is stored before next() starts the following screen.
        DataPreferences.setServerData(this, data);
        initAppmetrica();
        next();
    }

    private void next(){
        startActivity(GdprActivity.class);
        // finish() removes this screen from the back stack, so back from the next screen does not
        // reload.
        finish();
    }
}
