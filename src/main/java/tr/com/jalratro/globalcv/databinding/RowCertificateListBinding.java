/*
 * Wraps one row of a certificate list: a LinearLayout root holding title and date text plus edit,
 * delete and sort images. The inflate overloads load the row layout and finish in bind, which is
 * also the entry point when a root view already exists. Every field is fixed at construction, so
 * one binding always refers to one row's views.
 */
package tr.com.jalratro.globalcv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.jalratro.globalcv.R;

public final class RowCertificateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView certificateListRowCertificateDate;

  @NonNull
  public final ImageView certificateListRowDelete;

  @NonNull
  public final ImageView certificateListRowImgEdit;

  @NonNull
  public final ImageView certificateListRowSort;

  @NonNull
  public final TextView certificateListRowTitle;

  /**
   * Private; bind is the only caller and passes each view only after its lookup succeeded, which
   * is why every field can be non-null.
   */
  private RowCertificateListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView certificateListRowCertificateDate,
      @NonNull ImageView certificateListRowDelete, @NonNull ImageView certificateListRowImgEdit,
      @NonNull ImageView certificateListRowSort, @NonNull TextView certificateListRowTitle) {
    this.rootView = rootView;
    this.certificateListRowCertificateDate = certificateListRowCertificateDate;
    this.certificateListRowDelete = certificateListRowDelete;
    this.certificateListRowImgEdit = certificateListRowImgEdit;
    this.certificateListRowSort = certificateListRowSort;
    this.certificateListRowTitle = certificateListRowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCertificateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no container, so the root then has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCertificateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, layout params come from parent while the row stays
    // detached; attachToParent true adds it at once and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_certificate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCertificateListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // For example, if the date and delete views exist but the edit image is absent, the third
    // lookup returns null, the break leaves id set to certificateListRow_imgEdit, and that name
    // appears in the thrown message; later ids are never checked.
    missingId: {
      id = R.id.certificateListRow_certificateDate;
      TextView certificateListRowCertificateDate = ViewBindings.findChildViewById(rootView, id);
      if (certificateListRowCertificateDate == null) {
        break missingId;
      }

      id = R.id.certificateListRow_delete;
      ImageView certificateListRowDelete = ViewBindings.findChildViewById(rootView, id);
      if (certificateListRowDelete == null) {
        break missingId;
      }

      id = R.id.certificateListRow_imgEdit;
      ImageView certificateListRowImgEdit = ViewBindings.findChildViewById(rootView, id);
      if (certificateListRowImgEdit == null) {
        break missingId;
      }

      id = R.id.certificateListRow_sort;
      ImageView certificateListRowSort = ViewBindings.findChildViewById(rootView, id);
      if (certificateListRowSort == null) {
        break missingId;
      }

      id = R.id.certificateListRow_title;
      TextView certificateListRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (certificateListRowTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root cast assumes the row layout
      // starts with a LinearLayout.
      return new RowCertificateListBinding((LinearLayout) rootView,
          certificateListRowCertificateDate, certificateListRowDelete, certificateListRowImgEdit,
          certificateListRowSort, certificateListRowTitle);
    }
    // Thrown as NullPointerException rather than returning null, so callers never receive a partly
    // bound row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
