/*
 * Shows the user's certificates in a list and lets them add, edit, delete and reorder entries. The
 * list is loaded from the server when ValuesHolder holds both a logged user id and a resume id,
 * and from the local Room DAO otherwise. The adapter is created only when a load returns at least
 * one certificate. Row actions come back through the AdapterListener methods: local deletes go to
 * the DAO and server deletes go through Retrofit. Adding or editing navigates to the certificate
 * form, with no bundle for a new entry or with the id under "editCertificateID" for an edit.
 */
package tr.com.jalratro.globalcv.view.main.certificates;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.com.jalratro.globalcv.R;
import tr.com.jalratro.globalcv.databinding.FragmentCertificatesMainBinding;
import tr.com.jalratro.globalcv.view.adapter.CertificateListAdapter;
import tr.com.jalratro.globalcv.view.dialog.LoadingDialog;
import tr.com.jalratro.globalcv.view.helper.ValuesHolder;
import tr.com.jalratro.globalcv.view.listener.AdapterListener;
import tr.com.jalratro.globalcv.view.listener.RecyclerRowMoveCallBack;
import tr.com.jalratro.globalcv.view.models.ListModelWHeader;
import tr.com.jalratro.globalcv.view.models.usercertificate.CertificateModel;
import tr.com.jalratro.globalcv.view.room.DAO;
import tr.com.jalratro.globalcv.view.room.Database;
import tr.com.jalratro.globalcv.view.room.tableclass.Certificate;
import tr.com.jalratro.globalcv.view.service.DefinitionAPI;

public class CertificatesMainFragment extends Fragment implements AdapterListener {

    private FragmentCertificatesMainBinding binding;
    private CertificateListAdapter certificateListAdapter;
    private NavHostFragment navHostFragment;
    private NavController navController;
    private DAO dao;
    private LoadingDialog loadingDialog;
    /**
     * Text for the loading dialog, set again before each request.
     */
    private String loading = "";
    private Bundle updateBundle;
    /**
     * Static, so it is shared by every instance. It is written only when a server load returns a
     * non-empty list, and keeps its earlier value otherwise.
     */
    public static int certificateListCountFromDb = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCertificatesMainBinding.inflate(inflater, container, false);

        // init must run before loading, because both load paths use the DAO and one shows the
        // loading dialog.
        init();
        getAllSavedCertificatesFromDbOrRoom();

        binding.certificatesMainFragmentBtnAddCertificate.setOnClickListener(view -> {
            goToCertificatesFragment(null);
        });

        binding.certificatesMainFragmentBtnContinueToSkills.setOnClickListener(view -> {
            navHostFragment = (NavHostFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            navController = navHostFragment.getNavController();
            navController.navigate(R.id.action_certificatesMainFragment_to_skillsMainFragment);
        });

        binding.certificatesMainFragmentImgGoToSummary.setOnClickListener(view -> {
            navHostFragment = (NavHostFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            navController = navHostFragment.getNavController();
            navController.navigate(R.id.action_certificatesMainFragment_to_summaryFragment);
        });

        // Posts a scroll back to the top of the nested scroll view, run 300 ms after this method
        // has returned the root view.
        new Handler().postDelayed(() -> binding.nestedScrollView.smoothScrollTo(0, 0), 300);

        return binding.getRoot();
    }

    /**
     * Queries the DAO again and appends each certificate in the order the DAO returns them. The
     * caller has already checked that the list is non-empty.
     */
    private void fetchAddedCertificatesData() {
        List<Certificate> certificateList = dao.getAllCertificates();
        for (int i = 0; i < certificateList.size(); i++) {
            Certificate certificate = certificateList.get(i);
            certificateListAdapter.addCertificate(certificate);
        }
    }

    /**
     * Both ids must be non-null to use the server. If either one is null, the local Room data is
     * shown instead.
     */
    private void getAllSavedCertificatesFromDbOrRoom() {
        if (ValuesHolder.LoggedUserId != null && ValuesHolder.LoggedUserResumeId != null) {
            getAllSavedCertificatesFromDb();
        } else {
            getAllSavedCertificatesFromRoom();
        }
    }

    private void init() {
        loadingDialog = new LoadingDialog(requireContext());
        dao = Database.getInstance(getContext()).getDao();
    }

    /**
     * Builds a fresh adapter each call. It wraps the adapter in RecyclerRowMoveCallBack and
     * attaches it through an ItemTouchHelper, so touch gestures on rows are handled by that
     * callback.
     */
    private void setCertificateListAdapter() {
        certificateListAdapter = new CertificateListAdapter(getContext(), this);
        binding.certificatesMainFragmentRecyclerView.setAdapter(certificateListAdapter);
        binding.certificatesMainFragmentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerRowMoveCallBack callback = new RecyclerRowMoveCallBack(certificateListAdapter);
        new ItemTouchHelper(callback).attachToRecyclerView(binding.certificatesMainFragmentRecyclerView);
    }

    private void getAllSavedCertificatesFromRoom() {
        List<Certificate> certificateList = dao.getAllCertificates();
        // A null or empty result shows the empty-state image without creating an adapter.
        if (certificateList != null && certificateList.size() > 0) {
            setCertificateListAdapter();
            fetchAddedCertificatesData();
            setVisibilityIfIsThereCertificate();
        } else {
            setVisibilityIfNoCertificate();
        }
    }

    /**
     * Acts only once the last row is gone. It shows the image and hides the divider line, while
     * the empty recycler view stays visible.
     */
    private void setImgViewAndLineVisibility() {
        if (certificateListAdapter.getItemCount() < 1) {
            binding.certificatesMainFragmentImgView.setVisibility(View.VISIBLE);
            binding.certificatesMainFragmentViewLine.setVisibility(View.GONE);
        }
    }

    private void setVisibilityIfIsThereCertificate() {
        binding.certificatesMainFragmentRecyclerView.setVisibility(View.VISIBLE);
        binding.certificatesMainFragmentViewLine.setVisibility(View.VISIBLE);
        binding.certificatesMainFragmentImgView.setVisibility(View.GONE);
        // Swaps the button styles so that, with items present, continuing to skills is the blue
        // primary action and adding is the white one.
        binding.certificatesMainFragmentBtnAddCertificate.setBackgroundResource(R.drawable.bg_rounded_white_btn_ripple);
        binding.certificatesMainFragmentBtnContinueToSkills.setBackgroundResource(R.drawable.bg_rounded_blue_btn_ripple);
        binding.certificatesMainFragmentBtnAddCertificate.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue_bg));
        binding.certificatesMainFragmentBtnContinueToSkills.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
    }

    private void setVisibilityIfNoCertificate() {
        binding.certificatesMainFragmentRecyclerView.setVisibility(View.GONE);
        binding.certificatesMainFragmentViewLine.setVisibility(View.GONE);
        binding.certificatesMainFragmentImgView.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnDelete(int certificateId, int position) {
        // Deletes the row from the database first, then removes the adapter row at the given
        // position, then checks whether the list is now empty.
        dao.deleteCertificate(certificateId);
        certificateListAdapter.removeCertificate(position);
        setImgViewAndLineVisibility();
    }

    /**
     * Server delete. The row is removed from the adapter only on a successful reply. Otherwise
     * the row stays and the dialog is only hidden.
     */
    @Override
    public void OnDeleteFromRetrofit(long certificateId, int position) {
        loading = getString(R.string.being_deleted);
        loadingDialog.showDialog(loading);
        // The request sends the logged user id, the resume id and the certificate id. The position
        // captured here is the one used when the reply arrives.
        ValuesHolder.client
                .create(DefinitionAPI.class)
                .deleteCertificate(
                        ValuesHolder.LoggedUserId,
                        ValuesHolder.LoggedUserResumeId,
                        certificateId
                )
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                        if (response.isSuccessful()) {
                            certificateListAdapter.removeCertificateFromRetrofit(position);
                            setImgViewAndLineVisibility();
                        }
                        // Hides the dialog for every HTTP reply, whether or not the delete
                        // succeeded.
                        loadingDialog.hideDialog();
                    }

                    @Override
                    public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                        System.out.println("Throwable:" + t.getMessage());
                        loadingDialog.hideDialog();
                    }
                });
    }

    @Override
    public void OnUpdate(int certificateId, int position) {
        updateBundle = new Bundle();
        // Both update paths store the id as a long under the same key. Here the int id is widened,
        // so the form reads one type either way.
        updateBundle.putLong("editCertificateID", certificateId);
        goToCertificatesFragment(updateBundle);
    }

    @Override
    public void OnUpdateFromRetrofit(long certificateId, int position) {
        updateBundle = new Bundle();
        updateBundle.putLong("editCertificateID", certificateId);
        goToCertificatesFragment(updateBundle);
    }

    /**
     * A null bundle opens the form empty for a new certificate. A bundle carries the id of the
     * certificate to edit.
     */
    public void goToCertificatesFragment(Bundle bundle) {
        NavHostFragment navHostFragment;
        NavController navController;
        navHostFragment = (NavHostFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = navHostFragment.getNavController();
        navController.navigate(R.id.action_certificatesMainFragment_to_certificatesFragment, bundle);
    }

    private void getAllSavedCertificatesFromDb() {
        loading = getString(R.string.loading);
        loadingDialog.showDialog(loading);
        ValuesHolder.client
                .create(DefinitionAPI.class)
                .getAllCertificates(
                        ValuesHolder.LoggedUserId,
                        ValuesHolder.LoggedUserResumeId
                )
                .enqueue(new Callback<ListModelWHeader<CertificateModel>>() {
                    @Override
                    public void onResponse(@NonNull Call<ListModelWHeader<CertificateModel>> call, @NonNull Response<ListModelWHeader<CertificateModel>> response) {
                        if (!isAdded()) { // the user has left this screen
                            loadingDialog.hideDialog();
                            return;
                        }
                        if (response.isSuccessful()) {
                            // A successful reply that is not 200, or that has a null body, shows
                            // the empty state. For example, a 200 with three models creates the
                            // adapter, adds three rows and sets the count to 3.
                            if (response.code() == 200 && response.body() != null) {
                                if (response.body().models.size() > 0) {
                                    setCertificateListAdapter();
                                    fetchAddedDbCertificatesData(response.body().models);
                                    certificateListCountFromDb = response.body().models.size();
                                    setVisibilityIfIsThereCertificate();
                                } else {
                                    setVisibilityIfNoCertificate();
                                }
                                loadingDialog.hideDialog();
                            } else {
                                setVisibilityIfNoCertificate();
                            }
                        }
                        // Reached on every non-early-return path, so the dialog is hidden even for
                        // unsuccessful codes.
                        loadingDialog.hideDialog();
                    }

                    @Override
                    public void onFailure(@NonNull Call<ListModelWHeader<CertificateModel>> call, @NonNull Throwable t) {
                        // On a network failure only the dialog is hidden, and the views keep their
                        // inflated state.
                        System.out.println("Throwable2:" + t.getMessage());
                        loadingDialog.hideDialog();
                    }
                });
    }

    /**
     * Appends the server models to the adapter in the order they arrived.
     */
    private void fetchAddedDbCertificatesData(List<CertificateModel> certificateModels) {
        for (int i = 0; i < certificateModels.size(); i++) {
            CertificateModel certificateModel = certificateModels.get(i);
            certificateListAdapter.addCertificateFromRetrofit(certificateModel);
        }
    }
}
