/*
 * Inflates the start screen and leaves the choice of destination to the moment the button is
 * tapped, so it sees the values current at that time. The NavController is fetched from the
 * activity's nav_host_fragment and given one of three actions. Which action depends on the ids in
 * ValuesHolder and on whether Room holds a resume.
 */
package tr.com.jalratro.globalcv.view.main.letsstart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import tr.com.jalratro.globalcv.R;
import tr.com.jalratro.globalcv.databinding.FragmentLetsStartBinding;
import tr.com.jalratro.globalcv.view.helper.ValuesHolder;
import tr.com.jalratro.globalcv.view.room.Database;

/**
 * Entry screen: a user with a resume goes to the summary, a signed-in user without one to the
 * personal form, everyone else through the privacy statement first.
 */
public class LetsStartFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        FragmentLetsStartBinding binding = FragmentLetsStartBinding.inflate(inflater, container, false);

        binding.btnLetsStart.setOnClickListener(v -> {
            NavHostFragment navHostFragment = (NavHostFragment) requireActivity().getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment);
            NavController navController = navHostFragment.getNavController();

            // Short-circuit evaluation runs the Room lookup only when LoggedUserResumeId is null.
            // Because of this, a locally saved resume leads to the summary even when no user is
            // signed in.
            if (ValuesHolder.LoggedUserResumeId != null || Database.getInstance(getContext()).getDao().getResume() != null) {
                navController.navigate(R.id.action_letsStartFragment_to_summaryFragment2);
            } else if (ValuesHolder.LoggedUserId != null) {
                navController.navigate(R.id.action_letsStartFragment_to_personalFragment);
            } else {
                navController.navigate(R.id.action_letsStartFragment_to_gdpr_clarification);
            }
        });
        return binding.getRoot();
    }
}
