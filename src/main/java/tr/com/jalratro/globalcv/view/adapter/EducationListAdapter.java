/*
 * Feeds a RecyclerView of education rows from one of two lists. The list is chosen on every call:
 * server models when ValuesHolder holds both a logged user id and a resume id, local database rows
 * otherwise. Callers fill the lists through the add methods. They remove rows by position after
 * the listener reports a delete or edit click. During a drag, onRowMoved reorders the active list
 * in memory at each step. When the drag ends, onRowClear writes 1-based order numbers, either to
 * the server sort request behind a loading dialog or row by row through the local DAO.
 */
package tr.com.jalratro.globalcv.view.adapter;

import android.annotation.SuppressLint;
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
import tr.com.jalratro.globalcv.view.models.usereducation.EducationModel;
import tr.com.jalratro.globalcv.view.models.usereducation.EducationSortList;
import tr.com.jalratro.globalcv.view.room.DAO;
import tr.com.jalratro.globalcv.view.room.Database;
import tr.com.jalratro.globalcv.view.room.tableclass.Education;
import tr.com.jalratro.globalcv.view.service.DefinitionAPI;

public class EducationListAdapter extends RecyclerView.Adapter
        implements RecyclerRowMoveCallBack.RecyclerViewRowTouchHelperContract {
    /**
     * Local database rows, read only while either logged id is null.
     */
    private final List<Education> educationList = new ArrayList<>();
    /**
     * Server rows, read only while both logged ids are set. They are kept apart from educationList
     * so each mode has its own positions.
     */
    private final List<EducationModel> educationModelList = new ArrayList<>();
    private final DAO dao;
    private final AdapterListener adapterListener;
    private final ConvertDateTime convertDateTime;
    /**
     * Shown by onRowClear in server mode and hidden by either sort callback; the text comes from
     * the string read once in the constructor.
     */
    private final LoadingDialog loadingDialog;
    private final String loading;

    public EducationListAdapter(Context context, AdapterListener adapterListener){
        this.adapterListener = adapterListener;
        convertDateTime = new ConvertDateTime();
        dao = Database.getInstance(context).getDao();
        loadingDialog = new LoadingDialog(context);
        loading = context.getString(R.string.sorting_in_progress);
    }

    /**
     * Sends the new order for the logged user and resume asynchronously through Retrofit's
     * enqueue. Both callbacks hide the dialog, so it closes on any HTTP response, success or error
     * status, and on a network failure. The response body is not read, so the list keeps the order
     * the drag produced.
     */
    private void updateEducationOrderNo(List<EducationModel> educationModelList){
        EducationSortList educationSortList = new EducationSortList(educationModelList);
        ValuesHolder.client
                .create(DefinitionAPI.class)
                .sortEducations(ValuesHolder.LoggedUserId,ValuesHolder.LoggedUserResumeId,educationSortList)
                .enqueue(new Callback<ListModelWHeader<EducationModel>>() {
                    @Override
                    public void onResponse(Call<ListModelWHeader<EducationModel>> call, Response<ListModelWHeader<EducationModel>> response) {
                        loadingDialog.hideDialog();
                    }

                    @Override
                    public void onFailure(Call<ListModelWHeader<EducationModel>> call, Throwable t) {
                        // The failure is only printed; the dragged order in memory is left as it
                        // is.
                        System.out.println("Throwable:" + t.getMessage());
                        loadingDialog.hideDialog();
                    }
                });
    }

    /**
     * Appends without notifying the view, unlike the remove methods. The row shows only after the
     * caller notifies the adapter or the list is bound again.
     */
    public void addEducation(Education education){
        educationList.add(education);
    }

    public void addEducationFromRetrofit(EducationModel model){
        educationModelList.add(model);
    }

    /**
     * Counts the same list the bind reads, so count and rows always come from one mode.
     */
    @Override        
    public int getItemCount() {
        if(ValuesHolder.LoggedUserResumeId != null && ValuesHolder.LoggedUserId != null){
            return educationModelList.size();
        }else{
            return educationList.size();
        }
    }

    /**
     * The adapter uses the raw holder type, so this override casts and hands off to the typed
     * overload below.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((EducationListViewHolder) holder, position);
    }

    /**
     * Each date is first set as raw text, then overwritten with the month-year form when the
     * string is non-empty. A null date therefore shows as empty text. Example: start null and end
     * "" match neither clause of the dash test, so the dash stays shown.
     */
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(EducationListViewHolder holder, int position) {
        if(ValuesHolder.LoggedUserResumeId != null && ValuesHolder.LoggedUserId != null){
            EducationModel model = educationModelList.get(position);
            holder.university.setText(model.getSchoolName());
            holder.graduationStart.setText(model.getGraduationStartDate());
            holder.graduationEnd.setText(model.getGraduationEndDate());
            // The listener receives the row's position at click time, also after a move.
            holder.deleteEducation.setOnClickListener(v -> adapterListener.OnDeleteFromRetrofit(model.getUserEducationId(), holder.getAdapterPosition()));
            holder.editEducation.setOnClickListener(v -> adapterListener.OnUpdateFromRetrofit(model.getUserEducationId(), holder.getAdapterPosition()));
            // Dash is cleared when both dates are null or both are empty, and set back otherwise,
            // as a recycled holder may hold a cleared one.
            if((model.getGraduationStartDate() == null && model.getGraduationEndDate() == null) ||
                    ((model.getGraduationStartDate() != null && model.getGraduationStartDate().length() < 1) &&
                            (model.getGraduationEndDate() != null && model.getGraduationEndDate().length() < 1))){
                holder.graduationDash.setText("");
            } else holder.graduationDash.setText(R.string.dash);
            if( model.getGraduationStartDate() != null && model.getGraduationStartDate().length() > 0){
                holder.graduationStart.setText(convertDateTime.convertYear_Month_DayToMonth_Year(model.getGraduationStartDate()));
            }
            if( model.getGraduationEndDate() != null && model.getGraduationEndDate().length() >0){
                holder.graduationEnd.setText(convertDateTime.convertYear_Month_DayToMonth_Year(model.getGraduationEndDate()));
            }
        }else{
            Education education = educationList.get(position);
            holder.university.setText(education.getSchoolName());
            holder.graduationStart.setText(education.getGraduationStartDate());
            holder.graduationEnd.setText(education.getGraduationEndDate());
            holder.deleteEducation.setOnClickListener(v -> adapterListener.OnDelete(education.getId(), holder.getAdapterPosition()));
            holder.editEducation.setOnClickListener(v -> adapterListener.OnUpdate(education.getId(), holder.getAdapterPosition()));
            // Same dash rule as the server branch.
            if((education.getGraduationStartDate() == null && education.getGraduationEndDate() == null) ||
                    ((education.getGraduationStartDate() != null && education.getGraduationStartDate().length() < 1) &&
                            (education.getGraduationEndDate() != null && education.getGraduationEndDate().length() < 1))){
                holder.graduationDash.setText("");
            } else holder.graduationDash.setText(R.string.dash);
            if(education.getGraduationStartDate() != null){
                if(education.getGraduationStartDate().length()  >0){
                    holder.graduationStart.setText(convertDateTime.convertYear_Month_DayToMonth_Year(education.getGraduationStartDate()));
                }
            }
            if(education.getGraduationEndDate() != null){
                if(education.getGraduationEndDate().length() > 0){
                    holder.graduationEnd.setText(convertDateTime.convertYear_Month_DayToMonth_Year(education.getGraduationEndDate()));
                }
            }
        }
        // School name may take at most 35% of the screen width
        double width = Resources.getSystem().getDisplayMetrics().widthPixels* 0.35;
        // Example: a 1080-pixel-wide display gives 378.0, which rounds to a max width of 378. The
        // metrics come from the system resources, not from the parent view.
        holder.university.setMaxWidth((int) (Math.round(width)));
    }

    @NonNull
    @Override
    public EducationListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the layout's params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_education_list,parent,false);
        return new EducationListViewHolder(view);
    }

    /**
     * Runs when a drag ends and saves the order the moves produced, numbering rows 1-based by list
     * index. Example: rows [A, B, C] get 1, 2, 3. In server mode only ids and numbers go out, in
     * one request. In local mode each row is rebuilt with every field copied and the new number,
     * then written with one DAO update per row from this method.
     */
    @Override
    public void onRowClear(RecyclerView.ViewHolder viewHolder) {
        if(ValuesHolder.LoggedUserResumeId != null && ValuesHolder.LoggedUserId != null){
            loadingDialog.showDialog(loading);
            List<EducationModel> list = new ArrayList<>();
            for (int x = 0; x< educationModelList.size(); x++){
                // Only the id and the new order number are set, which is all the sort request
                // carries.
                EducationModel educationModel = new EducationModel(educationModelList.get(x).getUserEducationId(),x+1);
                list.add(educationModel);
            }
            updateEducationOrderNo(list);

        }else{
            for (int x = 0; x< educationList.size(); x++){
                Education education = new Education(educationList.get(x).getId(),educationList.get(x).getSchoolName(),educationList.get(x).getSchoolLocation(),educationList.get(x).getDegreeId(),educationList.get(x).getCustomDegree(),
                        educationList.get(x).getFieldofStudy(),educationList.get(x).getGraduationStartDate(),educationList.get(x).getGraduationEndDate(),educationList.get(x).isContinues(),educationList.get(x).getDescription(),x+1);
                dao.updateEducation(education);
            }
        }
    }
    
    /**
     * Moves the dragged item by adjacent swaps, so the items in between shift by one instead of
     * trading places with it. Example: [A, B, C, D] moved from 1 to 3 swaps (1,2) then (2,3),
     * giving [A, C, D, B]. Equal positions swap nothing. Only memory changes here; onRowClear
     * saves the order.
     */
    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        if(ValuesHolder.LoggedUserResumeId != null && ValuesHolder.LoggedUserId != null) {
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(educationModelList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(educationModelList, i, i - 1);
                }
            }

        }else {
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(educationList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(educationList, i, i - 1);
                }
            }
        }

        // Animates the single move, matching the shift already applied to the list.
        notifyItemMoved(fromPosition,toPosition);
    }

    /**
     * Selecting a row for dragging needs no work here.
     */
    @Override
    public void onRowSelected(RecyclerView.ViewHolder viewHolder) {
    }

    /**
     * The position comes from a listener click via getAdapterPosition. notifyDataSetChanged then
     * rebinds every row without a move animation.
     */
    public void removeEducation(int position) {
        educationList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Same as removeEducation, but for the server list.
     */
    public void removeEducationFromRetrofit(int position) {
        educationModelList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once per holder, so each bind only sets text and listeners.
     */
    public static class EducationListViewHolder extends RecyclerView.ViewHolder {
        private final TextView university, graduationStart,graduationEnd,graduationDash;
        private final ImageView deleteEducation,editEducation;

        public EducationListViewHolder(View itemView) {
            super(itemView);
            university = itemView.findViewById(R.id.educationListRow_school);
            graduationStart = itemView.findViewById(R.id.educationListRow_graduationStart);
            graduationEnd = itemView.findViewById(R.id.educationListRow_graduationEnd);
            graduationDash = itemView.findViewById(R.id.educationListRow_dash);
            deleteEducation = itemView.findViewById(R.id.educationListRow_delete);
            editEducation = itemView.findViewById(R.id.educationListRow_imgEdit);
        }

    }
}
