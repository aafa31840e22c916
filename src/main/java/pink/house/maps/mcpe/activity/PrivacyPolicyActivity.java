/*
 * Shows the privacy policy string resource as HTML with tappable links. Its button opens
 * LoadActivity and finishes this screen so back does not return to it.
 */
package pink.house.maps.mcpe.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;

import pink.house.maps.mcpe.R;
import pink.house.maps.mcpe.databinding.ActivityPrivacyPolicyBinding;

public class PrivacyPolicyActivity extends BaseActivity {

    private ActivityPrivacyPolicyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String text = getString(R.string.activity_pp_text);
        binding.text.setText(Html.fromHtml(text));
        // Without LinkMovementMethod the HTML links would show but do nothing when tapped.
        binding.text.setMovementMethod(LinkMovementMethod.getInstance());

        binding.btnNext.setOnClickListener(view -> next());
    }

    private void next(){
        startActivity(LoadActivity.class);
        finish();
    }
}
