/*
 * Wraps an education list row: a LinearLayout root with school, start date, dash and end date
 * texts, plus edit, delete and sort images. The inflate overloads load row_education_list and
 * finish in bind. bind resolves all seven children in a fixed order and either constructs the
 * binding or throws, naming the first id not found. Callers then read the public fields, which are
 * never reassigned after construction.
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

public final class RowEducationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView educationListRowDash;

  @NonNull
  public final ImageView educationListRowDelete;

  @NonNull
  public final TextView educationListRowGraduationEnd;

  @NonNull
  public final TextView educationListRowGraduationStart;

  @NonNull
  public final ImageView educationListRowImgEdit;

  @NonNull
  public final TextView educationListRowSchool;

  @NonNull
  public final ImageView educationListRowSort;

  /**
   * After the root, this receives seven non-null views from bind, in the same order as bind's
   * lookups.
   */
  private RowEducationListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView educationListRowDash, @NonNull ImageView educationListRowDelete,
      @NonNull TextView educationListRowGraduationEnd,
      @NonNull TextView educationListRowGraduationStart,
      @NonNull ImageView educationListRowImgEdit, @NonNull TextView educationListRowSchool,
      @NonNull ImageView educationListRowSort) {
    this.rootView = rootView;
    this.educationListRowDash = educationListRowDash;
    this.educationListRowDelete = educationListRowDelete;
    this.educationListRowGraduationEnd = educationListRowGraduationEnd;
    this.educationListRowGraduationStart = educationListRowGraduationStart;
    this.educationListRowImgEdit = educationListRowImgEdit;
    this.educationListRowSchool = educationListRowSchool;
    this.educationListRowSort = educationListRowSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEducationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEducationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false attaches nothing; attaching happens below only when requested, and
    // bind always gets the row root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_education_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEducationListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in alphabetical order of id, not layout order: if both graduation ids were
    // missing, graduationEnd is the one reported because it is tried first.
    missingId: {
      id = R.id.educationListRow_dash;
      TextView educationListRowDash = ViewBindings.findChildViewById(rootView, id);
      if (educationListRowDash == null) {
        break missingId;
      }

      id = R.id.educationListRow_delete;
      ImageView educationListRowDelete = ViewBindings.findChildViewById(rootView, id);
      if (educationListRowDelete == null) {
        break missingId;
      }

      id = R.id.educationListRow_graduationEnd;
      TextView educationListRowGraduationEnd = ViewBindings.findChildViewById(rootView, id);
      if (educationListRowGraduationEnd == null) {
        break missingId;
      }

      id = R.id.educationListRow_graduationStart;
      TextView educationListRowGraduationStart = ViewBindings.findChildViewById(rootView, id);
      if (educationListRowGraduationStart == null) {
        break missingId;
      }

      id = R.id.educationListRow_imgEdit;
      ImageView educationListRowImgEdit = ViewBindings.findChildViewById(rootView, id);
      if (educationListRowImgEdit == null) {
        break missingId;
      }

      id = R.id.educationListRow_school;
      TextView educationListRowSchool = ViewBindings.findChildViewById(rootView, id);
      if (educationListRowSchool == null) {
        break missingId;
      }

      id = R.id.educationListRow_sort;
      ImageView educationListRowSort = ViewBindings.findChildViewById(rootView, id);
      if (educationListRowSort == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast is the last check and throws ClassCastException
      // otherwise.
      return new RowEducationListBinding((LinearLayout) rootView, educationListRowDash,
          educationListRowDelete, educationListRowGraduationEnd, educationListRowGraduationStart,
          educationListRowImgEdit, educationListRowSchool, educationListRowSort);
    }
    // Resolves the id kept from the failed lookup into its name; an id unknown to rootView's
    // resources would instead throw Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
