/*
 * Binds the views of the dialog_review_your_cover_letter layout to thirteen typed, final fields,
 * including an EditText and a TextView that are bound side by side for the same text. The inflate
 * overloads inflate the layout and pass the result to bind, and bind can also take a root inflated
 * elsewhere. bind checks each id in a fixed order, throws with the resource name of the first
 * missing one and otherwise builds the object through the private constructor. getRoot returns the
 * top ConstraintLayout; nothing else is held or computed.
 */
package tr.com.jalratro.globalcv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.jalratro.globalcv.R;

public final class DialogReviewYourCoverLetterBinding implements ViewBinding {
  /**
   * Private and readable only through getRoot; it is the View handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton dialogReviewYourCoverLetterBtnEdit;

  @NonNull
  public final AppCompatButton dialogReviewYourCoverLetterBtnSave;

  @NonNull
  public final AppCompatButton dialogReviewYourCoverLetterBtnSaveAndContinue;

  /**
   * Declared as a ConstraintLayout, so it offers layout and View methods, not button methods.
   */
  @NonNull
  public final ConstraintLayout dialogReviewYourCoverLetterClSave;

  /**
   * Both this EditText and the TextView below must exist in the layout for bind to succeed, so
   * removing either one from the layout makes every bind call throw.
   */
  @NonNull
  public final EditText dialogReviewYourCoverLetterEdtTxtCoverLetter;

  @NonNull
  public final ImageView dialogReviewYourCoverLetterImgAppIcon;

  @NonNull
  public final ImageView dialogReviewYourCoverLetterImgBackward;

  /**
   * Typed as a ConstraintLayout whatever its id suggests; the cast-free assignment in bind depends
   * on the layout declaring it as one.
   */
  @NonNull
  public final ConstraintLayout dialogReviewYourCoverLetterRlTop;

  @NonNull
  public final TextView dialogReviewYourCoverLetterTxtCancel;

  @NonNull
  public final TextView dialogReviewYourCoverLetterTxtPrompt;

  @NonNull
  public final TextView dialogReviewYourCoverLetterTxtTitle;

  @NonNull
  public final TextView dialogReviewYourCoverLetterTxtViewCoverLetter;

  /**
   * Its id begins with dialog_review_your_cover_ rather than the longer prefix shared by the other
   * views, so searches by that shared prefix do not find it.
   */
  @NonNull
  public final LinearLayout dialogReviewYourCoverRlTxtCoverLetter;

  /**
   * Private, so instances come only from bind after every one of the thirteen lookups has returned
   * non-null.
   */
  private DialogReviewYourCoverLetterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton dialogReviewYourCoverLetterBtnEdit,
      @NonNull AppCompatButton dialogReviewYourCoverLetterBtnSave,
      @NonNull AppCompatButton dialogReviewYourCoverLetterBtnSaveAndContinue,
      @NonNull ConstraintLayout dialogReviewYourCoverLetterClSave,
      @NonNull EditText dialogReviewYourCoverLetterEdtTxtCoverLetter,
      @NonNull ImageView dialogReviewYourCoverLetterImgAppIcon,
      @NonNull ImageView dialogReviewYourCoverLetterImgBackward,
      @NonNull ConstraintLayout dialogReviewYourCoverLetterRlTop,
      @NonNull TextView dialogReviewYourCoverLetterTxtCancel,
      @NonNull TextView dialogReviewYourCoverLetterTxtPrompt,
      @NonNull TextView dialogReviewYourCoverLetterTxtTitle,
      @NonNull TextView dialogReviewYourCoverLetterTxtViewCoverLetter,
      @NonNull LinearLayout dialogReviewYourCoverRlTxtCoverLetter) {
    this.rootView = rootView;
    this.dialogReviewYourCoverLetterBtnEdit = dialogReviewYourCoverLetterBtnEdit;
    this.dialogReviewYourCoverLetterBtnSave = dialogReviewYourCoverLetterBtnSave;
    this.dialogReviewYourCoverLetterBtnSaveAndContinue = dialogReviewYourCoverLetterBtnSaveAndContinue;
    this.dialogReviewYourCoverLetterClSave = dialogReviewYourCoverLetterClSave;
    this.dialogReviewYourCoverLetterEdtTxtCoverLetter = dialogReviewYourCoverLetterEdtTxtCoverLetter;
    this.dialogReviewYourCoverLetterImgAppIcon = dialogReviewYourCoverLetterImgAppIcon;
    this.dialogReviewYourCoverLetterImgBackward = dialogReviewYourCoverLetterImgBackward;
    this.dialogReviewYourCoverLetterRlTop = dialogReviewYourCoverLetterRlTop;
    this.dialogReviewYourCoverLetterTxtCancel = dialogReviewYourCoverLetterTxtCancel;
    this.dialogReviewYourCoverLetterTxtPrompt = dialogReviewYourCoverLetterTxtPrompt;
    this.dialogReviewYourCoverLetterTxtTitle = dialogReviewYourCoverLetterTxtTitle;
    this.dialogReviewYourCoverLetterTxtViewCoverLetter = dialogReviewYourCoverLetterTxtViewCoverLetter;
    this.dialogReviewYourCoverRlTxtCoverLetter = dialogReviewYourCoverRlTxtCoverLetter;
  }

  /**
   * Returns the stored root with the narrower ConstraintLayout type in place of the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewYourCoverLetterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root has no container layout params and must
    // be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewYourCoverLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout's own top view, which bind needs, and
    // not the parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_review_your_cover_letter, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewYourCoverLetterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id naming the first absent view;
      // with both btnEdit and txtCancel missing, only btnEdit's name is reported.
      id = R.id.dialog_review_your_cover_letter_btnEdit;
      AppCompatButton dialogReviewYourCoverLetterBtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogReviewYourCoverLetterBtnEdit == null) {
        break missingId;
      }

      id = R.id.dialog_review_your_cover_letter_btnSave;
      AppCompatButton dialogReviewYourCoverLetterBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (dialogReviewYourCoverLetterBtnSave == null) {
        break missingId;
      }

      id = R.id.dialog_review_your_cover_letter_btnSaveAndContinue;
      AppCompatButton dialogReviewYourCoverLetterBtnSaveAndContinue = ViewBindings.findChildViewById(rootView, id);
      if (dialogReviewYourCoverLetterBtnSaveAndContinue == null) {
        break missingId;
      }

      id = R.id.dialog_review_your_cover_letter_cl_save;
      ConstraintLayout dialogReviewYourCoverLetterClSave = ViewBindings.findChildViewById(rootView, id);
      if (dialogReviewYourCoverLetterClSave == null) {
        break missingId;
      }

      // findChildViewById returns the match typed as the declared field type; if the layout holds
      // a different View class under this id, the assignment throws ClassCastException rather than
      // reporting a missing view.
      id = R.id.dialog_review_your_cover_letter_edtTxtCoverLetter;
      EditText dialogReviewYourCoverLetterEdtTxtCoverLetter = ViewBindings.findChildViewById(rootView, id);
      if (dialogReviewYourCoverLetterEdtTxtCoverLetter == null) {
        break missingId;
      }

      id = R.id.dialog_review_your_cover_letter_img_appIcon;
      ImageView dialogReviewYourCoverLetterImgAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogReviewYourCoverLetterImgAppIcon == null) {
        break missingId;
      }

      id = R.id.dialog_review_your_cover_letter_imgBackward;
      ImageView dialogReviewYourCoverLetterImgBackward = ViewBindings.findChildViewById(rootView, id);
      if (dialogReviewYourCoverLetterImgBackward == null) {
        break missingId;
      }

      id = R.id.dialog_review_your_cover_letter_rl_top;
      ConstraintLayout dialogReviewYourCoverLetterRlTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogReviewYourCoverLetterRlTop == null) {
        break missingId;
      }

      id = R.id.dialog_review_your_cover_letter_txtCancel;
      TextView dialogReviewYourCoverLetterTxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogReviewYourCoverLetterTxtCancel == null) {
        break missingId;
      }

      id = R.id.dialog_review_your_cover_letter_txtPrompt;
      TextView dialogReviewYourCoverLetterTxtPrompt = ViewBindings.findChildViewById(rootView, id);
      if (dialogReviewYourCoverLetterTxtPrompt == null) {
        break missingId;
      }

      id = R.id.dialog_review_your_cover_letter_txtTitle;
      TextView dialogReviewYourCoverLetterTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogReviewYourCoverLetterTxtTitle == null) {
        break missingId;
      }

      id = R.id.dialog_review_your_cover_letter_txtViewCoverLetter;
      TextView dialogReviewYourCoverLetterTxtViewCoverLetter = ViewBindings.findChildViewById(rootView, id);
      if (dialogReviewYourCoverLetterTxtViewCoverLetter == null) {
        break missingId;
      }

      // Last required lookup; only when it succeeds does control fall through to the construction
      // below instead of reaching the throw.
      id = R.id.dialog_review_your_cover_rl_txtCoverLetter;
      LinearLayout dialogReviewYourCoverRlTxtCoverLetter = ViewBindings.findChildViewById(rootView, id);
      if (dialogReviewYourCoverRlTxtCoverLetter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when every child view was found.
      return new DialogReviewYourCoverLetterBinding((ConstraintLayout) rootView,
          dialogReviewYourCoverLetterBtnEdit, dialogReviewYourCoverLetterBtnSave,
          dialogReviewYourCoverLetterBtnSaveAndContinue, dialogReviewYourCoverLetterClSave,
          dialogReviewYourCoverLetterEdtTxtCoverLetter, dialogReviewYourCoverLetterImgAppIcon,
          dialogReviewYourCoverLetterImgBackward, dialogReviewYourCoverLetterRlTop,
          dialogReviewYourCoverLetterTxtCancel, dialogReviewYourCoverLetterTxtPrompt,
          dialogReviewYourCoverLetterTxtTitle, dialogReviewYourCoverLetterTxtViewCoverLetter,
          dialogReviewYourCoverRlTxtCoverLetter);
    }
    // Resolves the leftover id to its full resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding exists on this path; callers that tolerate an incomplete layout have to
    // catch NullPointerException here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
