/*
 * Drives a resume summary screen: it shows how complete each resume section is and, when the user
 * saves, signs them in and pushes their locally kept resume to the backend before opening design
 * selection. Section figures come from the backend summary endpoint when ValuesHolder holds both a
 * user id and a resume id, and from the local Room database otherwise. Google (through Firebase
 * Auth), Facebook and LinkedIn sign-in each fill the shared name, surname, email, username and
 * loginType fields and then call saveUser. saveUser looks the email up on the backend. An existing
 * account loads its first resume and photo; a new account is created and then every local section
 * is uploaded in a fixed chain, and both ends reach goToSelectDesignFragment.
 */
package tr.com.jalratro.globalcv.view.main.summary;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.com.jalratro.globalcv.R;
import tr.com.jalratro.globalcv.databinding.FragmentSummaryBinding;
import tr.com.jalratro.globalcv.view.dialog.LoadingDialog;
import tr.com.jalratro.globalcv.view.helper.DevicePlatforms;
import tr.com.jalratro.globalcv.view.helper.DeviceTypes;
import tr.com.jalratro.globalcv.view.helper.FcmTokenAsyncTask;
import tr.com.jalratro.globalcv.view.helper.Helper;
import tr.com.jalratro.globalcv.view.helper.ValuesHolder;
import tr.com.jalratro.globalcv.view.models.ListModelWHeader;
import tr.com.jalratro.globalcv.view.models.ModelWHeader;
import tr.com.jalratro.globalcv.view.models.linkedin.LinkedInProfileModel;
import tr.com.jalratro.globalcv.view.models.resume.ResumeModel;
import tr.com.jalratro.globalcv.view.models.summary.SummaryModel;
import tr.com.jalratro.globalcv.view.models.user.UserModel;
import tr.com.jalratro.globalcv.view.models.usercertificate.CertificateModel;
import tr.com.jalratro.globalcv.view.models.usercoverletter.CoverLetterModel;
import tr.com.jalratro.globalcv.view.models.usercoverletter.SaveCoverLetter;
import tr.com.jalratro.globalcv.view.models.usereducation.EducationModel;
import tr.com.jalratro.globalcv.view.models.userlanguage.LanguageModel;
import tr.com.jalratro.globalcv.view.models.userskill.SkillModel;
import tr.com.jalratro.globalcv.view.models.userwork.WorkModel;
import tr.com.jalratro.globalcv.view.room.DAO;
import tr.com.jalratro.globalcv.view.room.Database;
import tr.com.jalratro.globalcv.view.room.tableclass.Certificate;
import tr.com.jalratro.globalcv.view.room.tableclass.CoverLetter;
import tr.com.jalratro.globalcv.view.room.tableclass.Education;
import tr.com.jalratro.globalcv.view.room.tableclass.Language;
import tr.com.jalratro.globalcv.view.room.tableclass.Resume;
import tr.com.jalratro.globalcv.view.room.tableclass.Skill;
import tr.com.jalratro.globalcv.view.room.tableclass.Work;
import tr.com.jalratro.globalcv.view.service.ApiClient;
import tr.com.jalratro.globalcv.view.service.DefinitionAPI;
import tr.com.jalratro.globalcv.view.service.SharedPreferencesService;
import tr.com.jalratro.globalcv.view.splash.SplashActivity;

/**
 * Holds state shared across the sign-in callbacks: the identity fields written by whichever
 * provider finished last, the Room lists read in initFragment that the upload chain sends later,
 * and the dialogs the flows open and close.
 */
public class SummaryFragment extends Fragment {
    FirebaseStorage storage;
    StorageReference storageReference;
    private NavController navController;
    private FragmentSummaryBinding binding;
    private Resume savedResume;
    private List<Education> educationList;
    private List<Work> workList;
    private List<Certificate> certificatesList;
    private List<Skill> skillList;
    private CoverLetter coverLetter;
    /**
     * A double so that the division by 10 in personalPercentCalculate keeps its fraction; it only
     * ever grows, so initFragment resets it before each count.
     */
    private double filledFieldsCount = 0;
    /**
     * Label texts for the item counts; the matching Empty or NotEmpty method overwrites each one
     * before setting it on its TextView.
     */
    private String educationItemCountText ="";
    private String workItemCountText = "";
    private String certificateItemCountText = "";
    private String skillItemCountText = "";
    private DAO dao;
    private BottomSheetDialog bottomSheetDialog;
    private GoogleSignInClient gsc;
    private FirebaseAuth firebaseAuth;
    private GoogleSignInAccount googleSignInAccount;
    private CallbackManager callbackManager;
    private LoginManager loginManager;
    private AccessToken accessToken;
    /**
     * The Google paths set 1, Facebook 2 and LinkedIn 3 before calling saveUser, which writes the
     * value to shared preferences.
     */
    private int loginType = 0; // google - face - linkedin
    /**
     * Identity of the user being signed in. The last provider callback to run writes it; saveUser
     * and createUser read it, and checkIfThereIsAUserAccount reads only the email.
     */
    private String name,surname,email,username;
    private SharedPreferencesService sharedPreferencesService;
    private LoadingDialog loadingDialog;
    /**
     * Loading dialog text, resolved from resources each time saveUser runs.
     */
    private String loading = "";
    private String linkedinAuthURLFull;
    /**
     * Authorization code read from the LinkedIn redirect URL and passed straight on to the token
     * request.
     */
    private String linkedinCode;
    private Dialog linkedInDialog;
    /**
     * Static, so the last LinkedIn access token outlives this fragment instance; it is set only
     * after a profile request made with it has succeeded.
     */
    static String linkedinAccessToken = "";

    /**
     * Builds the view, wires the click listeners and prepares the Google and Facebook clients;
     * initFragment loads the summary data.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentSummaryBinding.inflate(inflater, container, false);

        dao = Database.getInstance(getContext()).getDao();

        sharedPreferencesService = new SharedPreferencesService(requireActivity());

        Bundle bundle = getArguments();

        // The flag is cleared in the fragment's own arguments bundle, so a later onCreateView of
        // the same instance does not open the sheet again. The sheet opens before initFragment
        // runs, but its buttons only act on click, and by then navController and loadingDialog are
        // set.
        if(bundle != null){
            if(bundle.getBoolean("openSignInBottomSheet")) {
                bundle.putBoolean("openSignInBottomSheet", false);
                initializeSignupBottomSheet();
            }
        }

        // initGoogleSignIn has to run before any sheet click uses gsc or firebaseAuth.
        initFragment();

        initGoogleSignIn();

        // Each edit label opens the editor for its section through an action of the navigation
        // graph.
        binding.summaryFragmentTxtPersInfoEdit.setOnClickListener(view -> {
            navController.navigate(R.id.action_summaryFragment_to_personalFragment);
        });

        binding.summaryFragmentTxtEducationEdit.setOnClickListener(view -> {
            navController.navigate(R.id.action_summaryFragment_to_educationMainFragment);
        });

        binding.summaryFragmentTxtWorkEdit.setOnClickListener(view -> {
            navController.navigate(R.id.action_summaryFragment_to_workMainFragment);
        });

        binding.summaryFragmentTxtCertificatesEdit.setOnClickListener(view -> {
            navController.navigate(R.id.action_summaryFragment_to_certificatesMainFragment);
        });

        binding.summaryFragmentTxtSkillsEdit.setOnClickListener(view -> {
            navController.navigate(R.id.action_summaryFragment_to_skillsMainFragment);
        });

        binding.summaryFragmentTxtCoverLetterEdit.setOnClickListener(view -> {
            navController.navigate(R.id.action_summaryFragment_to_coverLetterMainFragment);
        });

        // Design selection needs both a backend user id and a resume id. Without them the sign-up
        // sheet opens, and a finished sign-in reaches the same navigation through saveUser's
        // chain.
        binding.btnSave.setOnClickListener(view -> {
            if(ValuesHolder.LoggedUserId != null && ValuesHolder.LoggedUserResumeId != null)
                goToSelectDesignFragment();
            else
                initializeSignupBottomSheet();
        });

        binding.summaryFragmentImgSettings.setOnClickListener(view -> {
            navController.navigate(R.id.action_summaryFragment_to_settingFragment);
        });

        // facebookLogin assigns a fresh CallbackManager and registers the login callback on it, so
        // that instance, not this one, is the one onActivityResult forwards to.
        callbackManager = CallbackManager.Factory.create();
        facebookLogin();

        return binding.getRoot();
    }

    /**
     * When no resume id is held in memory and Room has no resume row, the splash activity is
     * started. This fragment is not finished here.
     */
    @Override
    public void onStart() {
        super.onStart();

        if(ValuesHolder.LoggedUserResumeId == null && dao.getResume() == null) {
            Intent intent = new Intent(requireActivity(), SplashActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Applied on every resume because the focus and key listener belong to the current root view,
     * which is a new object each time onCreateView runs again.
     */
    @Override
    public void onResume() {
        super.onResume();
        blockToGoingBack();
    }

    /**
     * The listener returns true, consuming the event, only for the key-up of the back key. Every
     * other event, including the back key-down, returns false and passes on.
     * Focusable-in-touch-mode and requestFocus are needed because a view only receives key events
     * while it holds focus.
     */
    private void blockToGoingBack() {
        requireView().setFocusableInTouchMode(true);
        requireView().requestFocus();
        requireView().setOnKeyListener((v, keyCode, event) -> event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK);
    }

    /**
     * Starts the first of two chained background tasks; the onPostExecute of this token request
     * starts the profile request.
     */
    public void linkedInRequestForAccessToken(String code) {
        AccessTokenRequestTask accessTokenRequestTask = new AccessTokenRequestTask(code);
        accessTokenRequestTask.execute();
    }

    /**
     * Swaps a LinkedIn authorization code for an access token off the main thread. onPostExecute
     * then receives the token, or null on any failure, on the main thread.
     */
    public class AccessTokenRequestTask extends AsyncTask<Void, Void, String> {
        private String authorizationCode;

        public AccessTokenRequestTask(String authorizationCode) {
            this.authorizationCode = authorizationCode;
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Stays null unless the reply carries access_token; a null result makes onPostExecute
            // show the error toast.
            String accessToken = null;
            try {
                String apiEndpoint = "https://www.linkedin.com/oauth/v2/accessToken";

                // Create the POST parameters
                String postParams = "grant_type=authorization_code" +
                        "&code=" + authorizationCode +
                        "&redirect_uri=https://oauth-redirect.example" +
                        "&client_id=" + "YOUR_LINKEDIN_CLIENT_ID" +
                        "&client_secret=" + "YOUR_LINKEDIN_CLIENT_SECRET";

                URL url = new URL(apiEndpoint);
                HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();

                // Set up the request method
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                // setDoOutput(true) is what allows getOutputStream, through which the form body is
                // sent with the POST.
                connection.setDoInput(true);
                connection.setDoOutput(true);

                // Write the POST parameters to the connection
                OutputStreamWriter wr = new OutputStreamWriter(connection.getOutputStream());
                wr.write(postParams);
                // The flush pushes the buffered form body onto the connection before
                // getInputStream waits for the reply.
                wr.flush();

                // Read the response
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                // getInputStream throws for an HTTP error status, which lands in the catch below
                // and leaves the token null. Lines are joined with no separators, which JSON
                // parsing does not mind.
                StringBuilder response = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                reader.close();

                // Parse the JSON response
                JSONObject jsonResponse = (JSONObject) new JSONTokener(response.toString()).nextValue();
                // A missing key makes getString throw JSONException, and a top-level value that is
                // not an object fails the cast above. The token is assigned before expires_in is
                // read, so a reply that has access_token but lacks expires_in still returns the
                // token once the exception is caught.
                accessToken = jsonResponse.getString("access_token");
                Log.d("LinkedIn", "Access token received");

                int expiresIn = jsonResponse.getInt("expires_in");
                Log.d("expires in: ", String.valueOf(expiresIn));

            } catch (Exception e) {
                // Every failure here is only logged, whether from the network, the status, the
                // cast or the JSON, and only the null return tells the caller.
                Log.e("LinkedInAuthError", "Error fetching access token", e);
            }
            return accessToken;
        }
        @Override
        protected void onPostExecute(String accessToken) {
            // Null shows a generic toast; a token moves the chain on to the profile request.
            if (accessToken != null) {
                fetchLinkedInUserProfile(accessToken);
            } else Toast.makeText(getActivity(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Second step of the LinkedIn flow. It is called on the main thread from onPostExecute and
     * runs the profile request in the background.
     */
    private void fetchLinkedInUserProfile(String accessToken) {
        FetchUserProfileTask fetchUserProfileTask = new FetchUserProfileTask(accessToken);
        fetchUserProfileTask.execute();
    }

    /**
     * Reads the signed-in member's OpenID userinfo with the bearer token and returns the parsed
     * JSON, or null on any failure.
     */
    public class FetchUserProfileTask extends AsyncTask<Void, Void, JSONObject> {
        private String accessToken;

        public FetchUserProfileTask(String accessToken) {
            this.accessToken = accessToken;
        }

        @Override
        protected JSONObject doInBackground(Void... voids) {
            JSONObject jsonProfile = null;
            try {
                String apiEndpoint = "https://api.linkedin.com/v2/userinfo";
                URL url = new URL(apiEndpoint);
                HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();

                // Set up the request method and headers
                connection.setRequestMethod("GET");
                // The token goes in the Authorization header as a bearer credential. No body is
                // written, so the request stays a plain GET that only reads.
                connection.setRequestProperty("Authorization", "Bearer " + accessToken);

                // Read the response
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                StringBuilder response = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                reader.close();

                // Parse the JSON response
                jsonProfile = (JSONObject) new JSONTokener(response.toString()).nextValue();

            } catch (Exception e) {
                // A failure here shows no toast, unlike the token task; onPostExecute does nothing
                // with null.
                Log.e("LinkedInProfileError", "Error fetching user profile", e);
            }

            return jsonProfile;
        }
        @Override
        protected void onPostExecute(JSONObject jsonProfile) {
            if (jsonProfile != null) {
                // The token is kept, in the static field and in shared preferences, only once a
                // profile has been read with it.
                linkedinAccessToken = accessToken;

                Log.d("LinkedInProfile", jsonProfile.toString());

                // The JSON is turned back into a string and parsed with Gson into
                // LinkedInProfileModel, whose getters supply the identity fields below.
                LinkedInProfileModel linkedInProfileModel = new Gson().fromJson(jsonProfile.toString(), LinkedInProfileModel.class);

                sharedPreferencesService.setLinkedinLoginAccessToken(linkedinAccessToken);

                Log.d("LinkedIn Email: ", linkedInProfileModel.getEmail());

                // The email also serves as the username, as in the other providers, and loginType
                // 3 is set before saveUser stores it.
                email = linkedInProfileModel.getEmail();
                username = linkedInProfileModel.getEmail();
                loginType = 3;
                name = linkedInProfileModel.getGivenName();
                surname = linkedInProfileModel.getFamilyName();

                saveUser();
            }
        }
    }


    /**
     * Fills every summary row, from the backend summary or from Room, then hides the shimmer
     * placeholder. The source depends only on whether both ValuesHolder ids are set; without them
     * the user counts as working on a resume stored only on the device.
     */
    private void initFragment() {
        NavHostFragment navHostFragment =
                (NavHostFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The NavHostFragment is found in the activity by its container id, and its controller
        // drives every navigation from this screen.
        navController = navHostFragment.getNavController();

        // Created here, so saveUser and the callbacks that hide the dialog rely on initFragment
        // having run first.
        loadingDialog = new LoadingDialog(requireContext());

        // Reset because personalPercentCalculate only adds to the count; without it a second run
        // would start from the previous total.
        filledFieldsCount = 0;

        // The backend already computes the personal completion rate and the count for each
        // section, so this branch only maps them onto rows. A failed call or a non-success status
        // shows every row as empty.
        if (ValuesHolder.LoggedUserId != null && ValuesHolder.LoggedUserResumeId != null) // kullanıcı sisteme kayıtlıysa/
            ValuesHolder.client.create(DefinitionAPI.class).getSummary(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId).enqueue(new Callback<ModelWHeader<SummaryModel>>() {
                @Override
                public void onFailure(Call<ModelWHeader<SummaryModel>> call, Throwable t) {
                    System.out.println("Throwable:" + t.getMessage());
                    setAllSummaryIsEmpty();
                    stopShimmerOpenViews();
                }

                @Override
                public void onResponse(Call<ModelWHeader<SummaryModel>> call, Response<ModelWHeader<SummaryModel>> response) {
                    if (response.isSuccessful()) {
                        // A count above zero gives the "N item(s) added" text and zero gives the
                        // yellow "no items" text; the cover letter is a yes/no flag, not a count.
                        if (Objects.equals(response.code(), 200) && response.body() != null) {

                            setPersonalPercentTxtViewText(response.body().model.getPersonalCompletionRate());

                            if (response.body().model.getEduCount() > 0)
                                educationListIsNotEmpty(response.body().model.getEduCount());
                            else educationListEmpty();

                            if (response.body().model.getWorkCount() > 0)
                                worklistIsNotEmpty(response.body().model.getWorkCount());
                            else workListIsEmpty();

                            if (response.body().model.getCertCount() > 0)
                                certificateListIsNotEmpty(response.body().model.getCertCount());
                            else certificatesListIsEmpty();

                            if (response.body().model.getSkillCount() > 0)
                                skillListIsNotEmpty(response.body().model.getSkillCount());
                            else skillListIsEmpty();

                            if (response.body().model.isAddedCoverletter())
                                coverLetterIsAdded();
                            else coverLetterIsNotAdded();

                        } else setAllSummaryIsEmpty();
                        // The shimmer is hidden on every outcome of the call, so the scroll view
                        // appears even when nothing could be loaded.
                        stopShimmerOpenViews();
                    } else {
                        setAllSummaryIsEmpty();
                        stopShimmerOpenViews();
                    }

                }
            });
        else { // kullanıcı sisteme kayıtlı değilse

            // Kept in a field because saveResumeRoomDatasToBackend uploads this resume after
            // sign-up; it is loaded only on this branch.
            savedResume = dao.getResume();
            if (savedResume != null) {

                // When shared preferences hold a user photo, a non-empty string is set as the
                // photo URL of the loaded resume, so the photo check in personalPercentCalculate
                // counts it.
                if(sharedPreferencesService.getUserPhoto() != null)
                    savedResume.setPhotoUrl("photoUrl");

                personalPercentCalculate(savedResume);
            }
            // Each list is stored in its field as well as counted, because the upload chain after
            // sign-up sends these same lists. A null or empty list shows the empty text.
            educationList = dao.getAllEducation();
            if(educationList != null && educationList.size() > 0)
                educationListIsNotEmpty(educationList.size());
            else educationListEmpty();

            workList = dao.getAllWorks();
            if(workList != null && workList.size() > 0)
                worklistIsNotEmpty(workList.size());
            else workListIsEmpty();

            certificatesList = dao.getAllCertificates();
            if(certificatesList != null && certificatesList.size() > 0)
                certificateListIsNotEmpty(certificatesList.size());
            else certificatesListIsEmpty();

            skillList = dao.getAllSkills();
            if(skillList != null && skillList.size() > 0)
                skillListIsNotEmpty(skillList.size());
            else skillListIsEmpty();

            coverLetter = dao.getCoverLetter();
            if (coverLetter != null)
                coverLetterIsAdded();
            else coverLetterIsNotAdded();
            // Every row on this branch is filled synchronously, so the shimmer can stop at once;
            // the personal percentage appears 150 ms later, from personalPercentCalculate.
            stopShimmerOpenViews();
        }

    }

    /**
     * Posts the swap from placeholder to content 100 ms later on a Handler tied to the calling
     * thread's looper. The callers here run on the main thread, as lifecycle code and Retrofit's
     * Android callbacks do, so the view changes run there too.
     */
    private void stopShimmerOpenViews() {
        new Handler().postDelayed(() -> {
            binding.summaryFragmentShimmerContainer.stopShimmer();
            binding.summaryFragmentShimmerContainer.setVisibility(View.GONE);
            binding.summaryFragmentNestedScrolView.setVisibility(View.VISIBLE);
        }, 100);
    }

    /**
     * Shows 0% and "no items" for the four list sections. The cover-letter row is not touched, so
     * it keeps the text from the layout or from an earlier call.
     */
    private void setAllSummaryIsEmpty() {
        setPersonalPercentTxtViewText(0);
        educationListEmpty();
        workListIsEmpty();
        certificatesListIsEmpty();
        skillListIsEmpty();
    }

    /**
     * Empty variants set the text and the yellow colour. Non-empty variants set only the text and
     * leave the current colour in place.
     */
    private void skillListIsEmpty() {
        skillItemCountText = getString(R.string.no_items);
        binding.fragmentSummaryTxtSkillsItemCount.setText(skillItemCountText);
        setEmptyTextViewColors(binding.fragmentSummaryTxtSkillsItemCount);
    }

    /**
     * Only exactly one uses the singular resource. For 1 the text is "1" + space + item + space +
     * added; for 4 it is "4" + space + items + space + added.
     */
    private void skillListIsNotEmpty(int itemCount) {
        if(itemCount == 1)
            skillItemCountText = itemCount + " " + getString(R.string.item) + " " + getString(R.string.added);
        else skillItemCountText = itemCount + " " + getString(R.string.items) + " " + getString(R.string.added);
        binding.fragmentSummaryTxtSkillsItemCount.setText(skillItemCountText);
    }

    /**
     * The "not added" text is paired with the yellow colour used for empty sections.
     */
    private void coverLetterIsNotAdded() {
        binding.fragmentSummaryTxtCoverLetterStatus.setText(getString(R.string.not_added));
        setEmptyTextViewColors(binding.fragmentSummaryTxtCoverLetterStatus);
    }

    /**
     * Only the text changes here, as in the non-empty list variants.
     */
    private void coverLetterIsAdded() {
        binding.fragmentSummaryTxtCoverLetterStatus.setText(getString(R.string.successfully_added));
    }

    /**
     * Same wording rule as the skill row, for certificates: singular only when the count is
     * exactly one.
     */
    private void certificateListIsNotEmpty(int itemCount) {
        if(itemCount == 1)
            certificateItemCountText = itemCount + " " + getString(R.string.item) + " " + getString(R.string.added);
        else certificateItemCountText = itemCount + " " + getString(R.string.items) + " " + getString(R.string.added);
        binding.fragmentSummaryTxtCertificastesItemCount.setText(certificateItemCountText);
    }

    private void certificatesListIsEmpty() {
        certificateItemCountText = getString(R.string.no_items);
        binding.fragmentSummaryTxtCertificastesItemCount.setText(certificateItemCountText);
        setEmptyTextViewColors(binding.fragmentSummaryTxtCertificastesItemCount);
    }

    /**
     * Same empty pattern as skills, for work history: "no items" text in yellow.
     */
    private void workListIsEmpty() {
        workItemCountText = getString(R.string.no_items);
        binding.fragmentSummaryTxtWorkhistoryitemCount.setText(workItemCountText);
        setEmptyTextViewColors(binding.fragmentSummaryTxtWorkhistoryitemCount);
    }

    private void worklistIsNotEmpty(int itemCount) {
        if(itemCount == 1)
            workItemCountText = itemCount + " " + getString(R.string.item) + " " + getString(R.string.added);
        else workItemCountText = itemCount + " " + getString(R.string.items) + " " + getString(R.string.added);
        binding.fragmentSummaryTxtWorkhistoryitemCount.setText(workItemCountText);
    }

    /**
     * Same empty pattern, for education.
     */
    private void educationListEmpty() {
        educationItemCountText = getString(R.string.no_items);
        binding.fragmentSummaryTxtEducationitemCount.setText(educationItemCountText);
        setEmptyTextViewColors(binding.fragmentSummaryTxtEducationitemCount);
    }

    private void educationListIsNotEmpty(int itemCount) {
        if(itemCount == 1)
            educationItemCountText = itemCount + " " + getString(R.string.item) + " " + getString(R.string.added);
        else educationItemCountText = itemCount + " " + getString(R.string.items) + " " + getString(R.string.added);
        binding.fragmentSummaryTxtEducationitemCount.setText(educationItemCountText);
    }

    /**
     * Builds the number, then the percent resource, a space and the complete resource; for 50 that
     * is "50", the percent text, a space and the complete text. Only exactly 100 sets a colour,
     * green, and no other value changes it.
     */
    private void setPersonalPercentTxtViewText(int percentFilledAreas) {
        String text = percentFilledAreas + getString(R.string.percent) + " " + getString(R.string.complete);
        binding.fragmentSummaryTxtpersInfoPercent.setText(text);

        if(percentFilledAreas == 100)
            setCompletedTextViewColors(binding.fragmentSummaryTxtpersInfoPercent);
    }

    /**
     * Counts ten fields: at least one language in Room, eight text fields that need more than one
     * character, and the photo URL, which needs only one. The share is count / 10 × 100 cut down
     * to an int: 5 filled fields give 0.5 × 100 = 50, and all 10 give 100, which turns the text
     * green.
     */
    private void personalPercentCalculate(Resume resume) {

        if(dao.getAllLanguages() != null && dao.getAllLanguages().size() > 0) filledFieldsCount ++;
        // Because of "length() > 1", a one-character name, country or other text field does not
        // count as filled, unlike the photo URL check below.
        if(resume.getName() != null && resume.getName().length() > 1) filledFieldsCount ++;
        if(resume.getCountry() != null && resume.getCountry().length() > 1) filledFieldsCount ++;
        if(resume.getCity() != null && resume.getCity().length() > 1) filledFieldsCount ++;
        if(resume.getEmail() != null && resume.getEmail().length() > 1) filledFieldsCount ++;
        if(resume.getPhone() != null && resume.getPhone().length() > 1) filledFieldsCount ++;
        if(resume.getSurname() != null && resume.getSurname().length() > 1) filledFieldsCount ++;
        if(resume.getPostalCode() != null && resume.getPostalCode().length() > 1) filledFieldsCount ++;
        if(resume.getProfession() != null && resume.getProfession().length() > 1) filledFieldsCount ++;
        if(resume.getPhotoUrl() !=null && resume.getPhotoUrl().length() > 0) filledFieldsCount ++;

        // Posted 150 ms later on the calling thread's looper; filledFieldsCount is read when the
        // post runs, not when it was queued.
        new Handler().postDelayed(() -> {
            int percentFilledAreas = (int)((filledFieldsCount / 10) * 100);
            setPersonalPercentTxtViewText(percentFilledAreas);
        },150);
    }

    /**
     * requireContext throws IllegalStateException if the fragment is no longer attached, so this
     * needs an attached fragment when a delayed or network callback calls it.
     */
    private void setEmptyTextViewColors(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.summary_yellow));
    }

    private void setCompletedTextViewColors(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.summary_green));
    }

    /**
     * Shared end of the save button and of every sign-in and upload path. It hides the loading
     * dialog if one exists, closes the sign-up sheet if it is showing, then navigates. Both checks
     * let it run whether or not either dialog was ever opened.
     */
    private void goToSelectDesignFragment() {

        if (loadingDialog != null)
            loadingDialog.hideDialog();

        if(bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }

        navController.navigate(R.id.action_summaryFragment_to_selectDesignFragment);
    }

    /**
     * Builds a new sheet on each call and stores it in bottomSheetDialog, which
     * goToSelectDesignFragment later dismisses. The views are looked up only after setContentView,
     * since the dialog's findViewById searches its content.
     */
    private void initializeSignupBottomSheet() {

        bottomSheetDialog = new BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme);
        bottomSheetDialog.setContentView(R.layout.layout_signup_bottom_sheet);

        ImageView imageViewClose = bottomSheetDialog.findViewById(R.id.bottomSheet_imgClose);
        ImageView btnContinueWithGoogle = bottomSheetDialog.findViewById(R.id.bottomSheet_btnContinueWithGoogle);
        ImageView btnContinueWithFacebook = bottomSheetDialog.findViewById(R.id.bottomSheet_btnContinueWithFace);
        ImageView btnContinueWithLinkedin = bottomSheetDialog.findViewById(R.id.bottomSheet_btnContinueWithLinkedin);

        bottomSheetDialog.show();

        imageViewClose.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
        });

        // When the field holds no Google account, the click starts the Google sign-in intent, and
        // the flow continues in onActivityResult and firebaseauthWithGoogleAccount.
        btnContinueWithGoogle.setOnClickListener(view -> {
            if(googleSignInAccount != null) {
                if(ValuesHolder.LoggedUserId == null) {
                    // The last signed-in account comes from Google Sign-In's cached state. Its
                    // email serves as both username and email, and loginType 1 marks Google.
                    googleSignInAccount = GoogleSignIn.getLastSignedInAccount(requireActivity());

                    if (googleSignInAccount != null) {
                        username = googleSignInAccount.getEmail();
                        name = googleSignInAccount.getDisplayName();
                        email = googleSignInAccount.getEmail();
                        surname = googleSignInAccount.getFamilyName();
                        loginType = 1;
                        saveUser();
                    }
                }else goToSelectDesignFragment();
            }else signInWithGoogle();
        });

        btnContinueWithFacebook.setOnClickListener(view -> {
            // Opens the Facebook login asking for public profile and email. The result reaches the
            // callback registered in facebookLogin once onActivityResult hands it to
            // callbackManager.
            loginManager.logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
            if (accessToken != null && !accessToken.isExpired()) {
                if (ValuesHolder.LoggedUserId == null) {
                    loginType = 2;
                    saveUser();
                } else
                    goToSelectDesignFragment();
            }
        });

        btnContinueWithLinkedin.setOnClickListener(view -> {
            startLinkedInLogin();
        });
    }
    /**
     * The authorization URL asks LinkedIn for a code with the openid, profile and email scopes.
     * The token request sends the same redirect URI again, as the OAuth code exchange requires it
     * to match.
     */
    private void startLinkedInLogin() {
        String authorizationUrl = "https://www.linkedin.com/oauth/v2/authorization?response_type=code&client_id=YOUR_LINKEDIN_CLIENT_ID&redirect_uri=https://oauth-redirect.example&scope=openid%20profile%20email";

        setupLinkedinWebviewDialog(authorizationUrl);
    }

    /**
     * Registers a callback that turns a successful Facebook login into a Graph "me" request for
     * name and email. That request's callback fills the identity fields and calls saveUser.
     */
    private void facebookLogin() {
        loginManager = LoginManager.getInstance();
        callbackManager = CallbackManager.Factory.create();

        loginManager.registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                (object, response) -> {
                                    // A null object means the Graph request returned no data, and
                                    // nothing is shown. A missing email key, for example when
                                    // email was not granted, throws JSONException and ends in the
                                    // error toast instead of saveUser.
                                    if (object != null) {
                                        try {
                                            name = object.getString("first_name");
                                            surname = object.getString("last_name");
                                            email = object.getString("email");
                                            username = email;
                                            loginType = 2;

                                            saveUser();
                                        } catch (JSONException | NullPointerException e) {
                                            e.printStackTrace();
                                            Toast.makeText(getActivity(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });

                        Bundle parameters = new Bundle();
                        // Graph returns only the fields named here, so first_name, last_name and
                        // email must be listed for the getString calls above to find them.
                        parameters.putString("fields", "email,first_name,last_name");
                        request.setParameters(parameters);
                        request.executeAsync();
                    }

                    // Cancel and error are only logged, and the sheet stays open for another
                    // attempt.
                    @Override
                    public void onCancel() {
                        Log.v("LoginScreen", "---onCancel");
                    }

                    @Override
                    public void onError(FacebookException error) {
                        Log.v("LoginScreen", "----onError: "
                                + error.getMessage());
                    }
                });
    }

    /**
     * The ID token requested with the web client id is what account.getIdToken returns later for
     * Firebase Auth in firebaseauthWithGoogleAccount; requestEmail adds the email to the account.
     */
    private void initGoogleSignIn() {
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        gsc = GoogleSignIn.getClient(requireActivity(), googleSignInOptions);

        firebaseAuth = FirebaseAuth.getInstance();

    }

    /**
     * Request code 1000 routes the result to the Google branch of onActivityResult; any other code
     * counts as a Facebook result.
     */
    private void signInWithGoogle() {
        Intent signInIntent = gsc.getSignInIntent();
        startActivityForResult(signInIntent, 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getResult(ApiException.class) rethrows a failed or cancelled sign-in as ApiException,
        // which shows a toast. Results with other request codes go to the Facebook
        // CallbackManager.
        if (requestCode == 1000) {
            Task<GoogleSignInAccount> googleSignInAccountTask = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                firebaseauthWithGoogleAccount(googleSignInAccountTask.getResult(ApiException.class));
            } catch (ApiException e) {
                Toast.makeText(getActivity(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            }
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data);
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Turns the Google ID token into a Firebase credential and signs in. The Firebase user's email
     * and display name become the identity, with an empty surname since the display name is not
     * split. A missing or empty email stops at a not-found toast, because the backend lookup needs
     * it.
     */
    private void firebaseauthWithGoogleAccount(GoogleSignInAccount account) {
        AuthCredential authCredential = GoogleAuthProvider.getCredential(account.getIdToken(), null);
        firebaseAuth.signInWithCredential(authCredential)
                .addOnSuccessListener(authResult -> {
                    FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
                    email = firebaseUser.getEmail();
                    username = firebaseUser.getEmail();
                    name = firebaseUser.getDisplayName();
                    surname = "";
                    if (email != null && email.length() > 0) {
                        loginType = 1;
                        saveUser();
                    } else
                        Toast.makeText(getActivity(), R.string.your_account_not_found, Toast.LENGTH_SHORT).show();
                })
                .addOnFailureListener(e -> Toast.makeText(getActivity(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show());
    }

    /**
     * Shared entry once any provider has filled the identity fields. The loading dialog opened
     * here stays up until goToSelectDesignFragment or a failure callback in createUser,
     * saveResumeRoomDatasToBackend or getUserResumeId hides it. loginType is stored before the
     * lookup, so it is kept even if the lookup fails.
     */
    private void saveUser() {
        loading = getString(R.string.loading);
        loadingDialog.showDialog(loading);

        sharedPreferencesService.setLoginType(loginType);

        // The answer comes later: an existing account is logged in there, else createUser runs.
        checkIfThereIsAUserAccount();

        System.out.println(email + "email:" + username + "username:");
    }

    /**
     * Registers a new backend user from the identity fields, tagged with the Android platform and
     * the mobile device type. On success the returned user id goes into shared preferences and
     * ValuesHolder, where every later upload call reads it, so the local upload starts only after
     * it is set.
     */
    private void createUser() {//user için oluşturulmuş bir kaydı yoksa/
        UserModel userModel = new UserModel(username, name, surname, email, 1, DevicePlatforms.Android.name(), DeviceTypes.Mobile.name());

        ValuesHolder.client.create(DefinitionAPI.class).createUser(userModel).enqueue(new Callback<ModelWHeader<UserModel>>() {
            @Override
            public void onFailure(Call<ModelWHeader<UserModel>> call, Throwable t) {
                System.out.println("Throwable:" + t.getMessage());
                loadingDialog.hideDialog();
            }

            @Override
            public void onResponse(Call<ModelWHeader<UserModel>> call, Response<ModelWHeader<UserModel>> response) {
                if (response.isSuccessful()) {
                    if (Objects.equals(response.code(), 200) && response.body() != null) {

                        sharedPreferencesService.setUserId(response.body().model.getUserId());
                        ValuesHolder.LoggedUserId = response.body().model.getUserId();
                        sharedPreferencesService.setUserTypeId(response.body().model.getUserTypeId());
                        sharedPreferencesService.setUserEmail(response.body().model.getEmail());
                        // Name and surname are joined with a space for display; the resume save
                        // response later overwrites the value with its own names.
                        sharedPreferencesService.setUserNameSurname(response.body().model.getName() + " " + response.body().model.getSurname());

                        new FcmTokenAsyncTask(requireActivity()).execute(); //save token to FCM

                        // backendlere kayıt yap
                        saveRoomDatasToBackend();
                    }
                } else loadingDialog.hideDialog();
            }
        });
    }
    /**
     * Shows the LinkedIn login page in a WebView inside a plain dialog. JavaScript is turned on
     * for the page, and navigation goes to LinkedInWebViewClient, which catches the redirect that
     * carries the code.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void setupLinkedinWebviewDialog(String url){
        linkedInDialog = new Dialog(requireContext());
        WebView webView = new WebView(requireContext());
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setWebViewClient(new LinkedInWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        linkedInDialog.setContentView(webView);
        linkedInDialog.show();
    }
    /**
     * Catches navigation to the redirect URI so the app reads the authorization code instead of
     * loading that page; any other URL loads normally in the WebView.
     */
    public class LinkedInWebViewClient extends WebViewClient {
        private void handleUrl(String url) {
            Uri uri = Uri.parse(url);
            // A substring test on the whole URL, so any redirect URL containing "code" takes this
            // branch; getQueryParameter returns null when no code parameter is present.
            if (url.contains("code")) {
                linkedinCode = uri.getQueryParameter("code");
                linkedInRequestForAccessToken(linkedinCode);
            } else if (url.contains("error")) {
                Log.e("Error: ", uri.getQueryParameter("error"));
            }
        }

        /**
         * Returning true tells the WebView the app has handled the URL, so the redirect page never
         * loads; false lets it load. The dialog closes only when a code appears as the first query
         * parameter, and an error redirect leaves it open.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("https://oauth-redirect.example")) {
                handleUrl(url);
                // redirected to authenticate page,dismiss this dialog
                if (url.contains("?code=")) {
                    linkedInDialog.dismiss();
                }
                return true;
            }
            return false;
        }
    }
    /**
     * Upload chain after createUser. The resume goes first because its response supplies the
     * resume id that the language, education, work, skill, certificate and cover letter calls all
     * need. Each later step enqueues its calls and moves on without waiting for replies.
     */
    private void saveRoomDatasToBackend() {
        saveResumeRoomDatasToBackend();
    }

    /**
     * Only a successful resume save continues to the languages; a failed or non-success save hides
     * the loading dialog and stops without navigating. The chain needs savedResume, which
     * initFragment sets only on its Room branch.
     */
    private void saveResumeRoomDatasToBackend() {
        if(savedResume != null) {
            ResumeModel resumeModel = new ResumeModel(savedResume.name + " " + savedResume.surname, savedResume.name, savedResume.surname, savedResume.profession, savedResume.email, savedResume.phone, savedResume.country, savedResume.city, savedResume.postalCode, savedResume.summary, "");

            ValuesHolder.client.create(DefinitionAPI.class).saveResume(ValuesHolder.LoggedUserId, resumeModel).enqueue(new Callback<ModelWHeader<ResumeModel>>() {
                @Override
                public void onFailure(Call<ModelWHeader<ResumeModel>> call, Throwable t) {
                    System.out.println("Throwable:" + t.getMessage());
                    loadingDialog.hideDialog();
                }

                @Override
                public void onResponse(Call<ModelWHeader<ResumeModel>> call, Response<ModelWHeader<ResumeModel>> response) {
                    if (!response.isSuccessful()) {
                        System.out.println("!response.isSuccessful():" + response.message());
                        loadingDialog.hideDialog();
                        return;
                    }
                    if (Objects.equals(response.code(), 200) && response.body() != null) {

                        // The resume id goes into ValuesHolder before
                        // saveLanguageRoomDatasToBackend runs, because every later call passes it.
                        sharedPreferencesService.setUserResumeId(response.body().model.getUserResumeId());
                        ValuesHolder.LoggedUserResumeId = response.body().model.getUserResumeId();
                        sharedPreferencesService.setUserNameSurname(response.body().model.getName() + " " + response.body().model.getSurname());

                        saveLanguageRoomDatasToBackend();
                    }
                }
            });
        }
    }

    /**
     * Languages are read fresh from Room here, not from a field. One call goes out per language
     * with its id, level and order number, and failures are only printed.
     */
    private void saveLanguageRoomDatasToBackend() {
        List<Language> languageList = dao.getAllLanguages();

        if(languageList != null && languageList.size() > 0) {
            for (int i = 0; i < languageList.size(); i++) {
                LanguageModel languageModel = new LanguageModel(languageList.get(i).getLanguageId(), languageList.get(i).getLanguageLevelId(), languageList.get(i).getOrderNo());

                ValuesHolder.client.create(DefinitionAPI.class).saveLanguage(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId, languageModel).enqueue(new Callback<ModelWHeader<LanguageModel>>() {
                    @Override
                    public void onFailure(Call<ModelWHeader<LanguageModel>> call, Throwable t) {
                        System.out.println("Throwable:" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<ModelWHeader<LanguageModel>> call, Response<ModelWHeader<LanguageModel>> response) {
                        if (!response.isSuccessful()) {
                            System.out.println("message:" + response.message());
                        }
                    }
                });
            }
        }

        // The next step starts at once, whether or not any language call has answered, so the
        // section uploads overlap and finish in no fixed order.
        saveEducationRoomDatasToBackend();
    }

    /**
     * Sends the education list read in initFragment, one call per entry with all its fields and
     * its order number; a null or empty list passes straight on to work history.
     */
    private void saveEducationRoomDatasToBackend() {
        if(educationList != null && educationList.size() > 0) {
            for (int i = 0; i < educationList.size(); i++) {
                EducationModel educationModel = new EducationModel(educationList.get(i).getSchoolName(), educationList.get(i).getSchoolLocation(), educationList.get(i).getDegreeId(), educationList.get(i).getCustomDegree(), educationList.get(i).getFieldofStudy(), educationList.get(i).getGraduationStartDate(), educationList.get(i).getGraduationEndDate(), educationList.get(i).isContinues(), educationList.get(i).getDescription(), educationList.get(i).getOrderNo());

                ValuesHolder.client.create(DefinitionAPI.class).saveEducation(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId, educationModel).enqueue(new Callback<ModelWHeader<EducationModel>>() {
                    @Override
                    public void onFailure(Call<ModelWHeader<EducationModel>> call, Throwable t) {
                        System.out.println("Throwable:" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<ModelWHeader<EducationModel>> call, Response<ModelWHeader<EducationModel>> response) {
                        if (!response.isSuccessful()) {
                            System.out.println("message:" + response.message());
                        }
                    }
                });
            }
        }
        saveWorkRoomDatasToBackend();
    }

    /**
     * Sends the work list from initFragment, one call per job with its order number; a null or
     * empty list passes on to skills.
     */
    private void saveWorkRoomDatasToBackend() {
        if(workList != null &&workList.size() > 0) {
            for (int i = 0; i < workList.size(); i++) {
                WorkModel workModel = new WorkModel(workList.get(i).getJobTitle(), workList.get(i).getEmployer(), workList.get(i).getCountry(), workList.get(i).getCity(), workList.get(i).getStartDate(), workList.get(i).getEndDate(), workList.get(i).isWorking(), workList.get(i).getDescription(), workList.get(i).getOrderNo());

                ValuesHolder.client.create(DefinitionAPI.class).saveWork(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId, workModel).enqueue(new Callback<ModelWHeader<WorkModel>>() {
                    @Override
                    public void onFailure(Call<ModelWHeader<WorkModel>> call, Throwable t) {
                        System.out.println("Throwable:" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<ModelWHeader<WorkModel>> call, Response<ModelWHeader<WorkModel>> response) {
                        if (!response.isSuccessful()) {
                            System.out.println("message:" + response.message());
                        }
                    }
                });
            }
        }
        saveSkillRoomDatasToBackend();
    }

    /**
     * Sends each skill with its id, custom text, level and order number; a null or empty list
     * passes on to certificates.
     */
    private void saveSkillRoomDatasToBackend() {
        if(skillList != null && skillList.size() > 0) {
            for (int i = 0; i < skillList.size(); i++) {
                SkillModel skillModel = new SkillModel(skillList.get(i).getSkillId(), skillList.get(i).getCustomSkill(), skillList.get(i).getSkillLevel(), skillList.get(i).getOrderNo());

                ValuesHolder.client.create(DefinitionAPI.class).saveSkill(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId, skillModel).enqueue(new Callback<ModelWHeader<SkillModel>>() {
                    @Override
                    public void onFailure(Call<ModelWHeader<SkillModel>> call, Throwable t) {
                        System.out.println("Throwable:" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<ModelWHeader<SkillModel>> call, Response<ModelWHeader<SkillModel>> response) {
                        if (!response.isSuccessful()) {
                            System.out.println("message:" + response.message());
                        }
                    }
                });
            }
        }
        saveCertificateRoomDatasToBackend();
    }

    /**
     * Sends each certificate with its order number; a null or empty list passes on to the cover
     * letter.
     */
    private void saveCertificateRoomDatasToBackend() {
        if (certificatesList != null && certificatesList.size() > 0) {
            for (int i = 0; i < certificatesList.size(); i++) {
                CertificateModel certificateModel = new CertificateModel(certificatesList.get(i).getCertificationName(), certificatesList.get(i).getAuthority(), certificatesList.get(i).getCertificationUrlOrCode(), certificatesList.get(i).getCertificationDate(), certificatesList.get(i).getDescription(), certificatesList.get(i).getOrderNo());

                ValuesHolder.client.create(DefinitionAPI.class).saveCertificate(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId, certificateModel).enqueue(new Callback<ModelWHeader<CertificateModel>>() {
                    @Override
                    public void onFailure(Call<ModelWHeader<CertificateModel>> call, Throwable t) {
                        System.out.println("Throwable:" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<ModelWHeader<CertificateModel>> call, Response<ModelWHeader<CertificateModel>> response) {
                        if (!response.isSuccessful()) {
                            System.out.println("message:" + response.message());
                        }
                    }
                });
            }
        }

        saveCoverLetterRoomDataToBackend();
    }

    /**
     * The cover letter goes through a separate Retrofit client from
     * ApiClient.getCoverLetterClient, kept in ValuesHolder.clientWClApikey, and is addressed by
     * resume id alone. Navigation follows right after the enqueue, so the screen can change before
     * any section upload has finished.
     */
    private void saveCoverLetterRoomDataToBackend() {
        CoverLetter coverLetter = dao.getCoverLetter();

        if(coverLetter != null) {
            SaveCoverLetter saveCoverLetter = new SaveCoverLetter(coverLetter.getCoverLetter());

            ValuesHolder.clientWClApikey = ApiClient.getCoverLetterClient();

            ValuesHolder.clientWClApikey.create(DefinitionAPI.class).saveCoverLetter(ValuesHolder.LoggedUserResumeId, saveCoverLetter).enqueue(new Callback<ModelWHeader<CoverLetterModel>>() {
                @Override
                public void onFailure(Call<ModelWHeader<CoverLetterModel>> call, Throwable t) {
                    System.out.println("Throwable:" + t.getMessage());
                }

                @Override
                public void onResponse(Call<ModelWHeader<CoverLetterModel>> call, Response<ModelWHeader<CoverLetterModel>> response) {
                    if (!response.isSuccessful()) {
                        // an unsuccessful response has no parsed body
                        System.out.println("error coverLetter:" + response.message());
                    }
                }
            });
        }

        goToSelectDesignFragment();
    }

    /**
     * Looks the email up with getUserByUsername. A network failure or non-success status counts as
     * "no such user" and leads to createUser. A found user has its id and details stored and its
     * resume fetched, and that path uploads no local Room data.
     */
    private void checkIfThereIsAUserAccount() {
        System.out.println("email:" + email);
        ValuesHolder.client.create(DefinitionAPI.class).getUserByUsername(email).enqueue(new Callback<ModelWHeader<UserModel>>() {
            @Override
            public void onFailure(Call<ModelWHeader<UserModel>> call, Throwable t) {
                System.out.println("Throwable:" + t.getMessage());
                createUser();
            }

            @Override
            public void onResponse(Call<ModelWHeader<UserModel>> call, Response<ModelWHeader<UserModel>> response) {
                if (!response.isSuccessful()) {
                    System.out.println("!response.isSuccessful():" + response.message());
                    createUser();
                    return;
                }
                if (Objects.equals(response.code(), 200) && response.body() != null) {
                    sharedPreferencesService.setUserId(response.body().model.getUserId());
                    sharedPreferencesService.setUserTypeId(response.body().model.getUserTypeId());
                    ValuesHolder.LoggedUserId = response.body().model.getUserId();
                    sharedPreferencesService.setUserEmail(response.body().model.getEmail());

                    new FcmTokenAsyncTask(requireActivity()).execute(); //save token to FCM

                    //user için daha önce oluşturulmuş kayıt varsa login yap
                    getUserResumeId();
                }
            }
        });
    }

    /**
     * Only the first resume in the list is used, and its id becomes the logged resume id. An empty
     * list moves on without a resume id.
     */
    private void getUserResumeId() {
        ValuesHolder.client.create(DefinitionAPI.class).getResumesByUserId(ValuesHolder.LoggedUserId).enqueue(new Callback<ListModelWHeader<ResumeModel>>() {
            @Override
            public void onFailure(Call<ListModelWHeader<ResumeModel>> call, Throwable t) {
                System.out.println("Throwable:" + t.getMessage());
                loadingDialog.hideDialog();
            }

            @Override
            public void onResponse(Call<ListModelWHeader<ResumeModel>> call, Response<ListModelWHeader<ResumeModel>> response) {
                if (response.isSuccessful()) {
                    if (Objects.equals(response.code(), 200) && response.body() != null) {
                        if(response.body().models.size() > 0) {
                            sharedPreferencesService.setUserResumeId(response.body().models.get(0).getUserResumeId());
                            ValuesHolder.LoggedUserResumeId = response.body().models.get(0).getUserResumeId();
                            sharedPreferencesService.setUserNameSurname(response.body().models.get(0).getName() + " " + response.body().models.get(0).getSurname());
                        }

                        // A photo URL longer than one character starts the download, which
                        // navigates when done; otherwise navigation happens at once.
                        if(response.body().models.size() > 0 && response.body().models.get(0).getPhotoUrl() != null && response.body().models.get(0).getPhotoUrl().length() > 1) {
                            getPhotoBitmapFromFirebase(response.body().models.get(0).getPhotoUrl());
                        }
                        else goToSelectDesignFragment();

                    }
                } else {
                    System.out.println("!response.isSuccessful():" + response.message());
                    loadingDialog.hideDialog();
                }
            }
        });
    }

    /**
     * Fetches the user's photo from the images folder in Firebase Storage and stores it in shared
     * preferences as Base64 PNG. Every outcome ends in navigation, so a missing or failed photo
     * never stops sign-in.
     */
    public void getPhotoBitmapFromFirebase(String photoUrl) {
        String imageName = Helper.getImageNameFromPhotoUrl(photoUrl);

        storage = FirebaseStorage.getInstance();

        StorageReference storageReference = storage.getReference();

        // getDownloadUrl works as an existence check: the URI it returns is not used, and the
        // bytes are fetched only after it succeeds.
        storageReference.child("images").child(imageName).getDownloadUrl()
                .addOnSuccessListener(uri -> {
                    // getBytes fails instead of returning data when the object is larger than the
                    // given maximum of 5242880 bytes, and the failure listener then just
                    // navigates.
                    storageReference.child("images").child(imageName).getBytes(5242880)
                            .addOnSuccessListener(bytes -> {
                                if (bytes.length > 0) {
                                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

                                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                    // The image is encoded again as PNG, which is lossless and
                                    // ignores the quality value; Base64.DEFAULT inserts line
                                    // breaks into the stored string.
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                                    byte[] pngBytes = byteArrayOutputStream.toByteArray();
                                    String encodedImage = Base64.encodeToString(pngBytes, Base64.DEFAULT);

                                    sharedPreferencesService.setUserPhoto(encodedImage);

                                }
                                // Navigation runs both after a stored photo and after an empty
                                // byte array.
                                goToSelectDesignFragment();
                            })
                            .addOnFailureListener(e -> {
                                System.out.println("error:" + e.getMessage());
                                goToSelectDesignFragment();
                            });

                }).addOnFailureListener(e -> {
                    System.out.println("exx:" + e.getMessage());
                    goToSelectDesignFragment();
                });

    }
}
