/*
 * Shows the user's single saved cover letter and lets the user generate, review, edit, save and
 * delete it. It works through the remote API when a resume id is held in ValuesHolder, and through
 * the local Room DAO otherwise. Generation is a chain of steps: personal data is read and checked,
 * a progress dialog opens, education, language, work and skill lists are gathered into a shared
 * Resume object, and 2000 ms later a generate request is sent whose result opens a review dialog.
 * Saving first deletes any existing letter, then stores the new text and reloads the list from the
 * same source. Shared fields such as isAborted, clCall, prompt and the review dialog views tie
 * these asynchronous steps together, and init must run before any of them.
 */
package tr.com.jalratro.globalcv.view.main.cover_letter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.com.jalratro.globalcv.R;
import tr.com.jalratro.globalcv.databinding.FragmentCoverLetterMainBinding;
import tr.com.jalratro.globalcv.view.adapter.CoverLetterListAdapter;
import tr.com.jalratro.globalcv.view.dialog.CustomAlertDialog;
import tr.com.jalratro.globalcv.view.dialog.LoadingDialog;
import tr.com.jalratro.globalcv.view.helper.CoverLetterDelayedHandler;
import tr.com.jalratro.globalcv.view.helper.Helper;
import tr.com.jalratro.globalcv.view.helper.ValuesHolder;
import tr.com.jalratro.globalcv.view.listener.AdapterListener;
import tr.com.jalratro.globalcv.view.listener.KeyboardListener;
import tr.com.jalratro.globalcv.view.models.ListModelWHeader;
import tr.com.jalratro.globalcv.view.models.ModelWHeader;
import tr.com.jalratro.globalcv.view.models.resume.ResumeModel;
import tr.com.jalratro.globalcv.view.models.usercoverletter.CoverLetterModel;
import tr.com.jalratro.globalcv.view.models.usercoverletter.Resume;
import tr.com.jalratro.globalcv.view.models.usercoverletter.ResumeAll;
import tr.com.jalratro.globalcv.view.models.usercoverletter.SaveCoverLetter;
import tr.com.jalratro.globalcv.view.models.usereducation.EducationModel;
import tr.com.jalratro.globalcv.view.models.userlanguage.LanguageModel;
import tr.com.jalratro.globalcv.view.models.userskill.SkillModel;
import tr.com.jalratro.globalcv.view.models.userwork.WorkModel;
import tr.com.jalratro.globalcv.view.room.DAO;
import tr.com.jalratro.globalcv.view.room.Database;
import tr.com.jalratro.globalcv.view.room.tableclass.CoverLetter;
import tr.com.jalratro.globalcv.view.room.tableclass.Education;
import tr.com.jalratro.globalcv.view.room.tableclass.Language;
import tr.com.jalratro.globalcv.view.room.tableclass.Skill;
import tr.com.jalratro.globalcv.view.room.tableclass.Work;
import tr.com.jalratro.globalcv.view.service.ApiClient;
import tr.com.jalratro.globalcv.view.service.DefinitionAPI;

/**
 * Also acts as the list adapter's AdapterListener: both delete callbacks lead to a confirmation
 * before deleting, and both update callbacks open the edit dialog.
 */
public class CoverLetterMainFragment extends Fragment implements AdapterListener {
    /**
     * Set in onCreateView; every view of the main screen is reached through it, including from
     * network callbacks that arrive later.
     */
    private FragmentCoverLetterMainBinding binding;
    /**
     * The one global-layout listener currently registered on the activity's content view. Each
     * edit dialog replaces it, and onDestroyView removes it.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;
    private NavController navController;
    private CoverLetterListAdapter coverLetterListAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Text for the loading dialog. It is set again before each show, so it holds the message of
     * the most recent operation.
     */
    private String loading = "";
    private Dialog reviewClDialog;
    /**
     * Prompt that came with the last generated or loaded letter. The Prompt link shows it, and a
     * guest save stores it in the Room row.
     */
    private String prompt;
    private DAO dao;
    /**
     * Request body of one generation run. generateCoverLetter creates it anew, then
     * getPersonalInfos and getResumeAll fill it step by step, partly from callbacks that may
     * complete after the request has already been built.
     */
    private Resume resumeModel;
    /**
     * Container passed to onCreateView. Dialog layouts are inflated against it with attachToRoot
     * false, so it only supplies layout parameters.
     */
    ViewGroup mainContainer;
    AlertDialog.Builder builder;
    /**
     * Letter text, prompt and id of the letter that was last loaded. It is created once in init
     * and then changed in place. The update dialog reads its text, and updateClToDb reads its id.
     */
    private CoverLetterModel currentCoverLetter;
    /**
     * Prompt and text of the last generated letter. getCoverLetter uses it only to check that the
     * returned letter is not null before opening the review.
     */
    private CoverLetterModel coverLetterModel = null;
    private TextView reviewClTxtCancel;
    private TextView reviewClTxtCoverLetter;
    private EditText reviewClEdtTxtCoverLetter;
    private TextView reviewClTxtPrompt;
    private Button reviewClBtnEdit;
    private Button reviewClBtnSave;
    private Button reviewClBtnSaveAndContinue;
    private TextView reviewClTxtTitle;
    private ImageView reviewClImgBackward;
    /**
     * True while the review dialog shows the editable text box. reviewClCancelAndBackwardClicked
     * uses it to decide whether cancel returns to the read-only view or closes the dialog.
     */
    private boolean isReviewClEditPage = false;
    /**
     * Bottom margin of the letter container, captured when edit mode starts. The keyboard listener
     * restores it when the keyboard is judged closed.
     */
    private int marginBottom;
    private LinearLayout reviewClLL;
    private Dialog clProgressDialog;
    private ProgressBar clProgressBar;
    /**
     * Set to false when the progress dialog opens, and to true when it is aborted or dismissed.
     * Each generation step checks it before starting the next, and a generate result that arrives
     * while it is true is dropped.
     */
    private boolean isAborted = false;
    /**
     * Drives the step labels and the progress bar of one progress dialog. A new one is built for
     * every dialog, and it is stopped on abort or dismiss.
     */
    private CoverLetterDelayedHandler coverLetterDelayedHandler;

    @SuppressLint("RestrictedApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // init must run before the saved letter is loaded. The load needs dao, loadingDialog,
        // currentCoverLetter and the cover letter API client that init sets up.
        binding = FragmentCoverLetterMainBinding.inflate(inflater, container, false);
        init(container);
        getSavedCoverLetterFromDbOrRoom();

        // The add button and the regenerate row both end in generateCoverLetter; regenerate shows
        // a warning first. The summary button and the summary image navigate the same way.
        binding.coverLetterMainFragmentBtnAddCoverLetter.setOnClickListener(view -> generateCoverLetter());
        binding.coverLetterMainFragmentBtnContinueToSummary.setOnClickListener(view -> goToSummaryPage());
        binding.coverLetterMainFragmentImgGoToSummary.setOnClickListener(view -> goToSummaryPage());

        binding.coverLetterMainFragmentLlRegenerate.setOnClickListener(view -> alertBeforeTheRegenerateCL());


        return binding.getRoot();
    }


    /**
     * The generate request in flight, kept so that the abort link can cancel it. It is null until
     * the first delayed request has been built.
     */
    Call<ModelWHeader<CoverLetterModel>> clCall;

    /**
     * Asks before replacing the letter, and only Continue starts generation. The existing letter
     * is not deleted here: beforeSaveClToDb removes it only when the new text is saved, so
     * cancelling the review keeps the old letter.
     */
    private void alertBeforeTheRegenerateCL() {
        builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(getString(R.string.warning));
        builder.setMessage(getString(R.string.your_existing_cover_letter_will_be_deleted_and_a_new_one_will_be_generated));
        builder.setPositiveButton(getString(R.string.continue_), (di, which) -> generateCoverLetter());
        builder.setNegativeButton(getString(R.string.cancel), (di, which) -> di.dismiss());
        AlertDialog dialog = builder.create();
        dialog.show();
        CustomAlertDialog customAlertDialog = new CustomAlertDialog(requireContext());
        customAlertDialog.setAlertDialog(dialog);
    }


    /**
     * Keeps at most one stored letter by deleting any existing letter before clText is saved. On
     * the remote path, a failed lookup, a non-200 status or a body without letter text goes
     * straight to saveClToDb. A found letter is first deleted by its server id. On the guest path,
     * a letter in Room is cleared through deleteOldCoverLetter.
     */
    private void beforeSaveClToDb(String clText) {
        if (ValuesHolder.LoggedUserResumeId != null) {
            DefinitionAPI definitionAPI = ValuesHolder.clientWClApikey.create(DefinitionAPI.class);
            Call<ModelWHeader<CoverLetterModel>> callgetCoverLetter = definitionAPI.getCoverLetter(ValuesHolder.LoggedUserResumeId);

            callgetCoverLetter.enqueue(new Callback<ModelWHeader<CoverLetterModel>>() {
                @Override
                public void onResponse(Call<ModelWHeader<CoverLetterModel>> call, Response<ModelWHeader<CoverLetterModel>> response) {
                    if (!response.isSuccessful()) {
                        saveClToDb(clText);
                        return;
                    }
                    // isSuccessful accepts any status from 200 to 299, but only an exact 200 is
                    // checked for an existing letter. A 204, for example, goes to the save without
                    // a delete.
                    if (response.code() == 200) {
                        if (response.body() != null && response.body().model.getLetter() != null) {
                            deleteOldCoverLetter(clText, response.body().model.getCoverLetterId());
                        } else {
                            saveClToDb(clText);
                        }

                    } else {
                        saveClToDb(clText);
                    }
                }

                @Override
                public void onFailure(Call<ModelWHeader<CoverLetterModel>> call, Throwable t) {
                    System.out.println("Throwable2:" + t.getMessage());
                    saveClToDb(clText);
                }
            });
        } else if (dao.getCoverLetter() != null) {
            // The id 1 is not used on this path. With no resume id, deleteOldCoverLetter deletes
            // through dao.deleteCoverLetter(), which takes no id.
            deleteOldCoverLetter(clText, 1);
        } else {
            saveClToDb(clText);
        }
    }

    /**
     * Builds and shows the full-screen progress dialog for one generation run. getPersonalInfos
     * calls it before getResumeAll, because it resets isAborted and creates the handler that abort
     * and dismiss stop. The four step labels start with a hidden check icon, and the visible icon
     * is handed to the handler.
     */
    private void createCoverLetterProgressDialog(ViewGroup viewGroup) {
        View view = getLayoutInflater().inflate(R.layout.dialog_creating_cover_letter_progress, viewGroup, false);
        clProgressDialog = new Dialog(getActivity(), android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        clProgressDialog.setContentView(view);

        clProgressBar = clProgressDialog.findViewById(R.id.dialog_creating_cover_letter_progressbar);
        TextView txtAbort = clProgressDialog.findViewById(R.id.dialog_creating_cover_letter_txtAbort);
        TextView txtPersonalInfo = clProgressDialog.findViewById(R.id.dialog_creating_cover_letter_txtPersonalInfo);
        TextView txtEducation = clProgressDialog.findViewById(R.id.dialog_creating_cover_letter_txtEducation);
        TextView txtWork = clProgressDialog.findViewById(R.id.dialog_creating_cover_letter_txtWork);
        TextView txtSkills = clProgressDialog.findViewById(R.id.dialog_creating_cover_letter_txtSkills);
        Drawable imgCheck = ResourcesCompat.getDrawable(getResources(), R.mipmap.cover_letter_check, null);
        // A new drawable from the constant state, mutated, no longer shares state with imgCheck.
        // setAlpha(0) therefore hides only this copy and leaves the icon given to the handler
        // opaque.
        Drawable imgCheckTransparent = imgCheck.getConstantState().newDrawable().mutate();
        imgCheckTransparent.setAlpha(0);

        // Each label gets a fully transparent icon, so the label already has its final drawable
        // bounds and its text does not shift when a check appears.
        txtPersonalInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(imgCheckTransparent, null, null, null);
        txtEducation.setCompoundDrawablesRelativeWithIntrinsicBounds(imgCheckTransparent, null, null, null);
        txtWork.setCompoundDrawablesRelativeWithIntrinsicBounds(imgCheckTransparent, null, null, null);
        txtSkills.setCompoundDrawablesRelativeWithIntrinsicBounds(imgCheckTransparent, null, null, null);
        clProgressBar.setProgress(0);

        // Abort marks the run as aborted, stops the step animation and cancels clCall if it
        // exists. If the delayed request has not been built yet, it is still sent later, but its
        // result is then dropped because isAborted is true.
        txtAbort.setOnClickListener(view1 -> {
            isAborted = true;
            coverLetterDelayedHandler.stop();
            clProgressBar.setProgress(0);
            if (clCall != null)
                clCall.cancel();

            clProgressBar.setProgress(0);
            clProgressDialog.dismiss();
        });

        clProgressDialog.show();
        // The loading dialog is hidden only after the progress dialog is shown, so one of the two
        // dialogs covers the screen the whole time.
        loadingDialog.hideDialog();
        // Reset after show. The dismiss of the previous run left it true, and getPersonalInfos
        // checks it right after this method returns.
        isAborted = false;
        // Every dismissal counts as an abort, including the one getCoverLetter performs on
        // success. That dismiss comes after the result has already passed its isAborted check, so
        // the review dialog still opens.
        clProgressDialog.setOnDismissListener(dialog -> {
            isAborted = true;
            coverLetterDelayedHandler.stop();
            clProgressBar.setProgress(0);
        });

        // Created last. The listeners above read this field only when they fire, and by then it
        // refers to this handler.
        coverLetterDelayedHandler = new CoverLetterDelayedHandler(txtPersonalInfo, txtEducation, txtWork, txtSkills, clProgressBar, imgCheck);

    }

    /**
     * Deletes the letter clId shown at position. On the remote path, a transport failure shows a
     * toast and an error status changes nothing. The guest path clears the single Room letter,
     * which needs no id, and removes the row at once. The loading dialog is hidden on every path.
     */
    private void deleteCoverLetter(long clId, int position) {
        loading = getString(R.string.being_deleted);
        loadingDialog.showDialog(loading);
        if (ValuesHolder.LoggedUserResumeId != null) {
            DefinitionAPI definitionAPI = ValuesHolder.clientWClApikey.create(DefinitionAPI.class);
            Call<Void> callDeleteCoverLetter = definitionAPI.deleteCoverLetter(ValuesHolder.LoggedUserResumeId, clId);

            callDeleteCoverLetter.enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    // The item leaves the list only when the server has deleted it.
                    if (response.isSuccessful()) {
                        coverLetterListAdapter.removeCoverLetterFromRetrofit(position);
                        // setImgViewAndLineVisibility shows the placeholder only when the list is
                        // now empty. setVisibilityIfNoCoverLetter then switches the whole screen
                        // to its empty state whatever the count.
                        setImgViewAndLineVisibility();
                        setVisibilityIfNoCoverLetter();
                    }
                    loadingDialog.hideDialog();
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    System.out.println("Throwable:" + t.getMessage());
                    Toast.makeText(getActivity(), R.string.an_error_occurred, Toast.LENGTH_SHORT).show();
                    loadingDialog.hideDialog();
                }
            });
        } else {
            dao.deleteCoverLetter();
            coverLetterListAdapter.removeCoverLetter(position);

            setImgViewAndLineVisibility();
            setVisibilityIfNoCoverLetter();
            loadingDialog.hideDialog();
        }
    }

    /**
     * Second step of saving a replacement letter. On the remote path the save runs after any HTTP
     * response, even an error status. Only a transport failure stops the chain: it shows a toast
     * and closes the review dialog without saving. On the guest path the Room row is deleted
     * synchronously before the save.
     */
    private void deleteOldCoverLetter(String clText, long clId) {
        if (ValuesHolder.LoggedUserResumeId != null) {
            DefinitionAPI definitionAPI = ValuesHolder.clientWClApikey.create(DefinitionAPI.class);
            Call<Void> callDeleteCoverLetter = definitionAPI.deleteCoverLetter(ValuesHolder.LoggedUserResumeId, clId);

            callDeleteCoverLetter.enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    saveClToDb(clText);
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    System.out.println("Throwable:" + t.getMessage());
                    Toast.makeText(getActivity(), R.string.an_error_occurred, Toast.LENGTH_SHORT).show();
                    if (reviewClDialog != null && reviewClDialog.isShowing())
                        reviewClDialog.dismiss();
                }
            });
        } else {
            dao.deleteCoverLetter();
            saveClToDb(clText);
        }
    }

    /**
     * Reads the Room letter again and appends it to the adapter. It is called only right after a
     * fresh adapter has been set, so the list then holds exactly this one item.
     */
    private void fetchAddedCoverLetterData() {
        CoverLetter coverLetter = dao.getCoverLetter();
        coverLetterListAdapter.addCoverLetter(coverLetter);
    }

    /**
     * Server-side counterpart of fetchAddedCoverLetterData. It appends the loaded model to the
     * adapter that was just created.
     */
    private void fetchAddedDbCoverLetterData(CoverLetterModel coverLetterModel) {
        coverLetterListAdapter.addCoverLetterFromRetrofit(coverLetterModel);
    }

    /**
     * Starts every run with an empty Resume, so lists from an earlier run cannot carry over. The
     * rest of the chain continues in getPersonalInfos.
     */
    private void generateCoverLetter() {
        resumeModel = new Resume();
        getPersonalInfos();
    }

    private void getCoverLetter() {
        // The logged user id is used only when both the user id and the resume id are set.
        // Otherwise a new random UUID is made on every call, so, for example, a guest gets a
        // different id for each generation.
        String id = ValuesHolder.LoggedUserId;
        if (id == null || ValuesHolder.LoggedUserResumeId == null) {
            id = UUID.randomUUID().toString();
            System.out.println("generated uuid:" + id);
        }
        String finalId = id;

        // The request is built 2000 ms later on this thread's looper. On the remote path, the
        // lists from getResumeAll are set on resumeModel only when their callbacks arrive, so the
        // body carries whichever lists were set by then. On the guest path they are already
        // filled.
        new Handler().postDelayed(new Runnable() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void run() {
                ResumeAll resumeAll = new ResumeAll();
                resumeAll.setResume(resumeModel);

                DefinitionAPI definitionAPI = ValuesHolder.clientWClApikey.create(DefinitionAPI.class);
                // The same id is passed as both of the first two arguments. The request is stored
                // in clCall so that abort can cancel it.
                clCall = definitionAPI.generateCoverLetter(finalId, finalId, true, resumeAll);

                clCall.enqueue(new Callback<ModelWHeader<CoverLetterModel>>() {
                    @Override
                    public void onResponse(Call<ModelWHeader<CoverLetterModel>> call, Response<ModelWHeader<CoverLetterModel>> response) {
                        // On an error status the progress dialog is closed, which also marks the
                        // run aborted through its dismiss listener, and a toast is shown.
                        if (!response.isSuccessful()) {
                            if (clProgressDialog != null && clProgressDialog.isShowing())
                                clProgressDialog.dismiss();

                            Toast.makeText(getActivity(), R.string.something_went_wrong_please_try_again_later, Toast.LENGTH_SHORT).show();
                            System.out.println("hata" + response.message());
                            return;
                        }
                        if (response.code() == 200) {
                            // A result that arrives after abort is dropped, and so is a body or
                            // model that is null.
                            if (response.body() != null && response.body().model != null && !isAborted) {
                                coverLetterModel = new CoverLetterModel(response.body().model.getPrompt(), response.body().model.getCoverLetter());
                                if (coverLetterModel.getCoverLetter() != null) {
                                    clProgressBar.setProgress(100);
                                    // The review dialog opens only while the progress dialog is
                                    // still showing. If the user closed it in the meantime, the
                                    // generated text is discarded. The bar is first set to 100.
                                    if (clProgressDialog != null && clProgressDialog.isShowing()) {
                                        clProgressDialog.dismiss();

                                        // Stored before the review opens, so that its Prompt link
                                        // and a later guest save use this run's prompt.
                                        prompt = response.body().model.getPrompt();

                                        openReviewCoverLetterDialog(response.body().model.getCoverLetter());
                                    }

                                }
                            }


                        }
                    }

                    @Override
                    public void onFailure(Call<ModelWHeader<CoverLetterModel>> call, Throwable t) {
                        System.out.println("Throwable:" + t.getMessage());
                        if (clProgressDialog != null && clProgressDialog.isShowing())
                            clProgressDialog.dismiss();
                        // A request cancelled by abort also ends here, and the toast is suppressed
                        // in that case.
                        if (!isAborted)
                            Toast.makeText(getActivity(), R.string.something_went_wrong_please_try_again_later, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }, 2000);


    }


    /**
     * First step of generation. It reads name, surname, profession, email and phone from the
     * server when both ids are set, and from Room otherwise. Name, surname and profession must be
     * non-empty; email and phone are copied unchecked. On success it opens the progress dialog and
     * continues to getResumeAll. Otherwise it offers the way to the personal page and hides the
     * loading dialog.
     */
    private void getPersonalInfos() {
        loading = getString(R.string.loading);
        loadingDialog.showDialog(loading);
        if (ValuesHolder.LoggedUserId != null && ValuesHolder.LoggedUserResumeId != null) {

            DefinitionAPI definitionAPI = ValuesHolder.client.create(DefinitionAPI.class);
            Call<ModelWHeader<ResumeModel>> callGetResume = definitionAPI.getResume(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId);

            callGetResume.enqueue(new Callback<ModelWHeader<ResumeModel>>() {
                @Override
                public void onResponse(Call<ModelWHeader<ResumeModel>> call, Response<ModelWHeader<ResumeModel>> response) {
                    // An error status and a transport failure show the save-and-retry message. A
                    // 200 with no data, or another 2xx status such as 204, shows the
                    // minimum-fields message.
                    if (!response.isSuccessful()) {
                        missingFieldAlertDialog(getString(R.string.something_went_wrong_please_save_your_personal_information_and_try_again));
                        loadingDialog.hideDialog();
                        return;
                    }
                    if (response.code() == 200) {
                        if (response.body() != null && response.body().model != null) {
                            resumeModel.setEmail(response.body().model.getEmail());
                            resumeModel.setName(response.body().model.getName());
                            resumeModel.setSurname(response.body().model.getSurname());
                            resumeModel.setProfession(response.body().model.getProfession());
                            resumeModel.setPhone(response.body().model.getPhone());

                            // equals("") rejects only empty strings, so a profession made only of
                            // spaces still passes.
                            if (resumeModel.getProfession() != null && !resumeModel.getProfession().equals("")
                                    && resumeModel.getName() != null && !resumeModel.getName().equals("")
                                    && resumeModel.getSurname() != null && !resumeModel.getSurname().equals("")) {
                                createCoverLetterProgressDialog(mainContainer);
                                if (!isAborted)
                                    getResumeAll();
                            } else {
                                missingFieldAlertDialog(getString(R.string.ai_needs_name_surname_and_profession_at_a_minimum_to_generate_a_cover_letter));
                                loadingDialog.hideDialog();
                            }

                        } else {
                            missingFieldAlertDialog(getString(R.string.ai_needs_name_surname_and_profession_at_a_minimum_to_generate_a_cover_letter));
                            loadingDialog.hideDialog();
                        }

                    } else {
                        missingFieldAlertDialog(getString(R.string.ai_needs_name_surname_and_profession_at_a_minimum_to_generate_a_cover_letter));
                        loadingDialog.hideDialog();
                    }
                }

                @Override
                public void onFailure(Call<ModelWHeader<ResumeModel>> call, Throwable t) {
                    System.out.println("Throwable:" + t.getMessage());
                    missingFieldAlertDialog(getString(R.string.something_went_wrong_please_save_your_personal_information_and_try_again));
                    loadingDialog.hideDialog();
                }
            });
        } else {
            // Fully qualified because the name Resume already refers to the request model imported
            // from usercoverletter.
            tr.com.jalratro.globalcv.view.room.tableclass.Resume resume = dao.getResume();
            System.out.println(resume.name + " : " + resume.profession);

            if (resume.name == null || resume.name.equals("") || resume.surname == null || resume.surname.equals("") ||
                    resume.profession == null || resume.profession.equals("")) {
                missingFieldAlertDialog(getString(R.string.ai_needs_name_surname_and_profession_at_a_minimum_to_generate_a_cover_letter));
                loadingDialog.hideDialog();
            } else {
                createCoverLetterProgressDialog(mainContainer);

                // The fields are copied after the progress dialog opens. On this path getResumeAll
                // also runs synchronously, so the body is complete before the delayed request is
                // built.
                resumeModel.setName(resume.name);
                resumeModel.setSurname(resume.surname);
                resumeModel.setProfession(resume.profession);
                resumeModel.setEmail(resume.email);
                resumeModel.setPhone(resume.phone);
                if (!isAborted)
                    getResumeAll();
            }
        }
    }

    /**
     * Fills the education, language, work and skill lists of resumeModel. With both ids set, four
     * independent requests are enqueued at once, and getCoverLetter is called right away without
     * waiting for them. Each list is set only from a 200 response with at least one item; errors
     * and failures leave it unset. Guests read the same lists from Room. Each entry is cut down to
     * the fields the letter uses.
     */
    private void getResumeAll() {


        if (ValuesHolder.LoggedUserId != null && ValuesHolder.LoggedUserResumeId != null) {
            DefinitionAPI definitionAPIEducation = ValuesHolder.client.create(DefinitionAPI.class);
            Call<ListModelWHeader<EducationModel>> callAllEducation = definitionAPIEducation.getAllEducations(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId);

            callAllEducation.enqueue(new Callback<ListModelWHeader<EducationModel>>() {
                @Override
                public void onResponse(Call<ListModelWHeader<EducationModel>> call, Response<ListModelWHeader<EducationModel>> response) {
                    if (!response.isSuccessful()) {
                        return;
                    }
                    if (response.code() == 200) {
                        if (response.body() != null && response.body().models.size() > 0) {
                            List<EducationModel> educationModels = new ArrayList<>();
                            for (EducationModel educationModel : response.body().models) {
                                // Only the field of study and the two dates are kept for the
                                // letter.
                                EducationModel educationForLetter = new EducationModel(
                                        educationModel.getFieldofStudy(), educationModel.getGraduationStartDate(), educationModel.getGraduationEndDate());
                                educationModels.add(educationForLetter);
                            }
                            resumeModel.setEducations(educationModels);
                        }
                    }

                }

                @Override
                public void onFailure(Call<ListModelWHeader<EducationModel>> call, Throwable t) {


                }
            });

            DefinitionAPI definitionAPILanguages = ValuesHolder.client.create(DefinitionAPI.class);
            Call<ListModelWHeader<LanguageModel>> callgetAllUserLanguages = definitionAPILanguages.getAllLanguages(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId);
            callgetAllUserLanguages.enqueue(new Callback<ListModelWHeader<LanguageModel>>() {
                @Override
                public void onResponse(Call<ListModelWHeader<LanguageModel>> call, Response<ListModelWHeader<LanguageModel>> response) {
                    if (!response.isSuccessful()) {
                        return;
                    }
                    if (response.code() == 200) {
                        if (response.body() != null && response.body().models.size() > 0) {
                            List<LanguageModel> languageModels = new ArrayList<>();
                            for (LanguageModel languageModel : response.body().models) {
                                // Language and level ids are used as 1-based positions in the
                                // definition lists held in ValuesHolder. Language id 3, for
                                // example, reads index 2. Both lists must already be loaded, and
                                // an id beyond their size throws IndexOutOfBoundsException.
                                LanguageModel languageForLetter = new LanguageModel(
                                        ValuesHolder.rootDefinition.model.languages.get(languageModel.getLanguageId() - 1).name,
                                        ValuesHolder.rootDefinition.model.languageLevels.get(languageModel.getLanguageLevelId() - 1).name
                                );
                                languageModels.add(languageForLetter);
                            }
                            resumeModel.setLanguages(languageModels);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ListModelWHeader<LanguageModel>> call, Throwable t) {
                    System.out.println("Throwable:" + t.getMessage());

                }
            });

            DefinitionAPI definitionAPIWork = ValuesHolder.client.create(DefinitionAPI.class);
            Call<ListModelWHeader<WorkModel>> callgetAllWork = definitionAPIWork.getAllWorks(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId);
            callgetAllWork.enqueue(new Callback<ListModelWHeader<WorkModel>>() {
                @Override
                public void onResponse(Call<ListModelWHeader<WorkModel>> call, Response<ListModelWHeader<WorkModel>> response) {
                    if (!response.isSuccessful()) {
                        return;
                    }
                    if (response.code() == 200) {
                        if (response.body() != null && response.body().models.size() > 0) {
                            List<WorkModel> workModels = new ArrayList<>();
                            for (WorkModel workModel : response.body().models) {
                                // Only the job title and the start and end dates are kept.
                                WorkModel workForLetter = new WorkModel(
                                        workModel.getJobTitle(), workModel.getStartDate(), workModel.getEndDate()
                                );
                                workModels.add(workForLetter);

                            }
                            resumeModel.setWorks(workModels);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ListModelWHeader<WorkModel>> call, Throwable t) {
                    System.out.println("Throwable:" + t.getMessage());
                }
            });

            DefinitionAPI definitionAPISkills = ValuesHolder.client.create(DefinitionAPI.class);
            Call<ListModelWHeader<SkillModel>> callGetAllSkills = definitionAPISkills.getAllSkills(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId);
            callGetAllSkills.enqueue(new Callback<ListModelWHeader<SkillModel>>() {
                @Override
                public void onResponse(Call<ListModelWHeader<SkillModel>> call, Response<ListModelWHeader<SkillModel>> response) {
                    if (!response.isSuccessful()) {
                        return;
                    }
                    if (response.code() == 200) {
                        if (response.body() != null && response.body().models.size() > 0) {
                            ArrayList<String> skillModels = new ArrayList<>();
                            for (SkillModel skillModel : response.body().models) {
                                // A skill with a null id is a custom one, and its own text is
                                // used. Any other id is a 1-based position in the definition
                                // skills, so id 1 gives the first entry.
                                String skill = skillModel.getSkillId() == null ? skillModel.getCustomSkill() :
                                        ValuesHolder.rootDefinition.model.skills.get(skillModel.getSkillId() - 1).name;
                                skillModels.add(skill);
                            }
                            resumeModel.setSkills(skillModels);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ListModelWHeader<SkillModel>> call, Throwable t) {
                    System.out.println("Throwable:" + t.getMessage());
                }
            });

        } else {

            // Guest path: Room is read on the calling thread, and a null or empty list leaves that
            // field unset, as on the remote path.
            List<Education> educationList = dao.getAllEducation();
            if (educationList != null && educationList.size() > 0) {
                List<EducationModel> educationModels = new ArrayList<>();
                for (Education e : educationList) {
                    EducationModel educationModel = new EducationModel(
                            e.getFieldofStudy(),
                            e.getGraduationStartDate(),
                            e.getGraduationEndDate()
                    );
                    educationModels.add(educationModel);
                }
                resumeModel.setEducations(educationModels);
            }

            List<Work> workList = dao.getAllWorks();
            if (workList != null && workList.size() > 0) {
                List<WorkModel> workModels = new ArrayList<>();
                for (Work w : workList) {
                    WorkModel workModel = new WorkModel(
                            w.getJobTitle(), w.getStartDate(), w.getEndDate()
                    );
                    workModels.add(workModel);
                }
                resumeModel.setWorks(workModels);
            }

            List<Language> languageList = dao.getAllLanguages();
            if (languageList != null && languageList.size() > 0) {
                List<LanguageModel> languageModels = new ArrayList<>();
                for (Language l : languageList) {
                    // Same 1-based lookup in the shared definition lists as on the remote path.
                    LanguageModel languageModel = new LanguageModel(
                            ValuesHolder.rootDefinition.model.languages.get(l.getLanguageId() - 1).name,
                            ValuesHolder.rootDefinition.model.languageLevels.get(l.getLanguageLevelId() - 1).name
                    );
                    languageModels.add(languageModel);
                }
                resumeModel.setLanguages(languageModels);
            }

            List<Skill> skillList = dao.getAllSkills();
            if (skillList != null && skillList.size() > 0) {
                ArrayList<String> skills = new ArrayList<>();
                for (Skill s : skillList) {
                    // A null skill id means a custom skill, as on the remote path.
                    String skill = s.getSkillId() == null ? s.getCustomSkill() :
                            ValuesHolder.rootDefinition.model.skills.get(s.getSkillId() - 1).name;
                    skills.add(skill);
                }
                resumeModel.setSkills(skills);
            }
        }
        // Reached on both paths right after the work above is started or done. isAborted is
        // checked in case the progress dialog was closed in the meantime.
        if (!isAborted)
            getCoverLetter();

    }

    /**
     * Loads the resume's letter from the server and shows either a one-item list or the empty
     * state. The loading dialog is hidden on every path. A fresh adapter is set before the item is
     * added, so the reloads after save and update replace the list instead of adding to it.
     */
    private void getSavedCoverLetterFromDb() {
        loading = getString(R.string.loading);
        loadingDialog.showDialog(loading);
        DefinitionAPI definitionAPI = ValuesHolder.clientWClApikey.create(DefinitionAPI.class);
        Call<ModelWHeader<CoverLetterModel>> callGetCoverLetter = definitionAPI.getCoverLetter(ValuesHolder.LoggedUserResumeId);

        callGetCoverLetter.enqueue(new Callback<ModelWHeader<CoverLetterModel>>() {
            @Override
            public void onResponse(Call<ModelWHeader<CoverLetterModel>> call, Response<ModelWHeader<CoverLetterModel>> response) {
                if (!response.isSuccessful()) {
                    setVisibilityIfNoCoverLetter();
                    loadingDialog.hideDialog();
                    return;
                }
                if (response.code() == 200) {
                    // A 200 whose model has no letter text counts as having no letter.
                    if (response.body() != null && response.body().model.getLetter() != null) {
                        setCoverLetterListAdapter();
                        fetchAddedDbCoverLetterData(response.body().model);
                        setVisibilityIfIsThereCoverLetter();
                        // currentCoverLetter and prompt are refreshed, so the update dialog,
                        // updateClToDb and the Prompt link all work on the letter just loaded.
                        currentCoverLetter.setLetter(response.body().model.getLetter());
                        currentCoverLetter.setPrompt(response.body().model.getPrompt());
                        currentCoverLetter.setCoverLetterId(response.body().model.getCoverLetterId());
                        prompt = currentCoverLetter.getPrompt();
                    } else {
                        setVisibilityIfNoCoverLetter();
                    }

                } else {
                    setVisibilityIfNoCoverLetter();
                }

                loadingDialog.hideDialog();

            }

            @Override
            public void onFailure(Call<ModelWHeader<CoverLetterModel>> call, Throwable t) {
                System.out.println("Throwable2:" + t.getMessage());
                setVisibilityIfNoCoverLetter();
                loadingDialog.hideDialog();
            }
        });

    }

    /**
     * The server is used only when both the user id and the resume id are set; any other case
     * reads from Room.
     */
    private void getSavedCoverLetterFromDbOrRoom() {
        if (ValuesHolder.LoggedUserId != null && ValuesHolder.LoggedUserResumeId != null) {
            getSavedCoverLetterFromDb();
        } else {
            getSavedCoverLetterFromRoom();
        }
    }

    /**
     * Room counterpart of getSavedCoverLetterFromDb. The Room row id is stored as the letter id,
     * and an empty table shows the empty state.
     */
    private void getSavedCoverLetterFromRoom() {
        CoverLetter coverLetter = dao.getCoverLetter();
        if (coverLetter != null) {
            setCoverLetterListAdapter();
            fetchAddedCoverLetterData();
            setVisibilityIfIsThereCoverLetter();
            currentCoverLetter.setLetter(coverLetter.getCoverLetter());
            currentCoverLetter.setPrompt(coverLetter.getPrompt());
            currentCoverLetter.setCoverLetterId(coverLetter.getId());
            prompt = currentCoverLetter.getPrompt();

        } else {
            setVisibilityIfNoCoverLetter();
        }
    }

    private void goToPersonal() {
        navController.navigate(R.id.action_coverLetterMainFragment_to_personalFragment);
    }

    private void goToSummaryPage() {
        navController.navigate(R.id.action_coverLetterMainFragment_to_summaryFragment);
    }

    /**
     * Must run first in onCreateView. It replaces the shared ValuesHolder.clientWClApikey with the
     * cover letter client on every view creation. All cover letter calls here use that client,
     * while resume data calls use ValuesHolder.client. The NavController comes from the activity's
     * nav_host_fragment.
     */
    private void init(ViewGroup viewGroup) {
        loadingDialog = new LoadingDialog(requireContext());
        dao = Database.getInstance(getContext()).getDao();
        mainContainer = viewGroup;


        NavHostFragment navHostFragment =
                (NavHostFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = navHostFragment.getNavController();

        currentCoverLetter = new CoverLetterModel();

        ValuesHolder.clientWClApikey = ApiClient.getCoverLetterClient();
    }

    /**
     * Creates and shows a new review dialog on every call, then stores its views in fields. Later
     * listeners and callbacks therefore act on the newest dialog. Closing a progress dialog that
     * is still open also marks the run aborted through its dismiss listener.
     */
    private void initCoverLetterDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_review_your_cover_letter, mainContainer, false);
        reviewClDialog = new Dialog(getActivity(), android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        reviewClDialog.setContentView(view);
        reviewClDialog.show();

        if (clProgressDialog != null && clProgressDialog.isShowing())
            clProgressDialog.dismiss();

        // The loaded animation is R.anim.fade_in, applied to the dialog's decor view.
        Animation slideUp = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in);
        reviewClDialog.getWindow().getDecorView().startAnimation(slideUp);

        reviewClTxtTitle = reviewClDialog.findViewById(R.id.dialog_review_your_cover_letter_txtTitle);
        reviewClTxtCancel = reviewClDialog.findViewById(R.id.dialog_review_your_cover_letter_txtCancel);
        reviewClImgBackward = reviewClDialog.findViewById(R.id.dialog_review_your_cover_letter_imgBackward);
        reviewClTxtCoverLetter = reviewClDialog.findViewById(R.id.dialog_review_your_cover_letter_txtViewCoverLetter);
        reviewClEdtTxtCoverLetter = reviewClDialog.findViewById(R.id.dialog_review_your_cover_letter_edtTxtCoverLetter);
        reviewClBtnEdit = reviewClDialog.findViewById(R.id.dialog_review_your_cover_letter_btnEdit);
        reviewClBtnSave = reviewClDialog.findViewById(R.id.dialog_review_your_cover_letter_btnSave);
        reviewClBtnSaveAndContinue = reviewClDialog.findViewById(R.id.dialog_review_your_cover_letter_btnSaveAndContinue);
        reviewClLL = reviewClDialog.findViewById(R.id.dialog_review_your_cover_rl_txtCoverLetter);
        reviewClTxtPrompt = reviewClDialog.findViewById(R.id.dialog_review_your_cover_letter_txtPrompt);
    }

    /**
     * Warning with two choices: the positive button navigates to the personal page, and OK only
     * closes the dialog.
     */
    private void missingFieldAlertDialog(String textMessage) {

        builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(getString(R.string.warning));
        builder.setMessage(textMessage);
        builder.setPositiveButton(getString(R.string.go_to_personal), (di, which) -> goToPersonal());
        builder.setNegativeButton(getString(R.string.ok), (di, which) -> di.dismiss());
        AlertDialog dialog = builder.create();
        dialog.show();
        CustomAlertDialog customAlertDialog = new CustomAlertDialog(requireContext());
        customAlertDialog.setAlertDialog(dialog);
    }

    /**
     * Opens the review dialog in read-only mode, with Save hidden until Edit is pressed. Save and
     * continue stores the text view's content, and Save stores the edit box. Edit copies the
     * current text into the edit box. Cancel from edit mode does not copy edits back, so Save and
     * continue would then store the unedited text.
     */
    private void openReviewCoverLetterDialog(String coverLetter) {

        initCoverLetterDialog();

        reviewClTxtCoverLetter.setText(coverLetter);
        reviewClTxtCoverLetter.setMovementMethod(new ScrollingMovementMethod());
        reviewClBtnSave.setVisibility(View.GONE);
        reviewClBtnSave.setOnClickListener(save -> beforeSaveClToDb(reviewClEdtTxtCoverLetter.getText().toString()));

        reviewClBtnSaveAndContinue.setOnClickListener(saveAndContinue -> beforeSaveClToDb(reviewClTxtCoverLetter.getText().toString()));

        reviewClTxtPrompt.setOnClickListener(prompt -> {
            builder = new AlertDialog.Builder(requireContext());
            builder.setTitle("Prompt");
            builder.setMessage(this.prompt);
            builder.setPositiveButton(getString(R.string.close), (di, which) -> di.dismiss());
            builder.create().show();

            // Showing the prompt also resets the progress bar of the finished run.
            if (clProgressBar != null)
                clProgressBar.setProgress(0);
        });

        reviewClBtnEdit.setOnClickListener(edit -> {
            isReviewClEditPage = true;

            reviewClBtnEdit.setVisibility(View.GONE);
            reviewClBtnSaveAndContinue.setVisibility(View.GONE);
            reviewClBtnSave.setVisibility(View.VISIBLE);
            reviewClTxtTitle.setText(R.string.edit_cover_letter);
            reviewClTxtCoverLetter.setVisibility(View.GONE);
            reviewClEdtTxtCoverLetter.setVisibility(View.VISIBLE);
            reviewClEdtTxtCoverLetter.setText(reviewClTxtCoverLetter.getText().toString());

            // Read before the layout listener is added, so it holds the margin that was in place
            // before the keyboard could change it.
            marginBottom = ((ViewGroup.MarginLayoutParams) reviewClLL.getLayoutParams()).bottomMargin;

            System.out.println(marginBottom + "mb");

            Helper.SetEditTextOnFocusChangeListener(reviewClEdtTxtCoverLetter, reviewClTxtTitle);

            View rootView = requireActivity().findViewById(android.R.id.content);
            // Runs on every global layout pass. A gap of more than 200 dp between the window root
            // and the content view is treated as an open keyboard, and the text box is then lifted
            // by 256 pixels. The listener of an earlier dialog goes first.
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
            keyboardLayoutListener = () -> {

                // A new KeyboardListener is created for the Save button on every layout pass.
                KeyboardListener keyboardListener = new KeyboardListener(reviewClBtnSave, rootView);
                keyboardListener.listenTheKeyboard();

                if (rootView.getRootView().getHeight() - rootView.getHeight() > Helper.dpToPx(200)) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) reviewClLL.getLayoutParams();
                    // The side margins of 17 are raw pixels, like the bottom value, and are set
                    // the same way in both branches.
                    marginLayoutParams.setMargins(17, 0, 17, 256);
                    reviewClLL.setLayoutParams(marginLayoutParams);
                } else {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) reviewClLL.getLayoutParams();
                    marginLayoutParams.setMargins(17, 0, 17, marginBottom);
                    reviewClLL.setLayoutParams(marginLayoutParams);
                }


            };
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        });

        reviewClTxtCancel.setOnClickListener(cancel -> reviewClCancelAndBackwardClicked());
        reviewClImgBackward.setOnClickListener(backward -> reviewClCancelAndBackwardClicked());
    }

    /**
     * Opens the dialog directly in edit mode with currentCoverLetter's text. Save goes to
     * updateClToDb, which changes the existing letter instead of replacing it. Edit and Save and
     * continue are hidden.
     */
    private void openUpdateCoverLetterDialog() {
        initCoverLetterDialog();

        reviewClBtnEdit.setVisibility(View.GONE);
        reviewClBtnSaveAndContinue.setVisibility(View.GONE);
        reviewClBtnSave.setVisibility(View.VISIBLE);
        reviewClTxtTitle.setText(R.string.edit_cover_letter);
        reviewClTxtCoverLetter.setVisibility(View.GONE);
        reviewClEdtTxtCoverLetter.setVisibility(View.VISIBLE);
        reviewClEdtTxtCoverLetter.setText(currentCoverLetter.getLetter());

        reviewClBtnSave.setOnClickListener(save -> updateClToDb(reviewClEdtTxtCoverLetter.getText().toString()));

        reviewClTxtPrompt.setOnClickListener(prompt -> {
            builder = new AlertDialog.Builder(requireContext());
            builder.setTitle("Prompt");
            builder.setMessage(this.prompt);
            builder.setPositiveButton(getString(R.string.close), (di, which) -> di.dismiss());
            builder.create().show();
        });

        // Captured before the keyboard listener is registered, so that the original bottom margin
        // is what gets restored.
        marginBottom = ((ViewGroup.MarginLayoutParams) reviewClLL.getLayoutParams()).bottomMargin;

        System.out.println(marginBottom + "mb");

        Helper.SetEditTextOnFocusChangeListener(reviewClEdtTxtCoverLetter, reviewClTxtTitle);

        View rootView = requireActivity().findViewById(android.R.id.content);
        // Same keyboard handling as edit mode in the review dialog, set up at once because this
        // dialog opens in edit mode. The previous listener is removed first, so only one stays
        // registered.
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        keyboardLayoutListener = () -> {

            KeyboardListener keyboardListener = new KeyboardListener(reviewClBtnSave, rootView);
            keyboardListener.listenTheKeyboard();

            if (rootView.getRootView().getHeight() - rootView.getHeight() > Helper.dpToPx(200)) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) reviewClLL.getLayoutParams();
                marginLayoutParams.setMargins(17, 0, 17, 256);
                reviewClLL.setLayoutParams(marginLayoutParams);
            } else {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) reviewClLL.getLayoutParams();
                marginLayoutParams.setMargins(17, 0, 17, marginBottom);
                reviewClLL.setLayoutParams(marginLayoutParams);
            }


        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);

        reviewClBtnEdit.setOnClickListener(edit -> {
            isReviewClEditPage = true;

        });

        reviewClTxtCancel.setOnClickListener(cancel -> reviewClCancelAndBackwardClicked());
        reviewClImgBackward.setOnClickListener(backward -> reviewClCancelAndBackwardClicked());
    }

    /**
     * In edit mode, returns to the read-only layout and clears the flag. Otherwise it closes the
     * review dialog if it is showing. Both branches reset the progress bar.
     */
    private void reviewClCancelAndBackwardClicked() {
        if (isReviewClEditPage) {
            isReviewClEditPage = false;

            reviewClBtnEdit.setVisibility(View.VISIBLE);
            reviewClBtnSaveAndContinue.setVisibility(View.VISIBLE);
            reviewClBtnSave.setVisibility(View.GONE);
            reviewClTxtTitle.setText(R.string.review_your_cover_letter);
            reviewClTxtCoverLetter.setVisibility(View.VISIBLE);
            reviewClEdtTxtCoverLetter.setVisibility(View.GONE);

            if (clProgressBar != null)
                clProgressBar.setProgress(0);
        } else {
            if (reviewClDialog != null && reviewClDialog.isShowing()) {
                if (clProgressBar != null)
                    clProgressBar.setProgress(0);

                reviewClDialog.dismiss();
            }
        }
    }

    /**
     * Stores clText as the new letter. The server request sends only the text, not the prompt; on
     * 200 with a body it closes the review and reloads from the server, and errors show a toast
     * and close the dialog. Guests get a Room row with id 0, the fixed values "userId" and
     * "guestId", and the latest prompt, and the list is then reloaded from Room.
     */
    private void saveClToDb(String clText) {

        SaveCoverLetter saveCoverLetter = new SaveCoverLetter(clText);

        if (ValuesHolder.LoggedUserResumeId != null) {
            DefinitionAPI definitionAPI = ValuesHolder.clientWClApikey.create(DefinitionAPI.class);
            Call<ModelWHeader<CoverLetterModel>> callAddCoverLetter =
                    definitionAPI.saveCoverLetter(ValuesHolder.LoggedUserResumeId, saveCoverLetter);

            callAddCoverLetter.enqueue(new Callback<ModelWHeader<CoverLetterModel>>() {
                @Override
                public void onResponse(Call<ModelWHeader<CoverLetterModel>> call, Response<ModelWHeader<CoverLetterModel>> response) {
                    if (!response.isSuccessful()) {
                        Toast.makeText(getActivity(), R.string.an_error_occurred, Toast.LENGTH_SHORT).show();
                        if (reviewClDialog != null && reviewClDialog.isShowing()) {
                            if (clProgressBar != null)
                                clProgressBar.setProgress(0);

                            reviewClDialog.dismiss();
                        }
                        return;
                    }
                    // A 2xx status other than 200, or a 200 with a null body, leaves the review
                    // dialog open and reloads nothing.
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if (reviewClDialog != null && reviewClDialog.isShowing()) {
                                if (clProgressBar != null)
                                    clProgressBar.setProgress(0);

                                reviewClDialog.dismiss();
                            }
                            getSavedCoverLetterFromDb();
                        }

                    }
                }

                @Override
                public void onFailure(Call<ModelWHeader<CoverLetterModel>> call, Throwable t) {
                    Toast.makeText(getActivity(), R.string.an_error_occurred, Toast.LENGTH_SHORT).show();
                    if (reviewClDialog != null && reviewClDialog.isShowing()) {
                        if (clProgressBar != null)
                            clProgressBar.setProgress(0);
                        reviewClDialog.dismiss();
                    }

                }

            });


        } else {
            CoverLetter coverLetter = new CoverLetter(0, "userId", "guestId", prompt, clText);
            dao.insertCoverLetter(coverLetter);

            if (reviewClDialog != null && reviewClDialog.isShowing())
                reviewClDialog.dismiss();

            getSavedCoverLetterFromRoom();
        }

    }

    /**
     * Creates a new adapter on each call, with this fragment as its listener, so any items shown
     * before are dropped.
     */
    private void setCoverLetterListAdapter() {
        coverLetterListAdapter = new CoverLetterListAdapter(getContext(), this);
        binding.coverLetterMainFragmentRecyclerView.setAdapter(coverLetterListAdapter);
        binding.coverLetterMainFragmentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Acts only when the list is empty; with items left it changes nothing.
     */
    private void setImgViewAndLineVisibility() {
        if (coverLetterListAdapter.getItemCount() < 1) {
            binding.coverLetterMainFragmentImgView.setVisibility(View.VISIBLE);
            binding.coverLetterMainFragmentViewLine.setVisibility(View.GONE);
        }
    }


    /**
     * State with a letter: the list and line are shown, the continue button is filled blue with
     * white text, the add button is hidden, and regenerate is offered.
     */
    private void setVisibilityIfIsThereCoverLetter() {
        binding.coverLetterMainFragmentRecyclerView.setVisibility(View.VISIBLE);
        binding.coverLetterMainFragmentViewLine.setVisibility(View.VISIBLE);

        binding.coverLetterMainFragmentImgView.setVisibility(View.GONE);
        binding.coverLetterMainFragmentBtnContinueToSummary.setBackgroundResource(R.drawable.bg_rounded_blue_btn_ripple);
        binding.coverLetterMainFragmentBtnAddCoverLetter.setVisibility(View.GONE);
        binding.coverLetterMainFragmentBtnContinueToSummary.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.white)
        );
        binding.coverLetterMainFragmentLlRegenerate.setVisibility(View.VISIBLE);

    }

    /**
     * Opposite state: the placeholder and the add button are shown, regenerate is hidden, and the
     * continue button turns white with blue text.
     */
    private void setVisibilityIfNoCoverLetter() {
        binding.coverLetterMainFragmentRecyclerView.setVisibility(View.GONE);
        binding.coverLetterMainFragmentViewLine.setVisibility(View.GONE);

        binding.coverLetterMainFragmentImgView.setVisibility(View.VISIBLE);
        binding.coverLetterMainFragmentBtnAddCoverLetter.setVisibility(View.VISIBLE);
        binding.coverLetterMainFragmentLlRegenerate.setVisibility(View.GONE);
        binding.coverLetterMainFragmentBtnContinueToSummary.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.blue_bg)
        );
        binding.coverLetterMainFragmentBtnContinueToSummary.setBackgroundResource(R.drawable.bg_rounded_white_btn_ripple);

    }

    /**
     * Confirms before deleting. Both adapter callbacks end here, with Room's int id widened to
     * long.
     */
    private void showAlertDialogBeforeDeleteCl(long clId, int position) {
        builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(getString(R.string.warning));
        builder.setMessage(getString(R.string.your_existing_cover_letter_will_be_deleted));
        builder.setPositiveButton(getString(R.string.continue_), (di, which) -> deleteCoverLetter(clId, position));
        builder.setNegativeButton(getString(R.string.cancel), (di, which) -> di.dismiss());
        AlertDialog dialog = builder.create();
        dialog.show();
        CustomAlertDialog customAlertDialog = new CustomAlertDialog(requireContext());
        customAlertDialog.setAlertDialog(dialog);
    }

    /**
     * Replaces the text of the existing letter. On the remote path the request uses the resume id
     * and currentCoverLetter's id, and a 200 with a body closes the dialog and reloads. On the
     * guest path the single Room row is read, its text replaced while its prompt and id stay, and
     * the list is reloaded from Room.
     */
    private void updateClToDb(String clText) {
        SaveCoverLetter saveCoverLetter = new SaveCoverLetter(clText);

        if (ValuesHolder.LoggedUserResumeId != null) {
            DefinitionAPI definitionAPI = ValuesHolder.clientWClApikey.create(DefinitionAPI.class);
            Call<ModelWHeader<CoverLetterModel>> callUpdateCoverLetter =
                    definitionAPI.updateCoverLetter(
                            ValuesHolder.LoggedUserResumeId,
                            currentCoverLetter.getCoverLetterId(),
                            saveCoverLetter
                    );

            callUpdateCoverLetter.enqueue(new Callback<ModelWHeader<CoverLetterModel>>() {
                @Override
                public void onResponse(Call<ModelWHeader<CoverLetterModel>> call, Response<ModelWHeader<CoverLetterModel>> response) {
                    if (!response.isSuccessful()) {
                        Toast.makeText(getActivity(), R.string.an_error_occurred, Toast.LENGTH_SHORT).show();
                        if (reviewClDialog != null && reviewClDialog.isShowing())
                            reviewClDialog.dismiss();
                        return;
                    }
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if (reviewClDialog != null && reviewClDialog.isShowing())
                                reviewClDialog.dismiss();
                            getSavedCoverLetterFromDb();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ModelWHeader<CoverLetterModel>> call, Throwable t) {
                    Toast.makeText(getActivity(), R.string.an_error_occurred, Toast.LENGTH_SHORT).show();
                    if (reviewClDialog != null && reviewClDialog.isShowing())
                        reviewClDialog.dismiss();

                }
            });



        } else {
            CoverLetter coverLetter = dao.getCoverLetter();
            coverLetter.setCoverLetter(clText);
            dao.updateCoverLetter(coverLetter);

            if (reviewClDialog != null && reviewClDialog.isShowing())
                reviewClDialog.dismiss();

            getSavedCoverLetterFromRoom();
        }
    }

    @Override
    public void OnDelete(int id, int position) {
        showAlertDialogBeforeDeleteCl(id, position);
    }

    @Override
    public void OnDeleteFromRetrofit(long id, int position) {
        showAlertDialogBeforeDeleteCl(id, position);
    }

    @Override
    public void OnUpdate(int id, int position) {
        openUpdateCoverLetterDialog();
    }

    @Override
    public void OnUpdateFromRetrofit(long id, int position) {
        openUpdateCoverLetterDialog();
    }

    @Override
    public void onDestroyView() {
        // The content view belongs to the activity and outlives this fragment's view, so its
        // layout listener has to be removed here.
        super.onDestroyView();
        requireActivity().findViewById(android.R.id.content).getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
    }
}
