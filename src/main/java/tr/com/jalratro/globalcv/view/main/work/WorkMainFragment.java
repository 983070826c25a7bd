/*
 * Builds the work history screen. On creation it picks a data source from ValuesHolder and fills a
 * WorkListAdapter either with Room Work rows or with WorkModel items fetched through Retrofit,
 * then switches between the list and an empty-state image. The adapter calls back through
 * AdapterListener. Local deletes go straight to the DAO, while remote deletes wait for the server
 * before removing the row. Both kinds of edit navigate to WorkFragment with the id under
 * "editWorkID". The adapter and its drag helper are created only when there are rows to show.
 */
package tr.com.jalratro.globalcv.view.main.work;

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
import tr.com.jalratro.globalcv.databinding.FragmentWorkMainBinding;
import tr.com.jalratro.globalcv.view.adapter.WorkListAdapter;
import tr.com.jalratro.globalcv.view.dialog.LoadingDialog;
import tr.com.jalratro.globalcv.view.helper.ValuesHolder;
import tr.com.jalratro.globalcv.view.listener.AdapterListener;
import tr.com.jalratro.globalcv.view.listener.RecyclerRowMoveCallBack;
import tr.com.jalratro.globalcv.view.models.ListModelWHeader;
import tr.com.jalratro.globalcv.view.models.userwork.WorkModel;
import tr.com.jalratro.globalcv.view.room.DAO;
import tr.com.jalratro.globalcv.view.room.Database;
import tr.com.jalratro.globalcv.view.room.tableclass.Work;
import tr.com.jalratro.globalcv.view.service.DefinitionAPI;

/**
 * Lists a user's work history, from the remote API when a user and resume are known and from the
 * local Room table otherwise, and routes row edits and deletes back to the matching source.
 */
public class WorkMainFragment extends Fragment implements AdapterListener {

    /**
     * Kept as a field because the Retrofit callbacks and adapter callbacks update views after
     * onCreateView has returned.
     */
    private FragmentWorkMainBinding binding;
    private WorkListAdapter workListAdapter;
    private DAO dao;

    /**
     * Set after a non-empty remote fetch; WorkFragment numbers a new server entry after it.
     */
    public static int workListCountFromDb;

    /**
     * Shown before each network call and hidden at the end of both onResponse and onFailure.
     */
    private LoadingDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentWorkMainBinding.inflate(inflater, container, false);

        // Created, together with dao, before the load starts, because the remote path shows the
        // dialog at once and the local path reads through dao synchronously.
        loadingDialog = new LoadingDialog(requireContext());
        dao = Database.getInstance(getContext()).getDao();
        getAllSavedWorksFromDbOrRoom();

        binding.workMainFragmentBtnAddwork.setOnClickListener(v -> navigate(R.id.action_workMainFragment_to_workFragment, null));
        binding.workMainFragmentBtnContinueToCertificates.setOnClickListener(v ->
                navigate(R.id.action_workMainFragment_to_certificatesMainFragment, null));
        binding.workMainFragmentImgGoToSummary.setOnClickListener(v ->
                navigate(R.id.action_workMainFragment_to_summaryFragment, null));

        // The Handler created without arguments posts to the current thread's looper. The scroll
        // to the top therefore runs 300 ms later, after this method has returned the view.
        new Handler().postDelayed(() -> binding.nestedScrollView.smoothScrollTo(0, 0), 300);

        return binding.getRoot();
    }

    private void getAllSavedWorksFromDbOrRoom() {
        // The remote path needs both ids. A user id without a resume id falls back to the Room
        // table.
        if (ValuesHolder.LoggedUserId != null && ValuesHolder.LoggedUserResumeId != null) {
            getAllSavedWorksFromDb();
        } else {
            List<Work> workList = dao.getAllWorks();
            if (workList != null && workList.size() > 0) {
                // The adapter has to exist before the loop, because addWork is called on the
                // workListAdapter field.
                setWorkListAdapter();
                for (Work work : workList) {
                    workListAdapter.addWork(work);
                }
                setVisibilityIfIsThereWork();
            } else {
                setVisibilityIfNoWork();
            }
        }
    }

    private void getAllSavedWorksFromDb() {
        loadingDialog.showDialog(getString(R.string.loading));

        DefinitionAPI api = ValuesHolder.client.create(DefinitionAPI.class);
        api.getAllWorks(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId)
                .enqueue(new Callback<ListModelWHeader<WorkModel>>() {
                    @Override
                    public void onResponse(@NonNull Call<ListModelWHeader<WorkModel>> call,
                                           @NonNull Response<ListModelWHeader<WorkModel>> response) {
                        if (response.isSuccessful()) {
                            // isSuccessful covers every 2xx code, but only a 200 with a body fills
                            // the list. For example, a 204 with no body goes to the empty state. A
                            // non-2xx response leaves the screen as it was and only hides the
                            // dialog.
                            if (response.code() == 200 && response.body() != null) {
                                // An empty models list also shows the empty state, and it leaves
                                // workListCountFromDb at its previous value.
                                if (response.body().models.size() > 0) {
                                    setWorkListAdapter();
                                    for (WorkModel model : response.body().models) {
                                        workListAdapter.addWorkFromRetrofit(model);
                                    }
                                    workListCountFromDb = response.body().models.size();
                                    setVisibilityIfIsThereWork();
                                } else setVisibilityIfNoWork();
                            } else {
                                setVisibilityIfNoWork();
                            }
                        }
                        loadingDialog.hideDialog();
                    }

                    @Override
                    public void onFailure(@NonNull Call<ListModelWHeader<WorkModel>> call, @NonNull Throwable t) {
                        // On a network or parsing failure, the screen keeps its current visibility
                        // and the message is printed to standard output.
                        System.out.println("Throwable:" + t.getMessage());
                        loadingDialog.hideDialog();
                    }
                });
    }

    /**
     * Each call replaces any previous adapter. The adapter doubles as the RecyclerRowMoveCallBack
     * contract, so drag events reach it directly.
     */
    private void setWorkListAdapter() {
        workListAdapter = new WorkListAdapter(getContext(), this);
        binding.workMainFragmentRecyclerView.setAdapter(workListAdapter);
        binding.workMainFragmentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new RecyclerRowMoveCallBack(workListAdapter));
        itemTouchHelper.attachToRecyclerView(binding.workMainFragmentRecyclerView);
    }

    @Override
    public void OnDelete(int workId, int position) {
        // The Room row is deleted first, then the adapter row at position. position has to be the
        // row's current place in the adapter.
        dao.deleteWork(workId);
        workListAdapter.removeWork(position);
        // Switches to the empty-state image only when this delete removed the last row; otherwise
        // nothing changes.
        setImgViewAndLineVisibility();
    }

    @Override
    public void OnDeleteFromRetrofit(long workId, int position) {
        loadingDialog.showDialog(getString(R.string.being_deleted));

        DefinitionAPI api = ValuesHolder.client.create(DefinitionAPI.class);
        api.deleteWork(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId, workId)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                        if (response.isSuccessful()) {
                            // The row leaves the list only after the server confirms with a 2xx
                            // response. A failure or non-2xx response keeps it.
                            workListAdapter.removeWorkFromRetrofit(position);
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

    @Override
    public void OnUpdate(int workId, int position) {
        // Local edits reuse the remote path. The int id is widened to long, so WorkFragment reads
        // the same key for both kinds of entry.
        OnUpdateFromRetrofit(workId, position);
    }

    @Override
    public void OnUpdateFromRetrofit(long workId, int position) {
        Bundle bundle = new Bundle();
        bundle.putLong("editWorkID", workId);
        navigate(R.id.action_workMainFragment_to_workFragment, bundle);
    }

    private void setImgViewAndLineVisibility() {
        // Checks the count after a removal. It hides only the divider line and shows the image;
        // the RecyclerView's own visibility is left as it is.
        if (workListAdapter.getItemCount() < 1) {
            binding.workMainFragmentImgView.setVisibility(View.VISIBLE);
            binding.workMainFragmentViewLine.setVisibility(View.GONE);
        }
    }

    private void setVisibilityIfIsThereWork() {
        binding.workMainFragmentRecyclerView.setVisibility(View.VISIBLE);
        binding.workMainFragmentViewLine.setVisibility(View.VISIBLE);
        binding.workMainFragmentImgView.setVisibility(View.GONE);

        // Besides showing the list, gives the add button a white background with blue text and the
        // continue button a blue background with white text.
        binding.workMainFragmentBtnAddwork.setBackgroundResource(R.drawable.bg_rounded_white_btn_ripple);
        binding.workMainFragmentBtnContinueToCertificates.setBackgroundResource(R.drawable.bg_rounded_blue_btn_ripple);

        binding.workMainFragmentBtnAddwork.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue_bg));
        binding.workMainFragmentBtnContinueToCertificates.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
    }

    private void setVisibilityIfNoWork() {
        // Button backgrounds and text colours are not reset here.
        binding.workMainFragmentRecyclerView.setVisibility(View.GONE);
        binding.workMainFragmentViewLine.setVisibility(View.GONE);
        binding.workMainFragmentImgView.setVisibility(View.VISIBLE);
    }

    /**
     * Adding navigates with a null bundle: WorkFragment loads an entry whenever it gets arguments.
     */
    private void navigate(int actionId, Bundle bundle) {
        // Resolves the controller through the activity's nav_host_fragment; the cast requires that
        // container to hold a NavHostFragment.
        NavHostFragment navHostFragment = (NavHostFragment) requireActivity().getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        NavController navController = navHostFragment.getNavController();
        navController.navigate(actionId, bundle);
    }
}
