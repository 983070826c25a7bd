/*
 * Shows and saves the personal section of a resume (name, contact fields, a photo and a list of
 * spoken languages), then moves on to the education screen. Two storage paths run side by side.
 * When ValuesHolder holds a logged user id and resume id, data goes through Retrofit and the photo
 * through Firebase Storage. Otherwise the resume and languages live in the local Room DAO, and the
 * photo is kept only as Base64 in SharedPreferencesService. init must run first in onCreateView,
 * because it builds the DAO, dialogs and result launchers that every loader and click handler
 * uses.
 */
package tr.com.jalratro.globalcv.view.main.personal;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageReference;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.com.jalratro.globalcv.R;
import tr.com.jalratro.globalcv.databinding.FragmentPersonalBinding;
import tr.com.jalratro.globalcv.view.adapter.LanguageAdapter;
import tr.com.jalratro.globalcv.view.dialog.LoadingDialog;
import tr.com.jalratro.globalcv.view.helper.Helper;
import tr.com.jalratro.globalcv.view.helper.ValuesHolder;
import tr.com.jalratro.globalcv.view.listener.AdapterListener;
import tr.com.jalratro.globalcv.view.listener.KeyboardListener;
import tr.com.jalratro.globalcv.view.listener.RecyclerRowMoveCallBack;
import tr.com.jalratro.globalcv.view.models.ListModelWHeader;
import tr.com.jalratro.globalcv.view.models.ModelWHeader;
import tr.com.jalratro.globalcv.view.models.definition.LanguageDef;
import tr.com.jalratro.globalcv.view.models.definition.LanguageLevel;
import tr.com.jalratro.globalcv.view.models.resume.ResumeModel;
import tr.com.jalratro.globalcv.view.models.userlanguage.LanguageModel;
import tr.com.jalratro.globalcv.view.room.DAO;
import tr.com.jalratro.globalcv.view.room.Database;
import tr.com.jalratro.globalcv.view.room.tableclass.Language;
import tr.com.jalratro.globalcv.view.room.tableclass.Resume;
import tr.com.jalratro.globalcv.view.service.DefinitionAPI;
import tr.com.jalratro.globalcv.view.service.SharedPreferencesService;
import tr.com.jalratro.globalcv.view.splash.SplashActivity;

/**
 * Implements AdapterListener so the language adapter can report row deletions back here. Deletions
 * are handled locally through OnDelete and on the backend through OnDeleteFromRetrofit.
 */
public class PersonalFragment extends Fragment implements AdapterListener {


    /**
     * Shared by resume loading, saving, language deletion, photo upload and photo deletion;
     * goToEducationMainFragment also hides it before navigating.
     */
    private LoadingDialog loadingDialog;
    /**
     * Created anew each time a stored or remote photo is loaded, so it is separate from
     * loadingDialog.
     */
    private LoadingDialog imageLoadingDialog;

    private FragmentPersonalBinding binding;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;

    private LanguageAdapter languageAdapter;
    /**
     * Names copied in order from ValuesHolder.rootDefinition. A name's index plus one is used as
     * its id, so the order must match the definition lists.
     */
    private ArrayList<String> languageArrayList, languageLevelArrayList;
    private Dialog languageDialog;
    private EditText languageDialogEdtTxt, languageLevelDialogEdtTxt;
    private AppCompatButton languageDialogBtnSave;
    private TextView languageDialogBtnCancel, languageDialogtxtView;
    private ImageView languageDialogImgForward;
    private TextView languageDialogTxtEducation;

    /**
     * Selection state shared by the language dialog and the level dialog that follows it. The
     * level id is reset to 0 after a save or cancel, so 0 means no level has been picked yet.
     */
    private String languageDialogSelectedLanguage = "";
    private int languageDialogSelectedLanguageID = 0;
    private String languageDialogSelectedLanguageLevel = "";
    private int languageDialogSelectedLanguageLevelID = 0;
    private ListView listView;

    private DAO dao;
    /**
     * Filled from Room only on the signed-out path in onCreateView.
     */
    private List<Language> savedLanguageList;

    /**
     * Number of languages held on the backend for this resume. A newly saved language gets orderNo
     * = count + 1; for example, with 2 saved it gets 3.
     */
    private int savedLanguagesCount = 0;
    /**
     * Download URL of the uploaded photo, or empty when there is none. bindResumeModel sends it
     * with the resume, and deleteImage uses it to find the storage object.
     */
    private String userPhotoPath = "";

    private SharedPreferencesService sharedPreferencesService;
    private FirebaseStorage storage;
    private StorageReference storageReference;

    private ActivityResultLauncher<Intent> activityResultLauncher;
    private ActivityResultLauncher<String> permissionLauncher;

    /**
     * Message text shown by the next showDialog call; each operation overwrites it.
     */
    private String loading = "";

    /**
     * Last picked gallery image and its decoded, possibly rotated and scaled bitmap, written by
     * the activity-result callback.
     */
    private Uri imageUri;
    private Bitmap bitmap;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The binding must exist before init, because init attaches focus listeners to its views.
        binding = FragmentPersonalBinding.inflate(inflater, container, false);

        init();

        // Fills the form either from the backend or from Room. The backend fetch is asynchronous,
        // so the fields may be filled after this method returns.
        checkIsThereAnySavedResumeInDbOrInRoom();

        // The adapter is created before any language loading, because both fetch methods add rows
        // to it. On the Room path they add rows synchronously, right below.
        languageAdapter = new LanguageAdapter(getContext(), this);
        binding.personalFragmentAddedlanguagesRecycler.setAdapter(languageAdapter);
        binding.personalFragmentAddedlanguagesRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        //if user signed in then call retrofit first else call room
        if (ValuesHolder.LoggedUserId != null && ValuesHolder.LoggedUserResumeId != null) {
            getAllSavedUserLanguagesFromDb();
        } else {
            // On the signed-out path savedLanguageList is filled only here, before
            // fetchAddedRoomLanguagesData iterates it.
            savedLanguageList = dao.getAllLanguages();
            fetchAddedRoomLanguagesData();
        }

        // Builds the name lists the dialogs need. If rootDefinition is missing the lists stay
        // empty, and opening the dialog then sends the user to SplashActivity.
        fillLanguagesAndLevelsToArrayLists();
        // The fragment container is passed on so the dialog layouts can be inflated with matching
        // layout params.
        binding.personalFragmentTxtviewAddLanguage.setOnClickListener(view -> setLanguageDialog(container));

        binding.personalFragmentTxtAddPhoto.setOnClickListener(this::checkPermissionForSelectingImage);


        binding.personalFragmentImgDeletePersonalImage.setOnClickListener(view -> deleteImage());


        binding.btnSave.setOnClickListener(view -> {

            // Signed in means the user id has more than one character. Anything shorter falls
            // through to the Room branch below.
            if (ValuesHolder.LoggedUserId != null && ValuesHolder.LoggedUserId.length() > 1) {

                //update the resume on the backend if it exists, otherwise create it
                if (ValuesHolder.LoggedUserResumeId != null && ValuesHolder.LoggedUserResumeId.length() > 1) {

                    // An update does not change the resume id, so retrofitPostUpdate with false
                    // navigates as soon as the server answers 200.
                    Call<ModelWHeader<ResumeModel>> retrofitCall = ValuesHolder.client.create(DefinitionAPI.class).updateResume(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId, bindResumeModel());
                    retrofitPostUpdate(retrofitCall, false);
                } else {

                    // A new backend resume returns its id. With true, retrofitPostUpdate stores
                    // that id, uploads any Room languages and then navigates.
                    Call<ModelWHeader<ResumeModel>> retrofitCall = ValuesHolder.client.create(DefinitionAPI.class).saveResume(ValuesHolder.LoggedUserId, bindResumeModel());
                    retrofitPostUpdate(retrofitCall, true);
                }

            } else {

                // Reuses the id of the single Room resume so the row is updated; 0 is passed when
                // no resume row exists yet.
                int savedResumeId;
                Resume savedResume = dao.getResume();

                if (savedResume != null)
                    savedResumeId = savedResume.getId();
                else
                    savedResumeId = 0;

                // The two trailing arguments are passed as null. On this path the photo is kept
                // only through sharedPreferencesService.
                Resume addedResume = new Resume(savedResumeId,
                        binding.personalFragmentEditEmail.getText().toString().trim(),
                        binding.personalFragmentEditFirstName.getText().toString().trim(),
                        binding.personalFragmentEditLastname.getText().toString().trim(),
                        binding.personalFragmentEditProfession.getText().toString().trim(),
                        binding.personalFragmentEditEmail.getText().toString().trim(),
                        binding.personalFragmentEditPhone.getText().toString().trim(),
                        binding.personalFragmentEditState.getText().toString().trim(),
                        binding.personalFragmentEdtCity.getText().toString().trim(),
                        binding.personalFragmentEditZipcode.getText().toString().trim(),
                        null,
                        null
                );


                // check if there is a resume saved in room database or not
                if (savedResume != null && savedResume.getId() > 0) {
                    dao.updateResume(addedResume);
                } else {
                    dao.insertResume(addedResume);
                }

                // Room calls here run synchronously, so the resume is written before navigation
                // starts.
                goToEducationMainFragment();

            }

        });


        // The forward arrow and the education label move on only after a resume exists, either as
        // a backend id or as a Room row. Until then they do nothing.
        binding.personalFragmentImgForward.setOnClickListener(view -> {

            if (ValuesHolder.LoggedUserResumeId != null || dao.getResume() != null) {
                goToEducationMainFragment();
            }
        });


        binding.personalFragmentTxtEducation.setOnClickListener(view -> {

            if (ValuesHolder.LoggedUserResumeId != null || dao.getResume() != null) {
                goToEducationMainFragment();
            }
        });

        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();

        // Once a user is logged in or a local resume exists, the back key is swallowed so the user
        // cannot leave this screen backwards.
        if ((ValuesHolder.LoggedUserId != null && ValuesHolder.LoggedUserId.length() > 0) || dao.getResume() != null)
            blockToGoingBack();
    }


    @Override
    public void onStart() {
        super.onStart();

    }


    /**
     * Must run before any loader or listener in onCreateView. registerLauncher calls
     * registerForActivityResult, which is allowed only before the fragment is started, and
     * onCreateView is early enough.
     */
    private void init() {

        loadingDialog = new LoadingDialog(getContext());

        sharedPreferencesService = new SharedPreferencesService(requireActivity());

        // Later code calls the DAO synchronously on the calling thread, both here and in click
        // handlers.
        dao = Database.getInstance(getContext()).getDao();

        registerLauncher();

        languageArrayList = new ArrayList<>();
        languageLevelArrayList = new ArrayList<>();

        // Links each input to its label view through Helper so that focus changes update the
        // label.
        Helper.SetEditTextOnFocusChangeListener(binding.personalFragmentEditEmail, binding.personalFragmentTxtEmail);
        Helper.SetEditTextOnFocusChangeListener(binding.personalFragmentEditFirstName, binding.personalFragmentTxtFirstName);
        Helper.SetEditTextOnFocusChangeListener(binding.personalFragmentEditLastname, binding.personalFragmentTxtLastname);
        Helper.SetEditTextOnFocusChangeListener(binding.personalFragmentEditPhone, binding.personalFragmentTxtPhone);
        Helper.SetEditTextOnFocusChangeListener(binding.personalFragmentEditProfession, binding.personalFragmentTxtProfession);
        Helper.SetEditTextOnFocusChangeListener(binding.personalFragmentEditState, binding.personalFragmentTxtState);
        Helper.SetEditTextOnFocusChangeListener(binding.personalFragmentEditZipcode, binding.personalFragmentTxtZipcode);
        Helper.SetEditTextOnFocusChangeListener(binding.personalFragmentEdtCity, binding.personalFragmentTxtCity);

        // The listener watches the activity's content root for layout passes and builds a
        // KeyboardListener on each pass. The same instance is kept in a field because
        // onDestroyView must remove that exact object.
        View activityRootView = requireActivity().findViewById(android.R.id.content);
        keyboardLayoutListener = () -> new KeyboardListener(binding.btnSave, activityRootView).listenTheKeyboard();
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);

    }

    /**
     * The user id needs more than one character and the resume id at least one. Otherwise the
     * local Room copy is read.
     */
    private void checkIsThereAnySavedResumeInDbOrInRoom() {

        if (ValuesHolder.LoggedUserId != null && ValuesHolder.LoggedUserId.length() > 1
                && ValuesHolder.LoggedUserResumeId != null && ValuesHolder.LoggedUserResumeId.length() > 0) {

            //get resume data from backend to check is there any resume data or not
            checkIsThereAnySavedResumeInDb();

        } else {
            //get resume data from room to check is there any resume data or not
            checkIsThereAnySavedResumeInRoom();
        }

    }

    /**
     * Asks the backend for the saved resume and copies its fields into the form. It also starts
     * the photo download from the returned photo URL.
     */
    private void checkIsThereAnySavedResumeInDb() {

        loading = getString(R.string.loading);
        loadingDialog.showDialog(loading);

        Call<ModelWHeader<ResumeModel>> retrofitCall = ValuesHolder.client.create(DefinitionAPI.class).getResume(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId);
        retrofitCall.enqueue(new Callback<ModelWHeader<ResumeModel>>() {
            @Override
            public void onResponse(Call<ModelWHeader<ResumeModel>> call, Response<ModelWHeader<ResumeModel>> response) {

                // Any non-2xx response only hides the dialog, leaving the form empty.
                if (!response.isSuccessful()) {
                    loadingDialog.hideDialog();
                    return;
                }


                // The fields are filled and the dialog hidden only on 200 with a non-null body.
                if (response.code() == 200) {

                    if (response.body() != null) {

                        binding.personalFragmentEditFirstName.setText(response.body().model.getName());
                        binding.personalFragmentEditLastname.setText(response.body().model.getSurname());
                        binding.personalFragmentEditProfession.setText(response.body().model.getProfession());
                        binding.personalFragmentEditEmail.setText(response.body().model.getEmail());
                        binding.personalFragmentEditPhone.setText(response.body().model.getPhone());
                        binding.personalFragmentEditState.setText(response.body().model.getCountry());
                        binding.personalFragmentEdtCity.setText(response.body().model.getCity());
                        binding.personalFragmentEditZipcode.setText(response.body().model.getPostalCode());
                        // userPhotoPath must be set before getPhotoFromFirebase, which reads it to
                        // find the storage object.
                        userPhotoPath = response.body().model.getPhotoUrl();

                        getPhotoFromFirebase();

                        loadingDialog.hideDialog();

                    }

                }
            }

            @Override
            public void onFailure(Call<ModelWHeader<ResumeModel>> call, Throwable t) {
                System.out.println("Throwable:" + t.getMessage());
                loadingDialog.hideDialog();
            }
        });

    }

    /**
     * Reads the local resume row and the locally stored photo. The try covers only the Room read,
     * so a failure there still lets the photo load.
     */
    private void checkIsThereAnySavedResumeInRoom() {

        //  CHECK IS THERE ANY SAVED PERSONAL DATA OR NOT

        try {

            Resume savedResume = dao.getResume();

            if (savedResume != null) {
                binding.personalFragmentEditFirstName.setText(savedResume.name);
                binding.personalFragmentEditLastname.setText(savedResume.surname);
                binding.personalFragmentEditProfession.setText(savedResume.profession);
                binding.personalFragmentEditEmail.setText(savedResume.email);
                binding.personalFragmentEditPhone.setText(savedResume.phone);
                binding.personalFragmentEditState.setText(savedResume.country);
                binding.personalFragmentEdtCity.setText(savedResume.city);
                binding.personalFragmentEditZipcode.setText(savedResume.postalCode);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // A null value means no photo was stored. Otherwise it holds the Base64 JPEG written after
        // picking an image, or the PNG cached by getPhotoFromFirebase.
        String savedPhotoString = sharedPreferencesService.getUserPhoto();

        if (savedPhotoString != null) {

            // Decoding runs synchronously on the calling thread, so the dialog is shown and hidden
            // within this one call.
            imageLoadingDialog = new LoadingDialog(getContext());
            loading = getString(R.string.loading);
            imageLoadingDialog.showDialog(loading);

            byte[] decodedString = Base64.decode(savedPhotoString, Base64.DEFAULT);
            Bitmap decodedBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            setImageViewBitmap(decodedBitmap);

            imageLoadingDialog.hideDialog();
        }


    }

    /**
     * Loads the backend language list. On 200 with a body, the rows fill the adapter, dragging is
     * enabled, and savedLanguagesCount is set so new languages get the next orderNo.
     */
    private void getAllSavedUserLanguagesFromDb() {

        Call<ListModelWHeader<LanguageModel>> retrofitCall = ValuesHolder.client.create(DefinitionAPI.class).getAllLanguages(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId);
        retrofitCall.enqueue(new Callback<ListModelWHeader<LanguageModel>>() {
            @Override
            public void onResponse(Call<ListModelWHeader<LanguageModel>> call, Response<ListModelWHeader<LanguageModel>> response) {

                if (!response.isSuccessful()) {
                    return;
                }


                if (response.code() == 200) {

                    if (response.body() != null) {

                        fetchAddedDbLanguagesData(response.body().models);
                        setLanguageAdapterItemTouchHelper();

                        savedLanguagesCount = response.body().models.size();

                    }

                }
            }

            @Override
            public void onFailure(Call<ListModelWHeader<LanguageModel>> call, Throwable t) {
                System.out.println("Throwable2:" + t.getMessage());
            }
        });
    }

    /**
     * Rebuilds each row with display names looked up by id. The definition lists are zero-based
     * and the ids start at 1, so languageId 3 maps to languages.get(2). Without definitions the
     * app shows a no-connection toast and restarts at SplashActivity, which presumably reloads
     * them.
     */
    private void fetchAddedDbLanguagesData(List<LanguageModel> languageModelList) {

        if (ValuesHolder.rootDefinition != null && languageModelList != null && ValuesHolder.rootDefinition.model.languages != null && ValuesHolder.rootDefinition.model.languageLevels != null)
            for (int i = 0; i < languageModelList.size(); i++) {
                LanguageModel language = new LanguageModel(languageModelList.get(i).getUserLanguageId(),
                        languageModelList.get(i).getLanguageId(),
                        ValuesHolder.rootDefinition.model.languages.get(languageModelList.get(i).getLanguageId() - 1).name,
                        languageModelList.get(i).getLanguageLevelId(),
                        ValuesHolder.rootDefinition.model.languageLevels.get(languageModelList.get(i).getLanguageLevelId() - 1).name,
                        languageModelList.get(i).getOrderNo());

                languageAdapter.addLanguageFromRetrofit(language);
            }
        else {
            Toast.makeText(getActivity(), R.string.there_is_no_internet_connection, Toast.LENGTH_SHORT).show();
            startActivity(new Intent(requireActivity().getApplication(), SplashActivity.class));
        }

        // When at least one row is present, the add link reads add another instead of plus add.
        if (languageAdapter.getItemCount() > 0)
            binding.personalFragmentTxtviewAddLanguage.setText(R.string.add_another);

    }

    /**
     * Copies the Room languages into the adapter in list order. Dragging is enabled only when at
     * least one row exists.
     */
    private void fetchAddedRoomLanguagesData() {

        // ADD LAST LANGUAGES TO RECYCLER VIEW IF THERE IS

        for (int i = 0; i < savedLanguageList.size(); i++) {

            Language language = savedLanguageList.get(i);
            languageAdapter.addLanguage(language);
        }

        if (languageAdapter.getItemCount() > 0) {

            setLanguageAdapterItemTouchHelper();
            binding.personalFragmentTxtviewAddLanguage.setText(R.string.add_another);
        }
    }

    /**
     * Both lists must keep the definition order, because the dialogs derive an id as index plus
     * one. For example, the third level name gives level id 3.
     */
    private void fillLanguagesAndLevelsToArrayLists() {

        // FILL LANGUAGE VALUES INTO ARRAY LIST


        if (ValuesHolder.rootDefinition != null && ValuesHolder.rootDefinition.model.languages != null && ValuesHolder.rootDefinition.model.languages.size() > 0) {

            for (LanguageDef languageDef : ValuesHolder.rootDefinition.model.languages) {
                languageArrayList.add(languageDef.name);
            }
        }

        // FILL LANGUAGE LEVEL VALUES INTO ARRAY LIST

        if (ValuesHolder.rootDefinition != null && ValuesHolder.rootDefinition.model.languageLevels != null && ValuesHolder.rootDefinition.model.languageLevels.size() > 0) {

            for (LanguageLevel languageLevel : ValuesHolder.rootDefinition.model.languageLevels) {
                languageLevelArrayList.add(languageLevel.name);
            }
        }

    }

    /**
     * RecyclerRowMoveCallBack drives row dragging on the languages list. Each call attaches a new
     * ItemTouchHelper to the same RecyclerView.
     */
    private void setLanguageAdapterItemTouchHelper() {

        ItemTouchHelper.Callback callback = new RecyclerRowMoveCallBack(languageAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.personalFragmentAddedlanguagesRecycler);
    }


    /**
     * Room deletion is by language id and adapter removal is by position, so both must refer to
     * the same row. When the last row goes, the link text returns to plus add.
     */
    @Override
    public void OnDelete(int languageId, int position) {

        dao.deleteLanguage(languageId);
        languageAdapter.removeLanguage(position);

        if (languageAdapter.getItemCount() < 1) {
            binding.personalFragmentTxtviewAddLanguage.setText(R.string._plus_add);
        }
    }

    @Override
    public void OnDeleteFromRetrofit(long languageId, int position) {

        // The shared loadingDialog stays up until the server answers or the call fails.
        loading = getString(R.string.being_deleted);
        loadingDialog.showDialog(loading);

        Call<Void> retrofitCall = ValuesHolder.client.create(DefinitionAPI.class).deleteLanguage(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId, languageId);
        retrofitCall.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

                // The row is removed only when the server has deleted it.
                if (response.isSuccessful()) {
                    languageAdapter.removeLanguageFromRetrofit(position);

                    if (languageAdapter.getItemCount() < 1) {
                        binding.personalFragmentTxtviewAddLanguage.setText(R.string._plus_add);
                    }

                    // Keeps the count in step with the backend so the next added language gets
                    // count + 1 as its orderNo.
                    savedLanguagesCount--;
                }

                loadingDialog.hideDialog();

            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {

                System.out.println("Throwable:" + t.getMessage());
                loadingDialog.hideDialog();

            }
        });
    }

    /**
     * Drag-to-reorder callbacks reach these two methods, but neither does anything, so a new order
     * is not persisted.
     */
    @Override
    public void OnUpdate(int fromPosition, int toPosition) {

    }

    @Override
    public void OnUpdateFromRetrofit(long languageId, int orderNo) {

    }

    /**
     * First step of adding a language: a full-screen searchable list of language names. Picking a
     * valid name closes it and opens the level step. When the name list is empty, the user is sent
     * to SplashActivity instead.
     */
    private void setLanguageDialog(ViewGroup container) {

        if (languageArrayList != null && languageArrayList.size() > 0) {

            View viewInflated = getLayoutInflater().inflate(R.layout.dialog_searchable_language_spinner, container, false);

            languageDialog = new Dialog(getActivity(), android.R.style.Theme_DeviceDefault_Light_NoActionBar);
            languageDialog.setContentView(viewInflated);
            languageDialog.show();

            // Must follow setContentView, because initializeLanguageDialog looks up views inside
            // this dialog.
            initializeLanguageDialog();

            // Save and Cancel belong only to the level step, so they are hidden here.
            languageDialogBtnSave.setVisibility(View.GONE);
            languageDialogBtnCancel.setVisibility(View.GONE);


            // The dialog's own forward and education controls follow the same rule as the
            // screen's: they navigate only once a resume exists.
            languageDialogImgForward.setOnClickListener(view -> {

                if (ValuesHolder.LoggedUserResumeId != null || dao.getResume() != null) {
                    languageDialog.dismiss();
                    goToEducationMainFragment();
                }
            });

            languageDialogTxtEducation.setOnClickListener(view -> {

                if (ValuesHolder.LoggedUserResumeId != null || dao.getResume() != null) {
                    languageDialog.dismiss();
                    goToEducationMainFragment();
                }
            });


            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, languageArrayList);
            listView.setAdapter(adapter);


            languageDialogEdtTxt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Filtering changes which names sit at which adapter positions. That is why
                    // the click handler maps the picked name back through the full list.
                    adapter.getFilter().filter(s);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });


            listView.setOnItemClickListener((adapters, view, i, l) -> {
                languageDialogSelectedLanguage = (String) adapter.getItem(i);
                // indexOf on the unfiltered list gives the real id. For example, if typing filters
                // the list down to one name at position 0, and that name is fifth in the full
                // list, the id is 5. If the name is not found, indexOf returns -1 and the id
                // becomes 0, which triggers the toast below.
                languageDialogSelectedLanguageID = languageArrayList.indexOf(adapters.getAdapter().getItem(i)) + 1;

                System.out.println(languageDialogSelectedLanguageID + ":languageDialogSelectedLanguageID");

                languageDialogEdtTxt.setText(languageDialogSelectedLanguage);

                if (languageDialogSelectedLanguageID < 1) {
                    Toast.makeText(view.getContext(), R.string.select_language_from_list, Toast.LENGTH_SHORT).show();

                } else {

                    // The language dialog is closed before the level dialog reuses the same field
                    // for a new Dialog.
                    languageDialog.dismiss();
                    setLanguageLevelDialog(container);
                }
            });

        } else {
            Toast.makeText(getActivity(), R.string.there_is_no_internet_connection, Toast.LENGTH_SHORT).show();
            startActivity(new Intent(requireActivity().getApplication(), SplashActivity.class));
        }

    }


    /**
     * Second step: the same layout is reused, with the search box hidden and the level box
     * disabled, so a level can only be set by tapping the list. Save then stores the language and
     * level pair on the backend or in Room.
     */
    private void setLanguageLevelDialog(ViewGroup container) {

        View viewInflated = getLayoutInflater().inflate(R.layout.dialog_searchable_language_spinner, container, false);

        languageDialog = new Dialog(getActivity(), android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        languageDialog.setContentView(viewInflated);

        initializeLanguageDialog();

        languageDialogBtnSave.setVisibility(View.VISIBLE);
        languageDialogBtnCancel.setVisibility(View.VISIBLE);

        languageDialogEdtTxt.clearFocus();
        languageDialogEdtTxt.setVisibility(View.GONE);

        languageLevelDialogEdtTxt.setVisibility(View.VISIBLE);
        languageLevelDialogEdtTxt.clearFocus();
        languageLevelDialogEdtTxt.setEnabled(false);

        // The title names the chosen language, built from the two string resources around it.
        languageDialogtxtView.setText(String.format("%s %s %s", getString(R.string.select_your), languageDialogSelectedLanguage, getString(R.string.level)));

        // The search field is hidden in this step, so the soft keyboard is kept closed.
        languageDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        languageDialog.show();


        languageDialogImgForward.setOnClickListener(view -> {

            if (ValuesHolder.LoggedUserResumeId != null || dao.getResume() != null) {
                languageDialog.dismiss();
                goToEducationMainFragment();
            }
        });

        languageDialogTxtEducation.setOnClickListener(view -> {

            if (ValuesHolder.LoggedUserResumeId != null || dao.getResume() != null) {
                languageDialog.dismiss();
                goToEducationMainFragment();
            }
        });


        if (languageLevelArrayList != null && languageLevelArrayList.size() > 0) {

            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, languageLevelArrayList);
            listView.setAdapter(adapter);

            listView.setOnItemClickListener((adapters, view, i, l) -> {
                languageDialogSelectedLanguageLevel = (String) adapter.getItem(i);
                // The level list is not filtered, so position and indexOf agree here. The first
                // level gives id 1.
                languageDialogSelectedLanguageLevelID = languageLevelArrayList.indexOf(adapters.getAdapter().getItem(i)) + 1;

                languageLevelDialogEdtTxt.setText(languageDialogSelectedLanguageLevel);
            });


            languageDialogBtnSave.setOnClickListener(view -> {


                // A level id of 0 means no row was tapped since the last save or cancel.
                if (languageDialogSelectedLanguageLevelID < 1) {
                    Toast.makeText(getActivity(), R.string.select_language_level_from_list, Toast.LENGTH_SHORT).show();

                } else {

                    // The backend path requires both ids to be longer than one character. The new
                    // row appears in the adapter only after the server answers 200 with a body,
                    // using the server's userLanguageId and orderNo.
                    if (ValuesHolder.LoggedUserId != null && ValuesHolder.LoggedUserId.length() > 1 && ValuesHolder.LoggedUserResumeId != null && ValuesHolder.LoggedUserResumeId.length() > 1) {

                        LanguageModel languageModel = new LanguageModel(languageDialogSelectedLanguageID, languageDialogSelectedLanguageLevelID, savedLanguagesCount + 1);

                        Call<ModelWHeader<LanguageModel>> retrofitCall = ValuesHolder.client.create(DefinitionAPI.class).saveLanguage(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId, languageModel);
                        retrofitCall.enqueue(new Callback<ModelWHeader<LanguageModel>>() {
                            @Override
                            public void onResponse(Call<ModelWHeader<LanguageModel>> call, Response<ModelWHeader<LanguageModel>> response) {

                                if (!response.isSuccessful()) {
                                    return;
                                }


                                if (response.code() == 200) {

                                    if (response.body() != null) {

                                        LanguageModel language = new LanguageModel(response.body().model.getUserLanguageId(),
                                                languageDialogSelectedLanguageID, languageDialogSelectedLanguage,
                                                languageDialogSelectedLanguageLevelID, languageDialogSelectedLanguageLevel,
                                                response.body().model.getOrderNo());

                                        languageAdapter.addLanguageFromRetrofit(language);
                                        // Counts the accepted row so the next language gets the
                                        // following orderNo.
                                        savedLanguagesCount++;

                                    }

                                }
                            }

                            @Override
                            public void onFailure(Call<ModelWHeader<LanguageModel>> call, Throwable t) {
                                System.out.println("Throwable:" + t.getMessage());
                            }
                        });

                    } else {
                        // Local order numbers continue after the largest stored one; for example,
                        // a largest value of 2 gives 3. The row is shown in the adapter before it
                        // is inserted into Room.
                        int orderNo = dao.getBiggestOrderNoLanguage() + 1;
                        Language language = new Language(0, languageDialogSelectedLanguage,
                                languageDialogSelectedLanguageID,
                                languageDialogSelectedLanguageLevel,
                                languageDialogSelectedLanguageLevelID,
                                orderNo);

                        languageAdapter.addLanguage(language);
                        dao.insertLanguage(language);
                    }


                    // The dialog closes right after the save starts, without waiting for the
                    // backend answer. Resetting the level id forces a fresh pick the next time.
                    languageDialog.dismiss();
                    languageDialogSelectedLanguageLevelID = 0;
                }
            });

            languageDialogBtnCancel.setOnClickListener(view -> {
                languageDialog.dismiss();
                languageDialogSelectedLanguageLevelID = 0;
            });


        } else {
            Toast.makeText(getActivity(), R.string.there_is_no_internet_connection, Toast.LENGTH_SHORT).show();
            startActivity(new Intent(requireActivity().getApplication(), SplashActivity.class));

        }

    }

    /**
     * Rebinds all dialog view fields to whatever languageDialog currently holds. It must be called
     * after each new dialog's setContentView, or the fields point at the previous dialog's views.
     */
    public void initializeLanguageDialog() {

        languageDialogEdtTxt = languageDialog.findViewById(R.id.dialog_searchable_spinner_edtText);
        listView = languageDialog.findViewById(R.id.dialog_searchable_spinner_listview);
        languageDialogBtnSave = languageDialog.findViewById(R.id.dialog_searchable_spinner_btnSaveLanguage);
        languageDialogBtnCancel = languageDialog.findViewById(R.id.dialog_searchable_spinner_btnCancel);
        languageDialogtxtView = languageDialog.findViewById(R.id.dialog_searchable_spinner_txtView);
        languageDialogImgForward = languageDialog.findViewById(R.id.dialog_searchable_spinner_imgForward);
        languageDialogTxtEducation = languageDialog.findViewById(R.id.dialog_searchable_spinner_txt_education);
        languageLevelDialogEdtTxt = languageDialog.findViewById(R.id.dialog_searchable_spinner_langLevelEdtText);
        Helper.SetEditTextOnFocusChangeListener(languageDialogEdtTxt, languageDialogtxtView);

    }

    /**
     * Shows the photo frame and hides the add-photo link whenever a bitmap is displayed.
     */
    private void setImageViewBitmap(Bitmap bitmap) {

        binding.personalFragmentImgPersonal.setImageBitmap(bitmap);
        binding.personalFragmentLlPersonalImage.setVisibility(View.VISIBLE);
        binding.personalFragmentTxtAddPhoto.setVisibility(View.GONE);
    }

    private void checkPermissionForSelectingImage(View view) {

        String permission;

        // From API 33 (TIRAMISU) on, gallery images need READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = android.Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permission = android.Manifest.permission.READ_EXTERNAL_STORAGE;
        }

        checkIfPermissionGarantedOrNot(view, permission);
    }

    /**
     * If the permission is granted, the gallery opens at once. If a rationale is due, a Snackbar
     * offers to request it; otherwise the request is made directly. The grant result then arrives
     * in permissionLauncher.
     */
    private void checkIfPermissionGarantedOrNot(View view, String permission) {

        if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission)) {

                //rationale req
                Snackbar.make(view, getString(R.string.permission_needed_for_gallery), Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.give_permission), view12 -> {
                    //request permission
                    permissionLauncher.launch(permission);
                }).show();
            } else {
                //request permission
                permissionLauncher.launch(permission);
            }
        } else {
            selectImage();
        }

    }

    private void selectImage() {

        // ACTION_PICK on the MediaStore images collection; the chosen item comes back through
        // activityResultLauncher.
        Intent intentToGallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        activityResultLauncher.launch(intentToGallery);
    }

    /**
     * Registers the gallery-result and permission launchers. The gallery result is decoded,
     * corrected, shrunk, stored locally and uploaded.
     */
    private void registerLauncher() {

        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {

            // A cancelled pick or a missing result intent leaves the current photo unchanged.
            if (result.getResultCode() == Activity.RESULT_OK) {


                Intent intentFromResult = result.getData();
                if (intentFromResult != null) {
                    imageUri = intentFromResult.getData();

                    try {

                        //Android 9 and later
                        if (Build.VERSION.SDK_INT >= 28) {
                            ImageDecoder.Source source = ImageDecoder.createSource(requireContext().getContentResolver(), imageUri);
                            bitmap = ImageDecoder.decodeBitmap(source);

                        } else {
                            bitmap = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), imageUri);

                            if (imageUri != null) {
                                try {
                                    InputStream imageStream = requireContext().getContentResolver().openInputStream(imageUri);
                                    ExifInterface ei = new ExifInterface(imageStream);
                                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

                                    Matrix matrix = new Matrix();
                                    // The three rotation tags map to 90, 180 and 270 degrees. Any
                                    // other value, including undefined, uses a zero rotation, and
                                    // createBitmap then keeps the image as it is.
                                    switch (orientation) {
                                        case ExifInterface.ORIENTATION_ROTATE_90:
                                            matrix.setRotate(90);
                                            break;
                                        case ExifInterface.ORIENTATION_ROTATE_180:
                                            matrix.setRotate(180);
                                            break;
                                        case ExifInterface.ORIENTATION_ROTATE_270:
                                            matrix.setRotate(270);
                                            break;
                                        default:
                                            matrix.setRotate(0);
                                            break;
                                    }
                                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                        }

                        // Images wider than 800 px are scaled to width 800, keeping the aspect
                        // ratio. For example, 1600x1200 gives a ratio of 0.75 and becomes 800x600;
                        // narrower images keep their size.
                        if (bitmap.getWidth() > 800) {
                            double imgScale = (double) bitmap.getHeight() / bitmap.getWidth();
                            int width = 800;
                            int height = (int) (imgScale * width);
                            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
                        }

                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, baos);
                        byte[] byteArray = baos.toByteArray();

                        // The same JPEG bytes are stored twice: as Base64 for redisplay, and as an
                        // ISO-8859-1 string that maps each byte to one character.
                        String photoToBase64 = Base64.encodeToString(byteArray, Base64.DEFAULT);
                        String photoToBytes = new String(byteArray, StandardCharsets.ISO_8859_1);

                        sharedPreferencesService.setUserPhotoBytes(photoToBytes);
                        sharedPreferencesService.setUserPhoto(photoToBase64);

                        binding.personalFragmentLlPersonalImage.setVisibility(View.VISIBLE);
                        binding.personalFragmentTxtAddPhoto.setVisibility(View.GONE);
                        binding.personalFragmentImgPersonal.setImageBitmap(bitmap);

                        if (imageUri != null) {
                            String mimeType = getMimeType(requireContext(), imageUri);
                            // getMimeType returns an extension such as jpg. A null result is
                            // stored as the text null because of String.valueOf.
                            sharedPreferencesService.setUserPhotoExtension(String.valueOf(mimeType));

                            // The upload runs only when a URI is present, and only after the local
                            // copy is stored.
                            uploadImage(byteArray);

                        }

                    } catch (IOException e) {
                        System.out.println("error:" + e.getMessage());
                    }

                }

            }
        });

        // On a grant the gallery opens; a denial shows a long toast and does nothing else.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), result -> {

            if (result) {

                //permission granted
                selectImage();

            } else {
                //permission denied
                Toast.makeText(requireActivity(), getString(R.string.permission_needed), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Uploads the JPEG bytes to Firebase Storage for a logged-in user and keeps the resulting
     * download URL in userPhotoPath. For a signed-out user it only hides the dialog, because the
     * photo stays local.
     */
    private void uploadImage(byte[] byteArray) {

        loading = getString(R.string.loading);
        loadingDialog.showDialog(loading);

        if (ValuesHolder.LoggedUserId != null && ValuesHolder.LoggedUserId.length() > 0) {

            // The upload is skipped when no Base64 photo is stored locally.
            if (sharedPreferencesService.getUserPhoto() == null) {
                return;
            }

            String extension = sharedPreferencesService.getUserPhotoExtension();

            if (byteArray != null) {

                // The content type is built from the stored extension, for example image/jpg.
                StorageMetadata metadata = new StorageMetadata.Builder().setContentType("image/" + extension).build();

                // Create a storage reference from our app
                storage = FirebaseStorage.getInstance();
                storageReference = storage.getReference();
                // The object is named after the user id and extension under images, so each user
                // has one object per extension.
                StorageReference imageRef = storageReference.child("images").child(ValuesHolder.LoggedUserId + "." + extension);


                imageRef.putBytes(byteArray, metadata).addOnCompleteListener(task -> {

                    // Upload succeeded
                    if (task.isSuccessful()) {
                        imageRef.getDownloadUrl().addOnSuccessListener(uri -> {

                            // The URL is only held in memory here. It reaches the backend when the
                            // resume is saved through bindResumeModel.
                            userPhotoPath = uri.toString();

                            loadingDialog.hideDialog();

                        }).addOnFailureListener(ex -> {
                            System.out.println("failure:" + ex.getMessage());
                            loadingDialog.hideDialog();
                        });

                    } else {

                        loadingDialog.hideDialog();
                        // Upload failed
                    }

                }).addOnFailureListener(exception -> {

                    loadingDialog.hideDialog();
                    System.out.println("failure:" + exception.getMessage());
                });

            }
        } else {
            loadingDialog.hideDialog();
        }


    }

    /**
     * Returns a file extension, not a MIME type. For a content URI the resolver's MIME type is
     * mapped to its extension, for example image/jpeg to jpg. For other schemes the extension is
     * read from the file path. It returns null when neither mapping is known.
     */
    public String getMimeType(Context context, Uri uri) {
        String extension;

        //Check uri format to avoid null
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {

            //If scheme is a content
            extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));

        } else {
            //If scheme is a File
            //This will replace white spaces with %20 and also other special characters. This will avoid returning null values on file name with spaces and special characters.
            extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());

        }

        return extension;

    }

    /**
     * Logged-in users have the storage object deleted first, and local state is cleared only if
     * that succeeds. Signed-out users have only the locally stored photo cleared.
     */
    private void deleteImage() {

        loading = getString(R.string.being_deleted);
        loadingDialog.showDialog(loading);

        if (ValuesHolder.LoggedUserId != null && ValuesHolder.LoggedUserId.length() > 0) {

            // With an empty photo path nothing is deleted and the loading dialog is only hidden.
            if (userPhotoPath != null && userPhotoPath.length() > 0) {

                // Create a storage reference from our app
                String resizedPhotoPath = Helper.getImageNameFromPhotoUrl(userPhotoPath);

                storage = FirebaseStorage.getInstance();
                storageReference = storage.getReference();

                StorageReference imageRef = storageReference.child("images").child(resizedPhotoPath);

                imageRef.delete().addOnSuccessListener(aVoid -> {

                    // userPhotoPath is cleared so the next resume save sends no photo URL.
                    userPhotoPath = "";
                    removeImageSharedPreferences();
                    loadingDialog.hideDialog();

                }).addOnFailureListener(e -> {
                    loadingDialog.hideDialog();
                    System.out.println("err:" + e.getMessage());
                });
            } else loadingDialog.hideDialog();
        } else {

            removeImageSharedPreferences();
            loadingDialog.hideDialog();
        }

    }

    /**
     * Clears the stored Base64 photo and its extension, and puts the screen back into the
     * add-photo state.
     */
    private void removeImageSharedPreferences() {

        // Remove both items
        sharedPreferencesService.removeUserPhoto();
        sharedPreferencesService.removeUserPhotoExtension();

        binding.personalFragmentImgPersonal.setImageBitmap(null);

        binding.personalFragmentLlPersonalImage.setVisibility(View.GONE);
        binding.personalFragmentTxtAddPhoto.setVisibility(View.VISIBLE);

    }

    /**
     * Resolves a fresh download URL for the stored object and keeps it in userPhotoPath. It then
     * downloads the bytes, caches them as PNG Base64 in SharedPreferences and shows the photo.
     * Nothing happens when no user is logged in or the photo path is empty.
     */
    private void getPhotoFromFirebase() {

        if (ValuesHolder.LoggedUserId != null && ValuesHolder.LoggedUserId.length() > 0) {
            imageLoadingDialog = new LoadingDialog(getContext());
            loading = getString(R.string.loading);

            if (userPhotoPath != null && userPhotoPath.length() > 0) {

                String resizedPhotoPath = Helper.getImageNameFromPhotoUrl(userPhotoPath);

                imageLoadingDialog.showDialog(loading);

                storage = FirebaseStorage.getInstance();
                StorageReference imageStorageReference = storage.getReference();


                imageStorageReference.child("images").child(resizedPhotoPath).getDownloadUrl().addOnSuccessListener(uri -> {

                    userPhotoPath = uri.toString();
                    System.out.println("gggfg"+userPhotoPath);

                    // download at most 5 MB
                    imageStorageReference.child("images").child(resizedPhotoPath).getBytes(5L * 1024 * 1024).addOnSuccessListener(bytes -> {

                        // An empty download leaves the current image and cache unchanged; the
                        // dialog is still hidden.
                        if (bytes.length > 0) {

                            Bitmap imageBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                            byte[] bytesArray = byteArrayOutputStream.toByteArray();
                            String encoded = Base64.encodeToString(bytesArray, Base64.DEFAULT);

                            sharedPreferencesService.setUserPhoto(encoded);

                            setImageViewBitmap(imageBitmap);
                        }

                        imageLoadingDialog.hideDialog();

                    }).addOnFailureListener(ex -> {

                        System.out.println("error4:" + ex.getMessage());
                        imageLoadingDialog.hideDialog();
                    });
                }).addOnFailureListener(ex -> {

                    System.out.println("ex:" + ex.getMessage());
                    imageLoadingDialog.hideDialog();
                });
            }
        }

    }

    /**
     * The root view needs focus to receive key events. The listener consumes only the ACTION_UP of
     * the back key, which blocks back navigation from this screen.
     */
    private void blockToGoingBack() {
        requireView().setFocusableInTouchMode(true);
        requireView().requestFocus();
        requireView().setOnKeyListener((view, i, keyEvent) -> keyEvent.getAction() == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK);
    }

    /**
     * Navigates only while the current destination is still this fragment. Repeated calls, such as
     * one per uploaded language, therefore navigate at most once.
     */
    private void goToEducationMainFragment() {

        if (loadingDialog != null)
            loadingDialog.hideDialog();

        NavController navController = ((NavHostFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        if (Objects.requireNonNull(navController.getCurrentDestination()).getId() == R.id.personalFragment) {
            navController.navigate(R.id.action_personalFragment_to_educationMainFragment);
        }
    }


    /**
     * Sends a create or update call for the resume. On 200 with a body, a create stores the new
     * resume id in SharedPreferences and ValuesHolder, then pushes any Room languages. An update
     * navigates directly. Both cases save the displayed name and surname.
     */
    private void retrofitPostUpdate(Call<ModelWHeader<ResumeModel>> retrofitCall, boolean isPost) {

        loading = getString(R.string.being_recorded);
        loadingDialog.showDialog(loading);

        retrofitCall.enqueue(new Callback<ModelWHeader<ResumeModel>>() {
            @Override
            public void onResponse(Call<ModelWHeader<ResumeModel>> call, Response<ModelWHeader<ResumeModel>> response) {

                if (!response.isSuccessful()) {
                    loadingDialog.hideDialog();
                    // Only a 400 response explains itself to the user; other failures just hide
                    // the dialog.
                    if (response.code() == 400)
                        Toast.makeText(getActivity(), getString(R.string.could_not_be_saved) + " " + getString(R.string.please_check_your_data), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (response.code() == 200) {

                    if (response.body() != null) {

                        if (isPost) {
                            sharedPreferencesService.setUserResumeId(response.body().model.getUserResumeId());
                            // The new id must be in ValuesHolder before
                            // saveLanguageRoomDatasToBacknd, because each language call uses it.
                            ValuesHolder.LoggedUserResumeId = response.body().model.getUserResumeId();

                            saveLanguageRoomDatasToBacknd();

                            loadingDialog.hideDialog();

                        } else {
                            goToEducationMainFragment();
                        }

                        sharedPreferencesService.setUserNameSurname(response.body().model.getName() + " " + response.body().model.getSurname());

                    }

                }


            }

            @Override
            public void onFailure(Call<ModelWHeader<ResumeModel>> call, Throwable t) {
                System.out.println("Throwable:" + t.getMessage());
                loadingDialog.hideDialog();
            }
        });
    }

    /**
     * Sends each Room language to the backend in parallel. Every response or failure calls
     * goToEducationMainFragment, whose destination check lets only the first one navigate. With no
     * local languages it navigates at once. The Room rows are left in place.
     */
    private void saveLanguageRoomDatasToBacknd() {

        //SEND ANY LANGUAGES SAVED IN ROOM TO THE BACKEND, THEN GO TO EDUCATION PART

        List<Language> languageList = dao.getAllLanguages();

        if (languageList != null && languageList.size() > 0) {

            for (int i = 0; i < languageList.size(); i++) {

                LanguageModel languageModel = new LanguageModel(languageList.get(i).getLanguageId(), languageList.get(i).getLanguageLevelId(), languageList.get(i).getOrderNo());

                Call<ModelWHeader<LanguageModel>> retrofitCall = ValuesHolder.client.create(DefinitionAPI.class).saveLanguage(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId, languageModel);
                retrofitCall.enqueue(new Callback<ModelWHeader<LanguageModel>>() {
                    @Override
                    public void onResponse(Call<ModelWHeader<LanguageModel>> call, Response<ModelWHeader<LanguageModel>> response) {


                        goToEducationMainFragment();

                    }

                    @Override
                    public void onFailure(Call<ModelWHeader<LanguageModel>> call, Throwable t) {
                        System.out.println("Throwable67:" + t.getMessage());
                        goToEducationMainFragment();
                    }
                });
            }

        } else {
            goToEducationMainFragment();
        }


    }

    /**
     * Builds the backend resume from the trimmed form fields. A null photo path is first
     * normalised to empty, and an empty path is then sent as null.
     */
    public ResumeModel bindResumeModel() {

        if (userPhotoPath == null)
            userPhotoPath = "";

        return new ResumeModel(binding.personalFragmentEditEmail.getText().toString().trim(),
                binding.personalFragmentEditFirstName.getText().toString().trim(),
                binding.personalFragmentEditLastname.getText().toString().trim(),
                binding.personalFragmentEditProfession.getText().toString().trim(),
                binding.personalFragmentEditEmail.getText().toString().trim(),
                binding.personalFragmentEditPhone.getText().toString().trim(),
                binding.personalFragmentEditState.getText().toString().trim(),
                binding.personalFragmentEdtCity.getText().toString().trim(),
                binding.personalFragmentEditZipcode.getText().toString().trim(),
                null,
                userPhotoPath.length() > 0 ? userPhotoPath : null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the exact listener instance added in init so it stops reacting to layouts of the
        // activity root after this view is gone.
        requireActivity().findViewById(android.R.id.content).getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
    }
}
