/*
 * Holds typed references to the root and 12 descendant views of the fragment_education_main
 * layout. The inflate overloads inflate that layout and hand the root to bind. bind also accepts a
 * root inflated elsewhere and resolves each id in turn, so an instance only exists once every view
 * has been found. A missing id ends binding with a NullPointerException naming it, so no partially
 * filled binding reaches callers.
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

/**
 * All fields are final and set once in the private constructor, so a binding stays tied to the
 * view objects it was built from.
 */
public final class FragmentEducationMainBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed to ConstraintLayout there; getRoot is the only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton educationMainFragmentBtnAddEducation;

  @NonNull
  public final AppCompatButton educationMainFragmentBtnContinueToWorks;

  @NonNull
  public final ImageView educationMainFragmentImgEducationCap;

  @NonNull
  public final ImageView educationMainFragmentImgGoToSummary;

  @NonNull
  public final ImageView educationMainFragmentImgView;

  @NonNull
  public final LinearLayout educationMainFragmentLlGoToSummary;

  /**
   * Bound only as a view. No adapter or layout manager is set here, so that setup falls to whoever
   * uses the binding.
   */
  @NonNull
  public final RecyclerView educationMainFragmentRecyclerView;

  /**
   * One of two NestedScrollView fields, resolved from different ids. Swapping them in the
   * constructor call would still compile and silently exchange the references.
   */
  @NonNull
  public final NestedScrollView educationMainFragmentRecyclerViewNested;

  @NonNull
  public final TextView educationMainFragmentTxtaddEditarrange;

  @NonNull
  public final TextView educationMainFragmentTxteducation;

  /**
   * Typed as plain View, so any view class under educationMainFragment_viewLine satisfies bind;
   * only its presence is checked.
   */
  @NonNull
  public final View educationMainFragmentViewLine;

  /**
   * Uses R.id.nested_scroll_view, an id FragmentEducationBinding also looks up. Each binding
   * searches only under its own root, so they do not interfere.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Private, so bind is the only caller. It stores the 13 arguments unchecked because bind has
   * already rejected nulls, and its parameter order must match bind's argument order.
   */
  private FragmentEducationMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton educationMainFragmentBtnAddEducation,
      @NonNull AppCompatButton educationMainFragmentBtnContinueToWorks,
      @NonNull ImageView educationMainFragmentImgEducationCap,
      @NonNull ImageView educationMainFragmentImgGoToSummary,
      @NonNull ImageView educationMainFragmentImgView,
      @NonNull LinearLayout educationMainFragmentLlGoToSummary,
      @NonNull RecyclerView educationMainFragmentRecyclerView,
      @NonNull NestedScrollView educationMainFragmentRecyclerViewNested,
      @NonNull TextView educationMainFragmentTxtaddEditarrange,
      @NonNull TextView educationMainFragmentTxteducation, @NonNull View educationMainFragmentViewLine,
      @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.educationMainFragmentBtnAddEducation = educationMainFragmentBtnAddEducation;
    this.educationMainFragmentBtnContinueToWorks = educationMainFragmentBtnContinueToWorks;
    this.educationMainFragmentImgEducationCap = educationMainFragmentImgEducationCap;
    this.educationMainFragmentImgGoToSummary = educationMainFragmentImgGoToSummary;
    this.educationMainFragmentImgView = educationMainFragmentImgView;
    this.educationMainFragmentLlGoToSummary = educationMainFragmentLlGoToSummary;
    this.educationMainFragmentRecyclerView = educationMainFragmentRecyclerView;
    this.educationMainFragmentRecyclerViewNested = educationMainFragmentRecyclerViewNested;
    this.educationMainFragmentTxtaddEditarrange = educationMainFragmentTxtaddEditarrange;
    this.educationMainFragmentTxteducation = educationMainFragmentTxteducation;
    this.educationMainFragmentViewLine = educationMainFragmentViewLine;
    this.nestedScrollView = nestedScrollView;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied and nothing is
   * attached.
   */
  @NonNull
  public static FragmentEducationMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEducationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, not parent, while a non-null parent
    // still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.fragment_education_main, parent, false);
    // With attachToParent true and a null parent, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout with all 12 ids beneath it. findChildViewById searches
   * below rootView, not rootView itself.
   */
  @NonNull
  public static FragmentEducationMainBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the error path. Because id is reassigned before every
    // lookup, it then names the lookup that failed.
    missingId: {
      id = R.id.educationMainFragment_btnAddEducation;
      AppCompatButton educationMainFragmentBtnAddEducation = ViewBindings.findChildViewById(rootView, id);
      if (educationMainFragmentBtnAddEducation == null) {
        break missingId;
      }

      id = R.id.educationMainFragment_btnContinueToWorks;
      AppCompatButton educationMainFragmentBtnContinueToWorks = ViewBindings.findChildViewById(rootView, id);
      if (educationMainFragmentBtnContinueToWorks == null) {
        break missingId;
      }

      id = R.id.educationMainFragment_imgEducationCap;
      ImageView educationMainFragmentImgEducationCap = ViewBindings.findChildViewById(rootView, id);
      if (educationMainFragmentImgEducationCap == null) {
        break missingId;
      }

      id = R.id.educationMainFragment_imgGoToSummary;
      ImageView educationMainFragmentImgGoToSummary = ViewBindings.findChildViewById(rootView, id);
      if (educationMainFragmentImgGoToSummary == null) {
        break missingId;
      }

      id = R.id.educationMainFragment_imgView;
      ImageView educationMainFragmentImgView = ViewBindings.findChildViewById(rootView, id);
      if (educationMainFragmentImgView == null) {
        break missingId;
      }

      id = R.id.educationMainFragment_ll_goToSummary;
      LinearLayout educationMainFragmentLlGoToSummary = ViewBindings.findChildViewById(rootView, id);
      if (educationMainFragmentLlGoToSummary == null) {
        break missingId;
      }

      id = R.id.educationMainFragment_recyclerView;
      // The generic result is cast by this assignment, so a non-RecyclerView under this id throws
      // ClassCastException instead of breaking.
      RecyclerView educationMainFragmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (educationMainFragmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.educationMainFragment_recyclerView_nested;
      NestedScrollView educationMainFragmentRecyclerViewNested = ViewBindings.findChildViewById(rootView, id);
      if (educationMainFragmentRecyclerViewNested == null) {
        break missingId;
      }

      id = R.id.educationMainFragment_txtaddEditarrange;
      TextView educationMainFragmentTxtaddEditarrange = ViewBindings.findChildViewById(rootView, id);
      if (educationMainFragmentTxtaddEditarrange == null) {
        break missingId;
      }

      id = R.id.educationMainFragment_txteducation;
      TextView educationMainFragmentTxteducation = ViewBindings.findChildViewById(rootView, id);
      if (educationMainFragmentTxteducation == null) {
        break missingId;
      }

      id = R.id.educationMainFragment_viewLine;
      View educationMainFragmentViewLine = ViewBindings.findChildViewById(rootView, id);
      if (educationMainFragmentViewLine == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Reached only after all 12 lookups succeed. The cast fails with ClassCastException if the
      // root is another view class.
      return new FragmentEducationMainBinding((ConstraintLayout) rootView,
          educationMainFragmentBtnAddEducation, educationMainFragmentBtnContinueToWorks,
          educationMainFragmentImgEducationCap, educationMainFragmentImgGoToSummary,
          educationMainFragmentImgView, educationMainFragmentLlGoToSummary,
          educationMainFragmentRecyclerView, educationMainFragmentRecyclerViewNested,
          educationMainFragmentTxtaddEditarrange, educationMainFragmentTxteducation,
          educationMainFragmentViewLine, nestedScrollView);
    }
    // Converts the failed lookup's id into its package:type/entry resource name. This local shares
    // the label's name legally, since labels have a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if educationMainFragment_btnAddEducation is absent, the very first lookup breaks
    // and the message ends with id/educationMainFragment_btnAddEducation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
