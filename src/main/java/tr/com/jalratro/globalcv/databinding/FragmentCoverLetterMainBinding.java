/*
 * Holds typed references to the cover letter main layout: its root ConstraintLayout and fifteen
 * views, including two buttons, a list, two scroll containers and three LinearLayouts. Both
 * inflate overloads inflate the layout and pass the result to bind. bind resolves the fifteen IDs
 * one after another in a labelled block. On the first lookup that returns null it leaves the block
 * and throws a NullPointerException naming that ID. When all succeed it calls the private
 * constructor, so any instance a caller holds has every field non-null. Changing an ID in the
 * layout requires the matching lookup here to change as well, or bind will throw.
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

public final class FragmentCoverLetterMainBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; each public field is a view found below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton coverLetterMainFragmentBtnAddCoverLetter;

  @NonNull
  public final AppCompatButton coverLetterMainFragmentBtnContinueToSummary;

  @NonNull
  public final ImageView coverLetterMainFragmentImgCoverLetter;

  @NonNull
  public final ImageView coverLetterMainFragmentImgGoToSummary;

  @NonNull
  public final ImageView coverLetterMainFragmentImgView;

  /**
   * Required like every other field: if this ID is absent from the layout, bind throws even though
   * nothing else in this class reads the view.
   */
  @NonNull
  public final LinearLayout coverLetterMainFragmentLlBottom;

  @NonNull
  public final LinearLayout coverLetterMainFragmentLlGoToSummary;

  @NonNull
  public final LinearLayout coverLetterMainFragmentLlRegenerate;

  @NonNull
  public final RecyclerView coverLetterMainFragmentRecyclerView;

  /**
   * Distinct from nestedScrollView below, since the two are bound from different IDs.
   */
  @NonNull
  public final NestedScrollView coverLetterMainFragmentRecyclerViewNested;

  @NonNull
  public final TextView coverLetterMainFragmentTxtAddEditArrange;

  @NonNull
  public final TextView coverLetterMainFragmentTxtCoverLetter;

  @NonNull
  public final TextView coverLetterMainFragmentTxtRegenerate;

  @NonNull
  public final View coverLetterMainFragmentViewLine;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Private: instances are built only by bind, once all fifteen lookups have succeeded. The
   * constructor only stores the references.
   */
  private FragmentCoverLetterMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton coverLetterMainFragmentBtnAddCoverLetter,
      @NonNull AppCompatButton coverLetterMainFragmentBtnContinueToSummary,
      @NonNull ImageView coverLetterMainFragmentImgCoverLetter,
      @NonNull ImageView coverLetterMainFragmentImgGoToSummary,
      @NonNull ImageView coverLetterMainFragmentImgView,
      @NonNull LinearLayout coverLetterMainFragmentLlBottom,
      @NonNull LinearLayout coverLetterMainFragmentLlGoToSummary,
      @NonNull LinearLayout coverLetterMainFragmentLlRegenerate,
      @NonNull RecyclerView coverLetterMainFragmentRecyclerView,
      @NonNull NestedScrollView coverLetterMainFragmentRecyclerViewNested,
      @NonNull TextView coverLetterMainFragmentTxtAddEditArrange,
      @NonNull TextView coverLetterMainFragmentTxtCoverLetter,
      @NonNull TextView coverLetterMainFragmentTxtRegenerate,
      @NonNull View coverLetterMainFragmentViewLine, @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.coverLetterMainFragmentBtnAddCoverLetter = coverLetterMainFragmentBtnAddCoverLetter;
    this.coverLetterMainFragmentBtnContinueToSummary = coverLetterMainFragmentBtnContinueToSummary;
    this.coverLetterMainFragmentImgCoverLetter = coverLetterMainFragmentImgCoverLetter;
    this.coverLetterMainFragmentImgGoToSummary = coverLetterMainFragmentImgGoToSummary;
    this.coverLetterMainFragmentImgView = coverLetterMainFragmentImgView;
    this.coverLetterMainFragmentLlBottom = coverLetterMainFragmentLlBottom;
    this.coverLetterMainFragmentLlGoToSummary = coverLetterMainFragmentLlGoToSummary;
    this.coverLetterMainFragmentLlRegenerate = coverLetterMainFragmentLlRegenerate;
    this.coverLetterMainFragmentRecyclerView = coverLetterMainFragmentRecyclerView;
    this.coverLetterMainFragmentRecyclerViewNested = coverLetterMainFragmentRecyclerViewNested;
    this.coverLetterMainFragmentTxtAddEditArrange = coverLetterMainFragmentTxtAddEditArrange;
    this.coverLetterMainFragmentTxtCoverLetter = coverLetterMainFragmentTxtCoverLetter;
    this.coverLetterMainFragmentTxtRegenerate = coverLetterMainFragmentTxtRegenerate;
    this.coverLetterMainFragmentViewLine = coverLetterMainFragmentViewLine;
    this.nestedScrollView = nestedScrollView;
  }

  /**
   * Returns the root stored at bind time, the ViewBinding entry point for the whole layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoverLetterMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. Root layout attributes are then not resolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoverLetterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns the inflated root, which bind requires,
    // instead of parent. Attaching, if asked for, is done by the next step.
    View root = inflater.inflate(R.layout.fragment_cover_letter_main, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoverLetterMainBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view; its ID is reported in the exception.
    int id;
    // The ID is stored before every lookup, so after a break id identifies the failing view.
    missingId: {
      id = R.id.coverLetterMainFragment_btnAddCoverLetter;
      // The generic result is cast to AppCompatButton on assignment. A view of a different class
      // with this ID throws ClassCastException, not the missing-view exception.
      AppCompatButton coverLetterMainFragmentBtnAddCoverLetter = ViewBindings.findChildViewById(rootView, id);
      if (coverLetterMainFragmentBtnAddCoverLetter == null) {
        break missingId;
      }

      id = R.id.coverLetterMainFragment_btnContinueToSummary;
      AppCompatButton coverLetterMainFragmentBtnContinueToSummary = ViewBindings.findChildViewById(rootView, id);
      if (coverLetterMainFragmentBtnContinueToSummary == null) {
        break missingId;
      }

      id = R.id.coverLetterMainFragment_imgCoverLetter;
      ImageView coverLetterMainFragmentImgCoverLetter = ViewBindings.findChildViewById(rootView, id);
      if (coverLetterMainFragmentImgCoverLetter == null) {
        break missingId;
      }

      id = R.id.coverLetterMainFragment_imgGoToSummary;
      ImageView coverLetterMainFragmentImgGoToSummary = ViewBindings.findChildViewById(rootView, id);
      if (coverLetterMainFragmentImgGoToSummary == null) {
        break missingId;
      }

      id = R.id.coverLetterMainFragment_imgView;
      ImageView coverLetterMainFragmentImgView = ViewBindings.findChildViewById(rootView, id);
      if (coverLetterMainFragmentImgView == null) {
        break missingId;
      }

      id = R.id.coverLetterMainFragment_ll_bottom;
      LinearLayout coverLetterMainFragmentLlBottom = ViewBindings.findChildViewById(rootView, id);
      if (coverLetterMainFragmentLlBottom == null) {
        break missingId;
      }

      id = R.id.coverLetterMainFragment_ll_goToSummary;
      LinearLayout coverLetterMainFragmentLlGoToSummary = ViewBindings.findChildViewById(rootView, id);
      if (coverLetterMainFragmentLlGoToSummary == null) {
        break missingId;
      }

      // Lookups run top to bottom: if both ll_regenerate and viewLine are missing, only
      // ll_regenerate appears in the message.
      id = R.id.coverLetterMainFragment_ll_regenerate;
      LinearLayout coverLetterMainFragmentLlRegenerate = ViewBindings.findChildViewById(rootView, id);
      if (coverLetterMainFragmentLlRegenerate == null) {
        break missingId;
      }

      id = R.id.coverLetterMainFragment_recyclerView;
      RecyclerView coverLetterMainFragmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (coverLetterMainFragmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.coverLetterMainFragment_recyclerView_nested;
      NestedScrollView coverLetterMainFragmentRecyclerViewNested = ViewBindings.findChildViewById(rootView, id);
      if (coverLetterMainFragmentRecyclerViewNested == null) {
        break missingId;
      }

      id = R.id.coverLetterMainFragment_txtAddEditArrange;
      TextView coverLetterMainFragmentTxtAddEditArrange = ViewBindings.findChildViewById(rootView, id);
      if (coverLetterMainFragmentTxtAddEditArrange == null) {
        break missingId;
      }

      id = R.id.coverLetterMainFragment_txtCoverLetter;
      TextView coverLetterMainFragmentTxtCoverLetter = ViewBindings.findChildViewById(rootView, id);
      if (coverLetterMainFragmentTxtCoverLetter == null) {
        break missingId;
      }

      id = R.id.coverLetterMainFragment_txtRegenerate;
      TextView coverLetterMainFragmentTxtRegenerate = ViewBindings.findChildViewById(rootView, id);
      if (coverLetterMainFragmentTxtRegenerate == null) {
        break missingId;
      }

      id = R.id.coverLetterMainFragment_viewLine;
      View coverLetterMainFragmentViewLine = ViewBindings.findChildViewById(rootView, id);
      if (coverLetterMainFragmentViewLine == null) {
        break missingId;
      }

      // Final lookup; a missing nested_scroll_view is reported only when all fourteen earlier
      // views were found.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Reached only if all fifteen views were found. The root cast happens only now, so a
      // non-ConstraintLayout root throws ClassCastException after all lookups pass.
      return new FragmentCoverLetterMainBinding((ConstraintLayout) rootView,
          coverLetterMainFragmentBtnAddCoverLetter, coverLetterMainFragmentBtnContinueToSummary,
          coverLetterMainFragmentImgCoverLetter, coverLetterMainFragmentImgGoToSummary,
          coverLetterMainFragmentImgView, coverLetterMainFragmentLlBottom,
          coverLetterMainFragmentLlGoToSummary, coverLetterMainFragmentLlRegenerate,
          coverLetterMainFragmentRecyclerView, coverLetterMainFragmentRecyclerViewNested,
          coverLetterMainFragmentTxtAddEditArrange, coverLetterMainFragmentTxtCoverLetter,
          coverLetterMainFragmentTxtRegenerate, coverLetterMainFragmentViewLine, nestedScrollView);
    }
    // Only the break path arrives here. getResourceName gives the full package:type/entry name of
    // the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
