/*
 * Form for adding or editing one certificate. With both a logged-in user id and a resume id, it
 * loads and saves through the Retrofit DefinitionAPI; otherwise it reads and writes the local Room
 * DAO. An editCertificateID above 0 from the arguments selects edit mode: the existing entry fills
 * the fields, and Save updates it instead of creating one. Dates are shown as month-year and
 * stored as year-month-day. A global layout listener keeps the Save button's margin in step with
 * the keyboard and is removed in onDestroyView.
 */
package tr.com.jalratro.globalcv.view.main.certificates;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.com.jalratro.globalcv.R;
import tr.com.jalratro.globalcv.databinding.FragmentCertificatesBinding;
import tr.com.jalratro.globalcv.view.dialog.LoadingDialog;
import tr.com.jalratro.globalcv.view.dialog.MonthYearPickerDialog;
import tr.com.jalratro.globalcv.view.helper.ConvertDateTime;
import tr.com.jalratro.globalcv.view.helper.Helper;
import tr.com.jalratro.globalcv.view.helper.ValuesHolder;
import tr.com.jalratro.globalcv.view.listener.KeyboardListener;
import tr.com.jalratro.globalcv.view.models.ModelWHeader;
import tr.com.jalratro.globalcv.view.models.usercertificate.CertificateModel;
import tr.com.jalratro.globalcv.view.room.DAO;
import tr.com.jalratro.globalcv.view.room.Database;
import tr.com.jalratro.globalcv.view.room.tableclass.Certificate;
import tr.com.jalratro.globalcv.view.service.DefinitionAPI;

public class CertificatesFragment extends Fragment {

    private FragmentCertificatesBinding binding;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;
    private NavHostFragment navHostFragment;
    private NavController navController;
    private MonthYearPickerDialog monthYearPickerDialog;
    private ConvertDateTime convertDateTime;
    /**
     * 0 means a new certificate. Room ids are int, so this value is narrowed to int on the local
     * path.
     */
    private long editCertificateID = 0;
    /**
     * Room row being edited; Save reuses its order number.
     */
    private Certificate editCertificate;
    private DAO dao;
    private LoadingDialog loadingDialog;
    /**
     * Message text passed to the loading dialog, set per operation.
     */
    private String loading = "";
    /**
     * Server copy being edited; Save reuses its order number, and edits are blocked while it is
     * null.
     */
    private CertificateModel willBeEditCertificateModel;

    /**
     * Each navigation helper gets the NavController from the activity's nav_host_fragment and
     * follows an action defined from this fragment: here to the certificate list, below to skills
     * or work experience.
     */
    private void goToCertificatesMainFragment(){
        navHostFragment = (NavHostFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = navHostFragment.getNavController();
        navController.navigate(R.id.action_certificatesFragment_to_certificatesMainFragment);
    }

    private void goToSkillsMainFragment(){
        navHostFragment = (NavHostFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = navHostFragment.getNavController();
        navController.navigate(R.id.action_certificatesFragment_to_skillsMainFragment);
    }

    private void goToWorkMainFragment(){
        navHostFragment = (NavHostFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = navHostFragment.getNavController();
        navController.navigate(R.id.action_certificatesFragment_to_workMainFragment);
    }

    /**
     * Needs binding to be inflated first, since it wires focus labels on the form fields and
     * attaches the keyboard listener to the activity's content view.
     */
    private void init(){

        loadingDialog = new LoadingDialog(requireContext());

        dao = Database.getInstance(getContext()).getDao();

        monthYearPickerDialog = new MonthYearPickerDialog();
        convertDateTime = new ConvertDateTime();

        Helper.SetEditTextOnFocusChangeListener(binding.certificatesFragmentEdtAuthority,binding.certificatesFragmentTxtAuthority);
        Helper.SetEditTextOnFocusChangeListener(binding.certificatesFragmentEdtCerName,binding.certificatesFragmentTxtCerName);
        Helper.SetEditTextOnFocusChangeListener(binding.certificatesFragmentEdtCerUrlCode,binding.certificatesFragmentTxtCerUrlCode);
        Helper.SetEditTextOnFocusChangeListener(binding.certificatesFragmentEdtDateofCertification,binding.certificatesFragmentTxtDateofCertification);
        Helper.SetEditTextOnFocusChangeListener(binding.certificatesFragmentEdtDescription,binding.certificatesFragmentTxtDescription);

        // ActivityRootView
        View activityRootView = requireActivity().findViewById(android.R.id.content);
        // The lambda is kept in a field so onDestroyView can remove this exact instance. A new
        // KeyboardListener is built on each layout pass.
        keyboardLayoutListener = () -> new KeyboardListener(binding.certificatesFragmentBtnSave, activityRootView).listenTheKeyboard();
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);

    }

    /**
     * Opening the picker on both click and focus gain means reaching the field by focus also shows
     * it, not only tapping it.
     */
    private void setOnClickOfCertificatesDateEditText(){
        binding.certificatesFragmentEdtDateofCertification.setOnClickListener(view -> monthYearPickerDialog.setMonthYearPickerDialog(binding.certificatesFragmentEdtDateofCertification, getContext()));
        binding.certificatesFragmentEdtDateofCertification.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) monthYearPickerDialog.setMonthYearPickerDialog(binding.certificatesFragmentEdtDateofCertification, getContext());
        });
    }

    /**
     * Shared by create and update. It shows a saving dialog and runs the call; only a 200 with a
     * body returns to the certificate list. A 400 adds a toast asking the user to review the data,
     * and every other outcome just closes the dialog.
     */
    private void retrofitPostOrUpdateCertificate(Call<ModelWHeader<CertificateModel>> call) {

        this.loading = getString(R.string.being_recorded);
        this.loadingDialog.showDialog(loading);

        call.enqueue(new Callback<ModelWHeader<CertificateModel>>() {
            @Override
            public void onResponse(@NonNull Call<ModelWHeader<CertificateModel>> call,
                                   @NonNull Response<ModelWHeader<CertificateModel>> response) {

                if (response.isSuccessful()) {
                    if (response.code() == 200 && response.body() != null) {
                        goToCertificatesMainFragment();
                        loadingDialog.hideDialog();
                    }
                    loadingDialog.hideDialog();
                } else {
                    loadingDialog.hideDialog();
                    if (response.code() == 400) {
                        Toast.makeText(getActivity(), getString(R.string.an_error_occurred) + " " +
                                        getString(R.string.please_review_your_information_and_try_again),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ModelWHeader<CertificateModel>> call, @NonNull Throwable t) {
                System.out.println("Throwable:" + t.getMessage());
                loadingDialog.hideDialog();
            }
        });
    }

    /**
     * Loads the entry being edited from the server for the logged-in user's resume and copies its
     * fields into the form.
     */
    private void getCertificateFromDbByCertificateId(){

        String userId = ValuesHolder.LoggedUserId;
        String resumeId = ValuesHolder.LoggedUserResumeId;

        this.loading = getString(R.string.loading);
        this.loadingDialog.showDialog(loading);

        // The edit form is filled in asynchronously. willBeEditCertificateModel stays null until
        // this succeeds, and saving an edit is refused until then.
        ValuesHolder.client.create(DefinitionAPI.class)
                .getCertificate(userId, resumeId, editCertificateID)
                .enqueue(new Callback<ModelWHeader<CertificateModel>>() {
                    @Override
                    public void onResponse(@NonNull Call<ModelWHeader<CertificateModel>> call,
                                           @NonNull Response<ModelWHeader<CertificateModel>> response) {

                        if (response.isSuccessful()) {

                            if (response.code() == 200 && response.body() != null) {

                                willBeEditCertificateModel = response.body().model;

                                String date = "";

                                // A missing or empty date stays blank; otherwise the stored
                                // year-month-day value is converted to month-year for display.
                                if (willBeEditCertificateModel.getCertificationDate() != null && willBeEditCertificateModel.getCertificationDate().length() > 0)
                                    date = convertDateTime.convertYear_Month_DayToMonth_Year(willBeEditCertificateModel.getCertificationDate());


                                binding.certificatesFragmentEdtCerName.setText(willBeEditCertificateModel.getCertificationName());
                                binding.certificatesFragmentEdtAuthority.setText(willBeEditCertificateModel.getAuthority());
                                binding.certificatesFragmentEdtCerUrlCode.setText(willBeEditCertificateModel.getCertificationUrlOrCode());
                                binding.certificatesFragmentEdtDescription.setText(willBeEditCertificateModel.getDescription());
                                binding.certificatesFragmentEdtDateofCertification.setText(date);

                                loadingDialog.hideDialog();
                            }

                            loadingDialog.hideDialog();

                        } else {
                            loadingDialog.hideDialog();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ModelWHeader<CertificateModel>> call, @NonNull Throwable t) {

                        System.out.println("Throwable:" + t.getMessage());
                        loadingDialog.hideDialog();

                    }
                });
    }

    /**
     * Reads the row from the DAO directly in this call. If no row matches, the fields are left as
     * they are.
     */
    private void getCertificateFromRoomByCertificateId(){

        editCertificate = dao.getCertificate((int) editCertificateID);

        if (editCertificate != null){

            String date = "";

            // Same blank-or-convert date rule as the server path.
            if (editCertificate.getCertificationDate() != null && editCertificate.getCertificationDate().length() > 0)
                date = convertDateTime.convertYear_Month_DayToMonth_Year(editCertificate.getCertificationDate());


            binding.certificatesFragmentEdtCerName.setText(editCertificate.getCertificationName());
            binding.certificatesFragmentEdtAuthority.setText(editCertificate.getAuthority());
            binding.certificatesFragmentEdtCerUrlCode.setText(editCertificate.getCertificationUrlOrCode());
            binding.certificatesFragmentEdtDateofCertification.setText(date);
            binding.certificatesFragmentEdtDescription.setText(editCertificate.getDescription());

        }
    }

    /**
     * Uses the same login test as the Save button, so an entry is read from the same place it will
     * be written to.
     */
    private void getCertificateFromDbOrRoomByCertificateId(){
        if (ValuesHolder.LoggedUserId != null && ValuesHolder.LoggedUserResumeId != null) getCertificateFromDbByCertificateId();
        else getCertificateFromRoomByCertificateId();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentCertificatesBinding.inflate(inflater, container, false);

        init();

        setOnClickOfCertificatesDateEditText();

        Bundle bundle = this.getArguments();

        // Any arguments bundle means edit mode is requested. If the key is missing, getLong
        // returns 0, which Save treats as a new entry.
        if(bundle != null){
            editCertificateID = bundle.getLong("editCertificateID");
            getCertificateFromDbOrRoomByCertificateId();
        }

        // The Save button does all validation and writing: the date conversion first, then either
        // the server branch or the Room branch, chosen by login state.
        binding.certificatesFragmentBtnSave.setOnClickListener(view -> {

            String certificateDate = "";

            // A blank date field gives an empty string; otherwise the month-year text is converted
            // to the stored year-month-day form.
            if (binding.certificatesFragmentEdtDateofCertification.getText().toString().trim().length() > 0)
                certificateDate = convertDateTime.convertMonth_YearToYear_Month_Day(binding.certificatesFragmentEdtDateofCertification.getText().toString().trim());


            if (ValuesHolder.LoggedUserId != null && ValuesHolder.LoggedUserResumeId != null) {
                if (editCertificateID > 0 && willBeEditCertificateModel == null) { // the entry to edit did not load
                    Toast.makeText(getActivity(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                    return;
                }

                // New server entries are ordered after the count last loaded by
                // CertificatesMainFragment; for example, 3 loaded certificates give order number
                // 4.
                int biggestOrderNo = 1 + CertificatesMainFragment.certificateListCountFromDb;
                CertificateModel model;

                model = new CertificateModel(binding.certificatesFragmentEdtCerName.getText().toString(),
                        binding.certificatesFragmentEdtAuthority.getText().toString(),
                        binding.certificatesFragmentEdtCerUrlCode.getText().toString(),
                        certificateDate,
                        binding.certificatesFragmentEdtDescription.getText().toString(),
                        editCertificateID > 0 ? willBeEditCertificateModel.getOrderNo() :
                                biggestOrderNo);

                // Edit mode sends an update for editCertificateID; otherwise a new certificate is
                // saved under the user's resume. Navigation waits for the response.
                retrofitPostOrUpdateCertificate(editCertificateID > 0 ?
                        ValuesHolder.client.create(DefinitionAPI.class)
                                .updateCertificate(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId, editCertificateID, model) :
                        ValuesHolder.client.create(DefinitionAPI.class)
                                .saveCertificate(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId, model));

            }
            else
            {
                // Local order number is 1 when getAllCertificates returns null, and otherwise one
                // more than the biggest stored number; for example, a biggest of 5 gives 6.
                int orderNo = 1;
                List<Certificate> allCert = dao.getAllCertificates();

                if (allCert != null) {
                    int biggestOrderNo = dao.getBiggestOrderNoCertificate();
                    orderNo = 1 + biggestOrderNo;
                }

                // Id 0 for a new row, or the edited id narrowed to int. An edit keeps the loaded
                // row's order number.
                Certificate certificate = new Certificate(editCertificateID < 1 ? 0 : (int) editCertificateID,
                        binding.certificatesFragmentEdtCerName.getText().toString(),
                        binding.certificatesFragmentEdtAuthority.getText().toString(),
                        binding.certificatesFragmentEdtCerUrlCode.getText().toString(),
                        certificateDate,
                        binding.certificatesFragmentEdtDescription.getText().toString(),
                        editCertificateID > 0 ? editCertificate.getOrderNo() : orderNo);

                // Unlike the server path, this branch returns to the list right after the DAO
                // call, with no loading dialog.
                if (editCertificateID > 0)
                    dao.updateCertificate(certificate);
                else
                    dao.insertCertificate(certificate);

                goToCertificatesMainFragment();
            }
        });

        // The forward arrow and the skills label go ahead to skills; the backward arrow and the
        // works label go back to work experience.
        binding.certificatesFragmentImgForward.setOnClickListener(view -> goToSkillsMainFragment());
        binding.certificatesFragmentTxtSkills.setOnClickListener(view -> goToSkillsMainFragment());
        binding.certificatesFragmentImgBackward.setOnClickListener(view -> goToWorkMainFragment());
        binding.certificatesFragmentTxtWorks.setOnClickListener(view -> goToWorkMainFragment());

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener instance added in init, so later layout passes of the activity no
        // longer touch this fragment's destroyed view binding.
        requireActivity().findViewById(android.R.id.content).getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
    }
}
