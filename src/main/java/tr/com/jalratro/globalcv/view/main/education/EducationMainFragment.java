/*
 * Shows the user's saved education entries in a reorderable list. It loads them from the remote
 * API when ValuesHolder holds both a logged-in user id and a resume id, and from the local Room
 * table otherwise. Either path builds a fresh adapter, fills it, and switches the screen between
 * the list state and the empty-image state. The adapter calls back into this fragment through
 * AdapterListener for delete and edit. Local deletes go to the DAO at once, while remote deletes
 * wait for the server's answer. Adding and editing both navigate to the education form, with an id
 * bundle for editing and none for adding.
 */
package tr.com.jalratro.globalcv.view.main.education;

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
import tr.com.jalratro.globalcv.databinding.FragmentEducationMainBinding;
import tr.com.jalratro.globalcv.view.adapter.EducationListAdapter;
import tr.com.jalratro.globalcv.view.dialog.LoadingDialog;
import tr.com.jalratro.globalcv.view.helper.ValuesHolder;
import tr.com.jalratro.globalcv.view.listener.AdapterListener;
import tr.com.jalratro.globalcv.view.listener.RecyclerRowMoveCallBack;
import tr.com.jalratro.globalcv.view.models.ListModelWHeader;
import tr.com.jalratro.globalcv.view.models.usereducation.EducationModel;
import tr.com.jalratro.globalcv.view.room.DAO;
import tr.com.jalratro.globalcv.view.room.Database;
import tr.com.jalratro.globalcv.view.room.tableclass.Education;
import tr.com.jalratro.globalcv.view.service.DefinitionAPI;

public class EducationMainFragment extends Fragment implements AdapterListener {

    private FragmentEducationMainBinding binding;
    private EducationListAdapter educationListAdapter;

    private NavHostFragment navHostFragment;
    private NavController navController;
    private DAO dao;
    private Bundle updateBundle;

    /**
     * Static, so it outlives this fragment instance and can be read from other classes. It is set
     * only after a successful remote load with at least one entry, and is left unchanged when the
     * list is empty or comes from Room.
     */
    public static int educationListCountFromDb;

    private LoadingDialog loadingDialog;
    /**
     * Holds the text shown in the loading dialog; each network call replaces it with its own
     * string resource before showing the dialog.
     */
    private String loading = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // view itself.
        binding = FragmentEducationMainBinding.inflate(inflater, container, false);

        // init must run before loading, since both load paths use the dialog or the DAO it
        // creates.
        init();
        getAllSavedEducationsFromDbOrRoom();

        // Passing null opens the form with no editEducationID argument, unlike the edit callbacks
        // below, which always supply one.
        binding.educationMainFragmentBtnAddEducation.setOnClickListener(v -> {
            goToEducationFragment(null);
        });

        binding.educationMainFragmentBtnContinueToWorks.setOnClickListener(v -> {
            // The nav controller is looked up from the activity's host fragment at click time
            // rather than when the view is created.
            navHostFragment = (NavHostFragment) requireActivity().getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment);
            navController = navHostFragment.getNavController();
            navController.navigate(R.id.action_educationMainFragment_to_workMainFragment);
        });

        binding.educationMainFragmentImgGoToSummary.setOnClickListener(v -> {
            navHostFragment = (NavHostFragment) requireActivity().getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment);
            navController = navHostFragment.getNavController();
            navController.navigate(R.id.action_educationMainFragment_to_summaryFragment);
        });

        // Scrolls back to the top after 300 ms, after the list content set above has had time to
        // lay out; the no-argument Handler posts to the current thread's looper.
        new Handler().postDelayed(() -> binding.nestedScrollView.smoothScrollTo(0, 0), 300);

        return binding.getRoot();
    }

    private void init() {
        loadingDialog = new LoadingDialog(requireContext());
        dao = Database.getInstance(getContext()).getDao();
    }

    private void getAllSavedEducationsFromDbOrRoom() {
        // The server is used only when both ids are non-null; if either is missing, the local Room
        // table is the source.
        if (ValuesHolder.LoggedUserId != null && ValuesHolder.LoggedUserResumeId != null) {
            getAllSavedEducationsFromDb();
        } else {
            getAllSavedEducationsFromRoom();
        }

    }

    private void getAllSavedEducationsFromRoom() {
        // getAllEducation returns the List directly, so this local read runs synchronously on the
        // thread that runs onCreateView.
        List<Education> educationList = dao.getAllEducation();

        // A null result and an empty result both lead to the empty state; the adapter is built
        // only when at least one row exists.
        if (educationList != null && educationList.size() > 0) {
            setEducationListAdapter();
            // fetchAddedEducationsData queries the DAO again rather than reusing educationList, so
            // the table is read twice.
            fetchAddedEducationsData();
            setVisibilityIfIsThereEducation();

        } else {
            setVisibilityIfNoEducation();
        }
    }

    private void getAllSavedEducationsFromDb() {
        // The dialog is shown before the request is queued and is hidden in every callback branch,
        // including the early return when the fragment is no longer added.
        loading = getString(R.string.loading);
        loadingDialog.showDialog(loading);

        DefinitionAPI api = ValuesHolder.client.create(DefinitionAPI.class);
        Call<ListModelWHeader<EducationModel>> call = api.getAllEducations(ValuesHolder.LoggedUserId,
                ValuesHolder.LoggedUserResumeId);

        call.enqueue(new Callback<ListModelWHeader<EducationModel>>() {
            @Override
            public void onResponse(@NonNull Call<ListModelWHeader<EducationModel>> call,
                                   @NonNull Response<ListModelWHeader<EducationModel>> response) {
                // Returning early keeps the visibility methods from calling requireContext, which
                // throws once the fragment is detached.
                if (!isAdded()) { // the user has left this screen
                    loadingDialog.hideDialog();
                    return;
                }
                // When the response is not successful, the list and empty image keep their current
                // state and only the dialog is hidden.
                if (response.isSuccessful()) {
                    if (response.code() == 200 && response.body() != null) {
                        if (response.body().models.size() > 0) {
                            setEducationListAdapter();
                            // For example, a body with 3 models adds 3 rows through
                            // addEducationFromRetrofit and sets educationListCountFromDb to 3.
                            fetchAddedDbEducationsData(response.body().models);
                            educationListCountFromDb = response.body().models.size();

                            setVisibilityIfIsThereEducation();
                        } else setVisibilityIfNoEducation();
                    } else {
                        setVisibilityIfNoEducation();
                    }
                }
                loadingDialog.hideDialog();
            }

            @Override
            public void onFailure(@NonNull Call<ListModelWHeader<EducationModel>> call,
                                  @NonNull Throwable t) {
                // On failure the screen stays as laid out; the message is only written to standard
                // output.
                System.out.println("Throwable2:" + t.getMessage());
                loadingDialog.hideDialog();
            }
        });
    }


    /**
     * Adds Room rows in the order the DAO returns them. setEducationListAdapter must run first,
     * because educationListAdapter is null until then.
     */
    private void fetchAddedEducationsData() {
        List<Education> educationList = dao.getAllEducation();
        for (int i = 0; i < educationList.size(); i++) {
            Education education = educationList.get(i);
            educationListAdapter.addEducation(education);
        }
    }

    /**
     * Mirrors the Room loader for server models, using the adapter's separate add method for them.
     */
    private void fetchAddedDbEducationsData(List<EducationModel> models) {
        for (int i = 0; i < models.size(); i++) {
            EducationModel education = models.get(i);
            educationListAdapter.addEducationFromRetrofit(education);
        }
    }

    /**
     * Creates a new adapter on each call with this fragment as its AdapterListener. It then
     * attaches an ItemTouchHelper driven by RecyclerRowMoveCallBack so rows respond to move
     * gestures.
     */
    private void setEducationListAdapter() {
        educationListAdapter = new EducationListAdapter(getContext(), this);
        binding.educationMainFragmentRecyclerView.setAdapter(educationListAdapter);
        binding.educationMainFragmentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        RecyclerRowMoveCallBack callBack = new RecyclerRowMoveCallBack(educationListAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callBack);
        itemTouchHelper.attachToRecyclerView(binding.educationMainFragmentRecyclerView);
    }

    /**
     * The row is removed from Room first and then from the adapter by position, with no wait on
     * any other party.
     */
    @Override
    public void OnDelete(int educationId, int position) {
        dao.deleteEducation(educationId);
        educationListAdapter.removeEducation(position);
        setImgViewAndLineVisibility();
    }

    @Override
    public void OnDeleteFromRetrofit(long educationId, int pos) {
        // The same loadingDialog instance serves every request; only its text changes, here to the
        // deletion string.
        loading = getString(R.string.being_deleted);
        loadingDialog.showDialog(loading);

        DefinitionAPI api = ValuesHolder.client.create(DefinitionAPI.class);
        Call<Void> call = api.deleteEducation(ValuesHolder.LoggedUserId,
                ValuesHolder.LoggedUserResumeId, educationId);

        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                // The row leaves the list only when the server has deleted it.
                if (response.isSuccessful()) {
                    educationListAdapter.removeEducationFromRetrofit(pos);
                    setImgViewAndLineVisibility();
                }

                loadingDialog.hideDialog();
            }

            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                System.out.println("Throwable:" + t.getMessage());
                loadingDialog.hideDialog();
            }

        });
    }

    /**
     * Switches to the empty image only when the last row is gone; it does not restore the list
     * state.
     */
    private void setImgViewAndLineVisibility() {
        // For example, deleting the only remaining row leaves getItemCount at 0, so the image
        // appears and the divider line hides while the RecyclerView stays visible but empty.
        if (educationListAdapter.getItemCount() < 1) {
            binding.educationMainFragmentImgView.setVisibility(View.VISIBLE);
            binding.educationMainFragmentViewLine.setVisibility(View.GONE);
        }
    }

    /**
     * Besides visibility, this restyles the buttons: add becomes white with blue text and continue
     * becomes blue with white text. The no-education path does not touch these styles, so they
     * keep the layout's defaults there.
     */
    private void setVisibilityIfIsThereEducation() {
        binding.educationMainFragmentRecyclerView.setVisibility(View.VISIBLE);
        binding.educationMainFragmentViewLine.setVisibility(View.VISIBLE);
        binding.educationMainFragmentImgView.setVisibility(View.GONE);

        binding.educationMainFragmentBtnAddEducation.setBackgroundResource(R.drawable.bg_rounded_white_btn_ripple);
        binding.educationMainFragmentBtnContinueToWorks.setBackgroundResource(R.drawable.bg_rounded_blue_btn_ripple);

        binding.educationMainFragmentBtnAddEducation.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue_bg));
        binding.educationMainFragmentBtnContinueToWorks.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
    }

    private void setVisibilityIfNoEducation() {
        binding.educationMainFragmentRecyclerView.setVisibility(View.GONE);
        binding.educationMainFragmentViewLine.setVisibility(View.GONE);
        binding.educationMainFragmentImgView.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnUpdate(int educationId, int position) {
        // Each call uses a new bundle. The int id is widened to long under "editEducationID", the
        // same key and type the retrofit variant uses, so both edit paths hand the form identical
        // arguments.
        updateBundle = new Bundle();
        updateBundle.putLong("editEducationID", educationId);
        //(position değişkeni kullanılmıyor)

        goToEducationFragment(updateBundle);
    }

    @Override
    public void OnUpdateFromRetrofit(long educationId, int position) {
        updateBundle = new Bundle();
        updateBundle.putLong("editEducationID", educationId);
        //(position değişkeni kullanılmıyor)

        goToEducationFragment(updateBundle);
    }

    /**
     * Public and shared by the add button and both edit callbacks; the bundle may be null.
     */
    public void goToEducationFragment(Bundle bundle) {
        NavHostFragment navHostFragment = (NavHostFragment) requireActivity().getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        NavController navController = navHostFragment.getNavController();
        navController.navigate(R.id.action_educationMainFragment_to_educationFragment, bundle);
    }
}
