/*
 * Shows a list of certificates in a RecyclerView and lets the user delete, edit and reorder them
 * by dragging. Two lists are kept: locally stored Certificate rows, and CertificateModel items
 * added from network responses. Every callback picks between them with the same check on
 * ValuesHolder.LoggedUserResumeId and ValuesHolder.LoggedUserId, so changing those values switches
 * which list is counted, bound and reordered. The owner adds rows one at a time, drags are applied
 * to the chosen list step by step, and when a drag ends the new order is saved either through the
 * DAO or through a sortCertificate request shown with a loading dialog.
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
import tr.com.jalratro.globalcv.view.models.usercertificate.CertificateModel;
import tr.com.jalratro.globalcv.view.models.usercertificate.CertificateSortList;
import tr.com.jalratro.globalcv.view.room.DAO;
import tr.com.jalratro.globalcv.view.room.Database;
import tr.com.jalratro.globalcv.view.room.tableclass.Certificate;
import tr.com.jalratro.globalcv.view.service.DefinitionAPI;

public class CertificateListAdapter extends RecyclerView.Adapter implements RecyclerRowMoveCallBack.RecyclerViewRowTouchHelperContract {

    private final ConvertDateTime convertDateTime;
    private final AdapterListener adapterListener;

    /**
     * Rows used when either ValuesHolder id is null; filled through addCertificate and renumbered
     * through the DAO after a drag.
     */
    private final List<Certificate> certificateList = new ArrayList<>();
    /**
     * Rows used when both ValuesHolder ids are set; filled through addCertificateFromRetrofit and
     * renumbered through the sort request after a drag.
     */
    private final List<CertificateModel> certificateModelList = new ArrayList<>();

    private final DAO dao;

    private final LoadingDialog loadingDialog;

    /**
     * Text for the loading dialog while a sort request is pending, read from resources once in the
     * constructor.
     */
    private final String loading;

    public CertificateListAdapter(Context context, AdapterListener adapterListener) {
        this.adapterListener = adapterListener;

        convertDateTime = new ConvertDateTime();
        dao = Database.getInstance(context).getDao();

        loadingDialog = new LoadingDialog(context);

        loading = context.getString(R.string.sorting_in_progress);

    }

    public void addCertificate(Certificate certificate){

        certificateList.add(certificate);

    }

    public void addCertificateFromRetrofit(CertificateModel certificateModel){

        certificateModelList.add(certificateModel);

    }

    @Override
    public int getItemCount() {
        // Uses the same condition as onBindViewHolder and onRowMoved; if they differed, positions
        // would be read from a list of a different size.
        return (ValuesHolder.LoggedUserResumeId != null && ValuesHolder.LoggedUserId != null) ? certificateModelList.size() : certificateList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // RecyclerView calls this untyped overload, and the cast holds because onCreateViewHolder
        // returns only CertificateListViewHolder instances.
        onBindViewHolder((CertificateListAdapter.CertificateListViewHolder) holder, position);
    }

    public void onBindViewHolder(@NonNull CertificateListAdapter.CertificateListViewHolder holder, int position) {
        if (ValuesHolder.LoggedUserResumeId != null && ValuesHolder.LoggedUserId != null) {

            CertificateModel model = certificateModelList.get(position);

            holder.title.setText(model.getCertificationName());
            // The raw date is set first and is replaced by the converted form below only when it
            // is non-null and non-empty, so an empty date is shown as is.
            holder.date.setText(model.getCertificationDate());
            // The listeners report the row's position at click time, which a move changes.
            holder.deleteCertificate.setOnClickListener(v -> adapterListener.OnDeleteFromRetrofit(model.getUserCertificateId(), holder.getAdapterPosition()));
            holder.editCertificate.setOnClickListener(v -> adapterListener.OnUpdateFromRetrofit(model.getUserCertificateId(), holder.getAdapterPosition()));

            if (model.getCertificationDate() != null && model.getCertificationDate().length() > 0) {
                holder.date.setText(convertDateTime.convertYear_Month_DayToMonth_Year(model.getCertificationDate()));
            }

        } else {
            Certificate certificate = certificateList.get(position);

            holder.title.setText(certificate.getCertificationName());
            holder.date.setText(certificate.getCertificationDate());
            holder.deleteCertificate.setOnClickListener(v -> adapterListener.OnDelete(certificate.getId(), holder.getAdapterPosition()));
            holder.editCertificate.setOnClickListener(v -> adapterListener.OnUpdate(certificate.getId(), holder.getAdapterPosition()));

            if (certificate.getCertificationDate() != null && certificate.getCertificationDate().length() > 0) {
                holder.date.setText(convertDateTime.convertYear_Month_DayToMonth_Year(certificate.getCertificationDate()));
            }

        }

        //Yüzdelik - % (verilen sayı * yüzdelik katsayı / 100) = % 35
        int maxWidth = (int)Math.round((Resources.getSystem().getDisplayMetrics().widthPixels) * (0.35));
        // The width computed above is 35% of the whole display in pixels, not of the RecyclerView.
        // On a 1080-pixel-wide display, 1080 * 0.35 = 378, so the title is limited to 378 pixels.
        holder.title.setMaxWidth(maxWidth);
    }

    @NonNull
    @Override
    public CertificateListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_certificate_list, parent, false);
        return new CertificateListViewHolder(view);
    }

    /**
     * Sürükle bırak işleminde kullanacağımız fonksiyonlar
     */
    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        // Moves the dragged item by a chain of adjacent swaps, so the items between the two
        // positions each shift by one, matching what notifyItemMoved reports. For fromPosition 0
        // and toPosition 3 the swaps are (0,1), (1,2) and (2,3): the first item ends at index 3
        // and the old items 1 to 3 move to 0 to 2. This runs on each step of a drag, and nothing
        // is saved until onRowClear.
        if (ValuesHolder.LoggedUserResumeId != null && ValuesHolder.LoggedUserId != null) {
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(certificateModelList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(certificateModelList, i, i - 1);
                }
            }
        } else {
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(certificateList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(certificateList, i, i - 1);
                }
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Nothing happens when a drag starts; the order is saved only when the row is released in
     * onRowClear.
     */
    @Override
    public void onRowSelected(RecyclerView.ViewHolder myViewHolder) {

    }

    @Override
    public void onRowClear(RecyclerView.ViewHolder myViewHolder) {

        // Runs when the dragged row is released. Order numbers are assigned from 1 in the current
        // list order, so the first row gets 1 and the last gets the list size.
        if (ValuesHolder.LoggedUserResumeId != null && ValuesHolder.LoggedUserId != null) {
            // The dialog is hidden in both Retrofit callbacks, so it closes whether the request
            // succeeds, returns an error status or fails.
            loadingDialog.showDialog(loading);
            List<CertificateModel> list = new ArrayList<>();
            for (int i = 0; i < certificateModelList.size(); i++) {
                // Only each certificate's id and its new number i+1 are sent.
                list.add(new CertificateModel(certificateModelList.get(i).getUserCertificateId(), i+1));
            }
            updateCertificateOrderNo(list);
        } else {
            for (int i = 0; i < certificateList.size(); i++) {
                // Each local row is rebuilt with its fields copied and i+1 as the last argument,
                // then written back one at a time. Every row is written, including rows the drag
                // did not move.
                Certificate model = new Certificate(certificateList.get(i).getId(),
                        certificateList.get(i).getCertificationName(),
                        certificateList.get(i).getAuthority(),
                        certificateList.get(i).getCertificationUrlOrCode(),
                        certificateList.get(i).getCertificationDate(),
                        certificateList.get(i).getDescription(),
                        i+1);
                dao.updateCertificate(model);
            }
        }

    }

    /**
     * Finds the title, date, delete and edit views once per inflated row so each bind can reuse
     * them.
     */
    public static class CertificateListViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final TextView date;

        private final ImageView deleteCertificate;
        private final ImageView editCertificate;

        public CertificateListViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.certificateListRow_title);
            date = itemView.findViewById(R.id.certificateListRow_certificateDate);

            deleteCertificate = itemView.findViewById(R.id.certificateListRow_delete);
            editCertificate = itemView.findViewById(R.id.certificateListRow_imgEdit);
        }

    }

    /**
     * position must be a valid index of the local list, or remove throws
     * IndexOutOfBoundsException. notifyDataSetChanged redraws every row instead of animating a
     * single removal.
     */
    public void removeCertificate(int position) {

        certificateList.remove(position);
        notifyDataSetChanged();

    }

    /**
     * Same as removeCertificate, but for the network-backed list.
     */
    public void removeCertificateFromRetrofit(int position) {

        certificateModelList.remove(position);
        notifyDataSetChanged();

    }

    private void updateCertificateOrderNo(List<CertificateModel> list) {

        CertificateSortList sortList = new CertificateSortList(list);

        // The request is sent asynchronously with enqueue. Neither callback reads the response
        // body, so the order already shown on screen is kept.
        ValuesHolder.client.create(DefinitionAPI.class).sortCertificate(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId, sortList).enqueue(new Callback<ListModelWHeader<CertificateModel>>() {

            @Override
            public void onResponse(Call<ListModelWHeader<CertificateModel>> call, Response<ListModelWHeader<CertificateModel>> response) {
                loadingDialog.hideDialog();
            }

            @Override
            public void onFailure(Call<ListModelWHeader<CertificateModel>> call, Throwable t) {
                // A failure is only printed to standard output; the list keeps its new on-screen
                // order.
                System.out.println("Throwable:"+t.getMessage());
                loadingDialog.hideDialog();
            }

        });

    }

}
