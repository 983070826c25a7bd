/*
 * Shows a user's skills in a RecyclerView and lets rows be dragged into a new order, reading from
 * one of two lists. When both ValuesHolder.LoggedUserResumeId and LoggedUserId are set, counting,
 * binding, moves and order saving use the SkillModel list, and a finished drag posts the order to
 * DefinitionAPI.sortSkills. Otherwise they use the Room Skill list, and each row is rewritten
 * through the DAO. onRowMoved shifts items during the drag, and onRowClear then numbers every row
 * from 1 in its current order.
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
import tr.com.jalratro.globalcv.view.models.userskill.SkillModel;
import tr.com.jalratro.globalcv.view.models.userskill.SkillSortList;
import tr.com.jalratro.globalcv.view.room.DAO;
import tr.com.jalratro.globalcv.view.room.Database;
import tr.com.jalratro.globalcv.view.room.tableclass.Skill;
import tr.com.jalratro.globalcv.view.service.DefinitionAPI;

public class SkillListAdapter extends RecyclerView.Adapter<SkillListAdapter.SkillListViewHolder> implements RecyclerRowMoveCallBack.RecyclerViewRowTouchHelperContract {

    /**
     * Shown before the sort request and hidden in both of its callbacks; the local branch never
     * uses it.
     */
    private final LoadingDialog loadingDialog;
    private final String loading;
    /**
     * Max width for the skill name: 45% of the screen width in pixels, read once at construction.
     * A 1080 px screen gives 486 after the rounding in onBindViewHolder.
     */
    final double width = (Resources.getSystem().getDisplayMetrics().widthPixels) * 0.45;
    /**
     * Room rows added by addSkill; shown only when the two logged-in ids are not both set.
     */
    private final List<Skill> skillList;
    /**
     * Rows added by addSkillFromRetrofit; shown only when both ids are set. Its order is what
     * onRowClear sends to the server.
     */
    private final List<SkillModel> skillModelList;
    private final DAO dao;
    private final AdapterListener adapterListener;

    public SkillListAdapter(Context context, AdapterListener adapterListener) {
        this.skillList = new ArrayList<>();
        this.skillModelList = new ArrayList<>();
        this.adapterListener = adapterListener;
        this.dao = Database.getInstance(context).getDao();
        this.loadingDialog = new LoadingDialog(context);
        this.loading = context.getString(R.string.sorting_in_progress);
    }

    /**
     * Here we swap items with each other
     *
     * @param fromPosition
     * @param toPosition
     */
    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        // This must use the same mode test as getItemCount and onBindViewHolder, so that drag
        // positions index the list on screen.
        if (ValuesHolder.LoggedUserResumeId != null && ValuesHolder.LoggedUserId != null) {
            if (fromPosition < toPosition) {

                // Adjacent swaps carry the item down. From 0 to 2, [A,B,C,D] becomes [B,A,C,D] and
                // then [B,C,A,D].
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(skillModelList, i, i + 1);
                }
            } else {

                // Moving up swaps backwards. From 3 to 1, [A,B,C,D] becomes [A,B,D,C] and then
                // [A,D,B,C].
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(skillModelList, i, i - 1);
                }
            }
        } else {
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(skillList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(skillList, i, i - 1);
                }
            }
        }
        //updates the placed of the row in display
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * get the selected Row
     *
     * @param viewHolder
     */
    @Override
    public void onRowSelected(RecyclerView.ViewHolder viewHolder) {

    }

    /**
     * when the row is dropped or unselected
     *
     * @param viewHolder for change some UI
     */
    @Override
    public void onRowClear(RecyclerView.ViewHolder viewHolder) {
        // Order numbers are saved here, after the moves; onRowMoved changes only the in-memory
        // list.
        if (ValuesHolder.LoggedUserResumeId != null && ValuesHolder.LoggedUserId != null) {
            loadingDialog.showDialog(loading);
            List<SkillModel> skillModelsList = new ArrayList<>();
            for (int i = 0; i < skillModelList.size(); i++) {
                long id = skillModelList.get(i).getUserSkillId();
                // Order numbers are 1-based, so the row at index 0 gets 1.
                int orderNo = i + 1;

                SkillModel skillModel = new SkillModel(id, orderNo);
                skillModelsList.add(skillModel);
            }
            // Every row is sent, not only the moved ones. The dialog shown above is hidden by the
            // request's callbacks.
            updateSkillOrderNo(skillModelsList);
        } else {
            for (int i = 0; i < skillList.size(); i++) {

                // A copy with every field unchanged except the order number, i + 1, replaces the
                // stored row. Every row is written, even where its number is unchanged.
                Skill skill = new Skill(skillList.get(i).getId(),
                                        skillList.get(i).getSkillId(),
                                        skillList.get(i).getSkillName(),
                                        skillList.get(i).getCustomSkill(),
                                        skillList.get(i).getSkillLevel(),
                                        i + 1);
                dao.updateSkill(skill);
            }
        }
    }

    private void updateSkillOrderNo(List<SkillModel> skillModelsList) {
        SkillSortList skillSortList = new SkillSortList(skillModelsList);
        // The user and resume ids are read when the request is built, and the service object is
        // created from ValuesHolder.client on each sort.
        Call<ListModelWHeader<SkillModel>> call = ValuesHolder.client.create(DefinitionAPI.class).sortSkills(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId, skillSortList);
        call.enqueue(new Callback<ListModelWHeader<SkillModel>>() {
            @Override
            public void onResponse(@NonNull Call<ListModelWHeader<SkillModel>> call, @NonNull Response<ListModelWHeader<SkillModel>> response) {
                // Hides the dialog for any response, whatever its status. The body is not read,
                // and the on-screen order stays as dragged.
                loadingDialog.hideDialog();
            }

            @Override
            public void onFailure(@NonNull Call<ListModelWHeader<SkillModel>> call, @NonNull Throwable t) {
                // A failed request is only printed, and the dialog is still hidden.
                System.out.println("Throwable:" + t.getMessage());
                loadingDialog.hideDialog();
            }
        });
    }


    /**
     * Holds the row's views, looked up once when a row_skill_list layout is inflated.
     */
    public static class SkillListViewHolder extends RecyclerView.ViewHolder {
        private final TextView skillName, skillLevel;
        private final ImageView deleteSkill, reOrderSkill;

        public SkillListViewHolder(View itemView) {
            super(itemView);
            skillName = itemView.findViewById(R.id.skillListRow_skillName);
            skillLevel = itemView.findViewById(R.id.skillListRow_txtSkillLevel);
            deleteSkill = itemView.findViewById(R.id.skillListRow_delete);
            reOrderSkill = itemView.findViewById(R.id.skillListRow_sort);
        }

    }

    /**
     * notifyDataSetChanged redraws all rows.
     */
    public void addSkill(Skill skill) {
        skillList.add(skill);
        notifyDataSetChanged();
    }

    public void addSkillFromRetrofit(SkillModel skillModel) {
        skillModelList.add(skillModel);
        notifyDataSetChanged();
    }

    /**
     * position is an index into skillList; a value out of range throws IndexOutOfBoundsException.
     */
    public void removeSkill(int position) {
        skillList.remove(position);
        notifyDataSetChanged();
    }

    public void removeSkillFromRetrofit(int position) {
        skillModelList.remove(position);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Uses the same test as onBindViewHolder, so the count matches the list that is bound.
        return (ValuesHolder.LoggedUserResumeId != null && ValuesHolder.LoggedUserId != null) ? skillModelList.size() : skillList.size();
    }


    @Override
    public void onBindViewHolder(final SkillListViewHolder holder, int position) {
        if (ValuesHolder.LoggedUserResumeId != null && ValuesHolder.LoggedUserId != null) {
            SkillModel skillModel = skillModelList.get(position);
            // A null skill id means a free-text skill, shown from getCustomSkill. Otherwise the id
            // is 1-based into the definition list, so id 3 reads index 2.
            if (skillModel.getSkillId() == null)
                holder.skillName.setText(skillModel.getCustomSkill());
            else
                holder.skillName.setText(ValuesHolder.rootDefinition.model.skills.get(skillModel.getSkillId() - 1).name);
            holder.skillLevel.setText(skillModel.getSkillLevel());

            // The position is read at click time: a move only calls notifyItemMoved and does not
            // rebind this row.
            holder.deleteSkill.setOnClickListener(v -> adapterListener.OnDeleteFromRetrofit(skillModel.getUserSkillId(), holder.getAdapterPosition()));
            holder.reOrderSkill.setOnClickListener(v -> {

            });
        } else {
            // Local rows follow the same name rule, but the delete click reports the Room row id
            // instead of the user-skill id.
            final Skill skillSingle = skillList.get(position);
            if (skillSingle.getSkillId() == null)
                holder.skillName.setText(skillSingle.getCustomSkill());
            else
                holder.skillName.setText(ValuesHolder.rootDefinition.model.skills.get((Integer) skillSingle.getSkillId() - 1).name);
            holder.skillLevel.setText(skillSingle.getSkillLevel());

            holder.deleteSkill.setOnClickListener(v -> adapterListener.OnDelete(skillSingle.getId(), holder.getAdapterPosition()));
            holder.reOrderSkill.setOnClickListener(v -> {

            });
        }
        holder.skillName.setMaxWidth((int) Math.round(width));
    }

    @NonNull
    @Override
    public SkillListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the parent for its layout params but not attached, because
        // RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_skill_list, parent, false);
        return new SkillListViewHolder(v);
    }


}
