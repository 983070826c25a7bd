/*
 * Shows a fixed gallery of twelve CV templates, each previewed with the user's photo and name
 * drawn onto it. Every bind builds a fresh CvDesign from a drawable chosen by position. It asks
 * CvDesign to place the photo and then the name using per-template numbers and colours. It then
 * shows the returned bitmap with a free or premium label. The adapter holds no item list: the
 * count is constant and the position alone picks the template. Adding a template therefore means
 * changing both getItemCount and the branch chain.
 */
package tr.com.jalratro.globalcv.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.jalratro.globalcv.R;
import tr.com.jalratro.globalcv.view.helper.CvDesign;

public class SelectCvDesignAdapter extends RecyclerView.Adapter {

    /**
     * Needed by every CvDesign built in the bind.
     */
    private final Context context;
    Bitmap userCircledImageBitmap = null,userPhotoBitmapCopy = null;
    /**
     * The photo as given, handed to each CvDesign together with a mutable copy.
     */
    private final Bitmap userPhotoBitmap;
    private String nameSurname;

    /**
     * Makes the mutable ARGB_8888 copy once, here, and only when a photo is given; without one,
     * both bitmaps reach CvDesign as null. A null name becomes the empty string, so templates
     * always get a string.
     */
    public SelectCvDesignAdapter(Context context, String nameSurname, Bitmap userPhotoBitmap){
        this.context = context;
        this.nameSurname = nameSurname;
        this.userPhotoBitmap = userPhotoBitmap;
        if(userPhotoBitmap != null){
            userPhotoBitmapCopy = userPhotoBitmap.copy(Bitmap.Config.ARGB_8888,true);
        }
        if(this.nameSurname == null){
            this.nameSurname = "";
        }
    }

    /**
     * Twelve matches the branches for positions 0 through 11. A position with no branch would
     * leave a recycled holder showing what it showed before.
     */
    @Override
    public int getItemCount() {
        return 12;
    }

    /**
     * The raw adapter type requires this cast to reach the typed overload.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((SelectCvDesignViewHolder) holder, position);
    }

    /**
     * Each branch runs the photo step before the name step and shows the bitmap the name step
     * returns. Each branch also sets the badge visibility and the label, which resets holders
     * recycled from another position. Nothing is cached, so scrolling back to a row redraws its
     * template.
     */
    public void onBindViewHolder(SelectCvDesignViewHolder holder, int position) {
        // Position 0 is the only template with the badge hidden and the free label.
        if(position == 0){
            CvDesign cvDesign = new CvDesign(context,R.drawable.free1,
                    userPhotoBitmap,userPhotoBitmapCopy,nameSurname);
            cvDesign.setUserCircledImageBitmap(436,13,85,85, Color.BLACK,3);
            Bitmap donusenBitmap = cvDesign.setNameSurnameToBitmap(360,30,15, Color.BLACK,24, Layout.Alignment.ALIGN_NORMAL);

            holder.imgCv.setImageBitmap(donusenBitmap);

            holder.imgPremium.setVisibility(View.GONE);
            holder.txtPremium.setText(R.string.free);
        }else if(position == 1){
            CvDesign cvDesign = new CvDesign(context,R.drawable.ankara1,
                    userPhotoBitmap,userPhotoBitmapCopy,nameSurname);
            cvDesign.setUserCircledImageBitmap(46,32,83,82, Color.WHITE,2);
            Bitmap bitmap = cvDesign.setNameSurnameToBitmap(140,20,125, Color.WHITE,16, Layout.Alignment.ALIGN_CENTER);

            holder.imgPremium.setVisibility(View.VISIBLE);
            holder.txtPremium.setText(R.string.premium);
            holder.imgCv.setImageBitmap(bitmap);
        }else if(position == 2){
            CvDesign cvDesign = new CvDesign(context,R.drawable.ankara2,
                    userPhotoBitmap,userPhotoBitmapCopy,nameSurname);
            cvDesign.setUserCircledImageBitmap(46,32,83,82, Color.WHITE,2);
            Bitmap bitmap = cvDesign.setNameSurnameToBitmap(140,20,125, Color.WHITE,16, Layout.Alignment.ALIGN_CENTER);

            holder.imgPremium.setVisibility(View.VISIBLE);
            holder.txtPremium.setText(R.string.premium);
            holder.imgCv.setImageBitmap(bitmap);
        }else if(position == 3){
            CvDesign cvDesign = new CvDesign(context,R.drawable.ankara3,
                    userPhotoBitmap,userPhotoBitmapCopy,nameSurname);
            cvDesign.setUserCircledImageBitmap(46,32,83,82, Color.WHITE,2);
            Bitmap bitmap = cvDesign.setNameSurnameToBitmap(140,20,125, Color.WHITE,16, Layout.Alignment.ALIGN_CENTER);

            holder.imgPremium.setVisibility(View.VISIBLE);
            holder.txtPremium.setText(R.string.premium);
            holder.imgCv.setImageBitmap(bitmap);
        }else if(position == 4){
            CvDesign cvDesign = new CvDesign(context,R.drawable.edirne1,
                    userPhotoBitmap,userPhotoBitmapCopy,nameSurname);
            cvDesign.setUserCircledImageBitmap(407,22,105,105, Color.WHITE,2);
            Bitmap bitmap = cvDesign.setNameSurnameToBitmap(140,390,136,Color.WHITE,16, Layout.Alignment.ALIGN_CENTER);

            holder.imgPremium.setVisibility(View.VISIBLE);
            holder.txtPremium.setText(R.string.premium);
            holder.imgCv.setImageBitmap(bitmap);
        }else if(position == 5){
            CvDesign cvDesign = new CvDesign(context,R.drawable.edirne2,
                    userPhotoBitmap,userPhotoBitmapCopy,nameSurname);
            cvDesign.setUserCircledImageBitmap(407,22,105,105, Color.WHITE,2);
            Bitmap bitmap = cvDesign.setNameSurnameToBitmap(140,390,136,Color.WHITE,16, Layout.Alignment.ALIGN_CENTER);

            holder.imgPremium.setVisibility(View.VISIBLE);
            holder.txtPremium.setText(R.string.premium);
            holder.imgCv.setImageBitmap(bitmap);
        }else if(position == 6){
            CvDesign cvDesign = new CvDesign(context,R.drawable.edirne3,
                    userPhotoBitmap,userPhotoBitmapCopy,nameSurname);
            cvDesign.setUserCircledImageBitmap(407,22,105,105, Color.WHITE,2);
            Bitmap bitmap = cvDesign.setNameSurnameToBitmap(140,390,136,Color.WHITE,16, Layout.Alignment.ALIGN_CENTER);

            holder.imgPremium.setVisibility(View.VISIBLE);
            holder.txtPremium.setText(R.string.premium);
            holder.imgCv.setImageBitmap(bitmap);
        }else if(position == 7){
            CvDesign cvDesign = new CvDesign(context,R.drawable.bursa1,
                    userPhotoBitmap,userPhotoBitmapCopy,nameSurname);
            cvDesign.setUserCircledImageBitmap(417,22,94,94, Color.WHITE,3);
            Bitmap bitmap = cvDesign.setNameSurnameToBitmap(360,35,25,Color.WHITE,24, Layout.Alignment.ALIGN_NORMAL);

            holder.imgPremium.setVisibility(View.VISIBLE);
            holder.txtPremium.setText(R.string.premium);
            holder.imgCv.setImageBitmap(bitmap);
        }else if(position == 8){
            CvDesign cvDesign = new CvDesign(context,R.drawable.bursa2,
                    userPhotoBitmap,userPhotoBitmapCopy,nameSurname);
            cvDesign.setUserCircledImageBitmap(417,22,94,94, Color.WHITE,3);
            Bitmap bitmap = cvDesign.setNameSurnameToBitmap(360,35,25,Color.WHITE,24, Layout.Alignment.ALIGN_NORMAL);

            holder.imgPremium.setVisibility(View.VISIBLE);
            holder.txtPremium.setText(R.string.premium);
            holder.imgCv.setImageBitmap(bitmap);
        }else if(position == 9){
            CvDesign cvDesign = new CvDesign(context,R.drawable.bursa3,
                    userPhotoBitmap,userPhotoBitmapCopy,nameSurname);
            cvDesign.setUserCircledImageBitmap(417,22,94,94, Color.WHITE,3);
            Bitmap bitmap = cvDesign.setNameSurnameToBitmap(360,35,25,Color.WHITE,24, Layout.Alignment.ALIGN_NORMAL);

            holder.imgPremium.setVisibility(View.VISIBLE);
            holder.txtPremium.setText(R.string.premium);
            holder.imgCv.setImageBitmap(bitmap);
        }else if(position == 10){
            CvDesign cvDesign = new CvDesign(context,R.drawable.free2,
                    userPhotoBitmap,userPhotoBitmapCopy,nameSurname);
            cvDesign.setUserCircledImageBitmap(436,13,85,85, Color.BLACK,3);
            Bitmap donusenBitmap = cvDesign.setNameSurnameToBitmap(360,30,15, Color.BLACK,24, Layout.Alignment.ALIGN_NORMAL);

            holder.imgCv.setImageBitmap(donusenBitmap);
            holder.imgPremium.setVisibility(View.VISIBLE);
            holder.txtPremium.setText(R.string.premium);
        }else if(position == 11){
            CvDesign cvDesign = new CvDesign(context,R.drawable.free3,
                    userPhotoBitmap,userPhotoBitmapCopy,nameSurname);
            // A fixed hex colour is parsed on each bind and used for both the photo and the name
            // steps.
            cvDesign.setUserCircledImageBitmap(436,13,85,85, Color.parseColor("#0D53B1"),3);
            Bitmap donusenBitmap = cvDesign.setNameSurnameToBitmap(360,30,15, Color.parseColor("#0D53B1"),24, Layout.Alignment.ALIGN_NORMAL);

            holder.imgCv.setImageBitmap(donusenBitmap);
            holder.imgPremium.setVisibility(View.VISIBLE);
            holder.txtPremium.setText(R.string.premium);
        }
    }

    @NonNull
    @Override
    public SelectCvDesignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView attaches the row itself, so attachToRoot is false.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_select_cv_design,parent,false);
        return new SelectCvDesignViewHolder(view);
    }

    /**
     * Holds the preview image, the premium badge and its label, looked up once per row view.
     */
    public static class SelectCvDesignViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imgCv,imgPremium;
        private final TextView txtPremium;

        public SelectCvDesignViewHolder(View itemView) {
            super(itemView);
            imgCv = itemView.findViewById(R.id.selectDesignRow_imgCv);
            imgPremium = itemView.findViewById(R.id.imgPremium);
            txtPremium = itemView.findViewById(R.id.txtPremium);
        }
    }
}
