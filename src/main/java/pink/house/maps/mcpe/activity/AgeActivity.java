/*
 * First-run age gate: a year picker decides whether the user counts as a child and stores that
 * flag. Adults are then sent to the privacy policy screen, while children go straight to loading.
 * If the GDPR screen is not needed, the picker is skipped at once and loading starts.
 */
package pink.house.maps.mcpe.activity;

import android.os.Bundle;

import java.util.Calendar;

import pink.house.maps.mcpe.databinding.ActivityAgeBinding;
import pink.house.maps.mcpe.preferences.ChildPreferences;
import pink.house.maps.mcpe.preferences.GdprPreferences;

public class AgeActivity extends BaseActivity {
    private ActivityAgeBinding binding;
    private int thisYear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAgeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initYear();

        binding.btnNext.setOnClickListener(view -> checkChild());

        // Runs after the layout and listener are set, and finishes this screen at once, so the age
        // question is skipped entirely when no GDPR prompt is due.
        if (!GdprPreferences.isGdprShow(this)){
            startLoad();
        }
    }

    private void initYear(){
        thisYear = Calendar.getInstance().get(Calendar.YEAR);

        binding.year.setMaxValue(thisYear);
        // The picker covers the last 100 years and starts on the current year, so the default
        // choice counts as a child.
        binding.year.setMinValue(thisYear - 100);
        binding.year.setValue(thisYear);
    }

    private void checkChild(){
        // Strict comparison: with current year Y, choosing Y-14 gives Y-13 > Y-14, so the user is
        // not a child; choosing Y-13 or later marks a child.
        if ((thisYear - 13) > binding.year.getValue()){
            ChildPreferences.setIsChild(this, false);
            startPrivacyPolicy();
        } else {
            ChildPreferences.setIsChild(this, true);
            startLoad();
        }
    }

    private void startPrivacyPolicy(){
        startActivity(PrivacyPolicyActivity.class);
        finish();
    }

    private void startLoad(){
        startActivity(LoadActivity.class);
        finish();
    }
}
