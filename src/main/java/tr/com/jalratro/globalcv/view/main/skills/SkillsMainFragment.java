/*
 * Shows the skills saved for the résumé being built, loading them from the server when
 * ValuesHolder holds both a logged-in user ID and a résumé ID, and from the local Room database
 * otherwise. Either source goes through the same steps: a fresh SkillListAdapter is built with
 * drag-to-reorder attached, it is filled row by row, and the empty-state image and divider line
 * are switched to match. The fragment passes itself to the adapter as its AdapterListener, so row
 * deletes come back here and remove the item from Room or through the API before the empty state
 * is checked again. Buttons lead to the add-skill, cover letter and summary screens.
 */
package tr.com.jalratro.globalcv.view.main.skills;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import tr.com.jalratro.globalcv.databinding.FragmentSkillsMainBinding;
import tr.com.jalratro.globalcv.view.adapter.SkillListAdapter;
import tr.com.jalratro.globalcv.view.dialog.LoadingDialog;
import tr.com.jalratro.globalcv.view.helper.ValuesHolder;
import tr.com.jalratro.globalcv.view.listener.AdapterListener;
import tr.com.jalratro.globalcv.view.listener.RecyclerRowMoveCallBack;
import tr.com.jalratro.globalcv.view.models.ListModelWHeader;
import tr.com.jalratro.globalcv.view.models.userskill.SkillModel;
import tr.com.jalratro.globalcv.view.room.DAO;
import tr.com.jalratro.globalcv.view.room.Database;
import tr.com.jalratro.globalcv.view.room.tableclass.Skill;
import tr.com.jalratro.globalcv.view.service.DefinitionAPI;

/**
 * Handed to every SkillListAdapter it creates, so row delete and update events arrive in the On*
 * methods at the bottom.
 */
public class SkillsMainFragment extends Fragment implements AdapterListener {

    private FragmentSkillsMainBinding binding;
    private NavController navController;
    private NavHostFragment navHostFragment;
    private DAO dao;
    private SkillListAdapter skillListAdapter;
    private LoadingDialog loadingDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSkillsMainBinding.inflate(inflater, container, false);

        // Must run before the load below, which needs dao, loadingDialog and navController to be
        // set.
        init();

        getAllSavedSkillsFromDbOrRoom();

        binding.skillsMainFragmentBtnAddSkills.setOnClickListener(v -> {
            // The NavHostFragment and NavController are looked up again at click time and
            // overwrite the fields that init set.
            navHostFragment = (NavHostFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            navController = navHostFragment.getNavController();
            navController.navigate(R.id.action_skillsMainFragment_to_skillsFragment);
        });

        binding.skillsMainFragmentBtnContinueToCoverLetter.setOnClickListener(v -> goToCoverLetterFragment());

        binding.skillsMainFragmentImgGoToSummary.setOnClickListener(v -> goToSummaryFragment());

        // Scroll the NestedScrollView back to the top shortly after the layout is built.
        new Handler().postDelayed(() -> binding.nestedScrollView.smoothScrollTo(0, 0), 300);

        return binding.getRoot();
    }

    private void init() {
        loadingDialog = new LoadingDialog(requireContext());
        dao = Database.getInstance(getContext()).getDao();
        navHostFragment = (NavHostFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = navHostFragment.getNavController();
    }

    private void getAllSavedSkillsFromDbOrRoom() {
        // The server path needs both IDs; a session holding only one of them falls back to Room.
        if (ValuesHolder.LoggedUserId != null && ValuesHolder.LoggedUserResumeId != null) {
            getAllSavedSkillsFromDb();
        } else {
            getAllSavedSkillsFromRoom();
        }
    }

    private void getAllSavedSkillsFromRoom() {
        // Read synchronously on the calling thread; a null or empty list shows the empty state
        // without building an adapter.
        List<Skill> skills = dao.getAllSkills();
        if (skills != null && skills.size() > 0) {
            setSkillListAdapter();
            // Queries the DAO a second time instead of reusing the list above.
            fetchAddedSkillsData();
            setVisibilityIfIsThereSkill();
        } else {
            setVisibilityIfNoSkill();
        }
    }

    private void getAllSavedSkillsFromDb() {
        String loading = getString(R.string.loading);
        loadingDialog.showDialog(loading);

        // A new DefinitionAPI proxy is created from the shared Retrofit client for each request.
        Call<ListModelWHeader<SkillModel>> call = ValuesHolder.client.create(DefinitionAPI.class).getAllSkills(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId);
        call.enqueue(new Callback<ListModelWHeader<SkillModel>>() {
            @Override
            public void onResponse(Call<ListModelWHeader<SkillModel>> call, Response<ListModelWHeader<SkillModel>> response) {
                if (!isAdded()) { // the user has left this screen
                    loadingDialog.hideDialog();
                    return;
                }
                if (response.isSuccessful()) {
                    // Only an exact 200 with a body fills the list; any other 2xx, such as 204,
                    // shows the empty state, and a non-2xx code changes no views at all.
                    if (response.code() == 200 && response.body() != null) {
                        if (response.body().models.size() > 0) {
                            setSkillListAdapter();
                            fetchAddedDbSkillsData(response.body().models);
                            setVisibilityIfIsThereSkill();
                        } else {
                            setVisibilityIfNoSkill();
                        }
                        loadingDialog.hideDialog();
                    } else {
                        setVisibilityIfNoSkill();
                    }
                }
                loadingDialog.hideDialog();
            }

            @Override
            public void onFailure(Call<ListModelWHeader<SkillModel>> call, Throwable throwable) {
                // A network failure only logs and closes the dialog, so the views keep the
                // visibility they were inflated with.
                System.out.println("Throwable2:" + throwable.getMessage());
                loadingDialog.hideDialog();
            }
        });
    }


    /**
     * Each call replaces the adapter, so the rows added right after it start from an empty list.
     */
    private void setSkillListAdapter() {
        skillListAdapter = new SkillListAdapter(getContext(), this);

        binding.skillsMainFragmentRecyclerView.setAdapter(skillListAdapter);
        binding.skillsMainFragmentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The move callback is given the adapter, so dragging a row reorders that adapter's items.
        ItemTouchHelper.Callback callback = new RecyclerRowMoveCallBack(skillListAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.skillsMainFragmentRecyclerView);
    }

    private void fetchAddedSkillsData() {
        List<Skill> allSkills = dao.getAllSkills();
        for (int i = 0; i < allSkills.size(); i++) {
            Skill skill = allSkills.get(i);
            skillListAdapter.addSkill(skill);
        }
    }

    private void fetchAddedDbSkillsData(List<SkillModel> addedSkillModelList) {
        for (int i = 0; i < addedSkillModelList.size(); i++) {
            SkillModel skillModel = addedSkillModelList.get(i);
            skillListAdapter.addSkillFromRetrofit(skillModel);
        }
    }

    /**
     * Besides showing the list, swaps the button styles to a white add button with blue text and a
     * blue continue button with white text; setVisibilityIfNoSkill does not undo these.
     */
    private void setVisibilityIfIsThereSkill() {
        binding.skillsMainFragmentRecyclerView.setVisibility(View.VISIBLE);
        binding.skillsMainFragmentImgView.setVisibility(View.GONE);
        binding.skillsMainFragmentViewLine.setVisibility(View.VISIBLE);
        binding.skillsMainFragmentBtnAddSkills.setBackgroundResource(R.drawable.bg_rounded_white_btn_ripple);
        binding.skillsMainFragmentBtnContinueToCoverLetter.setBackgroundResource(R.drawable.bg_rounded_blue_btn_ripple);
        binding.skillsMainFragmentBtnAddSkills.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue_bg));
        binding.skillsMainFragmentBtnContinueToCoverLetter.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
    }

    private void setVisibilityIfNoSkill() {
        binding.skillsMainFragmentRecyclerView.setVisibility(View.GONE);
        binding.skillsMainFragmentViewLine.setVisibility(View.GONE);
        binding.skillsMainFragmentImgView.setVisibility(View.VISIBLE);
    }

    private void goToCoverLetterFragment() {
        navController.navigate(R.id.action_skillsMainFragment_to_coverLetterMainFragment);
    }

    private void goToSummaryFragment() {
        navController.navigate(R.id.action_skillsMainFragment_to_summaryFragment);
    }


    /**
     * Room delete: the row goes from the database by ID first, then from the adapter by position,
     * so both stay in step.
     */
    @Override
    public void OnDelete(int id, int adapterListPos) {
        dao.deleteSkill(id);
        skillListAdapter.removeSkill(adapterListPos);
        // Passes the count after removal, e.g. deleting the last of one skill passes 0 and brings
        // back the empty image.
        setImgViewAndLineVisibility(skillListAdapter.getItemCount());
    }

    @Override
    public void OnDeleteFromRetrofit(long id, int adapterListPos) {
        // Server delete uses the logged-in user and résumé IDs with the skill's long ID, unlike
        // the int ID used for Room.
        Call<Void> call = ValuesHolder.client.create(DefinitionAPI.class).deleteSkill(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId, id);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // The row is removed only when the server has deleted it.
                if (response.isSuccessful()) {
                    skillListAdapter.removeSkillFromRetrofit(adapterListPos);
                    setImgViewAndLineVisibility(skillListAdapter.getItemCount());
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable throwable) {
                // On failure the row stays in the list and the user gets no message.
                System.out.println("Throwable:" + throwable.getMessage());
            }
        });
    }

    /**
     * Only reacts when the list is empty; with one or more items it changes nothing, and the
     * RecyclerView itself is not hidden.
     */
    private void setImgViewAndLineVisibility(int itemCount) {
        if (itemCount < 1) {
            binding.skillsMainFragmentImgView.setVisibility(View.VISIBLE);
            binding.skillsMainFragmentViewLine.setVisibility(View.GONE);
        }
    }


    /**
     * Update events from rows are received but do nothing here.
     */
    @Override
    public void OnUpdate(int id, int adapterListPos) {

    }

    @Override
    public void OnUpdateFromRetrofit(long id, int adapterListPos) {

    }
}
