/*
 * Binds the views of the dialog_paywall layout to typed fields so callers can reach them without
 * repeated id lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up eleven child views by id in a fixed order and builds the object only when every one is
 * found; otherwise it throws with the resource name of the first missing id. The object holds
 * nothing but these final references, and getRoot hands back the top ConstraintLayout for use as
 * dialog or container content.
 */
package tr.com.jalratro.globalcv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.jalratro.globalcv.R;

public final class DialogPaywallBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same View that was passed to bind,
   * narrowed to ConstraintLayout by the cast there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView educationMainFragmentImgEducationCap;

  @NonNull
  public final ImageView paywallFragmentBtnClose;

  /**
   * Declared as a ConstraintLayout rather than a button type, so click handling is set on it as on
   * any plain View.
   */
  @NonNull
  public final ConstraintLayout paywallFragmentBtnMonthlyPay;

  @NonNull
  public final AppCompatButton paywallFragmentBtnWeeklyPay;

  @NonNull
  public final LinearLayout paywallFragmentLl0;

  @NonNull
  public final LinearLayout paywallFragmentLl1;

  @NonNull
  public final LinearLayout paywallFragmentLl2;

  @NonNull
  public final LinearLayout paywallFragmentLl3;

  @NonNull
  public final TextView paywallFragmentTxtInfo;

  @NonNull
  public final TextView paywallFragmentTxtMonthlyPay;

  @NonNull
  public final Space spaceView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private DialogPaywallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView educationMainFragmentImgEducationCap,
      @NonNull ImageView paywallFragmentBtnClose,
      @NonNull ConstraintLayout paywallFragmentBtnMonthlyPay,
      @NonNull AppCompatButton paywallFragmentBtnWeeklyPay,
      @NonNull LinearLayout paywallFragmentLl0, @NonNull LinearLayout paywallFragmentLl1,
      @NonNull LinearLayout paywallFragmentLl2, @NonNull LinearLayout paywallFragmentLl3,
      @NonNull TextView paywallFragmentTxtInfo, @NonNull TextView paywallFragmentTxtMonthlyPay,
      @NonNull Space spaceView) {
    this.rootView = rootView;
    this.educationMainFragmentImgEducationCap = educationMainFragmentImgEducationCap;
    this.paywallFragmentBtnClose = paywallFragmentBtnClose;
    this.paywallFragmentBtnMonthlyPay = paywallFragmentBtnMonthlyPay;
    this.paywallFragmentBtnWeeklyPay = paywallFragmentBtnWeeklyPay;
    this.paywallFragmentLl0 = paywallFragmentLl0;
    this.paywallFragmentLl1 = paywallFragmentLl1;
    this.paywallFragmentLl2 = paywallFragmentLl2;
    this.paywallFragmentLl3 = paywallFragmentLl3;
    this.paywallFragmentTxtInfo = paywallFragmentTxtInfo;
    this.paywallFragmentTxtMonthlyPay = paywallFragmentTxtMonthlyPay;
    this.spaceView = spaceView;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add it itself, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params and the returned View is the layout's own top view, which bind needs; with
    // attach true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_paywall, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaywallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found; if both txtInfo and spaceView are absent, the checks stop at txtInfo and only that
      // id reaches the message below.
      id = R.id.educationMainFragment_imgEducationCap;
      ImageView educationMainFragmentImgEducationCap = ViewBindings.findChildViewById(rootView, id);
      if (educationMainFragmentImgEducationCap == null) {
        break missingId;
      }

      id = R.id.paywallFragment_btnClose;
      ImageView paywallFragmentBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (paywallFragmentBtnClose == null) {
        break missingId;
      }

      id = R.id.paywallFragment_btnMonthlyPay;
      ConstraintLayout paywallFragmentBtnMonthlyPay = ViewBindings.findChildViewById(rootView, id);
      if (paywallFragmentBtnMonthlyPay == null) {
        break missingId;
      }

      id = R.id.paywallFragment_btnWeeklyPay;
      AppCompatButton paywallFragmentBtnWeeklyPay = ViewBindings.findChildViewById(rootView, id);
      if (paywallFragmentBtnWeeklyPay == null) {
        break missingId;
      }

      id = R.id.paywallFragment_ll_0;
      LinearLayout paywallFragmentLl0 = ViewBindings.findChildViewById(rootView, id);
      if (paywallFragmentLl0 == null) {
        break missingId;
      }

      id = R.id.paywallFragment_ll_1;
      LinearLayout paywallFragmentLl1 = ViewBindings.findChildViewById(rootView, id);
      if (paywallFragmentLl1 == null) {
        break missingId;
      }

      id = R.id.paywallFragment_ll_2;
      LinearLayout paywallFragmentLl2 = ViewBindings.findChildViewById(rootView, id);
      if (paywallFragmentLl2 == null) {
        break missingId;
      }

      id = R.id.paywallFragment_ll_3;
      LinearLayout paywallFragmentLl3 = ViewBindings.findChildViewById(rootView, id);
      if (paywallFragmentLl3 == null) {
        break missingId;
      }

      id = R.id.paywallFragment_txtInfo;
      TextView paywallFragmentTxtInfo = ViewBindings.findChildViewById(rootView, id);
      if (paywallFragmentTxtInfo == null) {
        break missingId;
      }

      id = R.id.paywallFragment_txtMonthlyPay;
      TextView paywallFragmentTxtMonthlyPay = ViewBindings.findChildViewById(rootView, id);
      if (paywallFragmentTxtMonthlyPay == null) {
        break missingId;
      }

      id = R.id.spaceView;
      Space spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root given to bind is not a ConstraintLayout.
      return new DialogPaywallBinding((ConstraintLayout) rootView, educationMainFragmentImgEducationCap,
          paywallFragmentBtnClose, paywallFragmentBtnMonthlyPay, paywallFragmentBtnWeeklyPay,
          paywallFragmentLl0, paywallFragmentLl1, paywallFragmentLl2, paywallFragmentLl3,
          paywallFragmentTxtInfo, paywallFragmentTxtMonthlyPay, spaceView);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a caller that wants to survive a layout lacking one of
    // these views has to catch NullPointerException here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
