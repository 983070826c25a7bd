/*
 * Binds the tree of R.layout.fragment_skills_main into an object that holds typed references to
 * twelve identified child views and the ConstraintLayout root. Either inflate overload inflates
 * the layout and passes it on to bind, and bind can also be called on a tree that is already
 * inflated. The object is built only after all twelve IDs resolve, so no field is ever null, and
 * none can be reassigned afterwards.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.jalratro.globalcv.R;

public final class FragmentSkillsMainBinding implements ViewBinding {
  /**
   * Private and read only through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatButton skillsMainFragmentBtnAddSkills;

  @NonNull
  public final AppCompatButton skillsMainFragmentBtnContinueToCoverLetter;

  @NonNull
  public final ImageView skillsMainFragmentImgGoToSummary;

  @NonNull
  public final ImageView skillsMainFragmentImgSkills;

  @NonNull
  public final ImageView skillsMainFragmentImgView;

  @NonNull
  public final LinearLayout skillsMainFragmentLlGoToSummary;

  @NonNull
  public final RecyclerView skillsMainFragmentRecyclerView;

  @NonNull
  public final NestedScrollView skillsMainFragmentRecyclerViewNested;

  @NonNull
  public final TextView skillsMainFragmentTxtaddEditarrange;

  @NonNull
  public final TextView skillsMainFragmentTxtskills;

  /**
   * Declared as a plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View skillsMainFragmentViewLine;

  /**
   * Only bind calls this constructor, and only after its null checks; each argument goes into the
   * matching field unchanged.
   */
  private FragmentSkillsMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull AppCompatButton skillsMainFragmentBtnAddSkills,
      @NonNull AppCompatButton skillsMainFragmentBtnContinueToCoverLetter,
      @NonNull ImageView skillsMainFragmentImgGoToSummary,
      @NonNull ImageView skillsMainFragmentImgSkills, @NonNull ImageView skillsMainFragmentImgView,
      @NonNull LinearLayout skillsMainFragmentLlGoToSummary,
      @NonNull RecyclerView skillsMainFragmentRecyclerView,
      @NonNull NestedScrollView skillsMainFragmentRecyclerViewNested,
      @NonNull TextView skillsMainFragmentTxtaddEditarrange,
      @NonNull TextView skillsMainFragmentTxtskills, @NonNull View skillsMainFragmentViewLine) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.skillsMainFragmentBtnAddSkills = skillsMainFragmentBtnAddSkills;
    this.skillsMainFragmentBtnContinueToCoverLetter = skillsMainFragmentBtnContinueToCoverLetter;
    this.skillsMainFragmentImgGoToSummary = skillsMainFragmentImgGoToSummary;
    this.skillsMainFragmentImgSkills = skillsMainFragmentImgSkills;
    this.skillsMainFragmentImgView = skillsMainFragmentImgView;
    this.skillsMainFragmentLlGoToSummary = skillsMainFragmentLlGoToSummary;
    this.skillsMainFragmentRecyclerView = skillsMainFragmentRecyclerView;
    this.skillsMainFragmentRecyclerViewNested = skillsMainFragmentRecyclerViewNested;
    this.skillsMainFragmentTxtaddEditarrange = skillsMainFragmentTxtaddEditarrange;
    this.skillsMainFragmentTxtskills = skillsMainFragmentTxtskills;
    this.skillsMainFragmentViewLine = skillsMainFragmentViewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The same as the three-argument overload with a null parent and attachToParent false: the root
   * comes back detached, and its layout_ attributes have no parent to build LayoutParams from.
   */
  @NonNull
  public static FragmentSkillsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkillsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here only to build LayoutParams; attachToRoot stays false so that the
    // return value is the inflated root itself, which bind needs to cast and search.
    View root = inflater.inflate(R.layout.fragment_skills_main, parent, false);
    // parent must not be null when attachToParent is true; because addView runs before bind, the
    // view stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; the cast runs only after all twelve lookups pass, so a
   * wrong root type shows up as ClassCastException, not as a missing-view error.
   */
  @NonNull
  public static FragmentSkillsMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // A null result from any lookup leaves this block early with id set to the failing ID; only a
    // run in which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.skillsMainFragment_btnAddSkills;
      AppCompatButton skillsMainFragmentBtnAddSkills = ViewBindings.findChildViewById(rootView, id);
      if (skillsMainFragmentBtnAddSkills == null) {
        break missingId;
      }

      id = R.id.skillsMainFragment_btnContinueToCoverLetter;
      AppCompatButton skillsMainFragmentBtnContinueToCoverLetter = ViewBindings.findChildViewById(rootView, id);
      if (skillsMainFragmentBtnContinueToCoverLetter == null) {
        break missingId;
      }

      id = R.id.skillsMainFragment_imgGoToSummary;
      ImageView skillsMainFragmentImgGoToSummary = ViewBindings.findChildViewById(rootView, id);
      if (skillsMainFragmentImgGoToSummary == null) {
        break missingId;
      }

      id = R.id.skillsMainFragment_imgSkills;
      ImageView skillsMainFragmentImgSkills = ViewBindings.findChildViewById(rootView, id);
      if (skillsMainFragmentImgSkills == null) {
        break missingId;
      }

      id = R.id.skillsMainFragment_imgView;
      ImageView skillsMainFragmentImgView = ViewBindings.findChildViewById(rootView, id);
      if (skillsMainFragmentImgView == null) {
        break missingId;
      }

      id = R.id.skillsMainFragment_ll_goToSummary;
      LinearLayout skillsMainFragmentLlGoToSummary = ViewBindings.findChildViewById(rootView, id);
      if (skillsMainFragmentLlGoToSummary == null) {
        break missingId;
      }

      id = R.id.skillsMainFragment_recyclerView;
      RecyclerView skillsMainFragmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (skillsMainFragmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.skillsMainFragment_recyclerView_nested;
      NestedScrollView skillsMainFragmentRecyclerViewNested = ViewBindings.findChildViewById(rootView, id);
      if (skillsMainFragmentRecyclerViewNested == null) {
        break missingId;
      }

      id = R.id.skillsMainFragment_txtaddEditarrange;
      TextView skillsMainFragmentTxtaddEditarrange = ViewBindings.findChildViewById(rootView, id);
      if (skillsMainFragmentTxtaddEditarrange == null) {
        break missingId;
      }

      id = R.id.skillsMainFragment_txtskills;
      TextView skillsMainFragmentTxtskills = ViewBindings.findChildViewById(rootView, id);
      if (skillsMainFragmentTxtskills == null) {
        break missingId;
      }

      // This is the last lookup. Because the checks run from top to bottom, a layout that lacks
      // both this ID and nested_scroll_view reports only nested_scroll_view.
      id = R.id.skillsMainFragment_viewLine;
      View skillsMainFragmentViewLine = ViewBindings.findChildViewById(rootView, id);
      if (skillsMainFragmentViewLine == null) {
        break missingId;
      }

      return new FragmentSkillsMainBinding((ConstraintLayout) rootView, nestedScrollView,
          skillsMainFragmentBtnAddSkills, skillsMainFragmentBtnContinueToCoverLetter,
          skillsMainFragmentImgGoToSummary, skillsMainFragmentImgSkills, skillsMainFragmentImgView,
          skillsMainFragmentLlGoToSummary, skillsMainFragmentRecyclerView,
          skillsMainFragmentRecyclerViewNested, skillsMainFragmentTxtaddEditarrange,
          skillsMainFragmentTxtskills, skillsMainFragmentViewLine);
    }
    // Example: with skillsMainFragment_imgView absent, five lookups succeed and the sixth breaks
    // out; the message then names that ID in its full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the resource name turns a mismatch between layout and binding into an
    // immediate, named error instead of a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
