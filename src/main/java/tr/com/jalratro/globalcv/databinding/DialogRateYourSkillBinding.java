/*
 * Binds the views of the dialog_rate_your_skill layout to seventeen typed, final fields, five of
 * them separate star ImageViews. Both inflate overloads inflate the layout and then call bind, and
 * bind can also be used on a root inflated elsewhere. bind looks up every child by id in a fixed
 * order, stops at the first id that cannot be found and throws with its resource name, so an
 * instance exists only when the whole set is present. getRoot returns the top ConstraintLayout;
 * the object keeps no other state and does no work after construction.
 */
package tr.com.jalratro.globalcv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.jalratro.globalcv.R;

public final class DialogRateYourSkillBinding implements ViewBinding {
  /**
   * Private and exposed only by getRoot; it holds the View passed to bind after the cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a RelativeLayout, so it exposes only container and View methods, not ImageView ones.
   */
  @NonNull
  public final RelativeLayout imgApicon;

  /**
   * A TextView rather than a button type; click handling is attached to it as a plain View.
   */
  @NonNull
  public final TextView rateYourSkillBtnCancel;

  @NonNull
  public final AppCompatButton rateYourSkillBtnSaveSkill;

  @NonNull
  public final ConstraintLayout rateYourSkillClTop;

  @NonNull
  public final ImageView rateYourSkillImgBackward;

  @NonNull
  public final ImageView rateYourSkillImgForward;

  @NonNull
  public final ImageView rateYourSkillImgVew;

  /**
   * Star1 through Star5 are five independent fields with no array or list over them, so code that
   * updates all stars together has to name each field in turn.
   */
  @NonNull
  public final ImageView rateYourSkillImgVewStar1;

  @NonNull
  public final ImageView rateYourSkillImgVewStar2;

  @NonNull
  public final ImageView rateYourSkillImgVewStar3;

  @NonNull
  public final ImageView rateYourSkillImgVewStar4;

  @NonNull
  public final ImageView rateYourSkillImgVewStar5;

  /**
   * Bound by its own id, separately from the five star views, which are each looked up directly
   * and not through this layout.
   */
  @NonNull
  public final LinearLayout rateYourSkillLlImgViewStars;

  @NonNull
  public final TextView rateYourSkillTxtCertificates;

  @NonNull
  public final TextView rateYourSkillTxtSkillName;

  @NonNull
  public final TextView rateYourSkillTxtSummary;

  @NonNull
  public final TextView rateYourSkillTxtView;

  /**
   * Private, so the only way to get an instance is bind, which has already ensured all seventeen
   * arguments are non-null.
   */
  private DialogRateYourSkillBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout imgApicon, @NonNull TextView rateYourSkillBtnCancel,
      @NonNull AppCompatButton rateYourSkillBtnSaveSkill,
      @NonNull ConstraintLayout rateYourSkillClTop, @NonNull ImageView rateYourSkillImgBackward,
      @NonNull ImageView rateYourSkillImgForward, @NonNull ImageView rateYourSkillImgVew,
      @NonNull ImageView rateYourSkillImgVewStar1, @NonNull ImageView rateYourSkillImgVewStar2,
      @NonNull ImageView rateYourSkillImgVewStar3, @NonNull ImageView rateYourSkillImgVewStar4,
      @NonNull ImageView rateYourSkillImgVewStar5, @NonNull LinearLayout rateYourSkillLlImgViewStars,
      @NonNull TextView rateYourSkillTxtCertificates, @NonNull TextView rateYourSkillTxtSkillName,
      @NonNull TextView rateYourSkillTxtSummary, @NonNull TextView rateYourSkillTxtView) {
    this.rootView = rootView;
    this.imgApicon = imgApicon;
    this.rateYourSkillBtnCancel = rateYourSkillBtnCancel;
    this.rateYourSkillBtnSaveSkill = rateYourSkillBtnSaveSkill;
    this.rateYourSkillClTop = rateYourSkillClTop;
    this.rateYourSkillImgBackward = rateYourSkillImgBackward;
    this.rateYourSkillImgForward = rateYourSkillImgForward;
    this.rateYourSkillImgVew = rateYourSkillImgVew;
    this.rateYourSkillImgVewStar1 = rateYourSkillImgVewStar1;
    this.rateYourSkillImgVewStar2 = rateYourSkillImgVewStar2;
    this.rateYourSkillImgVewStar3 = rateYourSkillImgVewStar3;
    this.rateYourSkillImgVewStar4 = rateYourSkillImgVewStar4;
    this.rateYourSkillImgVewStar5 = rateYourSkillImgVewStar5;
    this.rateYourSkillLlImgViewStars = rateYourSkillLlImgViewStars;
    this.rateYourSkillTxtCertificates = rateYourSkillTxtCertificates;
    this.rateYourSkillTxtSkillName = rateYourSkillTxtSkillName;
    this.rateYourSkillTxtSummary = rateYourSkillTxtSummary;
    this.rateYourSkillTxtView = rateYourSkillTxtView;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to ConstraintLayout so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateYourSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout params from a container and the
    // caller is responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateYourSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so the returned View is the layout's own top view rather than the parent;
    // the parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_rate_your_skill, parent, false);
    if (attachToParent) {
      // Adds the view by hand when asked; with attachToParent true and a null parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateYourSkillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView for the id and yields null when
      // none matches, which is what each check below relies on.
      id = R.id.img_apicon;
      RelativeLayout imgApicon = ViewBindings.findChildViewById(rootView, id);
      if (imgApicon == null) {
        break missingId;
      }

      id = R.id.rateYourSkill_btnCancel;
      TextView rateYourSkillBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (rateYourSkillBtnCancel == null) {
        break missingId;
      }

      id = R.id.rateYourSkill_btnSaveSkill;
      AppCompatButton rateYourSkillBtnSaveSkill = ViewBindings.findChildViewById(rootView, id);
      if (rateYourSkillBtnSaveSkill == null) {
        break missingId;
      }

      id = R.id.rateYourSkill_cl_top;
      ConstraintLayout rateYourSkillClTop = ViewBindings.findChildViewById(rootView, id);
      if (rateYourSkillClTop == null) {
        break missingId;
      }

      id = R.id.rateYourSkill_imgBackward;
      ImageView rateYourSkillImgBackward = ViewBindings.findChildViewById(rootView, id);
      if (rateYourSkillImgBackward == null) {
        break missingId;
      }

      id = R.id.rateYourSkill_imgForward;
      ImageView rateYourSkillImgForward = ViewBindings.findChildViewById(rootView, id);
      if (rateYourSkillImgForward == null) {
        break missingId;
      }

      id = R.id.rateYourSkill_imgVew;
      ImageView rateYourSkillImgVew = ViewBindings.findChildViewById(rootView, id);
      if (rateYourSkillImgVew == null) {
        break missingId;
      }

      // The stars are checked in order 1 to 5, so if Star3 and Star5 are both absent the exception
      // names only Star3 and Star5 is never looked up.
      id = R.id.rateYourSkill_imgVewStar1;
      ImageView rateYourSkillImgVewStar1 = ViewBindings.findChildViewById(rootView, id);
      if (rateYourSkillImgVewStar1 == null) {
        break missingId;
      }

      id = R.id.rateYourSkill_imgVewStar2;
      ImageView rateYourSkillImgVewStar2 = ViewBindings.findChildViewById(rootView, id);
      if (rateYourSkillImgVewStar2 == null) {
        break missingId;
      }

      id = R.id.rateYourSkill_imgVewStar3;
      ImageView rateYourSkillImgVewStar3 = ViewBindings.findChildViewById(rootView, id);
      if (rateYourSkillImgVewStar3 == null) {
        break missingId;
      }

      id = R.id.rateYourSkill_imgVewStar4;
      ImageView rateYourSkillImgVewStar4 = ViewBindings.findChildViewById(rootView, id);
      if (rateYourSkillImgVewStar4 == null) {
        break missingId;
      }

      id = R.id.rateYourSkill_imgVewStar5;
      ImageView rateYourSkillImgVewStar5 = ViewBindings.findChildViewById(rootView, id);
      if (rateYourSkillImgVewStar5 == null) {
        break missingId;
      }

      // Every lookup is required; there is no optional view here, so a layout variant without any
      // one of these ids cannot be bound at all.
      id = R.id.rateYourSkill_ll_imgViewStars;
      LinearLayout rateYourSkillLlImgViewStars = ViewBindings.findChildViewById(rootView, id);
      if (rateYourSkillLlImgViewStars == null) {
        break missingId;
      }

      id = R.id.rateYourSkill_txtCertificates;
      TextView rateYourSkillTxtCertificates = ViewBindings.findChildViewById(rootView, id);
      if (rateYourSkillTxtCertificates == null) {
        break missingId;
      }

      id = R.id.rateYourSkill_txtSkillName;
      TextView rateYourSkillTxtSkillName = ViewBindings.findChildViewById(rootView, id);
      if (rateYourSkillTxtSkillName == null) {
        break missingId;
      }

      id = R.id.rateYourSkill_txtSummary;
      TextView rateYourSkillTxtSummary = ViewBindings.findChildViewById(rootView, id);
      if (rateYourSkillTxtSummary == null) {
        break missingId;
      }

      id = R.id.rateYourSkill_txtView;
      TextView rateYourSkillTxtView = ViewBindings.findChildViewById(rootView, id);
      if (rateYourSkillTxtView == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogRateYourSkillBinding((ConstraintLayout) rootView, imgApicon,
          rateYourSkillBtnCancel, rateYourSkillBtnSaveSkill, rateYourSkillClTop,
          rateYourSkillImgBackward, rateYourSkillImgForward, rateYourSkillImgVew,
          rateYourSkillImgVewStar1, rateYourSkillImgVewStar2, rateYourSkillImgVewStar3,
          rateYourSkillImgVewStar4, rateYourSkillImgVewStar5, rateYourSkillLlImgViewStars,
          rateYourSkillTxtCertificates, rateYourSkillTxtSkillName, rateYourSkillTxtSummary,
          rateYourSkillTxtView);
    }
    // Converts the id left over from the failed step into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the absent view as a NullPointerException carrying that resource name; no partial
    // object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
