/*
 * Wraps the inflated fragment_select_design layout and keeps direct references to its
 * ConstraintLayout root and nine child views, so callers read fields instead of repeating id
 * lookups. Callers either use inflate, which builds the view tree and then hands it to bind, or
 * call bind on a tree they already have. bind is the only path to the private constructor. It
 * resolves every required id first and throws if any is absent, so every public field is non-null
 * once an instance exists.
 */
package tr.com.jalratro.globalcv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.jalratro.globalcv.R;

public final class FragmentSelectDesignBinding implements ViewBinding {

  /**
   * Root of the tree passed to bind; it is kept private and exposed only through getRoot.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor, so it keeps pointing at the
   * same view object for the life of this binding.
   */
  @NonNull public final AppCompatButton btnSavePdf;

  @NonNull public final CheckBox fragmentSelectDesignCheckBoxResumeOnly;

  @NonNull public final CheckBox fragmentSelectDesignCheckBoxResumePlusCoverLetter;

  @NonNull public final ImageView fragmentSelectDesignImgBackward;

  @NonNull public final RecyclerView fragmentSelectDesignRecycler;

  @NonNull public final RelativeLayout fragmentSelectDesignRlTop;

  @NonNull public final LinearLayout optionsRadioGroup;

  /**
   * The two NestedScrollView fields come from separate ids, personalFragment_nested_scroll_view
   * and personalFragment_nested_scroll_view2, and bind checks each of them on its own.
   */
  @NonNull public final NestedScrollView personalFragmentNestedScrollView;

  @NonNull public final NestedScrollView personalFragmentNestedScrollView2;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * is non-null.
   */
  private FragmentSelectDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSavePdf, @NonNull CheckBox fragmentSelectDesignCheckBoxResumeOnly,
      @NonNull CheckBox fragmentSelectDesignCheckBoxResumePlusCoverLetter,
      @NonNull ImageView fragmentSelectDesignImgBackward,
      @NonNull RecyclerView fragmentSelectDesignRecycler,
      @NonNull RelativeLayout fragmentSelectDesignRlTop, @NonNull LinearLayout optionsRadioGroup,
      @NonNull NestedScrollView personalFragmentNestedScrollView,
      @NonNull NestedScrollView personalFragmentNestedScrollView2) {
    this.rootView = rootView;
    this.btnSavePdf = btnSavePdf;
    this.fragmentSelectDesignCheckBoxResumeOnly = fragmentSelectDesignCheckBoxResumeOnly;
    this.fragmentSelectDesignCheckBoxResumePlusCoverLetter = fragmentSelectDesignCheckBoxResumePlusCoverLetter;
    this.fragmentSelectDesignImgBackward = fragmentSelectDesignImgBackward;
    this.fragmentSelectDesignRecycler = fragmentSelectDesignRecycler;
    this.fragmentSelectDesignRlTop = fragmentSelectDesignRlTop;
    this.optionsRadioGroup = optionsRadioGroup;
    this.personalFragmentNestedScrollView = personalFragmentNestedScrollView;
    this.personalFragmentNestedScrollView2 = personalFragmentNestedScrollView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact ConstraintLayout that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentSelectDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root is inflated without layout params from any
    // parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the layout's own root rather than the
    // parent, and attaching is done by hand below; a non-null parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_select_design, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the addView above, so a missing id throws only after the root is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSelectDesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so when a lookup returns null and breaks
    // out of this block, id still names the missing view; lookups run in field order and the first
    // absent id ends the search.
    missingId: {
      id = R.id.btn_savePdf;
      // findChildViewById is cast to the declared type at each assignment, so a view of another
      // class under a listed id throws ClassCastException on that line.
      AppCompatButton btnSavePdf = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePdf == null) {
        break missingId;
      }

      id = R.id.fragmentSelectDesign_checkBoxResumeOnly;
      CheckBox fragmentSelectDesignCheckBoxResumeOnly = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectDesignCheckBoxResumeOnly == null) {
        break missingId;
      }

      id = R.id.fragmentSelectDesign_checkBoxResumePlusCoverLetter;
      CheckBox fragmentSelectDesignCheckBoxResumePlusCoverLetter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectDesignCheckBoxResumePlusCoverLetter == null) {
        break missingId;
      }

      id = R.id.fragmentSelectDesign_imgBackward;
      ImageView fragmentSelectDesignImgBackward = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectDesignImgBackward == null) {
        break missingId;
      }

      id = R.id.fragmentSelectDesign_recycler;
      RecyclerView fragmentSelectDesignRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectDesignRecycler == null) {
        break missingId;
      }

      id = R.id.fragmentSelectDesign_rl_top;
      RelativeLayout fragmentSelectDesignRlTop = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectDesignRlTop == null) {
        break missingId;
      }

      id = R.id.options_radio_group;
      LinearLayout optionsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionsRadioGroup == null) {
        break missingId;
      }

      id = R.id.personalFragment_nested_scroll_view;
      NestedScrollView personalFragmentNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (personalFragmentNestedScrollView == null) {
        break missingId;
      }

      id = R.id.personalFragment_nested_scroll_view2;
      NestedScrollView personalFragmentNestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (personalFragmentNestedScrollView2 == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a ConstraintLayout throws
      // ClassCastException here even when all nine children were found.
      return new FragmentSelectDesignBinding((ConstraintLayout) rootView, btnSavePdf,
          fragmentSelectDesignCheckBoxResumeOnly, fragmentSelectDesignCheckBoxResumePlusCoverLetter,
          fragmentSelectDesignImgBackward, fragmentSelectDesignRecycler, fragmentSelectDesignRlTop,
          optionsRadioGroup, personalFragmentNestedScrollView, personalFragmentNestedScrollView2);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry. For example,
    // if the first three lookups succeed and fragmentSelectDesign_imgBackward is absent, the
    // message ends with id/fragmentSelectDesign_imgBackward.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
