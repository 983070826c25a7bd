/*
 * Binds the views of the dialog_searchable_language_spinner layout to typed final fields, so
 * callers reach them without their own lookups. Callers either inflate the layout through an
 * inflate overload, which always ends in bind, or pass a root they already inflated straight to
 * bind. bind resolves each child by resource id in a fixed order and builds an instance only once
 * every view is found. The first absent view aborts with a NullPointerException naming its id. The
 * root must be a ConstraintLayout, and it is stored twice: as the private root and as the
 * main-area field.
 */
package tr.com.jalratro.globalcv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.jalratro.globalcv.R;

public final class DialogSearchableLanguageSpinnerBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot. In bind the same object is also stored as
   * dialogSearchableSpinnerRlMain, so the two fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogSearchableSpinnerBtnCancel;

  @NonNull
  public final AppCompatButton dialogSearchableSpinnerBtnSaveLanguage;

  @NonNull
  public final ConstraintLayout dialogSearchableSpinnerConstraintLayoutTop;

  @NonNull
  public final EditText dialogSearchableSpinnerEdtText;

  @NonNull
  public final ImageView dialogSearchableSpinnerImgAppIcon;

  @NonNull
  public final ImageView dialogSearchableSpinnerImgForward;

  @NonNull
  public final EditText dialogSearchableSpinnerLangLevelEdtText;

  @NonNull
  public final ListView dialogSearchableSpinnerListview;

  @NonNull
  public final LinearLayout dialogSearchableSpinnerLlAddlanguage;

  /**
   * This field is not found by id like the others. bind casts the root itself into it, so it is
   * the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout dialogSearchableSpinnerRlMain;

  @NonNull
  public final TextView dialogSearchableSpinnerTxtEducation;

  @NonNull
  public final TextView dialogSearchableSpinnerTxtPersonel;

  @NonNull
  public final TextView dialogSearchableSpinnerTxtView;

  /**
   * This view is looked up under img_apicon, an id without the dialog prefix. The certificates
   * binding resolves the same id, so both layouts must contain a RelativeLayout with it.
   */
  @NonNull
  public final RelativeLayout imgApicon;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already found. The constructor itself checks nothing.
   */
  private DialogSearchableLanguageSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogSearchableSpinnerBtnCancel,
      @NonNull AppCompatButton dialogSearchableSpinnerBtnSaveLanguage,
      @NonNull ConstraintLayout dialogSearchableSpinnerConstraintLayoutTop,
      @NonNull EditText dialogSearchableSpinnerEdtText,
      @NonNull ImageView dialogSearchableSpinnerImgAppIcon,
      @NonNull ImageView dialogSearchableSpinnerImgForward,
      @NonNull EditText dialogSearchableSpinnerLangLevelEdtText,
      @NonNull ListView dialogSearchableSpinnerListview,
      @NonNull LinearLayout dialogSearchableSpinnerLlAddlanguage,
      @NonNull ConstraintLayout dialogSearchableSpinnerRlMain,
      @NonNull TextView dialogSearchableSpinnerTxtEducation,
      @NonNull TextView dialogSearchableSpinnerTxtPersonel,
      @NonNull TextView dialogSearchableSpinnerTxtView, @NonNull RelativeLayout imgApicon) {
    this.rootView = rootView;
    this.dialogSearchableSpinnerBtnCancel = dialogSearchableSpinnerBtnCancel;
    this.dialogSearchableSpinnerBtnSaveLanguage = dialogSearchableSpinnerBtnSaveLanguage;
    this.dialogSearchableSpinnerConstraintLayoutTop = dialogSearchableSpinnerConstraintLayoutTop;
    this.dialogSearchableSpinnerEdtText = dialogSearchableSpinnerEdtText;
    this.dialogSearchableSpinnerImgAppIcon = dialogSearchableSpinnerImgAppIcon;
    this.dialogSearchableSpinnerImgForward = dialogSearchableSpinnerImgForward;
    this.dialogSearchableSpinnerLangLevelEdtText = dialogSearchableSpinnerLangLevelEdtText;
    this.dialogSearchableSpinnerListview = dialogSearchableSpinnerListview;
    this.dialogSearchableSpinnerLlAddlanguage = dialogSearchableSpinnerLlAddlanguage;
    this.dialogSearchableSpinnerRlMain = dialogSearchableSpinnerRlMain;
    this.dialogSearchableSpinnerTxtEducation = dialogSearchableSpinnerTxtEducation;
    this.dialogSearchableSpinnerTxtPersonel = dialogSearchableSpinnerTxtPersonel;
    this.dialogSearchableSpinnerTxtView = dialogSearchableSpinnerTxtView;
    this.imgApicon = imgApicon;
  }

  /**
   * getRoot satisfies ViewBinding with the narrower ConstraintLayout type, so callers get the
   * layout-specific root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params derived from a container and is left
   * unattached. Where it is placed is up to the caller.
   */
  @NonNull
  public static DialogSearchableLanguageSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchableLanguageSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so inflate returns the layout's own
    // root rather than the parent. A given parent still supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.dialog_searchable_language_spinner, parent, false);
    // A true attachToParent needs a non-null parent, because the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a missing view still throws even though the root is
    // already inside the parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. The result is built only when all thirteen id
   * lookups succeed and the root casts to ConstraintLayout.
   */
  @NonNull
  public static DialogSearchableLanguageSpinnerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // The label and the missingId string below share a name but are separate. A break from any
    // check skips the return and lands on the error path, with id still holding the id that
    // failed. For example, if both txtView and img_apicon were absent, only txtView is reported,
    // because it is checked first.
    missingId: {
      id = R.id.dialog_searchable_spinner_btnCancel;
      TextView dialogSearchableSpinnerBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchableSpinnerBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_searchable_spinner_btnSaveLanguage;
      AppCompatButton dialogSearchableSpinnerBtnSaveLanguage = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchableSpinnerBtnSaveLanguage == null) {
        break missingId;
      }

      id = R.id.dialog_searchable_spinner_constraintLayout_top;
      ConstraintLayout dialogSearchableSpinnerConstraintLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchableSpinnerConstraintLayoutTop == null) {
        break missingId;
      }

      id = R.id.dialog_searchable_spinner_edtText;
      EditText dialogSearchableSpinnerEdtText = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchableSpinnerEdtText == null) {
        break missingId;
      }

      id = R.id.dialog_searchable_spinner_img_appIcon;
      ImageView dialogSearchableSpinnerImgAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchableSpinnerImgAppIcon == null) {
        break missingId;
      }

      id = R.id.dialog_searchable_spinner_imgForward;
      ImageView dialogSearchableSpinnerImgForward = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchableSpinnerImgForward == null) {
        break missingId;
      }

      id = R.id.dialog_searchable_spinner_langLevelEdtText;
      EditText dialogSearchableSpinnerLangLevelEdtText = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchableSpinnerLangLevelEdtText == null) {
        break missingId;
      }

      id = R.id.dialog_searchable_spinner_listview;
      ListView dialogSearchableSpinnerListview = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchableSpinnerListview == null) {
        break missingId;
      }

      id = R.id.dialog_searchable_spinner_ll_addlanguage;
      LinearLayout dialogSearchableSpinnerLlAddlanguage = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchableSpinnerLlAddlanguage == null) {
        break missingId;
      }

      // The root is used directly instead of a lookup. This cast throws ClassCastException for a
      // root of another type, before the remaining ids are checked.
      ConstraintLayout dialogSearchableSpinnerRlMain = (ConstraintLayout) rootView;

      id = R.id.dialog_searchable_spinner_txt_education;
      TextView dialogSearchableSpinnerTxtEducation = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchableSpinnerTxtEducation == null) {
        break missingId;
      }

      id = R.id.dialog_searchable_spinner_txt_personel;
      TextView dialogSearchableSpinnerTxtPersonel = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchableSpinnerTxtPersonel == null) {
        break missingId;
      }

      id = R.id.dialog_searchable_spinner_txtView;
      TextView dialogSearchableSpinnerTxtView = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchableSpinnerTxtView == null) {
        break missingId;
      }

      id = R.id.img_apicon;
      RelativeLayout imgApicon = ViewBindings.findChildViewById(rootView, id);
      if (imgApicon == null) {
        break missingId;
      }

      // This line is reached only after every lookup returned a view, so no field in the binding
      // is null.
      return new DialogSearchableLanguageSpinnerBinding((ConstraintLayout) rootView,
          dialogSearchableSpinnerBtnCancel, dialogSearchableSpinnerBtnSaveLanguage,
          dialogSearchableSpinnerConstraintLayoutTop, dialogSearchableSpinnerEdtText,
          dialogSearchableSpinnerImgAppIcon, dialogSearchableSpinnerImgForward,
          dialogSearchableSpinnerLangLevelEdtText, dialogSearchableSpinnerListview,
          dialogSearchableSpinnerLlAddlanguage, dialogSearchableSpinnerRlMain,
          dialogSearchableSpinnerTxtEducation, dialogSearchableSpinnerTxtPersonel,
          dialogSearchableSpinnerTxtView, imgApicon);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view the layout lacks rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
