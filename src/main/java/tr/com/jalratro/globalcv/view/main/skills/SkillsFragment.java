/*
 * Runs the skills step of a resume editor. The user picks a skill from the definition suggestions
 * or types a custom one, rates it from one to five stars in a fullscreen dialog, and saves it.
 * Storage depends on whether ValuesHolder.LoggedUserId and LoggedUserResumeId are both set: if so,
 * skills go to the server through DefinitionAPI; otherwise they go to the local Room DAO. The add
 * methods and the star clicks fill the fields selectedSkillId, selectedSkillName, customSkillName
 * and skillRate, the save handler reads them, and dismissSkillLevelDialog resets them.
 * SkillListAdapter shows the saved rows and calls back into OnDelete or OnDeleteFromRetrofit.
 */
package tr.com.jalratro.globalcv.view.main.skills;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.com.jalratro.globalcv.R;
import tr.com.jalratro.globalcv.databinding.FragmentSkillsBinding;
import tr.com.jalratro.globalcv.view.adapter.SkillListAdapter;
import tr.com.jalratro.globalcv.view.dialog.LoadingDialog;
import tr.com.jalratro.globalcv.view.helper.Helper;
import tr.com.jalratro.globalcv.view.helper.ValuesHolder;
import tr.com.jalratro.globalcv.view.listener.AdapterListener;
import tr.com.jalratro.globalcv.view.listener.KeyboardListener;
import tr.com.jalratro.globalcv.view.models.ListModelWHeader;
import tr.com.jalratro.globalcv.view.models.ModelWHeader;
import tr.com.jalratro.globalcv.view.models.definition.SkillDef;
import tr.com.jalratro.globalcv.view.models.userskill.SkillModel;
import tr.com.jalratro.globalcv.view.room.DAO;
import tr.com.jalratro.globalcv.view.room.Database;
import tr.com.jalratro.globalcv.view.room.tableclass.Skill;
import tr.com.jalratro.globalcv.view.service.DefinitionAPI;
import tr.com.jalratro.globalcv.view.splash.SplashActivity;

/**
 * Implements AdapterListener so that delete taps on SkillListAdapter rows are routed back here and
 * run against the same storage the rows came from.
 */
public class SkillsFragment extends Fragment implements AdapterListener {

    private FragmentSkillsBinding binding;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;
    private DAO dao;
    private ListView listView;
    /**
     * Skill names from the definitions, in definition order; a suggestion's index here plus one
     * becomes selectedSkillId.
     */
    private ArrayList<String> skillsArrayList;
    /**
     * customSkillName holds typed text for a custom skill and selectedSkillName holds a
     * suggestion's name; the save handler blanks whichever does not apply before sending.
     */
    private String customSkillName = "", selectedSkillName;
    /**
     * Is 0 when no selection is active and null when the pending skill is custom; otherwise it is
     * the suggestion's derived id.
     */
    private Integer selectedSkillId = 0;
    private Dialog skillLevelDialog;
    private NavController navController;
    private NavHostFragment navHostFragment;

    private TextView txtSkillName, btnCancel, txtCertificates, txtSummary;
    private AppCompatButton btnSave;
    private ImageView rateStar1, rateStar2, rateStar3, rateStar4, rateStar5, imgForward, imgBackward;
    /**
     * A skillRate of 0 means no star is chosen yet. skillListCountFromDb counts the server rows,
     * and the next server save uses it plus one as the order number.
     */
    private int skillRate = 0, skillListCountFromDb = 0;

    /**
     * Assigned only by the Room load. The local save checks it against null to decide whether to
     * ask the DAO for the largest stored order number.
     */
    private List<Skill> savedSkillList;
    private SkillListAdapter skillListAdapter;

    private String loading = "";
    private LoadingDialog loadingDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before init, because init attaches listeners to its views.
        binding = FragmentSkillsBinding.inflate(inflater, container, false);

        init();

        // The adapter is created before loading starts because the Room path adds rows to it
        // immediately, within the same call.
        skillListAdapter = new SkillListAdapter(getContext(), this);
        binding.skillsFragmentRecycler.setAdapter(skillListAdapter);
        binding.skillsFragmentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        // Data Fetch;
        getAllSavedSkillsFromDbOrRoom();

        // Definitions Data Fetch;
        if (ValuesHolder.rootDefinition != null && ValuesHolder.rootDefinition.model.skills.size() > 0) {
            for(SkillDef x : ValuesHolder.rootDefinition.model.skills) {
                skillsArrayList.add(x.name);
            }
        } else {
            Toast.makeText(getActivity(), R.string.there_is_no_internet_connection, Toast.LENGTH_SHORT).show();
            startActivity(new Intent(requireActivity().getApplication(), SplashActivity.class));
        }

        // Suggestion adapter for the skill input;
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, skillsArrayList);
        binding.skillsFragmentEdtAddSkill.setAdapter(arrayAdapter);
        binding.skillsFragmentEdtAddSkill.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke refilters the suggestions. The plus-add control shows only while
                // there is text; INVISIBLE keeps its layout space, unlike GONE.
                arrayAdapter.getFilter().filter(s);

                if (s.length() > 0) {
                    binding.skillsFragmentTxtPlusAdd.setVisibility(View.VISIBLE);
                } else {
                    binding.skillsFragmentTxtPlusAdd.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        // The clicked AdapterView carries the filtered adapter, so the position i indexes the
        // filtered list and not skillsArrayList.
        binding.skillsFragmentEdtAddSkill.setOnItemClickListener((parent, view, i, id) -> {
            addSkill(arrayAdapter, i, container, parent);
        });

        // Add custom skill;
        binding.skillsFragmentTxtPlusAdd.setOnClickListener(v -> {
            addCustomSkill(v, container);
        });

        // Return to SkillsMainFragment.
        binding.skillsFragmentBtnSave.setOnClickListener(v -> {
            // Navigates to the skills main screen without saving anything here, because each skill
            // is already stored when its dialog saves.
            navHostFragment =
                    (NavHostFragment)  requireActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);

            navController = navHostFragment.getNavController();
            navController.navigate(R.id.action_skillsFragment_to_skillsMainFragment);
        });

        // Go to Summary Fragment.
        binding.skillsFragmentImgForward.setOnClickListener(v -> {
            goToSummaryFragment();
        });

        // Go to Summary Fragment.
        binding.skillsFragmentTxtSummary.setOnClickListener(v -> {
            goToSummaryFragment();
        });

        // Backward to Certificates.
        binding.skillsFragmentImgBackward.setOnClickListener(v -> {
            goToCertificatesMainFragment();
        });

        // Backward to Certificates.
        binding.skillsFragmentTxtCertificates.setOnClickListener(v -> {
            goToCertificatesMainFragment();
        });

        // After a 300 ms delay, scrolls the nested scroll view back to the top.
        new Handler().postDelayed(() -> {
            binding.nestedScrollView.smoothScrollTo(0, 0);
        }, 300);

        return binding.getRoot();
    }

    private void init() {
        loadingDialog = new LoadingDialog(requireContext());
        dao = Database.getInstance(getContext()).getDao();
        skillsArrayList = new ArrayList<>();

        Helper.SetEditTextOnFocusChangeListener(binding.skillsFragmentEdtAddSkill,
                binding.skillsFragmentTxtAddASkill);

        // Reacts to keyboard changes on every layout pass of the activity root.
        View activityRootView = requireActivity().findViewById(android.R.id.content);
        // Runs on every layout pass of the activity content root and builds a fresh
        // KeyboardListener around the fragment save button each time. onDestroyView unregisters
        // it.
        keyboardLayoutListener = () -> {
            KeyboardListener keyboardListener = new KeyboardListener(binding.skillsFragmentBtnSave, activityRootView);
            keyboardListener.listenTheKeyboard();
        };
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }

    private void getAllSavedSkillsFromRoom() {
        // Keeps the Room rows in savedSkillList and then copies them into the adapter.
        savedSkillList = dao.getAllSkills();
        fetchAddedSkillsData();
    }

    /**
     * Both ids must be non-null to use the server; if either is null, the Room list is used.
     */
    private void getAllSavedSkillsFromDbOrRoom() {
        if (ValuesHolder.LoggedUserId != null && ValuesHolder.LoggedUserResumeId != null) {
            getAllSavedSkillsFromDb();
        } else {
            getAllSavedSkillsFromRoom();
        }
    }

    private void getAllSavedSkillsFromDb() {

        // The loading dialog stays up until the callback hides it on failure, on an unsuccessful
        // response, or after the list is applied.
        loading = getString(R.string.loading);
        loadingDialog.showDialog(loading);

        ValuesHolder.client.create(DefinitionAPI.class).getAllSkills(ValuesHolder.LoggedUserId,
                ValuesHolder.LoggedUserResumeId).enqueue(new Callback<ListModelWHeader<SkillModel>>() {
            @Override
            public void onResponse(Call<ListModelWHeader<SkillModel>> call, Response<ListModelWHeader<SkillModel>> response) {
                if (!response.isSuccessful()) {
                    loadingDialog.hideDialog();
                    return;
                }

                if (response.code() == 200 && response.body() != null) {
                    fetchAddedDbSkillsData(response.body().models);

                    // Recorded so that the next server save sends the right order number; for
                    // example, 3 loaded skills make the next save send order 4.
                    skillListCountFromDb = response.body().models.size();

                    loadingDialog.hideDialog();
                }

            }

            @Override
            public void onFailure(Call<ListModelWHeader<SkillModel>> call, Throwable t) {
                System.out.println("Throwable2:" + t.getMessage());
                loadingDialog.hideDialog();
            }
        });
    }

    private void fetchAddedSkillsData() {
        // Appends each Room row in the order the DAO returned it, then toggles the example hint by
        // the row count.
        for (int i = 0; i < savedSkillList.size(); i++) {
            Skill savedSkill = savedSkillList.get(i);
            skillListAdapter.addSkill(savedSkill);
        }
        setTxtExampleVisibility(savedSkillList.size());
    }

    private void setTxtExampleVisibility(int skillListSize) {
        // The example hint shows only for an empty list; GONE also removes its space.
        if (skillListSize > 0) {
            binding.skillsFragmentTxtExample.setVisibility(View.GONE);
        } else {
            binding.skillsFragmentTxtExample.setVisibility(View.VISIBLE);
        }
    }

    // Retrofit Response assignment;
    private void fetchAddedDbSkillsData(List<SkillModel> retrofitSkillList) {
        // Server rows are added through the adapter's retrofit entry point, which keeps them apart
        // from Room rows.
        for (int i = 0; i < retrofitSkillList.size(); i++) {
            SkillModel retrofitSkill = retrofitSkillList.get(i);
            skillListAdapter.addSkillFromRetrofit(retrofitSkill);
        }
        setTxtExampleVisibility(retrofitSkillList.size());
    }

    /**
     * Takes the chosen suggestion as the selected skill and opens the rating dialog.
     * The skill id is the suggestion's index in skillsArrayList plus one.
     * @param skillsArrayAdapter related to user input EditText.
     * @param skillAdapterPosition comes from setOnItemClickListener.
     * @param container for skillInfoDialog click event.
     * @param adapterView the suggestion list that was clicked.
     */
    private void addSkill(ArrayAdapter<String> skillsArrayAdapter, int skillAdapterPosition,
                          ViewGroup container, AdapterView<?> adapterView) {
        // The name comes from the filtered adapter, and the id is that name's index in the full
        // list plus one. For example, with the list [A, B, C] filtered down to just C, the
        // position is 0, but indexOf(C) is 2, so the id is 3.
        selectedSkillName = skillsArrayAdapter.getItem(skillAdapterPosition);
        System.out.println("iii:" + skillAdapterPosition);
        selectedSkillId = skillsArrayList.indexOf(adapterView.getAdapter().
                getItem(skillAdapterPosition)) + 1;

        openSkillLevelDialog(container, false);
    }

    /**
     * When addCustomSkill working checking only length of the user input.
     * Custom skill id is null, name is going to take from edt word.
     * @param view the clicked view, used for the toast context.
     * @param container for skillInfoDialog click event.
     */
    private void addCustomSkill(View view, ViewGroup container) {
        // The typed text is captured first. A null selectedSkillId then marks the pending skill as
        // custom, which the save handler relies on.
        customSkillName = binding.skillsFragmentEdtAddSkill.getText().toString();

        selectedSkillName = "";
        selectedSkillId = null;

        // Only empty input is rejected; any non-empty text, spaces included, opens the rating
        // dialog.
        if (binding.skillsFragmentEdtAddSkill.getText().toString().length() < 1) {
            Toast.makeText(view.getContext(), R.string.add_a_skill, Toast.LENGTH_SHORT).show();
        } else {
            openSkillLevelDialog(container, true);
        }
    }

    /**
     * It calls from addCustomSkill and addSkill.
     * Create skillLevelDialog view via getLayoutInflater() inflater as a fullscreen dialog.
     * This dialogs variables initializing in initializeSkillLevelDialog();
     * @param container the fragment's container from onCreateView.
     * @param isCustomSkill takes from state of addCustomSkill's call.
     */
    private void openSkillLevelDialog(ViewGroup container, boolean isCustomSkill) {
        // A new dialog is inflated on each open, and initializeSkillLevelDialog rebinds the view
        // fields, so they always point at the newest dialog.
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_rate_your_skill, container, false);
        skillLevelDialog = new Dialog(getActivity(), android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        skillLevelDialog.setContentView(dialogView);

        initializeSkillLevelDialog();

        // The save button starts gray; setRateSkillImageViewBackgroundResource turns it blue once
        // a star is picked.
        btnSave.setBackgroundResource(R.drawable.bg_rounded_gray_btn);
        btnSave.setClickable(false);

        txtSkillName.setText(isCustomSkill ? customSkillName : selectedSkillName);

        skillLevelDialog.show();

        // Each star sets the images of all five stars and stores its own number as skillRate; for
        // example, star 3 fills stars 1 to 3 and empties 4 and 5.
        rateStar1.setOnClickListener(v -> {
            setRateSkillImageViewBackgroundResource(R.mipmap.star, R.mipmap.star_empty,
                    R.mipmap.star_empty, R.mipmap.star_empty, R.mipmap.star_empty);
            skillRate = 1;
        });
        rateStar2.setOnClickListener(v -> {
            setRateSkillImageViewBackgroundResource(R.mipmap.star, R.mipmap.star,
                    R.mipmap.star_empty, R.mipmap.star_empty, R.mipmap.star_empty);
            skillRate = 2;
        });
        rateStar3.setOnClickListener(v -> {
            setRateSkillImageViewBackgroundResource(R.mipmap.star, R.mipmap.star,
                    R.mipmap.star, R.mipmap.star_empty, R.mipmap.star_empty);
            skillRate = 3;
        });
        rateStar4.setOnClickListener(v -> {
            setRateSkillImageViewBackgroundResource(R.mipmap.star, R.mipmap.star,
                    R.mipmap.star, R.mipmap.star, R.mipmap.star_empty);
            skillRate = 4;
        });
        rateStar5.setOnClickListener(v -> {
            setRateSkillImageViewBackgroundResource(R.mipmap.star, R.mipmap.star,
                    R.mipmap.star, R.mipmap.star, R.mipmap.star);
            skillRate = 5;
        });

        // Backward to Certificates Main.
        txtCertificates.setOnClickListener(v -> {
            // Dismissing first resets the selection fields and the input before leaving the
            // screen.
            dismissSkillLevelDialog();
            goToCertificatesMainFragment();
        });
        imgBackward.setOnClickListener(v -> {
            dismissSkillLevelDialog();
            goToCertificatesMainFragment();
        });
        // Go to Summary Fragment.
        imgForward.setOnClickListener(v -> {
            dismissSkillLevelDialog();
            goToSummaryFragment();
        });
        txtSummary.setOnClickListener(v -> {
            dismissSkillLevelDialog();
            goToSummaryFragment();
        });

        btnSave.setOnClickListener(v -> {
            // A skillRate of 0 means no star was picked, so nothing is saved and the dialog stays
            // open.
            if (skillRate < 1) {
                Toast.makeText(requireContext(), R.string.rate_your_skill, Toast.LENGTH_SHORT).show();
            } else {

                // Only one name field is sent. A suggestion keeps its id and name with
                // customSkillName set to null, and a custom skill keeps its typed name with
                // selectedSkillName blanked.
                if (selectedSkillId != null) {
                    customSkillName = null;
                } else
                    selectedSkillName = "";

                if (ValuesHolder.LoggedUserId != null && ValuesHolder.LoggedUserResumeId != null) {

                    loading = getString(R.string.being_recorded);
                    loadingDialog.showDialog(loading);

                    // The order number is the current server count plus one.
                    SkillModel retrofitSkill = new SkillModel(selectedSkillId, customSkillName,
                            String.valueOf(skillRate), skillListCountFromDb + 1);

                    ValuesHolder.client.create(DefinitionAPI.class).saveSkill(ValuesHolder.LoggedUserId,
                            ValuesHolder.LoggedUserResumeId, retrofitSkill).enqueue(new Callback<ModelWHeader<SkillModel>>() {
                        @Override
                        public void onResponse(Call<ModelWHeader<SkillModel>> call, Response<ModelWHeader<SkillModel>> response) {
                            if (!response.isSuccessful()) {
                                loadingDialog.hideDialog();
                                // Only a 400 response shows an error toast; other unsuccessful
                                // codes just close the loading dialog and keep the rating dialog
                                // open.
                                if (response.code() == 400)
                                    Toast.makeText(getActivity(), getString(R.string.an_error_occurred) +
                                            " " + getString(R.string.please_review_your_information_and_try_again),
                                            Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (response.code() == 200 && response.body() != null) {
                                // The row is built from the local fields, not from the response
                                // body. It uses the count before the increment below, so it
                                // matches the order number that was sent.
                                SkillModel retrofitSkill = new SkillModel(selectedSkillId, selectedSkillName,
                                        customSkillName, String.valueOf(skillRate), skillListCountFromDb + 1);

                                skillListAdapter.addSkillFromRetrofit(retrofitSkill);

                                loadingDialog.hideDialog();
                                dismissSkillLevelDialog();

                                // The count is raised after the row is added, so the next save
                                // gets the next order number and the example hint is hidden.
                                skillListCountFromDb++;
                                setTxtExampleVisibility(skillListCountFromDb);
                            }
                        }

                        @Override
                        public void onFailure(Call<ModelWHeader<SkillModel>> call, Throwable t) {
                            System.out.println("Throwable:" + t.getMessage());
                            loadingDialog.hideDialog();
                        }
                    });

                } else {

                    // The local order number is 1 when no Room list was loaded; otherwise it is
                    // the largest stored order plus one, for example 5 becomes 6.
                    int orderNoSkill = 1;

                    if (savedSkillList != null) {
                        orderNoSkill = dao.getBiggestOrderNoSkill() + 1;
                    }

                    Skill skill = new Skill(0, selectedSkillId, selectedSkillName, customSkillName,
                            String.valueOf(skillRate), orderNoSkill);
                    dao.insertSkill(skill);
                    skillListAdapter.addSkill(skill);
                    dismissSkillLevelDialog();
                    // Passing 1 hides the example hint, since at least one row now exists.
                    setTxtExampleVisibility(1);
                }
            }
        });

        btnCancel.setOnClickListener(v -> dismissSkillLevelDialog());
    }

    private void goToCertificatesMainFragment() {
        // Looks up the NavHostFragment by its container id and follows the action to the
        // certificates main screen.
        navHostFragment =
                (NavHostFragment)  requireActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);

        navController = navHostFragment.getNavController();
        navController.navigate(R.id.action_skillsFragment_to_certificatesMainFragment);
    }

    private void goToSummaryFragment() {
        // Follows the action to the summary screen through the same NavHostFragment lookup.
        navHostFragment =
                (NavHostFragment)  requireActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);

        navController = navHostFragment.getNavController();
        navController.navigate(R.id.action_skillsFragment_to_summaryFragment);
    }

    private void dismissSkillLevelDialog() {
        skillLevelDialog.dismiss();
        // Resets the id to 0, not null. Clearing the input also fires the text watcher, which
        // hides the plus-add control and refilters the suggestions.
        selectedSkillId = 0;
        selectedSkillName = "";
        skillRate = 0;
        customSkillName = "";
        binding.skillsFragmentEdtAddSkill.setText("");
    }

    // Binds the dialog's views; called after setContentView and before the dialog shows.
    public void initializeSkillLevelDialog() {
        txtSkillName = skillLevelDialog.findViewById(R.id.rateYourSkill_txtSkillName);
        btnCancel = skillLevelDialog.findViewById(R.id.rateYourSkill_btnCancel);
        btnSave = skillLevelDialog.findViewById(R.id.rateYourSkill_btnSaveSkill);
        rateStar1 = skillLevelDialog.findViewById(R.id.rateYourSkill_imgVewStar1);
        rateStar2 = skillLevelDialog.findViewById(R.id.rateYourSkill_imgVewStar2);
        rateStar3 = skillLevelDialog.findViewById(R.id.rateYourSkill_imgVewStar3);
        rateStar4 = skillLevelDialog.findViewById(R.id.rateYourSkill_imgVewStar4);
        rateStar5 = skillLevelDialog.findViewById(R.id.rateYourSkill_imgVewStar5);
        txtCertificates = skillLevelDialog.findViewById(R.id.rateYourSkill_txtCertificates);
        txtSummary = skillLevelDialog.findViewById(R.id.rateYourSkill_txtSummary);
        imgForward = skillLevelDialog.findViewById(R.id.rateYourSkill_imgForward);
        imgBackward = skillLevelDialog.findViewById(R.id.rateYourSkill_imgBackward);
    }


    /**
     * Takes one image resource per star, first to fifth, and turns the save button blue, since
     * every star click passes through here.
     */
    public void setRateSkillImageViewBackgroundResource(int _1star, int _2star, int _3star, int _4star,
                                                        int _5star) {
        rateStar1.setImageResource(_1star);
        rateStar2.setImageResource(_2star);
        rateStar3.setImageResource(_3star);
        rateStar4.setImageResource(_4star);
        rateStar5.setImageResource(_5star);

        btnSave.setBackgroundResource(R.drawable.bg_rounded_blue_btn_ripple);
    }


    /**
     * When delete click event working, delete from the local database with Dao.
     * After deleting from db, remove from the adapter. After change to itemCount, call
     * setTxtExampleVisibility.
     * @param id of the skill to delete in the local database.
     * @param position related to skillList to delete.
     */
    @Override
    public void OnDelete(int id, int position) {
        // Deletes the Room row by its id, then removes the adapter row by its position, and
        // re-checks the example hint against the remaining count.
        dao.deleteSkill(id);
        skillListAdapter.removeSkill(position);
        setTxtExampleVisibility(skillListAdapter.getItemCount());
    }

    @Override
    public void OnUpdate(int id, int StartActivityForResultCode) {
    }

    // Retrofit Request & Response & ListDelete
    @Override
    public void OnDeleteFromRetrofit(long id, int recyclerAdapterPosition) {

        // Deletes on the server by id. The loading dialog is hidden in both the response and the
        // failure callbacks.
        loading = getString(R.string.being_deleted);
        loadingDialog.showDialog(loading);

        ValuesHolder.client.create(DefinitionAPI.class).deleteSkill(ValuesHolder.LoggedUserId,
                ValuesHolder.LoggedUserResumeId, id).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // The row is removed only when the server has deleted it.
                if (response.isSuccessful()) {
                    skillListAdapter.removeSkillFromRetrofit(recyclerAdapterPosition);
                    setTxtExampleVisibility(skillListAdapter.getItemCount());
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

    @Override
    public void OnUpdateFromRetrofit(long id, int StartActivityForResultCode) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the layout listener added in init, so it stops firing on the activity root once
        // this fragment's view is gone.
        requireActivity().findViewById(android.R.id.content).getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
    }
}
