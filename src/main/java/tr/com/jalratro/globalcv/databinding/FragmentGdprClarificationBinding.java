/*
 * Holds typed references to the views of the fragment_gdpr_clarification layout, so callers reach
 * them without their own id lookups. Both inflate overloads inflate that layout and pass the
 * resulting root to bind. bind looks up each of the seven required children by id in a fixed
 * order, and builds the instance only if all of them are found. A missing view ends binding with a
 * NullPointerException naming that view's resource, so every constructed instance has all fields
 * set.
 */
package tr.com.jalratro.globalcv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.jalratro.globalcv.R;

public final class FragmentGdprClarificationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to
   * ConstraintLayout, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton fragmentGdprBtnContinue;

  @NonNull
  public final ConstraintLayout fragmentGdprCl;

  @NonNull
  public final TextView fragmentGdprTxtGdprClarification;

  @NonNull
  public final TextView fragmentGdprTxtGdprClarificationText;

  @NonNull
  public final TextView fragmentGdprTxtReadUnderstood;

  @NonNull
  public final ImageView imgApicon;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private FragmentGdprClarificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton fragmentGdprBtnContinue, @NonNull ConstraintLayout fragmentGdprCl,
      @NonNull TextView fragmentGdprTxtGdprClarification,
      @NonNull TextView fragmentGdprTxtGdprClarificationText,
      @NonNull TextView fragmentGdprTxtReadUnderstood, @NonNull ImageView imgApicon,
      @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.fragmentGdprBtnContinue = fragmentGdprBtnContinue;
    this.fragmentGdprCl = fragmentGdprCl;
    this.fragmentGdprTxtGdprClarification = fragmentGdprTxtGdprClarification;
    this.fragmentGdprTxtGdprClarificationText = fragmentGdprTxtGdprClarificationText;
    this.fragmentGdprTxtReadUnderstood = fragmentGdprTxtReadUnderstood;
    this.imgApicon = imgApicon;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout params from a parent and is not attached to
   * anything.
   */
  @NonNull
  public static FragmentGdprClarificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and attaches afterwards with addView, so the returned binding's root
   * is the inflated view, not the parent. Passing attachToParent true with a null parent fails at
   * addView with a NullPointerException.
   */
  @NonNull
  public static FragmentGdprClarificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gdpr_clarification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order, so the exception names the first missing view in that order.
   * For example, if both the continue button and the image are absent, the message names the
   * button's id.
   */
  @NonNull
  public static FragmentGdprClarificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragmentGdpr_btn_continue;
      AppCompatButton fragmentGdprBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGdprBtnContinue == null) {
        break missingId;
      }

      id = R.id.fragmentGdpr_cl;
      ConstraintLayout fragmentGdprCl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGdprCl == null) {
        break missingId;
      }

      id = R.id.fragmentGdpr_txtGdprClarification;
      TextView fragmentGdprTxtGdprClarification = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGdprTxtGdprClarification == null) {
        break missingId;
      }

      id = R.id.fragmentGdpr_txtGdprClarificationText;
      TextView fragmentGdprTxtGdprClarificationText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGdprTxtGdprClarificationText == null) {
        break missingId;
      }

      id = R.id.fragmentGdpr_txtReadUnderstood_;
      TextView fragmentGdprTxtReadUnderstood = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGdprTxtReadUnderstood == null) {
        break missingId;
      }

      id = R.id.img_apicon;
      ImageView imgApicon = ViewBindings.findChildViewById(rootView, id);
      if (imgApicon == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new FragmentGdprClarificationBinding((ConstraintLayout) rootView,
          fragmentGdprBtnContinue, fragmentGdprCl, fragmentGdprTxtGdprClarification,
          fragmentGdprTxtGdprClarificationText, fragmentGdprTxtReadUnderstood, imgApicon,
          nestedScrollView);
    }
    // getResourceName turns the numeric id left in id into its full resource name, such as one
    // ending in id/img_apicon, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
