/*
 * Wraps a cover letter list row: a LinearLayout root holding a title text, edit and delete images,
 * and a ConstraintLayout container. The inflate overloads produce the root and pass it to bind.
 * bind resolves the four children in a fixed order, and the resulting binding only stores them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.jalratro.globalcv.R;

public final class RowCoverLetterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coverLetterListRowDelete;

  @NonNull
  public final ImageView coverLetterListRowImgEdit;

  /**
   * bind types this lookup as ConstraintLayout, so the element at this id must be a
   * ConstraintLayout or the assignment fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout coverLetterListRowRlEdt;

  @NonNull
  public final TextView coverLetterListRowTitle;

  private RowCoverLetterListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView coverLetterListRowDelete, @NonNull ImageView coverLetterListRowImgEdit,
      @NonNull ConstraintLayout coverLetterListRowRlEdt,
      @NonNull TextView coverLetterListRowTitle) {
    this.rootView = rootView;
    this.coverLetterListRowDelete = coverLetterListRowDelete;
    this.coverLetterListRowImgEdit = coverLetterListRowImgEdit;
    this.coverLetterListRowRlEdt = coverLetterListRowRlEdt;
    this.coverLetterListRowTitle = coverLetterListRowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCoverLetterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCoverLetterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so layout params can come from parent without attaching; a true
    // attachToParent then adds the root by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.row_cover_letter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCoverLetterListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // With four lookups, the error path names at most one id: the first whose lookup returned
    // null, even if later ones are missing too.
    missingId: {
      id = R.id.coverLetterListRow_delete;
      ImageView coverLetterListRowDelete = ViewBindings.findChildViewById(rootView, id);
      if (coverLetterListRowDelete == null) {
        break missingId;
      }

      id = R.id.coverLetterListRow_imgEdit;
      ImageView coverLetterListRowImgEdit = ViewBindings.findChildViewById(rootView, id);
      if (coverLetterListRowImgEdit == null) {
        break missingId;
      }

      id = R.id.coverLetterListRow_rl_edt;
      ConstraintLayout coverLetterListRowRlEdt = ViewBindings.findChildViewById(rootView, id);
      if (coverLetterListRowRlEdt == null) {
        break missingId;
      }

      id = R.id.coverLetterListRow_title;
      TextView coverLetterListRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (coverLetterListRowTitle == null) {
        break missingId;
      }

      // The LinearLayout cast matches the expected root element and is reached only after every
      // child was found.
      return new RowCoverLetterListBinding((LinearLayout) rootView, coverLetterListRowDelete,
          coverLetterListRowImgEdit, coverLetterListRowRlEdt, coverLetterListRowTitle);
    }
    // Turns the failing id into its resource name, so the message identifies the absent layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
