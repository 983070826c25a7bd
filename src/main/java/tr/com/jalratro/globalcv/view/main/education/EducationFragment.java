/*
 * Android form screen for creating or editing one education entry of a resume. onCreateView
 * inflates the binding, runs init, and fills the degree lists from the shared ValuesHolder
 * definitions. When the "editEducationID" argument is above zero, it loads that entry into the
 * form. The entry comes from the server when both logged user id and resume id are set, and from
 * the local Room DAO otherwise. Save uses the same condition: it either enqueues a Retrofit
 * create/update call or writes an Education row through the DAO, then navigates to the education
 * list. The keyboard layout listener registered in init is removed in onDestroyView.
 */
package tr.com.jalratro.globalcv.view.main.education;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.com.jalratro.globalcv.R;
import tr.com.jalratro.globalcv.databinding.FragmentEducationBinding;
import tr.com.jalratro.globalcv.view.dialog.LoadingDialog;
import tr.com.jalratro.globalcv.view.dialog.MonthYearPickerDialog;
import tr.com.jalratro.globalcv.view.helper.ConvertDateTime;
import tr.com.jalratro.globalcv.view.helper.Helper;
import tr.com.jalratro.globalcv.view.helper.ValuesHolder;
import tr.com.jalratro.globalcv.view.listener.KeyboardListener;
import tr.com.jalratro.globalcv.view.models.ModelWHeader;
import tr.com.jalratro.globalcv.view.models.definition.Degree;
import tr.com.jalratro.globalcv.view.models.usereducation.EducationModel;
import tr.com.jalratro.globalcv.view.room.DAO;
import tr.com.jalratro.globalcv.view.room.Database;
import tr.com.jalratro.globalcv.view.room.tableclass.Education;
import tr.com.jalratro.globalcv.view.service.DefinitionAPI;
import tr.com.jalratro.globalcv.view.splash.SplashActivity;

public class EducationFragment extends Fragment {
    private FragmentEducationBinding binding;
    /**
     * Kept in a field so onDestroyView can remove exactly the instance that init registered;
     * removing a freshly built lambda would not match it.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;
    private DAO dao;
    private MonthYearPickerDialog monthYearPickerDialog;
    private ConvertDateTime convertDateTime;
    private NavController navController;
    /**
     * Holds the same degrees as stringDegreeList in the same order. A dropdown position is used as
     * an index here, so both lists must always be filled together.
     */
    private List<Degree> degrees;
    /**
     * Final and reused across view recreation, so init clears it before refilling. Without the
     * clear, names would be appended twice and their positions would no longer line up with
     * degrees.
     */
    private final List<String> stringDegreeList = new ArrayList<>();
    /**
     * -1 means no degree chosen and is saved as null. The value 1 makes the form show and save the
     * custom degree text.
     */
    private int selectedDegreeId = -1;
    /**
     * Zero means a new entry. A value above zero means editing that id. It is read from the
     * arguments in onCreateView.
     */
    private long editEducationID = 0;
    /**
     * Set only by a successful server load. If it is still null in edit mode on the server path,
     * Save refuses to send.
     */
    private EducationModel willBeEditEducationModel;
    /**
     * Set by the Room load. Its order number is reused when the edited row is written back
     * locally.
     */
    private Education editEducation;
    /**
     * Dialog text. init sets the loading string, and retrofitPostOrUpdateEducation replaces it
     * with the being-recorded string. The server load shows whatever this holds when it runs.
     */
    private String loading = "";
    private LoadingDialog loadingDialog;

    public EducationFragment() {
    }

    /**
     * Must run after the binding is inflated because it attaches helpers to binding views.
     * requireContext and requireActivity throw if the fragment is not attached.
     */
    private void init() {
        loading = getString(R.string.loading);

        loadingDialog = new LoadingDialog(requireContext());
        dao = Database.getInstance(getContext()).getDao();
        monthYearPickerDialog = new MonthYearPickerDialog();
        convertDateTime = new ConvertDateTime();
        // The NavController comes from the activity's NavHostFragment, looked up by
        // R.id.nav_host_fragment. All three navigation methods below use it.
        navController = ((NavHostFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        degrees = new ArrayList<>();
        stringDegreeList.clear();

        Helper.SetEditTextOnFocusChangeListener(binding.educationFragmentEdtDescription, binding.educationFragmentTxtDescription);
        Helper.SetEditTextOnFocusChangeListener(binding.educationFragmentEdtFieldOfStudy, binding.educationFragmentTxtFieldOfStudy);
        Helper.SetEditTextOnFocusChangeListener(binding.educationFragmentEdtSname, binding.educationFragmentTxtSname);
        Helper.SetEditTextOnFocusChangeListener(binding.educationFragmentEdtGraduationEndDate, binding.educationFragmentTxtGraduationEndDate);
        Helper.SetEditTextOnFocusChangeListener(binding.educationFragmentEdtSlocation, binding.educationFragmentTxtSlocation);
        Helper.SetEditTextOnFocusChangeListener(binding.educationFragmentAutoTxtviewDegree, binding.educationFragmentTxtDegree);
        Helper.SetEditTextOnFocusChangeListener(binding.educationFragmentEdtGraduationStartDate, binding.educationFragmentTxtGraduationStartDate);

        final View contentView = requireActivity().findViewById(android.R.id.content);
        // On every global layout pass of the activity content view, a new KeyboardListener is
        // built around the save button and that view, and its listenTheKeyboard is called.
        keyboardLayoutListener = () -> new KeyboardListener(binding.educationFragmentBtnSave, contentView).listenTheKeyboard();
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }

    /**
     * Copies each definition degree into a new Degree and appends its name to stringDegreeList.
     * Index i in both lists therefore names the same degree. With no definitions or an empty
     * degree list, it shows a no-internet toast and starts SplashActivity instead.
     */
    private void fillDegreesToArraylist() {
        if (ValuesHolder.rootDefinition != null && ValuesHolder.rootDefinition.model.degrees.size() > 0) {
            // Fill Array List from Values Holder
            for (Degree eachDegree : ValuesHolder.rootDefinition.model.degrees) {
                degrees.add(new Degree(eachDegree.getId(), eachDegree.getName()));
                stringDegreeList.add(eachDegree.getName());
            }
        } else {
            Toast.makeText(getActivity(), R.string.there_is_no_internet_connection, Toast.LENGTH_SHORT).show();
            startActivity(new Intent(requireActivity().getApplication(), SplashActivity.class));
        }
    }

    /**
     * Hides the soft keyboard for whichever view currently has focus. It does nothing when no view
     * is focused.
     */
    private void closeKeyboard() {
        View view = requireActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Shows the dialog with the being-recorded text, then enqueues the given create or update call
     * asynchronously. Only a 200 response with a body navigates back to the education list. Every
     * other outcome stays on the form.
     */
    private void retrofitPostOrUpdateEducation(Call<ModelWHeader<EducationModel>> retrofitResume) {
        loading = getString(R.string.being_recorded);
        loadingDialog.showDialog(loading);

        retrofitResume.enqueue(new Callback<ModelWHeader<EducationModel>>() {
            @Override
            public void onResponse(Call<ModelWHeader<EducationModel>> call, Response<ModelWHeader<EducationModel>> response) {
                if (response.isSuccessful()) {
                    if (response.code() == 200 && response.body() != null) {
                        loadingDialog.hideDialog();
                        goToEducationMainFragment();
                    }
                    // Runs for every successful response, so the dialog is also dismissed for 2xx
                    // codes other than 200 or an empty body, where no navigation happens.
                    loadingDialog.hideDialog();

                } else if (response.code() == 400) { // bad request
                    loadingDialog.hideDialog();
                    Toast.makeText(getActivity(), getString(R.string.an_error_occurred) + " " +
                            getString(R.string.please_review_your_information_and_try_again), Toast.LENGTH_SHORT).show();
                } else {
                    loadingDialog.hideDialog();
                }
            }

            @Override
            public void onFailure(Call<ModelWHeader<EducationModel>> call, Throwable t) {
                System.out.println("Throwable:" + t.getMessage());
                loadingDialog.hideDialog();
            }
        });
    }

    /**
     * Reads the entry synchronously from the DAO, casting the long edit id to int. A missing row
     * leaves the form empty. Stored dates are in year-month-day form and are converted to
     * month-year for display. Null or empty dates leave their fields blank.
     */
    private void getEducationFromRoomByEducationId() {

        editEducation = dao.getEducation((int) editEducationID);
        if (editEducation != null) {

            String graduationStartDate = "";
            String graduationEndDate = "";
            if (editEducation.getGraduationStartDate() != null && editEducation.getGraduationStartDate().length() > 0) {
                graduationStartDate = convertDateTime.convertYear_Month_DayToMonth_Year(editEducation.getGraduationStartDate());
            }
            if (editEducation.getGraduationEndDate() != null && editEducation.getGraduationEndDate().length() > 0) {
                graduationEndDate = convertDateTime.convertYear_Month_DayToMonth_Year(editEducation.getGraduationEndDate());
            }

            binding.educationFragmentEdtSname.setText(editEducation.getSchoolName());
            binding.educationFragmentEdtSlocation.setText(editEducation.getSchoolLocation());
            binding.educationFragmentEdtFieldOfStudy.setText(editEducation.getFieldofStudy());
            binding.educationFragmentEdtGraduationStartDate.setText(graduationStartDate);
            binding.educationFragmentEdtGraduationEndDate.setText(graduationEndDate);
            binding.educationFragmentEdtDescription.setText(editEducation.getDescription());

            // Only sets the box when the entry is ongoing. A false value leaves the checkbox as it
            // already is.
            if (editEducation.isContinues()) {
                binding.educationFragmentChckBoxIsContinues.setChecked(true);
            }

            // Linear search over degrees for the stored id. With no match, selectedDegreeId stays
            // at its current value and the dropdown text is not set.
            if (editEducation.getDegreeId() != null) {
                for (int i = 0; i < degrees.size(); i++) {
                    if (degrees.get(i).getId() == (editEducation.getDegreeId().intValue())) {
                        binding.educationFragmentAutoTxtviewDegree.setText(degrees.get(i).getName(), false);
                        selectedDegreeId = degrees.get(i).getId();
                        break;
                    }
                }
            } else {
                // A null degree id ends here, so the custom degree field is neither filled nor
                // hidden.
                return;
            }
            // The custom degree field is shown only for degree id 1 with a non-null custom text.
            // Otherwise it is emptied and hidden, so stale text cannot be saved.
            if (editEducation.getDegreeId().intValue() == 1 && editEducation.getCustomDegree() != null) {
                binding.educationFragmentEdtDifferentDegree.setVisibility(View.VISIBLE);
                binding.educationFragmentEdtDifferentDegree.setText(editEducation.getCustomDegree());
            } else {
                binding.educationFragmentEdtDifferentDegree.setText("");
                binding.educationFragmentEdtDifferentDegree.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fetches the entry for the logged user's resume and the edit id, then fills the form the same
     * way the Room loader does. The response model is kept in willBeEditEducationModel because
     * Save needs its order number.
     */
    private void getEducationFromDbByEducationId() {
        loadingDialog.showDialog(loading);
        DefinitionAPI definitionAPI = ValuesHolder.client.create(DefinitionAPI.class);

        Call<ModelWHeader<EducationModel>> getEducation = definitionAPI.getEducation(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId, editEducationID);

        getEducation.enqueue(new Callback<ModelWHeader<EducationModel>>() {
            @Override
            public void onResponse(Call<ModelWHeader<EducationModel>> call, Response<ModelWHeader<EducationModel>> response) {
                // An unsuccessful, non-200 or bodiless response skips filling.
                // willBeEditEducationModel stays null, so a later Save shows the
                // something-went-wrong toast.
                if (response.isSuccessful() && response.code() == 200 && response.body() != null) {
                    willBeEditEducationModel = response.body().model;
                    String graduationStartDate = "";
                    String graduationEndDate = "";
                    if (willBeEditEducationModel.getGraduationStartDate() != null && willBeEditEducationModel.getGraduationStartDate().length() > 0) {
                        graduationStartDate = convertDateTime.convertYear_Month_DayToMonth_Year(willBeEditEducationModel.getGraduationStartDate());
                    }
                    if (willBeEditEducationModel.getGraduationEndDate() != null && willBeEditEducationModel.getGraduationEndDate().length() > 0) {
                        graduationEndDate = convertDateTime.convertYear_Month_DayToMonth_Year(willBeEditEducationModel.getGraduationEndDate());
                    }

                    binding.educationFragmentEdtSname.setText(willBeEditEducationModel.getSchoolName());
                    binding.educationFragmentEdtSlocation.setText(willBeEditEducationModel.getSchoolLocation());
                    binding.educationFragmentEdtFieldOfStudy.setText(willBeEditEducationModel.getFieldofStudy());
                    binding.educationFragmentEdtGraduationStartDate.setText(graduationStartDate);
                    binding.educationFragmentEdtGraduationEndDate.setText(graduationEndDate);
                    binding.educationFragmentEdtDescription.setText(willBeEditEducationModel.getDescription());

                    if (willBeEditEducationModel.isContinues() == true) {
                        binding.educationFragmentChckBoxIsContinues.setChecked(true);
                    }

                    // A null degree id skips the dropdown, selectedDegreeId and the custom degree
                    // field, but the dialog is still hidden below.
                    if (willBeEditEducationModel.getDegreeId() != null) {
                        for (int i = 0; i < degrees.size(); i++) {
                            if (degrees.get(i).getId() == (response.body().model.getDegreeId().intValue())) {
                                binding.educationFragmentAutoTxtviewDegree.setText(degrees.get(i).getName(), false);
                                selectedDegreeId = degrees.get(i).getId();
                                break;
                            }
                        }
                        if (willBeEditEducationModel.getDegreeId().intValue() == 1 && willBeEditEducationModel.getCustomDegree() != null) {
                            binding.educationFragmentEdtDifferentDegree.setVisibility(View.VISIBLE);
                            binding.educationFragmentEdtDifferentDegree.setText(willBeEditEducationModel.getCustomDegree());
                        } else {
                            binding.educationFragmentEdtDifferentDegree.setText("");
                            binding.educationFragmentEdtDifferentDegree.setVisibility(View.GONE);
                        }
                    }
                }
                // Dismisses the dialog for every response, whether or not the form was filled.
                loadingDialog.hideDialog();
            }

            @Override
            public void onFailure(Call<ModelWHeader<EducationModel>> call, Throwable t) {
                System.out.println("Throwable:" + t.getMessage());
                loadingDialog.hideDialog();
            }
        });
    }

    /**
     * Picks the server when both logged ids are set and Room otherwise. Save checks the same
     * condition, so an edit is written back to the store it was read from.
     */
    private void getEducationFromDbOrRoomByEducationId() {
        if (ValuesHolder.LoggedUserId != null && ValuesHolder.LoggedUserResumeId != null) {
            getEducationFromDbByEducationId();
        } else {
            getEducationFromRoomByEducationId();
        }
    }

    /**
     * The order matters. init creates the lists and helpers, the degrees are then filled, and only
     * afterwards is the edited entry loaded, because the loaders match its degree id against
     * degrees.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEducationBinding.inflate(inflater, container, false);

        init();
        fillDegreesToArraylist();
        if (ValuesHolder.rootDefinition != null && stringDegreeList.size() > 0) {
            ArrayAdapter adapter = new ArrayAdapter<>(getContext(), R.layout.row_degrees_dropdownlist, stringDegreeList);
            binding.educationFragmentAutoTxtviewDegree.setAdapter(adapter);
        } else {
            Toast.makeText(getActivity(), R.string.there_is_no_internet_connection, Toast.LENGTH_SHORT).show();
            startActivity(new Intent(requireActivity().getApplication(), SplashActivity.class));
        }

        Bundle args = getArguments();
        if (args != null) {
            // Bundle.getLong returns 0 when the key is absent, so arguments without the key are
            // treated as a new entry.
            editEducationID = getArguments().getLong("editEducationID");
            if (editEducationID > 0) {
                getEducationFromDbOrRoomByEducationId();
            }
        }

        // Tapping the degree field clears any highlighted dropdown row and hides the keyboard.
        // Together with disabling the soft input on focus, this makes the field behave as a picker
        // rather than a text box.
        binding.educationFragmentAutoTxtviewDegree.setOnClickListener(v -> {
            binding.educationFragmentAutoTxtviewDegree.clearListSelection();
            closeKeyboard();
        });

        binding.educationFragmentAutoTxtviewDegree.setShowSoftInputOnFocus(false);

        // The clicked position indexes into degrees, which shares its order with stringDegreeList.
        // Id 1 reveals the custom degree field and ties its focus styling to the degree label.
        // Other ids hide it, and its text is then not sent because Save includes it only when
        // selectedDegreeId is 1.
        binding.educationFragmentAutoTxtviewDegree.setOnItemClickListener((parent, view, position, id) -> {
            selectedDegreeId = degrees.get(position).getId();
            if (selectedDegreeId == 1) {
                binding.educationFragmentEdtDifferentDegree.setVisibility(View.VISIBLE);
                Helper.SetEditTextOnFocusChangeListener(binding.educationFragmentEdtDifferentDegree, binding.educationFragmentTxtDegree);
            } else {
                binding.educationFragmentEdtDifferentDegree.setVisibility(View.GONE);
            }
        });

        setOnClickOfGraduationStartEndEditTexts();

        // Non-empty date fields are converted from month-year display form back to year-month-day.
        // Blank fields are sent as empty strings, not null.
        binding.educationFragmentBtnSave.setOnClickListener(v -> {
            String graduationStartDateData = "";
            String graduationEndDateData = "";

            if (binding.educationFragmentEdtGraduationStartDate.getText().toString().trim().length() > 0) {
                graduationStartDateData = convertDateTime.convertMonth_YearToYear_Month_Day(binding.educationFragmentEdtGraduationStartDate.getText().toString().trim());
            }

            if (binding.educationFragmentEdtGraduationEndDate.getText().toString().trim().length() > 0) {
                graduationEndDateData = convertDateTime.convertMonth_YearToYear_Month_Day(binding.educationFragmentEdtGraduationEndDate.getText().toString().trim());
            }
            EducationModel educationModelData;
            Call<ModelWHeader<EducationModel>> retrofitEducation;
            if (ValuesHolder.LoggedUserId != null && ValuesHolder.LoggedUserResumeId != null) {
                // Editing on the server path needs the loaded model for its order number. Without
                // it, the save stops with a toast rather than sending.
                if (editEducationID > 0 && willBeEditEducationModel == null) { // the entry to edit did not load
                    Toast.makeText(getActivity(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Order number: an edit keeps the server's value. A new entry takes the list count
                // plus one; for example, with 3 entries shown in EducationMainFragment it gets 4.
                educationModelData = new EducationModel(
                        binding.educationFragmentEdtSname.getText().toString(),
                        binding.educationFragmentEdtSlocation.getText().toString(),
                        selectedDegreeId != -1 ? selectedDegreeId : null,
                        selectedDegreeId == 1 ? binding.educationFragmentEdtDifferentDegree.getText().toString() : null,
                        binding.educationFragmentEdtFieldOfStudy.getText().toString(),
                        graduationStartDateData,
                        graduationEndDateData,
                        binding.educationFragmentChckBoxIsContinues.isChecked(),
                        binding.educationFragmentEdtDescription.getText().toString(),
                        editEducationID > 0 ? willBeEditEducationModel.getOrderNo() : EducationMainFragment.educationListCountFromDb + 1
                );
                // The edit id selects the update endpoint. Zero selects the create endpoint, which
                // takes no entry id.
                if (editEducationID > 0) {
                    retrofitEducation = ValuesHolder.client.create(DefinitionAPI.class).updateEducation(
                            ValuesHolder.LoggedUserId,
                            ValuesHolder.LoggedUserResumeId,
                            editEducationID,
                            educationModelData
                    );
                } else {
                    retrofitEducation = ValuesHolder.client.create(DefinitionAPI.class).saveEducation(
                            ValuesHolder.LoggedUserId,
                            ValuesHolder.LoggedUserResumeId,
                            educationModelData
                    );
                }

                retrofitPostOrUpdateEducation(retrofitEducation);

            } else {
                // New local rows go after the largest stored order number. For example, a biggest
                // order of 2 gives 3. When getAllEducation returns null, the order starts at 1.
                int biggerOrderNo;
                if (dao.getAllEducation() != null) {
                    biggerOrderNo = dao.getBiggestOrderNoEducation() + 1;
                } else {
                    biggerOrderNo = 1;
                }

                // Passes 0 as the id for a new row, and the edit id cast to int for an edit so
                // updateEducation targets that row. An edit reuses the order number of the row
                // read earlier.
                Education educationData = new Education(
                        (editEducationID < 1) ? 0 : (int) editEducationID,
                        binding.educationFragmentEdtSname.getText().toString(),
                        binding.educationFragmentEdtSlocation.getText().toString(),
                        selectedDegreeId != -1 ? selectedDegreeId : null,
                        selectedDegreeId == 1 ? binding.educationFragmentEdtDifferentDegree.getText().toString() : null,
                        binding.educationFragmentEdtFieldOfStudy.getText().toString(),
                        graduationStartDateData,
                        graduationEndDateData,
                        binding.educationFragmentChckBoxIsContinues.isChecked(),
                        binding.educationFragmentEdtDescription.getText().toString(),
                        editEducationID > 0 ? editEducation.getOrderNo().intValue() : biggerOrderNo
                );

                if (editEducationID > 0) {
                    dao.updateEducation(educationData);
                } else {
                    dao.insertEducation(educationData);
                }
                // The local path writes synchronously and navigates right away, without a loading
                // dialog.
                goToEducationMainFragment();
            }
        });

        // The forward arrow and the works label both go to the work list. The backward arrow and
        // the personal label both go to the personal screen.
        binding.educationFragmentImgForward.setOnClickListener(v -> {
            goToWorksMainFragment();
        });

        binding.educationFragmentTxtWorks.setOnClickListener(v -> {
            goToWorksMainFragment();
        });

        binding.educationFragmentImgBackward.setOnClickListener(v -> {
            goToPersonalFragment();
        });

        binding.educationFragmentTxtPersonel.setOnClickListener(v -> {
            goToPersonalFragment();
        });

        return binding.getRoot();
    }

    /**
     * =============================
     * NAVIGATION
     * =============================
     */
    private void goToEducationMainFragment() {
        navController.navigate(R.id.action_educationFragment_to_educationMainFragment);
    }

    private void goToWorksMainFragment() {
        navController.navigate(R.id.action_educationFragment_to_workMainFragment);
    }

    private void goToPersonalFragment() {
        navController.navigate(R.id.action_educationFragment_to_personalFragment);
    }

    /**
     * Both click and focus open the month-year picker for the field that was touched. The first
     * tap gives focus, which triggers the focus listener, and later taps on an already focused
     * field only trigger the click listener.
     */
    private void setOnClickOfGraduationStartEndEditTexts() {
        binding.educationFragmentEdtGraduationStartDate.setOnClickListener(view -> {
            monthYearPickerDialog.setMonthYearPickerDialog(binding.educationFragmentEdtGraduationStartDate, getContext());
        });
        binding.educationFragmentEdtGraduationEndDate.setOnClickListener(view -> {
            monthYearPickerDialog.setMonthYearPickerDialog(binding.educationFragmentEdtGraduationEndDate, getContext());
        });

        binding.educationFragmentEdtGraduationStartDate.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                monthYearPickerDialog.setMonthYearPickerDialog(binding.educationFragmentEdtGraduationStartDate, getContext());
            }
        });

        binding.educationFragmentEdtGraduationEndDate.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                monthYearPickerDialog.setMonthYearPickerDialog(binding.educationFragmentEdtGraduationEndDate, getContext());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the listener added in init from the activity content view. Without this it
        // would keep running after the view is gone, and each view recreation would stack another
        // one.
        requireActivity().findViewById(android.R.id.content).getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
    }
}
