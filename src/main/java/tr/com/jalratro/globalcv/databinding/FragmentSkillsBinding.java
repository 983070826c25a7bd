/*
 * Wraps the skills fragment layout and gives callers typed references to its fifteen identified
 * child views plus the ConstraintLayout root. Either inflate overload inflates
 * R.layout.fragment_skills and passes the result to bind, or callers can call bind on a tree they
 * already hold. bind finds every child by its ID before it builds the object, so an instance
 * exists only when all fifteen views were found. All fields are final and set once, so the
 * references never change for the life of the binding.
 */
package tr.com.jalratro.globalcv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.jalratro.globalcv.R;

public final class FragmentSkillsBinding implements ViewBinding {
  /**
   * Kept private and read only through getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the view that bind found under the matching ID, in the same
   * order as the lookups; none is null once the binding exists.
   */
  @NonNull
  public final RelativeLayout imgApicon;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout skillFragmentLlAddSkill;

  @NonNull
  public final AppCompatButton skillsFragmentBtnSave;

  @NonNull
  public final ConstraintLayout skillsFragmentClTop;

  @NonNull
  public final AutoCompleteTextView skillsFragmentEdtAddSkill;

  @NonNull
  public final ImageView skillsFragmentImgBackward;

  @NonNull
  public final ImageView skillsFragmentImgForward;

  @NonNull
  public final NestedScrollView skillsFragmentNestedrecycler;

  @NonNull
  public final RecyclerView skillsFragmentRecycler;

  @NonNull
  public final TextView skillsFragmentTxtAddASkill;

  @NonNull
  public final TextView skillsFragmentTxtCertificates;

  @NonNull
  public final TextView skillsFragmentTxtExample;

  @NonNull
  public final TextView skillsFragmentTxtPlusAdd;

  @NonNull
  public final TextView skillsFragmentTxtSummary;

  /**
   * Private, so bind is the only way to create an instance; it stores the references as given and
   * leaves all null checks to bind.
   */
  private FragmentSkillsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout imgApicon, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout skillFragmentLlAddSkill, @NonNull AppCompatButton skillsFragmentBtnSave,
      @NonNull ConstraintLayout skillsFragmentClTop,
      @NonNull AutoCompleteTextView skillsFragmentEdtAddSkill,
      @NonNull ImageView skillsFragmentImgBackward, @NonNull ImageView skillsFragmentImgForward,
      @NonNull NestedScrollView skillsFragmentNestedrecycler,
      @NonNull RecyclerView skillsFragmentRecycler, @NonNull TextView skillsFragmentTxtAddASkill,
      @NonNull TextView skillsFragmentTxtCertificates, @NonNull TextView skillsFragmentTxtExample,
      @NonNull TextView skillsFragmentTxtPlusAdd, @NonNull TextView skillsFragmentTxtSummary) {
    this.rootView = rootView;
    this.imgApicon = imgApicon;
    this.nestedScrollView = nestedScrollView;
    this.skillFragmentLlAddSkill = skillFragmentLlAddSkill;
    this.skillsFragmentBtnSave = skillsFragmentBtnSave;
    this.skillsFragmentClTop = skillsFragmentClTop;
    this.skillsFragmentEdtAddSkill = skillsFragmentEdtAddSkill;
    this.skillsFragmentImgBackward = skillsFragmentImgBackward;
    this.skillsFragmentImgForward = skillsFragmentImgForward;
    this.skillsFragmentNestedrecycler = skillsFragmentNestedrecycler;
    this.skillsFragmentRecycler = skillsFragmentRecycler;
    this.skillsFragmentTxtAddASkill = skillsFragmentTxtAddASkill;
    this.skillsFragmentTxtCertificates = skillsFragmentTxtCertificates;
    this.skillsFragmentTxtExample = skillsFragmentTxtExample;
    this.skillsFragmentTxtPlusAdd = skillsFragmentTxtPlusAdd;
    this.skillsFragmentTxtSummary = skillsFragmentTxtSummary;
  }

  /**
   * Returns the ConstraintLayout that was passed to bind, the view under which every other field
   * was found.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from, and the view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root; with true it would
    // return parent, and bind would then cast and search the wrong view. parent is still used to
    // build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_skills, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly; the view is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the constructor call throws
   * ClassCastException even though every lookup has passed.
   */
  @NonNull
  public static FragmentSkillsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID it just
    // tried, so the constructor call is skipped and the later IDs are not checked.
    missingId: {
      id = R.id.img_apicon;
      RelativeLayout imgApicon = ViewBindings.findChildViewById(rootView, id);
      if (imgApicon == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.skillFragment_ll_addSkill;
      RelativeLayout skillFragmentLlAddSkill = ViewBindings.findChildViewById(rootView, id);
      if (skillFragmentLlAddSkill == null) {
        break missingId;
      }

      id = R.id.skillsFragment_btn_save;
      AppCompatButton skillsFragmentBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (skillsFragmentBtnSave == null) {
        break missingId;
      }

      id = R.id.skillsFragment_cl_top;
      ConstraintLayout skillsFragmentClTop = ViewBindings.findChildViewById(rootView, id);
      if (skillsFragmentClTop == null) {
        break missingId;
      }

      id = R.id.skillsFragment_edt_addSkill;
      AutoCompleteTextView skillsFragmentEdtAddSkill = ViewBindings.findChildViewById(rootView, id);
      if (skillsFragmentEdtAddSkill == null) {
        break missingId;
      }

      id = R.id.skillsFragment_imgBackward;
      ImageView skillsFragmentImgBackward = ViewBindings.findChildViewById(rootView, id);
      if (skillsFragmentImgBackward == null) {
        break missingId;
      }

      id = R.id.skillsFragment_imgForward;
      ImageView skillsFragmentImgForward = ViewBindings.findChildViewById(rootView, id);
      if (skillsFragmentImgForward == null) {
        break missingId;
      }

      id = R.id.skillsFragment_nestedrecycler;
      NestedScrollView skillsFragmentNestedrecycler = ViewBindings.findChildViewById(rootView, id);
      if (skillsFragmentNestedrecycler == null) {
        break missingId;
      }

      id = R.id.skillsFragment_recycler;
      RecyclerView skillsFragmentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (skillsFragmentRecycler == null) {
        break missingId;
      }

      id = R.id.skillsFragment_txtAdd_a_skill;
      TextView skillsFragmentTxtAddASkill = ViewBindings.findChildViewById(rootView, id);
      if (skillsFragmentTxtAddASkill == null) {
        break missingId;
      }

      id = R.id.skillsFragment_txtCertificates;
      TextView skillsFragmentTxtCertificates = ViewBindings.findChildViewById(rootView, id);
      if (skillsFragmentTxtCertificates == null) {
        break missingId;
      }

      id = R.id.skillsFragment_txtExample;
      TextView skillsFragmentTxtExample = ViewBindings.findChildViewById(rootView, id);
      if (skillsFragmentTxtExample == null) {
        break missingId;
      }

      id = R.id.skillsFragment_txtPlusAdd;
      TextView skillsFragmentTxtPlusAdd = ViewBindings.findChildViewById(rootView, id);
      if (skillsFragmentTxtPlusAdd == null) {
        break missingId;
      }

      id = R.id.skillsFragment_txtSummary;
      TextView skillsFragmentTxtSummary = ViewBindings.findChildViewById(rootView, id);
      if (skillsFragmentTxtSummary == null) {
        break missingId;
      }

      return new FragmentSkillsBinding((ConstraintLayout) rootView, imgApicon, nestedScrollView,
          skillFragmentLlAddSkill, skillsFragmentBtnSave, skillsFragmentClTop,
          skillsFragmentEdtAddSkill, skillsFragmentImgBackward, skillsFragmentImgForward,
          skillsFragmentNestedrecycler, skillsFragmentRecycler, skillsFragmentTxtAddASkill,
          skillsFragmentTxtCertificates, skillsFragmentTxtExample, skillsFragmentTxtPlusAdd,
          skillsFragmentTxtSummary);
    }
    // Example: if skillsFragment_btn_save is absent, the first three lookups pass and the fourth
    // breaks out with id set to that ID; getResourceName then turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time, before any field
    // could be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
