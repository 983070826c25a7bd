/*
 * Binds the fragment_setting layout: its ConstraintLayout root plus fourteen child views (a
 * button, an image, five LinearLayouts, a nested ConstraintLayout and six TextViews) become final
 * public fields. inflate creates the tree and passes it to bind; bind can also be called directly
 * on an existing tree. bind looks up each id in a fixed order, builds the binding only if all
 * fourteen are present, and otherwise throws, naming the first missing id. The private constructor
 * only copies references, so callers depend on bind for the non-null guarantee.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.jalratro.globalcv.R;

public final class FragmentSettingBinding implements ViewBinding {

  /**
   * Root of the bound tree, kept private and reachable only through getRoot.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Public view fields are final and set once, so they always refer to the views found when bind
   * ran.
   */
  @NonNull public final AppCompatButton settingsFragmentBtnClose;

  @NonNull public final ImageView settingsFragmentImgLogOutLogIn;

  @NonNull public final LinearLayout settingsFragmentLlContact;

  @NonNull public final LinearLayout settingsFragmentLlEmail;

  @NonNull public final LinearLayout settingsFragmentLlErase;

  @NonNull public final LinearLayout settingsFragmentLlLogoutLogIn;

  @NonNull public final LinearLayout settingsFragmentLlYouAreNotLoggedIn;

  /**
   * Declared as ConstraintLayout, so the view under settingsFragment_rl_privacy must be a
   * ConstraintLayout or one of its subclasses, or bind fails with ClassCastException.
   */
  @NonNull public final ConstraintLayout settingsFragmentRlPrivacy;

  @NonNull public final TextView settingsFragmentTxtEmail;

  @NonNull public final TextView settingsFragmentTxtErase;

  @NonNull public final TextView settingsFragmentTxtLogOutLogIn;

  @NonNull public final TextView settingsFragmentTxtNotLoggedIn;

  @NonNull public final TextView settingsFragmentTxtPrivacy;

  @NonNull public final TextView settingsFragmentTxtTermOfUse;

  /**
   * Private so that only bind can create an instance, after it has checked all fourteen lookups.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton settingsFragmentBtnClose, @NonNull ImageView settingsFragmentImgLogOutLogIn,
      @NonNull LinearLayout settingsFragmentLlContact, @NonNull LinearLayout settingsFragmentLlEmail,
      @NonNull LinearLayout settingsFragmentLlErase, @NonNull LinearLayout settingsFragmentLlLogoutLogIn,
      @NonNull LinearLayout settingsFragmentLlYouAreNotLoggedIn,
      @NonNull ConstraintLayout settingsFragmentRlPrivacy, @NonNull TextView settingsFragmentTxtEmail,
      @NonNull TextView settingsFragmentTxtErase, @NonNull TextView settingsFragmentTxtLogOutLogIn,
      @NonNull TextView settingsFragmentTxtNotLoggedIn, @NonNull TextView settingsFragmentTxtPrivacy,
      @NonNull TextView settingsFragmentTxtTermOfUse) {
    this.rootView = rootView;
    this.settingsFragmentBtnClose = settingsFragmentBtnClose;
    this.settingsFragmentImgLogOutLogIn = settingsFragmentImgLogOutLogIn;
    this.settingsFragmentLlContact = settingsFragmentLlContact;
    this.settingsFragmentLlEmail = settingsFragmentLlEmail;
    this.settingsFragmentLlErase = settingsFragmentLlErase;
    this.settingsFragmentLlLogoutLogIn = settingsFragmentLlLogoutLogIn;
    this.settingsFragmentLlYouAreNotLoggedIn = settingsFragmentLlYouAreNotLoggedIn;
    this.settingsFragmentRlPrivacy = settingsFragmentRlPrivacy;
    this.settingsFragmentTxtEmail = settingsFragmentTxtEmail;
    this.settingsFragmentTxtErase = settingsFragmentTxtErase;
    this.settingsFragmentTxtLogOutLogIn = settingsFragmentTxtLogOutLogIn;
    this.settingsFragmentTxtNotLoggedIn = settingsFragmentTxtNotLoggedIn;
    this.settingsFragmentTxtPrivacy = settingsFragmentTxtPrivacy;
    this.settingsFragmentTxtTermOfUse = settingsFragmentTxtTermOfUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind was given.
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent layout params
    // and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root itself;
    // parent, when given, only supplies layout params at this point.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // A true attachToParent with a null parent fails in addView with NullPointerException, before
    // any id is checked.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is rewritten before every lookup so that, after break, it holds the id whose lookup
    // returned null; lookups after that one are never tried.
    missingId: {
      id = R.id.settingsFragment_btnClose;
      // The generic result of findChildViewById is cast to the declared type at this assignment,
      // so a view of a different class under this id throws ClassCastException rather than
      // breaking out.
      AppCompatButton settingsFragmentBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentBtnClose == null) {
        break missingId;
      }

      id = R.id.settingsFragment_imgLogOut_logIn;
      ImageView settingsFragmentImgLogOutLogIn = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentImgLogOutLogIn == null) {
        break missingId;
      }

      id = R.id.settingsFragment_ll_contact;
      LinearLayout settingsFragmentLlContact = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentLlContact == null) {
        break missingId;
      }

      id = R.id.settingsFragment_ll_email;
      LinearLayout settingsFragmentLlEmail = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentLlEmail == null) {
        break missingId;
      }

      id = R.id.settingsFragment_ll_erase;
      LinearLayout settingsFragmentLlErase = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentLlErase == null) {
        break missingId;
      }

      id = R.id.settingsFragment_ll_logout_logIn;
      LinearLayout settingsFragmentLlLogoutLogIn = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentLlLogoutLogIn == null) {
        break missingId;
      }

      id = R.id.settingsFragment_ll_youAreNotLoggedIn;
      LinearLayout settingsFragmentLlYouAreNotLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentLlYouAreNotLoggedIn == null) {
        break missingId;
      }

      // Looked up as a ConstraintLayout even though the id contains rl; the declared type is what
      // the lookup casts to.
      id = R.id.settingsFragment_rl_privacy;
      ConstraintLayout settingsFragmentRlPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentRlPrivacy == null) {
        break missingId;
      }

      id = R.id.settingsFragment_txtEmail;
      TextView settingsFragmentTxtEmail = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentTxtEmail == null) {
        break missingId;
      }

      id = R.id.settingsFragment_txtErase;
      TextView settingsFragmentTxtErase = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentTxtErase == null) {
        break missingId;
      }

      id = R.id.settingsFragment_txtLogOut_logIn;
      TextView settingsFragmentTxtLogOutLogIn = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentTxtLogOutLogIn == null) {
        break missingId;
      }

      id = R.id.settingsFragment_txtNotLoggedIn;
      TextView settingsFragmentTxtNotLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentTxtNotLoggedIn == null) {
        break missingId;
      }

      id = R.id.settingsFragment_txtPrivacy;
      TextView settingsFragmentTxtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentTxtPrivacy == null) {
        break missingId;
      }

      // Last required lookup; reaching the constructor call below means all fourteen ids were
      // found.
      id = R.id.settingsFragment_txtTermOfUse;
      TextView settingsFragmentTxtTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentTxtTermOfUse == null) {
        break missingId;
      }

      // The root cast is not checked by the lookups above, so a root of another type throws
      // ClassCastException here.
      return new FragmentSettingBinding((ConstraintLayout) rootView, settingsFragmentBtnClose,
          settingsFragmentImgLogOutLogIn, settingsFragmentLlContact, settingsFragmentLlEmail,
          settingsFragmentLlErase, settingsFragmentLlLogoutLogIn, settingsFragmentLlYouAreNotLoggedIn,
          settingsFragmentRlPrivacy, settingsFragmentTxtEmail, settingsFragmentTxtErase,
          settingsFragmentTxtLogOutLogIn, settingsFragmentTxtNotLoggedIn, settingsFragmentTxtPrivacy,
          settingsFragmentTxtTermOfUse);
    }
    // Resolves the numeric id to package:id/entry form. For example, if
    // settingsFragment_txtPrivacy is absent, the twelve earlier lookups have succeeded and the
    // message ends with id/settingsFragment_txtPrivacy.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so the @NonNull return of bind
    // holds on every normal exit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
