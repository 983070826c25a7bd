/*
 * Signs a user in through Google (via Firebase Auth), Facebook or a LinkedIn OAuth flow shown in a
 * WebView dialog, or lets them skip straight to the personal screen. Each provider path fills the
 * shared name, surname, email, username and loginType fields and then calls getUser. getUser looks
 * the user up on the backend by email: a 404 leads to createUser and the personal screen, while a
 * found user has its ids saved and goes through getUserResumeId. getUserResumeId may detour
 * through getPhotoBitmapFromFirebase before reaching the summary screen. The loading dialog opened
 * in getUser is closed by whichever navigation or failure branch ends that chain.
 */
package tr.com.jalratro.globalcv.view.main.signin;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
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
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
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

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.com.jalratro.globalcv.R;
import tr.com.jalratro.globalcv.databinding.FragmentSignInBinding;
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
import tr.com.jalratro.globalcv.view.models.user.UserModel;
import tr.com.jalratro.globalcv.view.service.ApiClient;
import tr.com.jalratro.globalcv.view.service.DefinitionAPI;
import tr.com.jalratro.globalcv.view.service.SharedPreferencesService;

/**
 * Holds per-attempt sign-in state in instance fields that the asynchronous callbacks of every
 * provider overwrite, so the last provider to answer decides what getUser sends.
 */
public class SignInFragment extends Fragment {

    private SharedPreferencesService sharedPreferencesService;
    private LoadingDialog loadingDialog;
    private String name;
    private String surname;
    private String email;
    private String username;
    private GoogleSignInClient gsc;
    private FirebaseAuth firebaseAuth;
    private CallbackManager callbackManager;
    private LoginManager loginManager;
    private AccessToken accessToken;
    /**
     * Set to 1 for Google, 2 for Facebook and 3 for LinkedIn just before getUser runs, and getUser
     * persists it. It stays 0 until a provider succeeds.
     */
    private int loginType = 0;
    private ActivityResultLauncher activityResultLauncher;
    private String linkedinAuthURLFull;
    private String linkedinCode;
    private Dialog linkedInDialog;
    /**
     * Static, so the value outlives this fragment instance; it is assigned only after the LinkedIn
     * profile request returns a parsed JSON object.
     */
    static String linkedinAccessToken = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        FragmentSignInBinding binding = FragmentSignInBinding.inflate(inflater, container, false);
        sharedPreferencesService = new SharedPreferencesService(requireActivity());
        // Built once per view creation. Every later show and hide call in the sign-in chain uses
        // this same instance.
        loadingDialog = new LoadingDialog(getContext());

        // Must run before the Google button can be used, because signInWithGoogle needs gsc and
        // the Firebase step needs firebaseAuth.
        initGoogleSignIn();

        // facebookLogin assigns a fresh CallbackManager to this field and registers that one. The
        // later instance is what onActivityResult forwards Facebook results to.
        callbackManager = CallbackManager.Factory.create();
        facebookLogin();

        // Skipping makes no backend call, so no user id or login type is stored before the
        // personal screen opens.
        binding.signInFragmentTxtSkipForNow.setOnClickListener((View view) -> {
            goToPersonalFragment();
        }
        );

        binding.signInFragmentBtnConnectWithGoogle.setOnClickListener((View view) -> {
                    signInWithGoogle();
                }
        );

        binding.signInFragmentBtnConnectWithFacebook.setOnClickListener((View view) -> {
                    // Starts the Facebook login activity. Its result comes back through
                    // onActivityResult, then callbackManager, then the callback registered in
                    // facebookLogin, which fetches the profile and calls getUser.
                    loginManager.logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
                    if (accessToken != null && !accessToken.isExpired()) {
                        loginType = 2;
                        getUser();
                    }
                }
        );

        binding.signInFragmentBtnConnectWithLinkedin.setOnClickListener((View view) -> {
                    startLinkedInLogin();
                }
        );

        return binding.getRoot();
    }

    /**
     * Registers a new backend user from the fields filled by the provider callback, using the
     * email as the username. Only a 200 response with a body stores the ids and navigates. A
     * non-successful response or a network failure just hides the dialog and leaves the user on
     * this screen.
     */
    private void createUser() {
        UserModel user = new UserModel(this.username, this.name, this.surname, this.email, 1, DevicePlatforms.Android.name(), DeviceTypes.Mobile.name());
        ValuesHolder.client.create(DefinitionAPI.class).createUser(user).enqueue(new Callback<ModelWHeader<UserModel>>() {
            @Override
            public void onResponse(Call<ModelWHeader<UserModel>> call, Response<ModelWHeader<UserModel>> response) {
                if (!response.isSuccessful()) {
                    loadingDialog.hideDialog();
                } else if (response.code() == 200 && response.body() != null) {
                    // Stores the returned id both in preferences and in the in-memory
                    // ValuesHolder. Later screens can then read it without another lookup.
                    sharedPreferencesService.setUserId(response.body().model.getUserId());
                    ValuesHolder.LoggedUserId = response.body().model.getUserId();
                    sharedPreferencesService.setUserTypeId(response.body().model.getUserTypeId());
                    System.out.println("code2880:" + response.code());
                    System.out.println("message 28129:" + response.message());
                    sharedPreferencesService.setUserEmail(response.body().model.getEmail());
                    // Started before navigation, with the activity passed in. The new user then
                    // goes to the personal screen rather than the summary, since no resume exists
                    // for them yet.
                    new FcmTokenAsyncTask(requireActivity()).execute();
                    goToPersonalFragment();
                }
            }

            @Override
            public void onFailure(Call<ModelWHeader<UserModel>> call, Throwable t) {
                System.out.println("Throwable2097:" + t.getMessage());
                loadingDialog.hideDialog();
            }
        });
    }

    /**
     * Registers the one Facebook callback that handles every Facebook login attempt from this
     * fragment. A successful login triggers a Graph "me" request for the name and email fields.
     */
    private void facebookLogin() {

        loginManager = LoginManager.getInstance();
        callbackManager = CallbackManager.Factory.create();
        loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The Graph callback runs asynchronously after executeAsync. That is where the
                // shared fields are filled, and getUser is only reached once the profile has
                // arrived.
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        (object, response) -> {
                            if (object != null) {
                                try {
                                    name = object.getString("first_name");
                                    surname = object.getString("last_name");
                                    email = object.getString("email");
                                    // Facebook, like the other providers, uses the email as the
                                    // backend username.
                                    username = email;
                                    Log.d("xxxxxxxxx", "cnamefacebook" + name + "--" + email);
                                    loginType = 2;
                                    getUser();
                                } catch (JSONException | NullPointerException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                Bundle parameters = new Bundle();
                // Without this explicit field list the Graph "me" request would not return email,
                // first_name and last_name.
                parameters.putString("fields","email,first_name,last_name");
                request.setParameters(parameters);
                request.executeAsync();
            }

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

    private void fetchLinkedInUserProfile(String accessToken) {
        new FetchUserProfileTask(accessToken).execute();
    }

    /**
     * Exchanges the Google ID token for a Firebase credential. This relies on requestIdToken
     * having been set in initGoogleSignIn.
     */
    private void firebaseauthWithGoogleAccount(GoogleSignInAccount account) {
        AuthCredential authCredential = GoogleAuthProvider.getCredential(account.getIdToken(), null);
        firebaseAuth.signInWithCredential(authCredential).
                addOnSuccessListener((AuthResult authResult) -> {
                    FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();

                    email = firebaseUser.getEmail();
                    username = firebaseUser.getEmail();

                    // Google supplies only a display name, so the whole display name goes into
                    // name and surname is left as an empty string.
                    name = firebaseUser.getDisplayName();
                    surname = "";

                    // getUser looks the user up by email, so a Google account without an email
                    // shows a toast and stops here.
                    if (email != null && email.length() > 0) {
                        loginType = 1;
                        getUser();
                    } else {
                        Toast.makeText(getActivity(), R.string.your_account_not_found, Toast.LENGTH_SHORT).show();
                    }
                }).addOnFailureListener(e -> {
                    Toast.makeText(getActivity(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Shows the loading dialog, saves the current loginType and fetches the backend user whose
     * username equals the email. Every provider funnels through here.
     */
    private void getUser() {
        String message = getString(R.string.loading);
        loadingDialog.showDialog(message);
        sharedPreferencesService.setLoginType(loginType);
        DefinitionAPI retrofitAPI = ApiClient.getClient().create(DefinitionAPI.class);
        Call<ModelWHeader<UserModel>> call = retrofitAPI.getUserByUsername(email);
        call.enqueue(new Callback<ModelWHeader<UserModel>>() {
            @Override
            public void onResponse(Call<ModelWHeader<UserModel>> call, Response<ModelWHeader<UserModel>> response) {
                if (!isAdded()) { // the user has left this screen
                    loadingDialog.hideDialog();
                    return;
                }
                if (!response.isSuccessful()) {
                    // A 404 means no backend user has this email yet, so the account is created
                    // from the provider's data.
                    if (response.code() == 404) {
                        createUser();
                    } else {
                        loadingDialog.hideDialog();
                    }
                } else if (response.code() == 200 && response.body() != null) {
                    sharedPreferencesService.setUserId(response.body().model.getUserId());
                    ValuesHolder.LoggedUserId = response.body().model.getUserId();
                    sharedPreferencesService.setUserTypeId(response.body().model.getUserTypeId());
                    sharedPreferencesService.setUserEmail(response.body().model.getEmail());
                    new FcmTokenAsyncTask(requireActivity()).execute();
                    // Runs after LoggedUserId has been set on the line above, because the resume
                    // query reads that static value.
                    getUserResumeId();
                }
            }

            @Override
            public void onFailure(Call<ModelWHeader<UserModel>> call, Throwable t) {
                System.out.println("Throwable33456:" + t.getMessage());
                loadingDialog.hideDialog();
            }
        });
    }

    /**
     * Loads the user's resumes and uses only the first one, index 0, to store the resume id, the
     * "name surname" string and possibly the photo. Every branch ends on the summary screen,
     * directly or through the photo download.
     */
    private void getUserResumeId() {
        ValuesHolder.client.create(DefinitionAPI.class).getResumesByUserId(ValuesHolder.LoggedUserId).enqueue(new Callback<ListModelWHeader<ResumeModel>>() {
            @Override
            public void onResponse(Call<ListModelWHeader<ResumeModel>> call, Response<ListModelWHeader<ResumeModel>> response) {
                // A failed resume lookup does not block sign-in; the user still reaches the
                // summary screen without a resume id.
                if (!response.isSuccessful()) {
                    goToSummaryFragment();
                    return;
                }
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().models.size() > 0) {
                        sharedPreferencesService.setUserResumeId(response.body().models.get(0).getUserResumeId());
                        ValuesHolder.LoggedUserResumeId = response.body().models.get(0).getUserResumeId();
                        sharedPreferencesService.setUserNameSurname(response.body().models.get(0).getName() + " " + response.body().models.get(0).getSurname());
                    }
                    if (response.body().models.size() > 0) {
                        // A photo URL of zero or one character is treated as having no photo, so
                        // "" skips the Firebase download.
                        if (response.body().models.get(0).getPhotoUrl() != null && response.body().models.get(0).getPhotoUrl().length() > 1) {
                            getPhotoBitmapFromFirebase(response.body().models.get(0).getPhotoUrl());
                            // Returning here hands navigation to getPhotoBitmapFromFirebase.
                            // Falling through as well would navigate twice.
                            return;
                        }
                    }
                }
                goToSummaryFragment();
            }

            @Override
            public void onFailure(Call<ListModelWHeader<ResumeModel>> call, Throwable t) {
                System.out.println("Throwable:" + t.getMessage());
                goToSummaryFragment();
            }
        });
    }

    /**
     * Hides the dialog first so it does not stay over the next screen. requireActivity throws if
     * the fragment has already detached when a late callback calls this.
     */
    private void goToPersonalFragment() {
        if (loadingDialog != null) {
            loadingDialog.hideDialog();
        }
        NavHostFragment navHostFragment = (NavHostFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController navController;
        navController = navHostFragment.getNavController();
        // This action id must exist on the navigation graph's current destination, otherwise
        // navigate throws.
        navController.navigate(R.id.action_signInFragment_to_personalFragment);
    }

    /**
     * The summary destination is used for existing users. New users from createUser go to the
     * personal screen instead.
     */
    private void goToSummaryFragment() {
        if (loadingDialog != null) {
            loadingDialog.hideDialog();
        }
        NavHostFragment navHostFragment = (NavHostFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController navController;
        navController = navHostFragment.getNavController();
        navController.navigate(R.id.action_signInFragment_to_summaryFragment);
    }

    /**
     * requestIdToken with the web client id is what makes account.getIdToken usable for the
     * Firebase credential. requestEmail makes the Google email available.
     */
    private void initGoogleSignIn() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        gsc = GoogleSignIn.getClient(requireActivity(), gso);
        firebaseAuth = FirebaseAuth.getInstance();
    }

    private void signInWithGoogle() {
        Intent intent = gsc.getSignInIntent();
        // Request code 1000 is the value onActivityResult checks to tell a Google result apart
        // from a Facebook one.
        startActivityForResult(intent, 1000);
    }

    /**
     * Builds an authorization-code request for the openid, profile and email scopes. Its
     * redirect_uri must match both the prefix checked in shouldOverrideUrlLoading and the value
     * sent in the token exchange.
     */
    private void startLinkedInLogin() {
        String linkedinAuthFullURL = "https://www.linkedin.com/oauth/v2/authorization?response_type=code" +
                "&client_id=YOUR_LINKEDIN_CLIENT_ID&" +
                "redirect_uri=https://redirect.example" +
                "&scope=openid%20profile%20email";
        setupLinkedinWebviewDialog(linkedinAuthFullURL);
    }

    /**
     * First confirms the object exists under images/<name> by asking for its download URL, then
     * reads its bytes. Each success or failure path ends in goToSummaryFragment, so navigation
     * happens exactly once per call.
     */
    public void getPhotoBitmapFromFirebase(String photoUrl) {
        String imageName = Helper.getImageNameFromPhotoUrl(photoUrl);
        FirebaseStorage firebaseStorage = FirebaseStorage.getInstance();
        StorageReference storageReference = firebaseStorage.getReference();
        storageReference.child("images").child(imageName).getDownloadUrl().addOnSuccessListener((Uri uri) -> {
            // The limit is 1024 × 1024 × 5 = 5,242,880 bytes. A larger file makes getBytes fail,
            // and the failure listener then navigates without a photo.
            final long FIVE_MEGABYTES = 1024 * 1024 * 5;
            storageReference.child("images").child(imageName).getBytes(FIVE_MEGABYTES).addOnSuccessListener((byte[] bytes) -> {
                if (bytes.length > 0) {
                    System.out.println("11114");
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // The image is re-encoded as PNG, so the stored Base64 is PNG whatever the
                    // source format. The quality value of 100 is ignored for lossless PNG.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    byte[] pngBytes = stream.toByteArray();
                    String userPhotoBase64 = Base64.encodeToString(pngBytes, Base64.DEFAULT);
                    sharedPreferencesService.setUserPhoto(userPhotoBase64);
                }
                goToSummaryFragment();
            }).addOnFailureListener((Exception exception) -> {
                System.out.println("error78:" + exception.getMessage());
                goToSummaryFragment();
            });
        }).addOnFailureListener((Exception e) -> {
            System.out.println("exx:" + e.getMessage());
            goToSummaryFragment();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Google results are unwrapped here. getResult throws ApiException when the user cancels
        // or Google sign-in fails, and that becomes a toast.
        if (requestCode == 1000) {
            Task<GoogleSignInAccount> signInAccountTask = GoogleSignIn.getSignedInAccountFromIntent(data);
            try{
                firebaseauthWithGoogleAccount(signInAccountTask.getResult(ApiException.class));
            }
            catch(ApiException e){
                Toast.makeText(getActivity(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            }
        }else{
            // Any other request code, including Facebook's, is handed to the Facebook
            // CallbackManager so its registered callback fires.
            callbackManager.onActivityResult(requestCode, resultCode, data);
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Watches the dialog's WebView for the OAuth redirect and passes the authorization code on to
     * the token exchange.
     */
    public class LinkedInWebViewClient extends WebViewClient {
        private LinkedInWebViewClient() {}

        private void handleUrl(String url) {
            Uri uri = Uri.parse(url);
            if (url.contains("code")) {
                linkedinCode = uri.getQueryParameter("code");
                linkedInRequestForAccessToken(linkedinCode);
            } else if (url.contains("error")) {
                Log.e("Error: ", uri.getQueryParameter("error"));
            }
        }

        // Intercepts the OAuth redirect to read the authorization code
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the WebView from loading the redirect page. The dialog closes
            // only when "?code=" is present, so an error redirect leaves it open.
            if (url.startsWith("https://redirect.example")) {
                handleUrl(url);
                if (url.contains("?code=")) {
                    linkedInDialog.dismiss();
                }
                return true;
            }
            return false;
        }
    }

    public void linkedInRequestForAccessToken(String authorizationToken) {
        new AccessTokenRequestTask(authorizationToken).execute();
    }

    /**
     * Exchanges the authorization code for an access token off the main thread. It returns null on
     * any exception, and onPostExecute then does nothing, so the user stays on this screen.
     */
    public class AccessTokenRequestTask extends AsyncTask<Void, Void, String> {
        private String authorizationCode;

        public AccessTokenRequestTask(String authorizationCode) {
            this.authorizationCode = authorizationCode;
        }

        @Override
        public String doInBackground(Void... voids) {
            String accessToken = null;
            // These form fields must match the values used in the authorization request, above all
            // redirect_uri.
            String params = "grant_type=authorization_code&" +
                    "code=" + authorizationCode + "&" +
                    "redirect_uri=https://redirect.example&" +
                    "client_id=YOUR_LINKEDIN_CLIENT_ID&" +
                    "client_secret=YOUR_LINKEDIN_CLIENT_SECRET";
            try {
                URL url = new URL("https://www.linkedin.com/oauth/v2/accessToken");
                HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                connection.setDoInput(true);
                connection.setDoOutput(true);
                OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream());
                writer.write(params);
                writer.flush();
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                StringBuilder response = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                reader.close();
                JSONObject jsonResponse = new JSONObject(new JSONTokener(response.toString()));
                // The token is assigned before expires_in is read. If expires_in is missing, the
                // catch block logs the error but the token is still returned and the profile fetch
                // goes ahead.
                accessToken = jsonResponse.getString("access_token");
                Log.d("LinkedIn", "Access Token received");
                Log.d("expires in: ", String.valueOf(jsonResponse.getInt("expires_in")));
            } catch (Exception e) {
                Log.e("LinkedInAuthError", "Error fetching access token", e);
            }
            return accessToken;
        }

        @Override
        public void onPostExecute(String accessToken) {
            if (accessToken != null) {
                fetchLinkedInUserProfile(accessToken);
            }
        }
    }

    /**
     * JavaScript is switched on because the LinkedIn login page runs in this WebView. Setting
     * LinkedInWebViewClient before loadUrl ensures the redirect is intercepted from the first
     * navigation.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void setupLinkedinWebviewDialog(String url) {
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
     * Fetches the OpenID userinfo JSON using the bearer token, then maps it to
     * LinkedInProfileModel on the main thread. Any exception yields null and the sign-in stops
     * there.
     */
    public class FetchUserProfileTask extends AsyncTask<Void, Void, JSONObject> {
        private String accessToken;

        public FetchUserProfileTask(String accessToken) {
            this.accessToken = accessToken;
        }

        @Override
        public JSONObject doInBackground(Void... voids) {
            JSONObject responseObject = null;
            try {
                URL url = new URL("https://api.linkedin.com/v2/userinfo");
                HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setRequestProperty("Authorization", "Bearer " + accessToken);
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                StringBuilder response = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                reader.close();
                responseObject = new JSONObject(new JSONTokener(response.toString()));
            } catch (Exception e) {
                Log.e("LinkedInProfileError", "Error fetching user profile", e);
            }
            return responseObject;
        }

        @Override
        public void onPostExecute(JSONObject response) {
            if (response != null) {
                // The token is stored both in the static field and in preferences only once the
                // profile has actually been read.
                linkedinAccessToken = this.accessToken;
                Log.d("LinkedInProfile", response.toString());
                LinkedInProfileModel linkedInProfileModel = new Gson().fromJson(response.toString(), LinkedInProfileModel.class);

                sharedPreferencesService.setLinkedinLoginAccessToken(linkedinAccessToken);

                Log.d("LinkedIn Email: ", linkedInProfileModel.getEmail());
                email = linkedInProfileModel.getEmail();
                username = linkedInProfileModel.getEmail();
                // Sets loginType to 3 and fills name and surname from the given and family names
                // before getUser runs the shared lookup-or-create chain.
                loginType = 3;
                name = linkedInProfileModel.getGivenName();
                surname = linkedInProfileModel.getFamilyName();
                getUser();
            }
        }
    }
}
