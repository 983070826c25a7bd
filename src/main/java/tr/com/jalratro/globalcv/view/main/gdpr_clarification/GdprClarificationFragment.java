/*
 * Shows the GDPR clarification screen and gates its continue button on a persisted "read and
 * understood" flag kept through SharedPreferencesService. At view creation the stored flag sets
 * the button's enabled state and the start icon of the text. Each tap on the text flips the flag,
 * the icon and the button together. Continue navigates to the sign-in screen.
 */
package tr.com.jalratro.globalcv.view.main.gdpr_clarification;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import tr.com.jalratro.globalcv.R;
import tr.com.jalratro.globalcv.databinding.FragmentGdprClarificationBinding;
import tr.com.jalratro.globalcv.view.service.SharedPreferencesService;

public class GdprClarificationFragment extends Fragment {

    private FragmentGdprClarificationBinding binding;
    private SharedPreferencesService sharedPreferencesService;
    /**
     * Both drawables are loaded once per view creation and swapped as the text's start compound
     * drawable to show the checked state.
     */
    private Drawable drawableChecked, drawableNotChecked;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentGdprClarificationBinding.inflate(inflater, container, false);

        sharedPreferencesService = new SharedPreferencesService(requireActivity());

        drawableChecked = ResourcesCompat.getDrawable(getResources(), R.mipmap.privacy_checked, null);
        drawableNotChecked = ResourcesCompat.getDrawable(getResources(), R.mipmap.privacy_not_check, null);

        // Reading the stored flag here restores the state after the view is recreated, so a user
        // who accepted earlier can continue at once.
        if (sharedPreferencesService.getGdprPrivacyChecked()) {
            binding.fragmentGdprBtnContinue.setEnabled(true);
            // The relative variant puts the icon at the start edge, so it sits on the right in
            // right-to-left layouts.
            binding.fragmentGdprTxtReadUnderstood
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(drawableChecked, null, null, null);
        } else {
            binding.fragmentGdprBtnContinue.setEnabled(false);
            binding.fragmentGdprTxtReadUnderstood
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(drawableNotChecked, null, null, null);
        }

        binding.fragmentGdprTxtReadUnderstood.setOnClickListener(v -> setGdprPrivacy());

        // This listener can fire only while the button is enabled, which holds only when the flag
        // is set.
        binding.fragmentGdprBtnContinue.setOnClickListener(v -> {
            NavHostFragment navHostFragment = (NavHostFragment) requireActivity().getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment);
            NavController navController = navHostFragment.getNavController();
            navController.navigate(R.id.action_gdpr_clarification_to_signInFragment);
        });
        return binding.getRoot();
    }

    /**
     * Toggles according to the stored value, not the icon. For example, if the stored value is
     * true, a tap clears it, shows the unchecked icon and disables continue.
     */
    private void setGdprPrivacy() {
        if (!sharedPreferencesService.getGdprPrivacyChecked()) {
            binding.fragmentGdprTxtReadUnderstood
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(drawableChecked, null, null, null);
            sharedPreferencesService.setGdprPrivacyChecked();
            binding.fragmentGdprBtnContinue.setEnabled(true);
        } else {
            binding.fragmentGdprTxtReadUnderstood
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(drawableNotChecked, null, null, null);
            sharedPreferencesService.removeGdprPrivacyChecked();
            binding.fragmentGdprBtnContinue.setEnabled(false);
        }
    }
}
