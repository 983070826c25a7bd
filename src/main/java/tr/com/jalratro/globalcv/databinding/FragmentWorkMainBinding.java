/*
 * Binds the views of the fragment_work_main layout to typed fields, following the same
 * inflate-then-bind path as the work form binding. inflate creates the tree, and bind resolves
 * twelve child ids in a fixed order. The result either has every field non-null, or bind throws a
 * NullPointerException naming the first id it could not find. The binding only holds references,
 * so the RecyclerView's adapter and layout manager are left for callers to set.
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
import androidx.viewbinding.ViewBindings;

import tr.com.jalratro.globalcv.R;

public final class FragmentWorkMainBinding {
  /**
   * Holds the view that bind received, exposed through getRoot. bind casts it to ConstraintLayout,
   * so the root of fragment_work_main must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView educationMainFragmentRecyclerViewNested;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatButton workMainFragmentBtnAddwork;

  @NonNull
  public final AppCompatButton workMainFragmentBtnContinueToCertificates;

  @NonNull
  public final ImageView workMainFragmentImgGoToSummary;

  @NonNull
  public final ImageView workMainFragmentImgView;

  @NonNull
  public final ImageView workMainFragmentImgWorkHistory;

  @NonNull
  public final LinearLayout workMainFragmentLlGoToSummary;

  @NonNull
  public final RecyclerView workMainFragmentRecyclerView;

  @NonNull
  public final TextView workMainFragmentTxtAddEditArrange;

  @NonNull
  public final TextView workMainFragmentTxtWorkHistory;

  /**
   * Declared as plain View, so any widget class under workMainFragment_viewLine satisfies bind.
   * Unlike the other lookups, this one can only fail because the id is absent, never because of
   * the view's type.
   */
  @NonNull
  public final View workMainFragmentViewLine;

  /**
   * Parameters are positional and include two NestedScrollView, two AppCompatButton, three
   * ImageView and two TextView. Swapping two of the same type still compiles but binds the wrong
   * view, so the call in bind must keep this order.
   */
  private FragmentWorkMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView educationMainFragmentRecyclerViewNested,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull AppCompatButton workMainFragmentBtnAddwork,
      @NonNull AppCompatButton workMainFragmentBtnContinueToCertificates,
      @NonNull ImageView workMainFragmentImgGoToSummary, @NonNull ImageView workMainFragmentImgView,
      @NonNull ImageView workMainFragmentImgWorkHistory,
      @NonNull LinearLayout workMainFragmentLlGoToSummary,
      @NonNull RecyclerView workMainFragmentRecyclerView,
      @NonNull TextView workMainFragmentTxtAddEditArrange,
      @NonNull TextView workMainFragmentTxtWorkHistory, @NonNull View workMainFragmentViewLine) {
    this.rootView = rootView;
    this.educationMainFragmentRecyclerViewNested = educationMainFragmentRecyclerViewNested;
    this.nestedScrollView = nestedScrollView;
    this.workMainFragmentBtnAddwork = workMainFragmentBtnAddwork;
    this.workMainFragmentBtnContinueToCertificates = workMainFragmentBtnContinueToCertificates;
    this.workMainFragmentImgGoToSummary = workMainFragmentImgGoToSummary;
    this.workMainFragmentImgView = workMainFragmentImgView;
    this.workMainFragmentImgWorkHistory = workMainFragmentImgWorkHistory;
    this.workMainFragmentLlGoToSummary = workMainFragmentLlGoToSummary;
    this.workMainFragmentRecyclerView = workMainFragmentRecyclerView;
    this.workMainFragmentTxtAddEditArrange = workMainFragmentTxtAddEditArrange;
    this.workMainFragmentTxtWorkHistory = workMainFragmentTxtWorkHistory;
    this.workMainFragmentViewLine = workMainFragmentViewLine;
  }

  /**
   * Returns the exact view passed to bind, which is the tree all twelve fields point into.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a requested attach goes through addView instead, and a null
    // parent with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_work_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id throws from bind after any addView, so the root stays attached to parent in
    // that case.
    return bind(root);
  }

  @NonNull
  public static FragmentWorkMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This id is looked up first, so if it is absent the error names it even when later ids are
      // missing as well.
      id = R.id.educationMainFragment_recyclerView_nested;
      // The generic lookup result is cast to NestedScrollView on assignment. Another view class
      // under this id throws ClassCastException here rather than breaking out.
      NestedScrollView educationMainFragmentRecyclerViewNested = ViewBindings.findChildViewById(rootView, id);
      if (educationMainFragmentRecyclerViewNested == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.workMainFragment_btnAddwork;
      AppCompatButton workMainFragmentBtnAddwork = ViewBindings.findChildViewById(rootView, id);
      if (workMainFragmentBtnAddwork == null) {
        break missingId;
      }

      id = R.id.workMainFragment_btnContinueToCertificates;
      AppCompatButton workMainFragmentBtnContinueToCertificates = ViewBindings.findChildViewById(rootView, id);
      if (workMainFragmentBtnContinueToCertificates == null) {
        break missingId;
      }

      id = R.id.workMainFragment_imgGoToSummary;
      ImageView workMainFragmentImgGoToSummary = ViewBindings.findChildViewById(rootView, id);
      if (workMainFragmentImgGoToSummary == null) {
        break missingId;
      }

      id = R.id.workMainFragment_imgView;
      ImageView workMainFragmentImgView = ViewBindings.findChildViewById(rootView, id);
      if (workMainFragmentImgView == null) {
        break missingId;
      }

      id = R.id.workMainFragment_imgWorkHistory;
      ImageView workMainFragmentImgWorkHistory = ViewBindings.findChildViewById(rootView, id);
      if (workMainFragmentImgWorkHistory == null) {
        break missingId;
      }

      id = R.id.workMainFragment_ll_goToSummary;
      LinearLayout workMainFragmentLlGoToSummary = ViewBindings.findChildViewById(rootView, id);
      if (workMainFragmentLlGoToSummary == null) {
        break missingId;
      }

      // The assignment casts to RecyclerView, so the layout must declare a RecyclerView or a
      // subclass under this id.
      id = R.id.workMainFragment_recyclerView;
      RecyclerView workMainFragmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (workMainFragmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.workMainFragment_txtAddEditArrange;
      TextView workMainFragmentTxtAddEditArrange = ViewBindings.findChildViewById(rootView, id);
      if (workMainFragmentTxtAddEditArrange == null) {
        break missingId;
      }

      id = R.id.workMainFragment_txtWorkHistory;
      TextView workMainFragmentTxtWorkHistory = ViewBindings.findChildViewById(rootView, id);
      if (workMainFragmentTxtWorkHistory == null) {
        break missingId;
      }

      id = R.id.workMainFragment_viewLine;
      View workMainFragmentViewLine = ViewBindings.findChildViewById(rootView, id);
      if (workMainFragmentViewLine == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups succeeded, and the cast requires rootView to
      // be a ConstraintLayout.
      return new FragmentWorkMainBinding((ConstraintLayout) rootView,
          educationMainFragmentRecyclerViewNested, nestedScrollView, workMainFragmentBtnAddwork,
          workMainFragmentBtnContinueToCertificates, workMainFragmentImgGoToSummary,
          workMainFragmentImgView, workMainFragmentImgWorkHistory, workMainFragmentLlGoToSummary,
          workMainFragmentRecyclerView, workMainFragmentTxtAddEditArrange,
          workMainFragmentTxtWorkHistory, workMainFragmentViewLine);
    }
    // id still holds the value assigned just before the failing lookup, so the message names that
    // resource. For example, it ends in :id/nested_scroll_view when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
