/*
 * Feeds a RecyclerView of chosen languages and their levels. Rows come from server models when
 * ValuesHolder holds both a logged user id and a resume id, and from local database rows
 * otherwise, checked on every call. Rows are added one at a time with a full refresh, and deleted
 * by position after the listener reports a click. Drag reordering works in two steps. onRowMoved
 * shifts the active list in memory. onRowClear then saves 1-based order numbers, either through
 * the language sort request behind a loading dialog or through one DAO update per row.
 */
package tr.com.jalratro.globalcv.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.com.jalratro.globalcv.R;
import tr.com.jalratro.globalcv.view.dialog.LoadingDialog;
import tr.com.jalratro.globalcv.view.helper.ValuesHolder;
import tr.com.jalratro.globalcv.view.listener.AdapterListener;
import tr.com.jalratro.globalcv.view.listener.RecyclerRowMoveCallBack;
import tr.com.jalratro.globalcv.view.models.ListModelWHeader;
import tr.com.jalratro.globalcv.view.models.userlanguage.LanguageModel;
import tr.com.jalratro.globalcv.view.models.userlanguage.LanguageSortList;
import tr.com.jalratro.globalcv.view.room.DAO;
import tr.com.jalratro.globalcv.view.room.Database;
import tr.com.jalratro.globalcv.view.room.tableclass.Language;
import tr.com.jalratro.globalcv.view.service.DefinitionAPI;

public class LanguageAdapter extends RecyclerView.Adapter
        implements RecyclerRowMoveCallBack.RecyclerViewRowTouchHelperContract {
    /**
     * Name column width is 35% of the system display width, computed once when the adapter is
     * built. Example: 1080 pixels gives 378.0, rounded to 378 at bind time.
     */
    final double width = Resources.getSystem().getDisplayMetrics().widthPixels * 0.35;
    /**
     * Local database rows, read only while either logged id is null.
     */
    private final List<Language> languageList = new ArrayList<>();
    /**
     * Server rows, read only while both logged ids are set.
     */
    private final List<LanguageModel> languageModelList = new ArrayList<>();
    private final DAO dao;
    private final AdapterListener adapterListener;
    private final LoadingDialog loadingDialog;
    private final String loading;

    public LanguageAdapter(Context context, AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
        dao = Database.getInstance(context).getDao();
        loadingDialog = new LoadingDialog(context);
        loading = context.getString(R.string.sorting_in_progress);
    }

    /**
     * Sends the new order for the logged user and resume through enqueue. Either callback closes
     * the dialog opened in onRowClear, whatever the HTTP status. The response body is ignored, so
     * the dragged order in memory stands.
     */
    private void updateLanguageOrderNo(List<LanguageModel> languageModelList) {
        LanguageSortList languageSortList = new LanguageSortList(languageModelList);
        ValuesHolder.client
                .create(DefinitionAPI.class)
                .sortLanguages(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId, languageSortList)
                .enqueue(new Callback<ListModelWHeader<LanguageModel>>() {
                    @Override
                    public void onResponse(Call<ListModelWHeader<LanguageModel>> call, Response<ListModelWHeader<LanguageModel>> response) {
                        loadingDialog.hideDialog();
                    }

                    @Override
                    public void onFailure(Call<ListModelWHeader<LanguageModel>> call, Throwable t) {
                        System.out.println("Throwable:" + t.getMessage());
                        loadingDialog.hideDialog();
                    }
                });
    }

    /**
     * Each add refreshes the whole list, so adding n rows one by one rebinds n times.
     */
    public void addLanguage(Language language) {
        languageList.add(language);
        notifyDataSetChanged();
    }

    public void addLanguageFromRetrofit(LanguageModel languageModel) {
        languageModelList.add(languageModel);
        notifyDataSetChanged();
    }

    /**
     * Counts the same list the bind reads, so count and rows come from one mode.
     */
    @Override
    public int getItemCount() {
        if (ValuesHolder.LoggedUserResumeId != null && ValuesHolder.LoggedUserId != null) {
            return languageModelList.size();
        } else {
            return languageList.size();
        }
    }

    /**
     * The raw adapter type requires this cast to reach the typed overload.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((LanguageViewHolder) holder, position);
    }

    /**
     * Binds name, level text and the delete action from the list the mode picks; the width is then
     * set the same way in both modes.
     */
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        if (ValuesHolder.LoggedUserResumeId != null && ValuesHolder.LoggedUserId != null) {
            LanguageModel languageModel = languageModelList.get(position);

            holder.languageName.setText(languageModel.getLanguageName());
            holder.languageLevelName.setText(languageModel.getLanguageLevelName());
            // Only delete is wired. Rows have no edit action. The position is read at click
            // time.
            holder.deleteLanguage.setOnClickListener(v -> adapterListener.OnDeleteFromRetrofit(languageModel.getUserLanguageId(), holder.getAdapterPosition()));
        } else {
            Language language = languageList.get(position);

            holder.languageName.setText(language.getLanguageName());
            holder.languageLevelName.setText(language.getLanguageLevelName());
            holder.deleteLanguage.setOnClickListener(v -> adapterListener.OnDelete(language.getId(), holder.getAdapterPosition()));
        }
        // Setting both the max and the exact width gives every row's name column the same width,
        // whatever the name's length.
        holder.languageName.setMaxWidth((int) (Math.round(width)));
        holder.languageName.setWidth((int) (Math.round(width)));
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView attaches the row itself, so attachToRoot is false.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_choosed_language, parent, false);
        return new LanguageViewHolder(view);
    }

    /**
     * Saves the dragged order with 1-based numbers by list index. Example: after the third
     * language is dragged to the top, rows get 1, 2, 3 in their new order. Local rows are rebuilt
     * with name, language id, level name and level id copied, then updated one per DAO call.
     */
    @Override
    public void onRowClear(RecyclerView.ViewHolder viewHolder) {
        if (ValuesHolder.LoggedUserResumeId != null && ValuesHolder.LoggedUserId != null) {
            loadingDialog.showDialog(loading);
            List<LanguageModel> list = new ArrayList<>();
            for (int x = 0; x < languageModelList.size(); x++) {
                LanguageModel languageModel = new LanguageModel(languageModelList.get(x).getUserLanguageId(), x + 1);
                list.add(languageModel);
            }
            updateLanguageOrderNo(list);

        } else {
            for (int x = 0; x < languageList.size(); x++) {
                Language language = new Language(languageList.get(x).getId(), languageList.get(x).getLanguageName(), languageList.get(x).getLanguageId(),
                        languageList.get(x).getLanguageLevelName(), languageList.get(x).getLanguageLevelId(), x + 1);
                dao.updateLanguage(language);
            }
        }
    }

    /**
     * Shifts the item by adjacent swaps. Example: [A, B, C, D] moved from 3 to 0 swaps (3,2),
     * (2,1), (1,0), giving [D, A, B, C]. Nothing is saved until onRowClear.
     */
    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        if (ValuesHolder.LoggedUserResumeId != null && ValuesHolder.LoggedUserId != null) {
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(languageModelList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(languageModelList, i, i - 1);
                }
            }

        } else {
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(languageList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(languageList, i, i - 1);
                }
            }
        }

        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Selecting a row for dragging needs no work here.
     */
    @Override
    public void onRowSelected(RecyclerView.ViewHolder viewHolder) {
    }

    /**
     * Takes the click position from the listener, then rebinds all rows.
     */
    public void removeLanguage(int position) {
        languageList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Same as removeLanguage, but for the server list.
     */
    public void removeLanguageFromRetrofit(int position) {
        languageModelList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Looks up the name, level and delete views once per row view.
     */
    public static class LanguageViewHolder extends RecyclerView.ViewHolder {
        private final TextView languageName, languageLevelName;
        private final ImageView deleteLanguage;

        public LanguageViewHolder(View itemView) {
            super(itemView);

            languageName = itemView.findViewById(R.id.choosed_language_txtLang);
            languageLevelName = itemView.findViewById(R.id.choosed_language_txtLangLvl);
            deleteLanguage = itemView.findViewById(R.id.choosed_language_txtDeleteLang);
        }
    }
}
