/*
 * Form for adding or editing one work-experience entry. When arguments carry an editWorkID, the
 * entry is loaded into the fields, from the server when both logged-in IDs are set or from Room
 * otherwise. The save button then builds either a WorkModel for the API, saved or updated by ID,
 * or a Work row for Room, inserted or updated, and returns to the work list. Dates appear as
 * month/year in the fields and are converted by ConvertDateTime to year-month-day on save and back
 * again on load. The date fields open a month/year picker, and a global layout listener on the
 * activity's content view runs KeyboardListener for the save button until onDestroyView removes
 * it.
 */
package tr.com.jalratro.globalcv.view.main.work;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.com.jalratro.globalcv.R;
import tr.com.jalratro.globalcv.databinding.FragmentWorkBinding;
import tr.com.jalratro.globalcv.view.dialog.LoadingDialog;
import tr.com.jalratro.globalcv.view.dialog.MonthYearPickerDialog;
import tr.com.jalratro.globalcv.view.helper.ConvertDateTime;
import tr.com.jalratro.globalcv.view.helper.Helper;
import tr.com.jalratro.globalcv.view.helper.ValuesHolder;
import tr.com.jalratro.globalcv.view.listener.KeyboardListener;
import tr.com.jalratro.globalcv.view.models.ModelWHeader;
import tr.com.jalratro.globalcv.view.models.userwork.WorkModel;
import tr.com.jalratro.globalcv.view.room.DAO;
import tr.com.jalratro.globalcv.view.room.Database;
import tr.com.jalratro.globalcv.view.room.tableclass.Work;
import tr.com.jalratro.globalcv.view.service.DefinitionAPI;

public class WorkFragment extends Fragment {

    private FragmentWorkBinding binding;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;
    private NavController navController;
    private DAO dao;
    /**
     * 0 means a new entry; any positive value switches every save path to update.
     */
    private long editWorkID = 0;
    /**
     * Filled only by the server load; save requires it when editing and reuses its order number.
     */
    private WorkModel willBeEditWorkModel;
    /**
     * Filled only by the Room load; the Room save path reads its order number when editing.
     */
    private Work editWork;
    private ConvertDateTime convertDateTime;
    private MonthYearPickerDialog monthYearPickerDialog;
    private LoadingDialog loadingDialog;
    /**
     * Holds the dialog text for whichever request runs, loading or saving.
     */
    private String loading = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWorkBinding.inflate(inflater, container, false);

        init();

        // Picker listeners are set before any loaded values are written into the date fields.
        setOnClickOfGraduationStartEndEditTexts();

        // Arguments carry the ID of the work to edit.
        Bundle args = getArguments();
        if (args != null) {
            // Bundle.getLong gives 0 when the key is missing, so such arguments are treated as a
            // new entry, yet the lookup below still runs with ID 0.
            editWorkID = args.getLong("editWorkID");
            getWorkFromDbOrRoomByWorkId(); // Editing works will be get from DB or Room here.
        }

        // If editWorkID is 0 the work is new and gets saved; otherwise it is updated.
        binding.workFragmentBtnSave.setOnClickListener(v -> {
            String startDate = "";
            String endDate = "";

            // A blank date field stays "" instead of going through the converter.
            if (binding.workFragmentEdtStartDate.getText().toString().trim().length() > 0) {
                startDate = convertDateTime.convertMonth_YearToYear_Month_Day(binding.workFragmentEdtStartDate.getText().toString().trim());
            }

            if (binding.workFragmentEdtEndDate.getText().toString().trim().length() > 0) {
                endDate = convertDateTime.convertMonth_YearToYear_Month_Day(binding.workFragmentEdtEndDate.getText().toString().trim());
            }

            // Same two-ID check as the load, so an entry is saved where it was read from.
            if (ValuesHolder.LoggedUserId != null && ValuesHolder.LoggedUserResumeId != null) {
                if (editWorkID > 0 && willBeEditWorkModel == null) { // the entry to edit did not load
                    Toast.makeText(getActivity(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The last argument is the order number. An edit keeps the loaded order, and a new
                // entry goes after the count kept by WorkMainFragment, e.g. 3 existing entries
                // gives 4. When editing, willBeEditWorkModel has been loaded by
                // getWorkFromDByWorkId.
                WorkModel workModel = new WorkModel(
                        binding.workFragmentEdtJobtitle.getText().toString(),
                        binding.workFragmentEdtEmployer.getText().toString(),
                        binding.workFragmentEdtStateCountry.getText().toString(),
                        binding.workFragmentEdtCity.getText().toString(),
                        startDate,
                        endDate,
                        binding.workFragmentChckBoxIsContinues.isChecked(),
                        binding.workFragmentEdtDescription.getText().toString(),
                        editWorkID > 0 ? willBeEditWorkModel.getOrderNo() : WorkMainFragment.workListCountFromDb + 1
                );
                // Both API calls return the same response type, so one callback in
                // retrofitPostOrUpdateWork handles save and update.
                Call<ModelWHeader<WorkModel>> call = editWorkID > 0 ?
                        ValuesHolder.client.create(DefinitionAPI.class).updateWork(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId, editWorkID, workModel) :
                        ValuesHolder.client.create(DefinitionAPI.class).saveWork(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId, workModel);
                retrofitPostOrUpdateWork(call);
            } else {
                // Room order number: 1 when there is no list, otherwise the biggest stored order
                // plus one, e.g. biggest 5 gives 6.
                int orderNo = 1;
                if (dao.getAllWorks() != null) {
                    orderNo = dao.getBiggestOrderNoWork() + 1;
                }

                Work work = new Work(
                        (int) (editWorkID < 1 ? 0 : editWorkID),
                        binding.workFragmentEdtJobtitle.getText().toString(),
                        binding.workFragmentEdtEmployer.getText().toString(),
                        binding.workFragmentEdtStateCountry.getText().toString(),
                        binding.workFragmentEdtCity.getText().toString(),
                        startDate,
                        endDate,
                        binding.workFragmentChckBoxIsContinues.isChecked(),
                        binding.workFragmentEdtDescription.getText().toString(),
                        editWorkID > 0 ? editWork.getOrderNo() : orderNo
                );
                if (editWorkID > 0) {
                    dao.updateWork(work);
                } else {
                    dao.insertWork(work);
                }

                // Room writes here return before this line, so navigation is immediate; the server
                // path navigates only from its callback.
                goToWorkMainFragment();
            }

        });

        binding.workFragmentImgForward.setOnClickListener(v -> goToCertificatesMainFragment());

        binding.workFragmentTxtCertificates.setOnClickListener(v -> goToCertificatesMainFragment());

        binding.workFragmentImgBackward.setOnClickListener(v -> goToEducationMainFragment());

        binding.workFragmentTxtEducation.setOnClickListener(v -> goToEducationMainFragment());

        return binding.getRoot();
    }

    private void init() {
        loadingDialog = new LoadingDialog(requireContext());
        dao = Database.getInstance(getContext()).getDao();
        monthYearPickerDialog = new MonthYearPickerDialog();
        convertDateTime = new ConvertDateTime();

        // Each call pairs an input with its label view through Helper, one pair per form field.
        Helper.SetEditTextOnFocusChangeListener(binding.workFragmentEdtCity, binding.workFragmentTxtCity);
        Helper.SetEditTextOnFocusChangeListener(binding.workFragmentEdtDescription, binding.workFragmentTxtDescription);
        Helper.SetEditTextOnFocusChangeListener(binding.workFragmentEdtEmployer, binding.workFragmentTxtEmployer);
        Helper.SetEditTextOnFocusChangeListener(binding.workFragmentEdtEndDate, binding.workFragmentTxtEndDate);
        Helper.SetEditTextOnFocusChangeListener(binding.workFragmentEdtStartDate, binding.workFragmentTxtStartDate);
        Helper.SetEditTextOnFocusChangeListener(binding.workFragmentEdtJobtitle, binding.workFragmentTxtJobtitle);
        Helper.SetEditTextOnFocusChangeListener(binding.workFragmentEdtStateCountry, binding.workFragmentTxtStateCountry);

        // The listener sits on the activity's content view, which outlives this fragment's
        // binding.
        final View root = requireActivity().findViewById(android.R.id.content);
        // Every layout pass of the content view builds a new KeyboardListener around the save
        // button and runs it.
        keyboardLayoutListener = () -> new KeyboardListener(binding.workFragmentBtnSave, root).listenTheKeyboard();
        // Kept in a field so onDestroyView can remove this exact instance.
        root.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }


    /*
    Edit func answers from database
     */
    private void getWorkFromDbOrRoomByWorkId() {
        // Chooses the source by the same two-ID test used on save.
        if (ValuesHolder.LoggedUserId != null && ValuesHolder.LoggedUserResumeId != null) {
            getWorkFromDByWorkId();
        } else {
            getWorkFromRoomByWorkId();
        }
    }

    private void getWorkFromDByWorkId() {
        loading = getString(R.string.loading);
        loadingDialog.showDialog(loading);

        Call<ModelWHeader<WorkModel>> call = ValuesHolder.client.create(DefinitionAPI.class).getWork(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId, editWorkID);
        call.enqueue(new Callback<ModelWHeader<WorkModel>>() {
            @Override
            public void onResponse(Call<ModelWHeader<WorkModel>> call, Response<ModelWHeader<WorkModel>> response) {
                if (response.isSuccessful()) {
                    // Only an exact 200 with a body fills the form; the dialog is hidden inside
                    // this branch.
                    if (response.code() == 200 && response.body() != null) {
                        // Stored before the fields are filled; it also satisfies the save check
                        // that refuses an edit whose entry did not load.
                        willBeEditWorkModel = response.body().model;

                        String startDate = "";
                        String endDate = "";
                        // A null or empty date from the server leaves the field blank instead of
                        // being converted.
                        if (willBeEditWorkModel.getStartDate() != null && willBeEditWorkModel.getStartDate().length() > 0) {
                            startDate = convertDateTime.convertYear_Month_DayToMonth_Year(willBeEditWorkModel.getStartDate());
                        }
                        if (willBeEditWorkModel.getEndDate() != null && willBeEditWorkModel.getEndDate().length() > 0) {
                            endDate = convertDateTime.convertYear_Month_DayToMonth_Year(willBeEditWorkModel.getEndDate());
                        }

                        binding.workFragmentEdtJobtitle.setText(willBeEditWorkModel.getJobTitle());
                        binding.workFragmentEdtEmployer.setText(willBeEditWorkModel.getEmployer());
                        binding.workFragmentEdtCity.setText(willBeEditWorkModel.getCity());
                        binding.workFragmentEdtStateCountry.setText(willBeEditWorkModel.getCountry());
                        binding.workFragmentEdtStartDate.setText(startDate);
                        binding.workFragmentEdtEndDate.setText(endDate);
                        binding.workFragmentEdtDescription.setText(willBeEditWorkModel.getDescription());
                        // The checkbox is only ever set here, never cleared, so an entry marked as
                        // not working leaves it as inflated.
                        if (willBeEditWorkModel.isWorking()) {
                            binding.workFragmentChckBoxIsContinues.setChecked(true);
                        }

                        loadingDialog.hideDialog();
                    }
                } else {
                    loadingDialog.hideDialog();

                    // Of the error codes, only 400 shows a message; the rest just close the
                    // dialog.
                    if (response.code() == 400) {

                        Toast.makeText(getActivity(), getString(R.string.an_error_occurred) + " " + getString(R.string.please_review_your_information_and_try_again), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ModelWHeader<WorkModel>> call, Throwable throwable) {
                System.out.println("Throwable:" + throwable.getMessage());
                loadingDialog.hideDialog();
            }
        });
    }

    private void getWorkFromRoomByWorkId() {
        // The long ID is narrowed to int for the DAO; a null result leaves the form empty and
        // editWork null.
        editWork = dao.getWork((int) editWorkID);

        if (editWork != null) {

            String startDate = "";
            String endDate = "";
            if (editWork.getStartDate() != null && editWork.getStartDate().length() > 0) {
                startDate = convertDateTime.convertYear_Month_DayToMonth_Year(editWork.getStartDate());
            }
            if (editWork.getEndDate() != null && editWork.getEndDate().length() > 0) {
                endDate = convertDateTime.convertYear_Month_DayToMonth_Year(editWork.getEndDate());
            }

            binding.workFragmentEdtJobtitle.setText(editWork.getJobTitle());
            binding.workFragmentEdtEmployer.setText(editWork.getEmployer());
            binding.workFragmentEdtCity.setText(editWork.getCity());
            binding.workFragmentEdtStateCountry.setText(editWork.getCountry());
            binding.workFragmentEdtStartDate.setText(startDate);
            binding.workFragmentEdtEndDate.setText(endDate);
            binding.workFragmentEdtDescription.setText(editWork.getDescription());

            if (editWork.isWorking()) {
                binding.workFragmentChckBoxIsContinues.setChecked(true);
            }
        }

    }


    /**
     * Go to another fragment
     */
    private void goToWorkMainFragment() {
        // The NavController is looked up again on every navigation instead of being cached in
        // init.
        navController = ((NavHostFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        navController.navigate(R.id.action_workFragment_to_workMainFragment);
    }

    private void goToCertificatesMainFragment() {
        navController = ((NavHostFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        navController.navigate(R.id.action_workFragment_to_certificatesMainFragment);
    }

    private void goToEducationMainFragment() {
        navController = ((NavHostFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        navController.navigate(R.id.action_workFragment_to_educationMainFragment);
    }


    /**
     * Retrofit
     */
    private void retrofitPostOrUpdateWork(Call<ModelWHeader<WorkModel>> call) {
        // Uses the "being recorded" text for the save or update.
        loading = getString(R.string.being_recorded);
        loadingDialog.showDialog(loading);

        call.enqueue(new Callback<ModelWHeader<WorkModel>>() {
            @Override
            public void onResponse(Call<ModelWHeader<WorkModel>> call, Response<ModelWHeader<WorkModel>> response) {
                if (response.isSuccessful()) {
                    // Only an exact 200 with a body returns to the list; every other outcome just
                    // closes the dialog and keeps the form open with what was typed.
                    if (response.code() == 200 && response.body() != null) {

                        loadingDialog.hideDialog();
                        goToWorkMainFragment();
                    }
                } else {
                    loadingDialog.hideDialog();
                }
            }

            @Override
            public void onFailure(Call<ModelWHeader<WorkModel>> call, Throwable throwable) {
                System.out.println("Throwable:" + throwable.getMessage());
                loadingDialog.hideDialog();
            }
        });
    }

    /**
     * Click and focus both open the picker: focus covers the tap that first focuses the field, and
     * click covers later taps while it already has focus.
     */
    private void setOnClickOfGraduationStartEndEditTexts() {
        binding.workFragmentEdtStartDate.setOnClickListener(v -> monthYearPickerDialog.setMonthYearPickerDialog(binding.workFragmentEdtStartDate, getContext()));
        binding.workFragmentEdtEndDate.setOnClickListener(v -> monthYearPickerDialog.setMonthYearPickerDialog(binding.workFragmentEdtEndDate, getContext()));
        binding.workFragmentEdtStartDate.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                monthYearPickerDialog.setMonthYearPickerDialog(binding.workFragmentEdtStartDate, getContext());
            }
        });
        binding.workFragmentEdtEndDate.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                monthYearPickerDialog.setMonthYearPickerDialog(binding.workFragmentEdtEndDate, getContext());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the same listener instance added in init, so it no longer runs KeyboardListener
        // after this view is gone.
        requireActivity().findViewById(android.R.id.content).getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
    }
}
