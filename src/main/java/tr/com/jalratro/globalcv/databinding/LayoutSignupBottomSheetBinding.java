/*
 * Wraps the signup bottom-sheet layout, whose root is a ConstraintLayout, and holds direct
 * references to its close image, its signup/login text and three continue-with image buttons.
 * Callers either inflate the layout through one of the inflate overloads, which end in bind, or
 * hand an already inflated root straight to bind. bind resolves every child once, and the
 * resulting object only hands out the stored views, so no lookups happen after construction.
 */
package tr.com.jalratro.globalcv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.jalratro.globalcv.R;

public final class LayoutSignupBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomSheetBtnContinueWithFace;

  @NonNull
  public final ImageView bottomSheetBtnContinueWithGoogle;

  @NonNull
  public final ImageView bottomSheetBtnContinueWithLinkedin;

  /**
   * Holds the same object as rootView: bind assigns the cast root here instead of looking up a
   * child, so changes made through this field affect the whole sheet.
   */
  @NonNull
  public final ConstraintLayout bottomSheetClTop;

  @NonNull
  public final ImageView bottomSheetImgClose;

  @NonNull
  public final TextView bottomSheetTxtSignupLogin;

  /**
   * Private so that instances come only from bind, which passes views only after each lookup has
   * succeeded.
   */
  private LayoutSignupBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomSheetBtnContinueWithFace,
      @NonNull ImageView bottomSheetBtnContinueWithGoogle,
      @NonNull ImageView bottomSheetBtnContinueWithLinkedin,
      @NonNull ConstraintLayout bottomSheetClTop, @NonNull ImageView bottomSheetImgClose,
      @NonNull TextView bottomSheetTxtSignupLogin) {
    this.rootView = rootView;
    this.bottomSheetBtnContinueWithFace = bottomSheetBtnContinueWithFace;
    this.bottomSheetBtnContinueWithGoogle = bottomSheetBtnContinueWithGoogle;
    this.bottomSheetBtnContinueWithLinkedin = bottomSheetBtnContinueWithLinkedin;
    this.bottomSheetClTop = bottomSheetClTop;
    this.bottomSheetImgClose = bottomSheetImgClose;
    this.bottomSheetTxtSignupLogin = bottomSheetTxtSignupLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignupBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignupBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching; attaching is done separately below so that bind always receives the layout's own
    // root and not parent. A true attachToParent with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_signup_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignupBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.bottomSheet_btnContinueWithFace;
      ImageView bottomSheetBtnContinueWithFace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBtnContinueWithFace == null) {
        break missingId;
      }

      id = R.id.bottomSheet_btnContinueWithGoogle;
      ImageView bottomSheetBtnContinueWithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBtnContinueWithGoogle == null) {
        break missingId;
      }

      id = R.id.bottomSheet_btnContinueWithLinkedin;
      ImageView bottomSheetBtnContinueWithLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBtnContinueWithLinkedin == null) {
        break missingId;
      }

      // No lookup is needed for the top container because it is the root itself; the cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout bottomSheetClTop = (ConstraintLayout) rootView;

      id = R.id.bottomSheet_imgClose;
      ImageView bottomSheetImgClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetImgClose == null) {
        break missingId;
      }

      id = R.id.bottomSheet_txtSignupLogin;
      TextView bottomSheetTxtSignupLogin = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTxtSignupLogin == null) {
        break missingId;
      }

      return new LayoutSignupBottomSheetBinding((ConstraintLayout) rootView,
          bottomSheetBtnContinueWithFace, bottomSheetBtnContinueWithGoogle,
          bottomSheetBtnContinueWithLinkedin, bottomSheetClTop, bottomSheetImgClose,
          bottomSheetTxtSignupLogin);
    }
    // Reached only through a break, so id still holds the lookup that returned null;
    // getResourceName turns it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
