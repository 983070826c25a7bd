/*
 * Shows cover letters in a RecyclerView, with delete and edit buttons on each row and no
 * reordering. It keeps local CoverLetter rows and CoverLetterModel items from network calls in two
 * lists. getItemCount and onBindViewHolder choose between the lists by whether
 * ValuesHolder.LoggedUserResumeId and ValuesHolder.LoggedUserId are both set. The owner fills a
 * list through the add methods, receives click callbacks through AdapterListener, and then removes
 * rows through the matching remove method.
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
import java.util.List;

import tr.com.jalratro.globalcv.R;
import tr.com.jalratro.globalcv.view.dialog.LoadingDialog;
import tr.com.jalratro.globalcv.view.helper.ValuesHolder;
import tr.com.jalratro.globalcv.view.listener.AdapterListener;
import tr.com.jalratro.globalcv.view.models.usercoverletter.CoverLetterModel;
import tr.com.jalratro.globalcv.view.room.Database;
import tr.com.jalratro.globalcv.view.room.tableclass.CoverLetter;

public class CoverLetterListAdapter extends RecyclerView.Adapter {

    private final AdapterListener adapterListener;

    /**
     * Rows used when either ValuesHolder id is null, filled by addCoverLetter.
     */
    private final List<CoverLetter> coverLetterList = new ArrayList<>();
    /**
     * Rows used when both ValuesHolder ids are set, filled by addCoverLetterFromRetrofit.
     */
    private final List<CoverLetterModel> coverLetterModelList = new ArrayList<>();

    public CoverLetterListAdapter(Context context, AdapterListener adapterListener) {

        this.adapterListener = adapterListener;

        Database.getInstance(context).getDao();

        new LoadingDialog(context);

        context.getString(R.string.sorting_in_progress);

    }

    public void addCoverLetter(CoverLetter coverLetter){

        coverLetterList.add(coverLetter);

    }

    public void addCoverLetterFromRetrofit(CoverLetterModel coverLetterModel){

        coverLetterModelList.add(coverLetterModel);

    }

    @Override
    public int getItemCount() {
        // Must match the condition in onBindViewHolder so that each position bound exists in the
        // list being counted.
        return (ValuesHolder.LoggedUserResumeId != null && ValuesHolder.LoggedUserId != null) ? coverLetterModelList.size() : coverLetterList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // RecyclerView calls this untyped overload, and the cast holds because onCreateViewHolder
        // returns only CoverLetterListViewHolder instances.
        onBindViewHolder((CoverLetterListAdapter.CoverLetterListViewHolder) holder, position);
    }

    public void onBindViewHolder(@NonNull CoverLetterListAdapter.CoverLetterListViewHolder holder, int position) {
        if (ValuesHolder.LoggedUserResumeId != null && ValuesHolder.LoggedUserId != null) {

            CoverLetterModel model = coverLetterModelList.get(position);

            holder.title.setText(model.getLetter());
            // The listeners report the position from this bind. The remove methods call
            // notifyDataSetChanged, which rebinds every row, so the captured positions are renewed
            // after each removal.
            holder.deleteCoverLetter.setOnClickListener(v -> adapterListener.OnDeleteFromRetrofit(model.getCoverLetterId(), position));
            holder.editCoverLetter.setOnClickListener(v -> adapterListener.OnUpdateFromRetrofit(model.getCoverLetterId(), position));

        } else {

            CoverLetter coverLetter = coverLetterList.get(position);

            holder.title.setText(coverLetter.getCoverLetter());
            // The local branch passes the Room row id to OnDelete and OnUpdate instead of the
            // Retrofit variants.
            holder.deleteCoverLetter.setOnClickListener(v -> adapterListener.OnDelete(coverLetter.getId(), position));
            holder.editCoverLetter.setOnClickListener(v -> adapterListener.OnUpdate(coverLetter.getId(), position));

        }

        //Yüzdelik - % (verilen sayı * yüzdelik katsayı / 100) = % 60
        int maxWidth = (int)Math.round((Resources.getSystem().getDisplayMetrics().widthPixels) * (0.60));
        // The width computed above is 60% of the whole display in pixels; on a 1080-pixel-wide
        // display, 1080 * 0.60 = 648 pixels.
        holder.title.setMaxWidth(maxWidth);
    }

    @NonNull
    @Override
    public CoverLetterListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cover_letter_list, parent, false);
        return new CoverLetterListViewHolder(view);
    }

    /**
     * Finds the title, delete and edit views once per inflated row so each bind can reuse them.
     */
    public static class CoverLetterListViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;

        private final ImageView deleteCoverLetter;
        private final ImageView editCoverLetter;

        public CoverLetterListViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.coverLetterListRow_title);

            deleteCoverLetter = itemView.findViewById(R.id.coverLetterListRow_delete);
            editCoverLetter = itemView.findViewById(R.id.coverLetterListRow_imgEdit);
        }

    }

    /**
     * position must be a valid index of the local list, or remove throws
     * IndexOutOfBoundsException. All rows are then rebound.
     */
    public void removeCoverLetter(int position) {

        coverLetterList.remove(position);
        notifyDataSetChanged();

    }

    /**
     * Same as removeCoverLetter, but for the network-backed list.
     */
    public void removeCoverLetterFromRetrofit(int position) {

        coverLetterModelList.remove(position);
        notifyDataSetChanged();

    }

}
