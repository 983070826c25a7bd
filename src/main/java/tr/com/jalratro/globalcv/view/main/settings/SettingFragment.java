/*
 * Drives the settings screen, which changes with whether the shared ValuesHolder.LoggedUserId is
 * set: logged-out users see a sign-in prompt and a "clear data" option, while logged-in users see
 * their email, a log-out action and an "erase account" option. Erasing goes through a confirmation
 * dialog, then a server delete when a user id exists, then a wipe of the Room tables and the
 * shared preferences, and finally a delayed jump to SplashActivity. Log-out picks the sign-out
 * path from the stored login type and ends in the same local wipe. Two web pages open in a
 * browser, and other buttons navigate to the summary or contact fragments.
 */
package tr.com.jalratro.globalcv.view.main.settings;

import static tr.com.jalratro.globalcv.view.helper.ValuesHolder.LoggedUserId;
import static tr.com.jalratro.globalcv.view.helper.ValuesHolder.LoggedUserResumeId;
import static tr.com.jalratro.globalcv.view.helper.ValuesHolder.client;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.facebook.AccessToken;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.com.jalratro.globalcv.R;
import tr.com.jalratro.globalcv.databinding.FragmentSettingBinding;
import tr.com.jalratro.globalcv.view.dialog.LoadingDialog;
import tr.com.jalratro.globalcv.view.helper.ValuesHolder;
import tr.com.jalratro.globalcv.view.models.ModelWHeader;
import tr.com.jalratro.globalcv.view.models.user.UserModel;
import tr.com.jalratro.globalcv.view.room.DAO;
import tr.com.jalratro.globalcv.view.room.Database;
import tr.com.jalratro.globalcv.view.service.ApiClient;
import tr.com.jalratro.globalcv.view.service.DefinitionAPI;
import tr.com.jalratro.globalcv.view.service.SharedPreferencesService;
import tr.com.jalratro.globalcv.view.splash.SplashActivity;

public class SettingFragment extends Fragment {

    private FragmentSettingBinding binding;
    private SharedPreferencesService sharedPreferencesService;
    private LoadingDialog loadingDialog;
    private NavHostFragment navHostFragment;
    private NavController navController;
    private FirebaseAuth firebaseAuth;
    private AlertDialog.Builder builder;
    /**
     * Keeps the most recently shown confirmation dialog so that goToSplashActivity can dismiss it
     * if it is still on screen.
     */
    private AlertDialog alertDialog;
    /**
     * Stays null until logOut_LogIn builds it, so the close button may navigate with a null
     * argument bundle.
     */
    private Bundle bundle;

    /**
     * Asks the backend to delete LoggedUserId. The local wipe runs only when the HTTP status is
     * exactly 200; a network failure or a non-2xx status hides the loader and shows a toast.
     */
    private void eraseMyAccount() {
        System.out.println("userId:" + LoggedUserId);
        ValuesHolder.client.create(DefinitionAPI.class).deleteUser(LoggedUserId)
                .enqueue(new Callback<ModelWHeader<UserModel>>() {
                    @Override
                    public void onFailure(Call<ModelWHeader<UserModel>> call, Throwable t) {
                        System.out.println("Throwable:" + t.getMessage());
                        loadingDialog.hideDialog();
                        Toast.makeText(getActivity(), R.string.an_error_occurred, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Call<ModelWHeader<UserModel>> call, Response<ModelWHeader<UserModel>> response) {
                        if (!response.isSuccessful()) {
                            loadingDialog.hideDialog();
                            Toast.makeText(getActivity(), R.string.an_error_occurred, Toast.LENGTH_SHORT).show();
                        }
                        // A successful status other than 200, such as 204, neither wipes local
                        // data nor hides the loader.
                        if (response.code() == 200) {
                            eraseMyDataOnThisDevice();
                            loadingDialog.hideDialog();
                        }
                    }
                });
    }

    /**
     * Shows the loader first, because both branches hide it later, either in their callbacks or in
     * goToSplashActivity.
     */
    private void eraseMyAccountAndData() {
        String text = getString(R.string.being_deleted);
        loadingDialog.showDialog(text);

        // With no user id there is no server account, so only local data is cleared.
        if (LoggedUserId == null) {
            eraseMyDataOnThisDevice();
        } else {
            eraseMyAccount();
        }
    }

    /**
     * Runs the Room DAO calls on the calling thread, then clears preferences and the in-memory ids
     * before the splash screen is scheduled.
     */
    private void eraseMyDataOnThisDevice() {
        DAO dao = Database.getInstance(getContext()).getDao();

        // Each table is checked before it is cleared; a null result from a getter skips that
        // delete.
        if (dao.getResume() != null) {
            dao.deleteResume();
        }

        if (dao.getAllLanguages() != null) {
            dao.deleteAllLanguages();
        }

        if (dao.getAllCertificates() != null) {
            dao.deleteAllCertificates();
        }

        if (dao.getAllEducation() != null) {
            dao.deleteAllEducations();
        }

        if (dao.getAllSkills() != null) {
            dao.deleteAllSkills();
        }

        if (dao.getAllWorks() != null) {
            dao.deleteAllWorks();
        }

        if (dao.getCoverLetter() != null) {
            dao.deleteCoverLetter();
        }

        removeAllSharedPreferences();

        // Waits 1000 ms before leaving for the splash screen, which keeps the loader visible
        // during that time; goToSplashActivity hides it and any open dialog.
        new Handler().postDelayed(this::goToSplashActivity, 1000);
    }

    /**
     * Shows the stored email, hides the not-logged-in notice and turns the shared log-out/log-in
     * row into a log-out action.
     */
    private void fragmentViewIfUserLoggedIn() {
        binding.settingsFragmentTxtEmail.setText(sharedPreferencesService.getUserEmail());
        binding.settingsFragmentLlYouAreNotLoggedIn.setVisibility(View.GONE);
        binding.settingsFragmentLlEmail.setVisibility(View.VISIBLE);
        binding.settingsFragmentImgLogOutLogIn.setImageResource(R.mipmap.logout);
        binding.settingsFragmentTxtLogOutLogIn.setText(getString(R.string.log_out_from_this_device));
    }

    private void fragmentViewIfUserNotLoggedIn() {
        binding.settingsFragmentTxtErase.setText(R.string.clear_the_data_on_this_device);

        // Highlight the first 21 characters of the notice in bold black
        String textToBeBold = getString(R.string.you_are_not_logged_in_please_log_in_to_keep_your_data_safe_);
        SpannableString spannableText = new SpannableString(textToBeBold);
        // Spans run from index 0 to 21, so the localized notice must be at least 21 characters
        // long; a shorter string makes setSpan throw.
        spannableText.setSpan(new StyleSpan(Typeface.BOLD), 0, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableText.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black)),
                0, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.settingsFragmentTxtNotLoggedIn.setText(spannableText);

        binding.settingsFragmentLlYouAreNotLoggedIn.setVisibility(View.VISIBLE);
        binding.settingsFragmentLlEmail.setVisibility(View.GONE);
        binding.settingsFragmentImgLogOutLogIn.setImageResource(R.mipmap.person);
        binding.settingsFragmentTxtLogOutLogIn.setText(getString(R.string.log_in));
        // INVISIBLE rather than GONE keeps the contact row's space in the layout while hiding it
        // from logged-out users.
        binding.settingsFragmentLlContact.setVisibility(View.INVISIBLE);
    }

    /**
     * Looks up the activity's nav host each time instead of caching it, so this works only while
     * the fragment is attached to an activity that has nav_host_fragment.
     */
    private void goToContactFragment() {
        if (loadingDialog != null)
            loadingDialog.hideDialog();

        navHostFragment = (NavHostFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);

        navController = navHostFragment.getNavController();
        navController.navigate(R.id.action_settingFragment_to_contactFragment);
    }

    /**
     * Both the loader and the dialog are dismissed before the activity starts, because they belong
     * to this fragment's window.
     */
    private void goToSplashActivity() {
        if (loadingDialog != null)
            loadingDialog.hideDialog();

        if (alertDialog != null && alertDialog.isShowing())
            alertDialog.dismiss();

        startActivity(new Intent(requireActivity(), SplashActivity.class));
    }

    /**
     * The bundle is passed straight to the navigation action; logOut_LogIn uses it to ask the
     * summary screen to open its sign-in sheet.
     */
    private void goToSummaryFragment(Bundle bundle) {
        if (loadingDialog != null)
            loadingDialog.hideDialog();

        navHostFragment = (NavHostFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = navHostFragment.getNavController();
        navController.navigate(R.id.action_settingFragment_to_summaryFragment, bundle);
    }

    /**
     * Chooses how to sign out from the stored login type. A type of 0 does nothing, and an unknown
     * non-zero type shows the loader and then returns.
     */
    private void logOutFromThisPhone() {
        System.out.println("logout2");

        // 1: Google, 2: Facebook, 3: LinkedIn
        int signInType = sharedPreferencesService.getLoginType();

        if (signInType != 0) {
            loadingDialog.showDialog("");

            // The Facebook path resets the SDK's login state, access token and profile
            // synchronously, then falls through to the local wipe.
            if (signInType == 2) {
                LoginManager.getInstance().logOut();
                AccessToken.setCurrentAccessToken(null);
                Profile.setCurrentProfile(null);
            } else if (signInType == 1) {

                // Google sign-out finishes asynchronously and wipes data in its own listener, so
                // returning here stops the wipe from running twice.
                logoutFromGoogleAccount();
                return;
            } else if (signInType == 3) {
                // Opens provider type 3's logout page in a browser using the saved access token,
                // then forgets that token before the local wipe.
                String logoutAddr = "https://www.linkedin.com/oauth/v2/logout?access_token="
                        + sharedPreferencesService.getLinkedinLoginAccessToken();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(logoutAddr));
                startActivity(intent);
                sharedPreferencesService.removeLinkedinLoginAccessToken();
            } else {
                return;
            }

            // Only reached for types 2 and 3. For example, type 2 logs out of Facebook here, then
            // the wipe clears preferences and the splash screen opens about one second later.
            eraseMyDataOnThisDevice();
        }
    }

    /**
     * Shared handler for the log-in/log-out row: without a user id it sends the user to the
     * summary screen with a flag that opens sign-in; otherwise it logs out.
     */
    private void logOut_LogIn() {
        System.out.println("logout");

        if (LoggedUserId == null) {
            bundle = new Bundle();
            bundle.putBoolean("openSignInBottomSheet", true);
            goToSummaryFragment(bundle);
        } else {
            logOutFromThisPhone();
        }
    }

    /**
     * Builds a client with the default sign-in options plus email so that signOut and revokeAccess
     * act on the same Google client configuration.
     */
    private void logoutFromGoogleAccount() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(requireContext(), gso);

        googleSignInClient.signOut()
                .addOnCompleteListener(task -> {
                    // Revocation starts here, but its outcome is not awaited; the local wipe runs
                    // right away.
                    if (task.isSuccessful()) {
                        revokeAccessGoogle(googleSignInClient);
                        eraseMyDataOnThisDevice();
                    } else {
                        // A failed sign-out only hides the loader, so local data and the stored
                        // login stay in place.
                        loadingDialog.hideDialog();
                    }
                })
                .addOnFailureListener(e -> loadingDialog.hideDialog());

        // Firebase sign-out is called right after the Google request is queued, without waiting
        // for it to finish.
        firebaseAuth.signOut();
    }

    private void openWebURL(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    /**
     * Clears every stored user key, including the FCM token and its expiry, and then resets the
     * static ids. Other screens that read ValuesHolder treat the user as logged out from this
     * point.
     */
    private void removeAllSharedPreferences() {
        sharedPreferencesService.removeLoginType();
        sharedPreferencesService.removeUserId();
        sharedPreferencesService.removeUserTypeId();
        sharedPreferencesService.removeUserResumeId();
        sharedPreferencesService.removeGdprPrivacyChecked();
        sharedPreferencesService.removeUserPhoto();
        sharedPreferencesService.removeUserPhotoExtension();
        sharedPreferencesService.removeUserNameSurname();
        sharedPreferencesService.removeUserEmail();
        sharedPreferencesService.removeUserPhotoUri();
        sharedPreferencesService.removeUserPhotoBytes();
        sharedPreferencesService.removeFcmToken();
        sharedPreferencesService.removeFcmTokenExpiresDate();

        LoggedUserId = null;
        LoggedUserResumeId = null;
    }

    /**
     * The completion listener only logs a line, whether or not revocation succeeded.
     */
    private void revokeAccessGoogle(GoogleSignInClient googleSignInClient) {
        googleSignInClient.revokeAccess()
                .addOnCompleteListener(task -> System.out.println("revokeAccessGoogle"));
    }

    /**
     * Builds the view binding and helpers, then picks the logged-in or logged-out layout from
     * LoggedUserId as it is at creation time, before wiring the click listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentSettingBinding.inflate(inflater, container, false);

        sharedPreferencesService = new SharedPreferencesService(requireActivity());
        loadingDialog = new LoadingDialog(getContext());
        firebaseAuth = FirebaseAuth.getInstance();
        // Replaces the shared Retrofit client held in ValuesHolder, which eraseMyAccount uses
        // through ValuesHolder.client.
        client = ApiClient.getClient();

        if (LoggedUserId == null) {
            fragmentViewIfUserNotLoggedIn();
        } else {
            fragmentViewIfUserLoggedIn();
        }

        binding.settingsFragmentBtnClose.setOnClickListener(view -> goToSummaryFragment(bundle));

        // LoggedUserId is read again at click time. A logged-out user goes straight to sign-in,
        // while a logged-in user must confirm first.
        binding.settingsFragmentLlLogoutLogIn.setOnClickListener(view -> {
            if (LoggedUserId == null) {
                logOut_LogIn();
            } else {
                builder = new AlertDialog.Builder(requireContext());
                builder.setTitle(getString(R.string.log_out_from_this_device));
                builder.setMessage(getString(R.string.are_you_sure_you_want_to_log_out));
                builder.setNegativeButton(getString(R.string.no), null);
                builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> logOut_LogIn());
                alertDialog = builder.create();
                alertDialog.show();

                // getButton returns the buttons only after show(), so the text colors are set
                // after the dialog is displayed.
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setTextColor(ContextCompat.getColor(requireContext(), R.color.darker_green));
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                        .setTextColor(ContextCompat.getColor(requireContext(), R.color.darker_green));
            }
        });

        // The title and message depend on whether a server account exists, while the positive
        // button always calls eraseMyAccountAndData, which chooses the same branch again.
        binding.settingsFragmentLlErase.setOnClickListener(view -> {
            String title;
            String message;

            if (LoggedUserId != null) {
                title = getString(R.string.erase_my_account);
                message = getString(R.string.are_you_sure_all_your_data_will_be_deleted_permanently);
            } else {
                title = getString(R.string.clear_the_data_on_this_device);
                message = getString(R.string.are_you_sure_you_want_to_clear_the_data_on_this_device);
            }

            builder = new AlertDialog.Builder(requireContext());
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setNegativeButton(getString(R.string.cancel), null);
            builder.setPositiveButton(getString(R.string.delete), (dialog, which) -> {
                eraseMyAccountAndData();
            });
            alertDialog = builder.create();
            alertDialog.show();

            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.darker_green));
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.darker_green));
        });

        binding.settingsFragmentTxtPrivacy.setOnClickListener(view ->
                openWebURL("https://cvmaker.example/resume-builder-privacy-policy/")
        );

        binding.settingsFragmentTxtTermOfUse.setOnClickListener(view ->
                openWebURL("https://cvmaker.example/resume-builder-terms-of-use/")
        );

        binding.settingsFragmentLlContact.setOnClickListener(view ->
                goToContactFragment()
        );

        return binding.getRoot();
    }
}
