/*
 * Lists a user's work entries in a RecyclerView and lets rows be dragged into a new order, reading
 * from one of two lists. When both ValuesHolder.LoggedUserResumeId and LoggedUserId are set,
 * counting, binding, moves and order saving use the WorkModel list, and a finished drag posts the
 * order to DefinitionAPI.sortWorks. Otherwise they use the Room Work list, and each row is
 * rewritten through the DAO. onRowMoved shifts items by adjacent swaps during a drag, and
 * onRowClear then numbers every row from 1. Delete and edit clicks go to the AdapterListener with
 * an id and the row's current position.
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
import tr.com.jalratro.globalcv.view.helper.ConvertDateTime;
import tr.com.jalratro.globalcv.view.helper.ValuesHolder;
import tr.com.jalratro.globalcv.view.listener.AdapterListener;
import tr.com.jalratro.globalcv.view.listener.RecyclerRowMoveCallBack;
import tr.com.jalratro.globalcv.view.models.ListModelWHeader;
import tr.com.jalratro.globalcv.view.models.userwork.WorkModel;
import tr.com.jalratro.globalcv.view.models.userwork.WorkSortList;
import tr.com.jalratro.globalcv.view.room.DAO;
import tr.com.jalratro.globalcv.view.room.Database;
import tr.com.jalratro.globalcv.view.room.tableclass.Work;
import tr.com.jalratro.globalcv.view.service.DefinitionAPI;

public class WorkListAdapter extends RecyclerView.Adapter<WorkListAdapter.WorkListViewHolder> implements RecyclerRowMoveCallBack.RecyclerViewRowTouchHelperContract {

    /**
     * Shown before the sort request and hidden in its response and failure callbacks; the local
     * branch does not use it.
     */
    private final LoadingDialog loadingDialog;
    private final String loading;
    /**
     * Room rows added by addWork; shown only when the two logged-in ids are not both set.
     */
    private final List<Work> workList;
    /**
     * Rows added by addWorkFromRetrofit; shown only when both ids are set. Its order is what
     * onRowClear sends to the server.
     */
    private final List<WorkModel> workModelList;
    private final DAO dao;
    private final AdapterListener adapterListener;
    /**
     * Formats non-empty start and end dates for display in onBindViewHolder.
     */
    private final ConvertDateTime convertDateTime;

    public WorkListAdapter(Context context, AdapterListener adapterListener) {
        this.workList = new ArrayList<>();
        this.workModelList = new ArrayList<>();
        this.adapterListener = adapterListener;
        this.convertDateTime = new ConvertDateTime();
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

                // Adjacent swaps carry the item down. From 1 to 3, [A,B,C,D] becomes [A,C,B,D] and
                // then [A,C,D,B], while notifyItemMoved below reports it as a single move.
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(workModelList, i, i + 1);
                }
            } else {

                // Moving up swaps backwards. From 2 to 0, [A,B,C,D] becomes [A,C,B,D] and then
                // [C,A,B,D].
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(workModelList, i, i - 1);
                }
            }
        } else {
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(workList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(workList, i, i - 1);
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
        // Order numbers are saved here, after the drag; the moves alone change only the in-memory
        // list.
        if (ValuesHolder.LoggedUserResumeId != null && ValuesHolder.LoggedUserId != null) {
            loadingDialog.showDialog(loading);
            List<WorkModel> workModelsList = new ArrayList<>();
            for (int i = 0; i < workModelList.size(); i++) {
                long id = workModelList.get(i).getUserWorkId();
                // Order numbers are 1-based, so the first row gets 1 and the last gets the list
                // size.
                int orderNo = i + 1;

                // Each entry carries only the user-work id and its new number. All rows are
                // included, not just those that moved.
                WorkModel workModel = new WorkModel(id, orderNo);
                workModelsList.add(workModel);
            }
            updateWorkOrderNo(workModelsList);
        } else {
            for (int i = 0; i < workList.size(); i++) {

                // The row is rebuilt with every field unchanged except the order number, i + 1,
                // and written back. Every row is written on each drop.
                Work work = new Work(workList.get(i).getId(),
                                     workList.get(i).getJobTitle(),
                                     workList.get(i).getEmployer(),
                                     workList.get(i).getCountry(),
                                     workList.get(i).getCity(),
                                     workList.get(i).getStartDate(),
                                     workList.get(i).getEndDate(),
                                     workList.get(i).isWorking(),
                                     workList.get(i).getDescription(),
                                     i + 1);
                dao.updateWork(work);
            }
        }
    }

    private void updateWorkOrderNo(List<WorkModel> workModelsList) {
        WorkSortList workSortList = new WorkSortList(workModelsList);
        // The user and resume ids are read at send time, and the service object is created from
        // ValuesHolder.client on each sort.
        Call<ListModelWHeader<WorkModel>> call = ValuesHolder.client.create(DefinitionAPI.class).sortWorks(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId, workSortList);
        call.enqueue(new Callback<ListModelWHeader<WorkModel>>() {
            @Override
            public void onResponse(@NonNull Call<ListModelWHeader<WorkModel>> call, @NonNull Response<ListModelWHeader<WorkModel>> response) {
                // Hides the dialog for every response, successful or not. The body is not read,
                // and the on-screen order stays as dragged.
                loadingDialog.hideDialog();
            }

            @Override
            public void onFailure(@NonNull Call<ListModelWHeader<WorkModel>> call, @NonNull Throwable t) {
                // A failed request is only printed, and the dialog is still hidden so it is not
                // left showing.
                System.out.println("Throwable:" + t.getMessage());
                loadingDialog.hideDialog();
            }
        });
    }


    /**
     * Caches the row's views from row_work_list, including the dash shown between the two dates.
     */
    public static class WorkListViewHolder extends RecyclerView.ViewHolder {
        private final TextView jobTitle, startDate, endDate, txtDash;
        private final ImageView deleteWork, editWork;

        public WorkListViewHolder(View itemView) {
            super(itemView);
            jobTitle = itemView.findViewById(R.id.workListRow_jobTitle);
            startDate = itemView.findViewById(R.id.workListRow_startDate);
            endDate = itemView.findViewById(R.id.workListRow_endDate);
            deleteWork = itemView.findViewById(R.id.workListRow_delete);
            editWork = itemView.findViewById(R.id.workListRow_imgEdit);
            txtDash = itemView.findViewById(R.id.workListRow_txtDash);
        }

    }

    /**
     * Adds without notifying the RecyclerView, unlike the remove methods, so the row appears only
     * after a later notify or rebind.
     */
    public void addWork(Work work) {
        workList.add(work);
    }

    /**
     * Also adds without a notify, and the entry is shown only while both logged-in ids are set.
     */
    public void addWorkFromRetrofit(WorkModel workModel) {
        workModelList.add(workModel);
    }

    /**
     * position is an index into workList; after the removal every row is redrawn.
     */
    public void removeWork(int position) {
        workList.remove(position);
        notifyDataSetChanged();
    }

    public void removeWorkFromRetrofit(int position) {
        workModelList.remove(position);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Uses the same test as onBindViewHolder, so the count matches the list that is bound.
        return (ValuesHolder.LoggedUserResumeId != null && ValuesHolder.LoggedUserId != null) ? workModelList.size() : workList.size();
    }


    @Override
    public void onBindViewHolder(final WorkListViewHolder holder, int position) {
        if (ValuesHolder.LoggedUserResumeId != null && ValuesHolder.LoggedUserId != null) {
            WorkModel workModel = workModelList.get(position);

            holder.jobTitle.setText(workModel.getJobTitle());
            // The raw date strings are set first. Below, they are replaced by formatted text only
            // when non-empty, so null or empty dates stay as set here.
            holder.startDate.setText(workModel.getStartDate());
            holder.endDate.setText(workModel.getEndDate());

            // Delete and edit pass the row's position at click time, which a move changes.
            holder.deleteWork.setOnClickListener(v -> adapterListener.OnDeleteFromRetrofit(workModel.getUserWorkId(), holder.getAdapterPosition()));
            holder.editWork.setOnClickListener(v -> adapterListener.OnUpdateFromRetrofit(workModel.getUserWorkId(), holder.getAdapterPosition()));

            // The dash is cleared only when both dates are null or both are empty, and set back
            // otherwise, as a recycled holder may hold a cleared one.
            if ((workModel.getStartDate() == null && workModel.getEndDate() == null) ||
                (workModel.getStartDate() != null && workModel.getStartDate().length() < 1 &&
                 workModel.getEndDate() != null && workModel.getEndDate().length() < 1))
                holder.txtDash.setText("");
            else holder.txtDash.setText(R.string.dash);

            // Only non-empty dates are passed to convertYear_Month_DayToMonth_Year, so the
            // converter never sees null or an empty string.
            if (workModel.getStartDate() != null && workModel.getStartDate().length() > 0)
                holder.startDate.setText(convertDateTime.convertYear_Month_DayToMonth_Year(workModel.getStartDate()));

            if (workModel.getEndDate() != null && workModel.getEndDate().length() > 0)
                holder.endDate.setText(convertDateTime.convertYear_Month_DayToMonth_Year(workModel.getEndDate()));

        } else {
            // Local rows bind the same way, but the clicks report the Room row id through OnDelete
            // and OnUpdate.
            final Work workSingle = workList.get(position);

            holder.jobTitle.setText(workSingle.getJobTitle());
            holder.startDate.setText(workSingle.getStartDate());
            holder.endDate.setText(workSingle.getEndDate());

            holder.deleteWork.setOnClickListener(v -> adapterListener.OnDelete(workSingle.getId(), holder.getAdapterPosition()));
            holder.editWork.setOnClickListener(v -> adapterListener.OnUpdate(workSingle.getId(), holder.getAdapterPosition()));

            // Same dash rule as the server branch.
            if ((workSingle.getStartDate() == null && workSingle.getEndDate() == null) ||
                (workSingle.getStartDate() != null && workSingle.getStartDate().length() < 1 &&
                 workSingle.getEndDate() != null && workSingle.getEndDate().length() < 1))
                holder.txtDash.setText("");
            else holder.txtDash.setText(R.string.dash);

            if (workSingle.getStartDate() != null && workSingle.getStartDate().length() > 0)
                holder.startDate.setText(convertDateTime.convertYear_Month_DayToMonth_Year(workSingle.getStartDate()));

            if (workSingle.getEndDate() != null && workSingle.getEndDate().length() > 0)
                holder.endDate.setText(convertDateTime.convertYear_Month_DayToMonth_Year(workSingle.getEndDate()));
        }
        // The title's max width is 35% of the screen width in pixels, computed on every bind: a
        // 1080 px screen gives 378.
        double width = (Resources.getSystem().getDisplayMetrics().widthPixels) * 0.35;
        holder.jobTitle.setMaxWidth((int) Math.round(width));
    }

    @NonNull
    @Override
    public WorkListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the parent for its layout params but not attached, because
        // RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_work_list, parent, false);
        return new WorkListViewHolder(v);
    }

}
