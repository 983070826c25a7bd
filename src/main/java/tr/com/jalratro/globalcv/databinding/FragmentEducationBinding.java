/*
 * Holds typed references to the root and 34 descendant views of the fragment_education layout.
 * Callers either inflate that layout through one of the inflate overloads or pass an existing root
 * to bind. Both paths end in bind, which looks up every view by id and only then calls the private
 * constructor. Because each lookup must succeed before construction, every public field is
 * non-null once an instance exists. A layout lacking any of the ids fails at bind time, with an
 * exception naming the first missing id, instead of failing later when the field is first used.
 */
package tr.com.jalratro.globalcv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.jalratro.globalcv.R;

/**
 * Instances cannot be changed: every field is final and assigned once in the private constructor,
 * so a binding keeps pointing at the same view objects, and binding another inflated layout needs
 * a new bind call.
 */
public final class FragmentEducationBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to ConstraintLayout there. It is private, so
   * the only way to reach it is getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is a descendant view found by id in bind. Its type matches the local
   * variable type used there, so changing a view's class in the layout means changing the field,
   * the constructor parameter and the bind variable together.
   */
  @NonNull
  public final AutoCompleteTextView educationFragmentAutoTxtviewDegree;

  @NonNull
  public final AppCompatButton educationFragmentBtnSave;

  @NonNull
  public final CheckBox educationFragmentChckBoxIsContinues;

  @NonNull
  public final ConstraintLayout educationFragmentClMain;

  @NonNull
  public final ConstraintLayout educationFragmentClTop;

  @NonNull
  public final EditText educationFragmentEdtDescription;

  @NonNull
  public final EditText educationFragmentEdtDifferentDegree;

  @NonNull
  public final EditText educationFragmentEdtFieldOfStudy;

  @NonNull
  public final EditText educationFragmentEdtGraduationEndDate;

  @NonNull
  public final EditText educationFragmentEdtGraduationStartDate;

  @NonNull
  public final EditText educationFragmentEdtSlocation;

  @NonNull
  public final EditText educationFragmentEdtSname;

  @NonNull
  public final ImageView educationFragmentImgBackward;

  @NonNull
  public final ImageView educationFragmentImgForward;

  @NonNull
  public final LinearLayout educationFragmentLlDegree;

  @NonNull
  public final LinearLayout educationFragmentLlDescription;

  @NonNull
  public final LinearLayout educationFragmentLlFieldOfStudy;

  @NonNull
  public final LinearLayout educationFragmentLlGraduationEndDate;

  @NonNull
  public final LinearLayout educationFragmentLlGraduationStartDate;

  @NonNull
  public final LinearLayout educationFragmentLlIsContinues;

  @NonNull
  public final LinearLayout educationFragmentLlSname;

  @NonNull
  public final TextView educationFragmentTxtDegree;

  @NonNull
  public final TextView educationFragmentTxtDescription;

  @NonNull
  public final TextView educationFragmentTxtEducation;

  @NonNull
  public final TextView educationFragmentTxtFieldOfStudy;

  @NonNull
  public final TextView educationFragmentTxtGraduationEndDate;

  @NonNull
  public final TextView educationFragmentTxtGraduationStartDate;

  @NonNull
  public final TextView educationFragmentTxtPersonel;

  @NonNull
  public final TextView educationFragmentTxtSlocation;

  @NonNull
  public final TextView educationFragmentTxtSname;

  @NonNull
  public final TextView educationFragmentTxtWorks;

  /**
   * Declared as RelativeLayout, so bind expects the view under R.id.img_apicon to be one. A view
   * of another class there throws ClassCastException from the assignment in bind rather than being
   * reported as missing.
   */
  @NonNull
  public final RelativeLayout imgApicon;

  @NonNull
  public final LinearLayout llSLocation;

  /**
   * Found via R.id.nested_scroll_view, the same id that FragmentEducationMainBinding looks up in
   * its own layout. Each binding searches only under its own root, so the shared id does not make
   * them collide.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Private, so bind is the only caller. It copies its 35 arguments into fields without checks,
   * relying on bind having already rejected nulls. Parameter order must match the argument order
   * in bind's constructor call: many neighbours share a type, for example the seven EditText
   * parameters, so swapping two of them would still compile and silently bind the wrong view.
   */
  private FragmentEducationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView educationFragmentAutoTxtviewDegree,
      @NonNull AppCompatButton educationFragmentBtnSave,
      @NonNull CheckBox educationFragmentChckBoxIsContinues,
      @NonNull ConstraintLayout educationFragmentClMain,
      @NonNull ConstraintLayout educationFragmentClTop,
      @NonNull EditText educationFragmentEdtDescription,
      @NonNull EditText educationFragmentEdtDifferentDegree,
      @NonNull EditText educationFragmentEdtFieldOfStudy,
      @NonNull EditText educationFragmentEdtGraduationEndDate,
      @NonNull EditText educationFragmentEdtGraduationStartDate,
      @NonNull EditText educationFragmentEdtSlocation, @NonNull EditText educationFragmentEdtSname,
      @NonNull ImageView educationFragmentImgBackward,
      @NonNull ImageView educationFragmentImgForward, @NonNull LinearLayout educationFragmentLlDegree,
      @NonNull LinearLayout educationFragmentLlDescription,
      @NonNull LinearLayout educationFragmentLlFieldOfStudy,
      @NonNull LinearLayout educationFragmentLlGraduationEndDate,
      @NonNull LinearLayout educationFragmentLlGraduationStartDate,
      @NonNull LinearLayout educationFragmentLlIsContinues,
      @NonNull LinearLayout educationFragmentLlSname, @NonNull TextView educationFragmentTxtDegree,
      @NonNull TextView educationFragmentTxtDescription,
      @NonNull TextView educationFragmentTxtEducation,
      @NonNull TextView educationFragmentTxtFieldOfStudy,
      @NonNull TextView educationFragmentTxtGraduationEndDate,
      @NonNull TextView educationFragmentTxtGraduationStartDate,
      @NonNull TextView educationFragmentTxtPersonel,
      @NonNull TextView educationFragmentTxtSlocation, @NonNull TextView educationFragmentTxtSname,
      @NonNull TextView educationFragmentTxtWorks, @NonNull RelativeLayout imgApicon,
      @NonNull LinearLayout llSLocation, @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.educationFragmentAutoTxtviewDegree = educationFragmentAutoTxtviewDegree;
    this.educationFragmentBtnSave = educationFragmentBtnSave;
    this.educationFragmentChckBoxIsContinues = educationFragmentChckBoxIsContinues;
    this.educationFragmentClMain = educationFragmentClMain;
    this.educationFragmentClTop = educationFragmentClTop;
    this.educationFragmentEdtDescription = educationFragmentEdtDescription;
    this.educationFragmentEdtDifferentDegree = educationFragmentEdtDifferentDegree;
    this.educationFragmentEdtFieldOfStudy = educationFragmentEdtFieldOfStudy;
    this.educationFragmentEdtGraduationEndDate = educationFragmentEdtGraduationEndDate;
    this.educationFragmentEdtGraduationStartDate = educationFragmentEdtGraduationStartDate;
    this.educationFragmentEdtSlocation = educationFragmentEdtSlocation;
    this.educationFragmentEdtSname = educationFragmentEdtSname;
    this.educationFragmentImgBackward = educationFragmentImgBackward;
    this.educationFragmentImgForward = educationFragmentImgForward;
    this.educationFragmentLlDegree = educationFragmentLlDegree;
    this.educationFragmentLlDescription = educationFragmentLlDescription;
    this.educationFragmentLlFieldOfStudy = educationFragmentLlFieldOfStudy;
    this.educationFragmentLlGraduationEndDate = educationFragmentLlGraduationEndDate;
    this.educationFragmentLlGraduationStartDate = educationFragmentLlGraduationStartDate;
    this.educationFragmentLlIsContinues = educationFragmentLlIsContinues;
    this.educationFragmentLlSname = educationFragmentLlSname;
    this.educationFragmentTxtDegree = educationFragmentTxtDegree;
    this.educationFragmentTxtDescription = educationFragmentTxtDescription;
    this.educationFragmentTxtEducation = educationFragmentTxtEducation;
    this.educationFragmentTxtFieldOfStudy = educationFragmentTxtFieldOfStudy;
    this.educationFragmentTxtGraduationEndDate = educationFragmentTxtGraduationEndDate;
    this.educationFragmentTxtGraduationStartDate = educationFragmentTxtGraduationStartDate;
    this.educationFragmentTxtPersonel = educationFragmentTxtPersonel;
    this.educationFragmentTxtSlocation = educationFragmentTxtSlocation;
    this.educationFragmentTxtSname = educationFragmentTxtSname;
    this.educationFragmentTxtWorks = educationFragmentTxtWorks;
    this.imgApicon = imgApicon;
    this.llSLocation = llSLocation;
    this.nestedScrollView = nestedScrollView;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrowing the interface's View return type, so
   * callers that need layout-specific methods can use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. With a null parent the inflater has no container to
   * take layout parameters from, and nothing is attached.
   */
  @NonNull
  public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false for attaching, so it returns the layout root itself
    // rather than the parent. A non-null parent still supplies the layout parameters generated for
    // that root.
    View root = inflater.inflate(R.layout.fragment_education, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true and parent is null,
    // addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Resolves every child of the freshly inflated root. A layout without one of the required ids
    // fails here, after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere. It must be a ConstraintLayout with all 34
   * ids somewhere beneath it; otherwise a lookup or the final cast fails.
   */
  @NonNull
  public static FragmentEducationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, which the error message needs.
    int id;
    // The labeled block serves as a forward jump: any break leaves it and falls through to the
    // error path, and only a full run of successful lookups reaches the return inside it.
    missingId: {
      id = R.id.educationFragment_autoTxtview_degree;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // by this assignment, so a view of the wrong class under the id throws ClassCastException
      // instead of reaching the null check.
      AutoCompleteTextView educationFragmentAutoTxtviewDegree = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order and stop at the first null, so when several ids are absent
      // only the earliest in this sequence is reported.
      if (educationFragmentAutoTxtviewDegree == null) {
        break missingId;
      }

      id = R.id.educationFragment_btn_save;
      AppCompatButton educationFragmentBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (educationFragmentBtnSave == null) {
        break missingId;
      }

      id = R.id.educationFragment_chckBox_isContinues;
      CheckBox educationFragmentChckBoxIsContinues = ViewBindings.findChildViewById(rootView, id);
      if (educationFragmentChckBoxIsContinues == null) {
        break missingId;
      }

      id = R.id.educationFragment_cl_main;
      ConstraintLayout educationFragmentClMain = ViewBindings.findChildViewById(rootView, id);
      if (educationFragmentClMain == null) {
        break missingId;
      }

      id = R.id.educationFragment_cl_top;
      ConstraintLayout educationFragmentClTop = ViewBindings.findChildViewById(rootView, id);
      if (educationFragmentClTop == null) {
        break missingId;
      }

      // Example: if the five lookups above succeed and this one returns null, id still equals
      // R.id.educationFragment_edt_description. The break then skips every later lookup, and the
      // thrown message ends with that id's resource name.
      id = R.id.educationFragment_edt_description;
      EditText educationFragmentEdtDescription = ViewBindings.findChildViewById(rootView, id);
      if (educationFragmentEdtDescription == null) {
        break missingId;
      }

      id = R.id.educationFragment_edtDifferentDegree;
      EditText educationFragmentEdtDifferentDegree = ViewBindings.findChildViewById(rootView, id);
      if (educationFragmentEdtDifferentDegree == null) {
        break missingId;
      }

      id = R.id.educationFragment_edt_fieldOfStudy;
      EditText educationFragmentEdtFieldOfStudy = ViewBindings.findChildViewById(rootView, id);
      if (educationFragmentEdtFieldOfStudy == null) {
        break missingId;
      }

      id = R.id.educationFragment_edt_graduationEndDate;
      EditText educationFragmentEdtGraduationEndDate = ViewBindings.findChildViewById(rootView, id);
      if (educationFragmentEdtGraduationEndDate == null) {
        break missingId;
      }

      id = R.id.educationFragment_edt_graduationStartDate;
      EditText educationFragmentEdtGraduationStartDate = ViewBindings.findChildViewById(rootView, id);
      if (educationFragmentEdtGraduationStartDate == null) {
        break missingId;
      }

      id = R.id.educationFragment_edt_slocation;
      EditText educationFragmentEdtSlocation = ViewBindings.findChildViewById(rootView, id);
      if (educationFragmentEdtSlocation == null) {
        break missingId;
      }

      id = R.id.educationFragment_edt_sname;
      EditText educationFragmentEdtSname = ViewBindings.findChildViewById(rootView, id);
      if (educationFragmentEdtSname == null) {
        break missingId;
      }

      id = R.id.educationFragment_imgBackward;
      ImageView educationFragmentImgBackward = ViewBindings.findChildViewById(rootView, id);
      if (educationFragmentImgBackward == null) {
        break missingId;
      }

      id = R.id.educationFragment_imgForward;
      ImageView educationFragmentImgForward = ViewBindings.findChildViewById(rootView, id);
      if (educationFragmentImgForward == null) {
        break missingId;
      }

      id = R.id.educationFragment_ll_degree;
      LinearLayout educationFragmentLlDegree = ViewBindings.findChildViewById(rootView, id);
      if (educationFragmentLlDegree == null) {
        break missingId;
      }

      id = R.id.educationFragment_ll_description;
      LinearLayout educationFragmentLlDescription = ViewBindings.findChildViewById(rootView, id);
      if (educationFragmentLlDescription == null) {
        break missingId;
      }

      id = R.id.educationFragment_ll_fieldOfStudy;
      LinearLayout educationFragmentLlFieldOfStudy = ViewBindings.findChildViewById(rootView, id);
      if (educationFragmentLlFieldOfStudy == null) {
        break missingId;
      }

      id = R.id.educationFragment_ll_graduationEndDate;
      LinearLayout educationFragmentLlGraduationEndDate = ViewBindings.findChildViewById(rootView, id);
      if (educationFragmentLlGraduationEndDate == null) {
        break missingId;
      }

      id = R.id.educationFragment_ll_graduationStartDate;
      LinearLayout educationFragmentLlGraduationStartDate = ViewBindings.findChildViewById(rootView, id);
      if (educationFragmentLlGraduationStartDate == null) {
        break missingId;
      }

      id = R.id.educationFragment_ll_isContinues;
      LinearLayout educationFragmentLlIsContinues = ViewBindings.findChildViewById(rootView, id);
      if (educationFragmentLlIsContinues == null) {
        break missingId;
      }

      id = R.id.educationFragment_ll_sname;
      LinearLayout educationFragmentLlSname = ViewBindings.findChildViewById(rootView, id);
      if (educationFragmentLlSname == null) {
        break missingId;
      }

      id = R.id.educationFragment_txt_degree;
      TextView educationFragmentTxtDegree = ViewBindings.findChildViewById(rootView, id);
      if (educationFragmentTxtDegree == null) {
        break missingId;
      }

      id = R.id.educationFragment_txt_description;
      TextView educationFragmentTxtDescription = ViewBindings.findChildViewById(rootView, id);
      if (educationFragmentTxtDescription == null) {
        break missingId;
      }

      id = R.id.educationFragment_txt_education;
      TextView educationFragmentTxtEducation = ViewBindings.findChildViewById(rootView, id);
      if (educationFragmentTxtEducation == null) {
        break missingId;
      }

      id = R.id.educationFragment_txt_fieldOfStudy;
      TextView educationFragmentTxtFieldOfStudy = ViewBindings.findChildViewById(rootView, id);
      if (educationFragmentTxtFieldOfStudy == null) {
        break missingId;
      }

      id = R.id.educationFragment_txt_graduationEndDate;
      TextView educationFragmentTxtGraduationEndDate = ViewBindings.findChildViewById(rootView, id);
      if (educationFragmentTxtGraduationEndDate == null) {
        break missingId;
      }

      id = R.id.educationFragment_txt_graduationStartDate;
      TextView educationFragmentTxtGraduationStartDate = ViewBindings.findChildViewById(rootView, id);
      if (educationFragmentTxtGraduationStartDate == null) {
        break missingId;
      }

      id = R.id.educationFragment_txt_personel;
      TextView educationFragmentTxtPersonel = ViewBindings.findChildViewById(rootView, id);
      if (educationFragmentTxtPersonel == null) {
        break missingId;
      }

      id = R.id.educationFragment_txt_slocation;
      TextView educationFragmentTxtSlocation = ViewBindings.findChildViewById(rootView, id);
      if (educationFragmentTxtSlocation == null) {
        break missingId;
      }

      id = R.id.educationFragment_txt_sname;
      TextView educationFragmentTxtSname = ViewBindings.findChildViewById(rootView, id);
      if (educationFragmentTxtSname == null) {
        break missingId;
      }

      id = R.id.educationFragment_txt_works;
      TextView educationFragmentTxtWorks = ViewBindings.findChildViewById(rootView, id);
      if (educationFragmentTxtWorks == null) {
        break missingId;
      }

      // This id and the next two lack the educationFragment prefix but follow the same rule: a
      // null result aborts the whole bind.
      id = R.id.img_apicon;
      RelativeLayout imgApicon = ViewBindings.findChildViewById(rootView, id);
      if (imgApicon == null) {
        break missingId;
      }

      id = R.id.ll_sLocation;
      LinearLayout llSLocation = ViewBindings.findChildViewById(rootView, id);
      if (llSLocation == null) {
        break missingId;
      }

      // The last lookup. Passing it means all 34 views were found.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout, and that happens only after all
      // lookups have already run.
      return new FragmentEducationBinding((ConstraintLayout) rootView,
          educationFragmentAutoTxtviewDegree, educationFragmentBtnSave,
          educationFragmentChckBoxIsContinues, educationFragmentClMain, educationFragmentClTop,
          educationFragmentEdtDescription, educationFragmentEdtDifferentDegree,
          educationFragmentEdtFieldOfStudy, educationFragmentEdtGraduationEndDate,
          educationFragmentEdtGraduationStartDate, educationFragmentEdtSlocation,
          educationFragmentEdtSname, educationFragmentImgBackward, educationFragmentImgForward,
          educationFragmentLlDegree, educationFragmentLlDescription,
          educationFragmentLlFieldOfStudy, educationFragmentLlGraduationEndDate,
          educationFragmentLlGraduationStartDate, educationFragmentLlIsContinues,
          educationFragmentLlSname, educationFragmentTxtDegree, educationFragmentTxtDescription,
          educationFragmentTxtEducation, educationFragmentTxtFieldOfStudy,
          educationFragmentTxtGraduationEndDate, educationFragmentTxtGraduationStartDate,
          educationFragmentTxtPersonel, educationFragmentTxtSlocation, educationFragmentTxtSname,
          educationFragmentTxtWorks, imgApicon, llSLocation, nestedScrollView);
    }
    // Turns the numeric id left by the failed lookup into its resource name, in package:type/entry
    // form, for the message. This local String reuses the label's name, which Java allows because
    // labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means callers never receive a partial binding. The message is the fixed prefix
    // followed by the name, for example ending in id/educationFragment_btn_save when that button
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
