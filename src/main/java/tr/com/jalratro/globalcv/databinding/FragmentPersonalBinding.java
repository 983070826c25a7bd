/*
 * Gives typed access to the views of the fragment_personal layout. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child by id in a fixed
 * sequence, and only when every lookup succeeds does it hand them to the private constructor. The
 * first id it cannot find ends the call with a NullPointerException that carries that id's
 * resource name. Every field is final and set once, so a binding always reflects the tree it was
 * bound to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.jalratro.globalcv.R;

/**
 * Binding for R.layout.fragment_personal: the personal form's fields and labels, the photo views
 * and the language list, under a ConstraintLayout root.
 */
public final class FragmentPersonalBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout after all
   * lookups succeed, so a root of any other type fails at that cast with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * Each public field is set only by the constructor and is never reassigned. It is non-null
   * because bind returns no binding unless the lookup for that id found a view.
   */
  @NonNull
  public final AppCompatButton btnSave;
  /**
   * The binding only holds the language list view. Setting its adapter and layout manager is left
   * to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView personalFragmentAddedlanguagesRecycler;
  /**
   * Each lookup result is assigned to a variable of the declared type. If the layout ever declared
   * this id on a different widget class, that assignment in bind would throw a ClassCastException
   * instead of returning null.
   */
  @NonNull
  public final EditText personalFragmentEditEmail;
  @NonNull
  public final EditText personalFragmentEditFirstName;
  @NonNull
  public final EditText personalFragmentEditLastname;
  @NonNull
  public final EditText personalFragmentEditPhone;
  @NonNull
  public final EditText personalFragmentEditProfession;
  @NonNull
  public final EditText personalFragmentEditState;
  @NonNull
  public final EditText personalFragmentEditZipcode;
  /**
   * Field names follow the layout ids converted to camel case, not a scheme of their own. For
   * example personalFragment_edt_city becomes personalFragmentEdtCity, which is why this one reads
   * Edt while its neighbours read Edit.
   */
  @NonNull
  public final EditText personalFragmentEdtCity;
  /**
   * These image views and the LinearLayout below are required like every other field. The layout
   * must declare each id, even for a view a screen keeps hidden, or bind fails.
   */
  @NonNull
  public final ImageView personalFragmentImgDeletePersonalImage;
  @NonNull
  public final ImageView personalFragmentImgForward;
  @NonNull
  public final ImageView personalFragmentImgPersonal;
  @NonNull
  public final LinearLayout personalFragmentLlPersonalImage;
  @NonNull
  public final TextView personalFragmentTxtAddPhoto;
  /**
   * The TextView fields are looked up and stored the same way as the inputs. Any pairing with an
   * EditText exists only by name; the binding itself does not link them.
   */
  @NonNull
  public final TextView personalFragmentTxtCity;
  @NonNull
  public final TextView personalFragmentTxtEducation;
  @NonNull
  public final TextView personalFragmentTxtEmail;
  @NonNull
  public final TextView personalFragmentTxtFirstName;
  @NonNull
  public final TextView personalFragmentTxtLastname;
  @NonNull
  public final TextView personalFragmentTxtPhone;
  @NonNull
  public final TextView personalFragmentTxtProfession;
  @NonNull
  public final TextView personalFragmentTxtState;
  @NonNull
  public final TextView personalFragmentTxtZipcode;
  @NonNull
  public final TextView personalFragmentTxtviewAddLanguage;
  /**
   * Private, so bind is the only way to create a binding. Many parameters share a type, so
   * swapping two EditText arguments would still compile yet store views in the wrong fields;
   * callers must keep this exact parameter order.
   */
  private FragmentPersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave,
      @NonNull RecyclerView personalFragmentAddedlanguagesRecycler,
      @NonNull EditText personalFragmentEditEmail,
      @NonNull EditText personalFragmentEditFirstName,
      @NonNull EditText personalFragmentEditLastname,
      @NonNull EditText personalFragmentEditPhone,
      @NonNull EditText personalFragmentEditProfession,
      @NonNull EditText personalFragmentEditState,
      @NonNull EditText personalFragmentEditZipcode,
      @NonNull EditText personalFragmentEdtCity,
      @NonNull ImageView personalFragmentImgDeletePersonalImage,
      @NonNull ImageView personalFragmentImgForward,
      @NonNull ImageView personalFragmentImgPersonal,
      @NonNull LinearLayout personalFragmentLlPersonalImage,
      @NonNull TextView personalFragmentTxtAddPhoto,
      @NonNull TextView personalFragmentTxtCity,
      @NonNull TextView personalFragmentTxtEducation,
      @NonNull TextView personalFragmentTxtEmail,
      @NonNull TextView personalFragmentTxtFirstName,
      @NonNull TextView personalFragmentTxtLastname,
      @NonNull TextView personalFragmentTxtPhone,
      @NonNull TextView personalFragmentTxtProfession,
      @NonNull TextView personalFragmentTxtState,
      @NonNull TextView personalFragmentTxtZipcode,
      @NonNull TextView personalFragmentTxtviewAddLanguage) {
    // Plain reference assignments: the binding keeps the same view instances that live in the
    // inflated tree and adds no validation of its own.
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.personalFragmentAddedlanguagesRecycler = personalFragmentAddedlanguagesRecycler;
    this.personalFragmentEditEmail = personalFragmentEditEmail;
    this.personalFragmentEditFirstName = personalFragmentEditFirstName;
    this.personalFragmentEditLastname = personalFragmentEditLastname;
    this.personalFragmentEditPhone = personalFragmentEditPhone;
    this.personalFragmentEditProfession = personalFragmentEditProfession;
    this.personalFragmentEditState = personalFragmentEditState;
    this.personalFragmentEditZipcode = personalFragmentEditZipcode;
    this.personalFragmentEdtCity = personalFragmentEdtCity;
    this.personalFragmentImgDeletePersonalImage = personalFragmentImgDeletePersonalImage;
    this.personalFragmentImgForward = personalFragmentImgForward;
    this.personalFragmentImgPersonal = personalFragmentImgPersonal;
    this.personalFragmentLlPersonalImage = personalFragmentLlPersonalImage;
    this.personalFragmentTxtAddPhoto = personalFragmentTxtAddPhoto;
    this.personalFragmentTxtCity = personalFragmentTxtCity;
    this.personalFragmentTxtEducation = personalFragmentTxtEducation;
    this.personalFragmentTxtEmail = personalFragmentTxtEmail;
    this.personalFragmentTxtFirstName = personalFragmentTxtFirstName;
    this.personalFragmentTxtLastname = personalFragmentTxtLastname;
    this.personalFragmentTxtPhone = personalFragmentTxtPhone;
    this.personalFragmentTxtProfession = personalFragmentTxtProfession;
    this.personalFragmentTxtState = personalFragmentTxtState;
    this.personalFragmentTxtZipcode = personalFragmentTxtZipcode;
    this.personalFragmentTxtviewAddLanguage = personalFragmentTxtviewAddLanguage;
  }

  /**
   * Returns the stored root, the same view that was passed to bind, typed as ConstraintLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. The inflater then has no parent to generate layout parameters from,
   * so layout_ attributes on the layout's root element are not applied.
   */
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. Passing parent still lets the root
    // receive layout parameters generated by that parent. inflate then returns the layout's own
    // root rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_personal, parent, false);
    // Adding the view after inflation keeps root pointing at the layout's root. With false,
    // attaching the view is left to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the missing-view check applies to freshly inflated layouts
    // as well.
    return bind(root);
  }

  /**
   * Works on any view whose tree already contains every required id, so it can also wrap a view
   * inflated elsewhere. ViewBindings.findChildViewById searches the views under rootView and
   * returns null when an id is absent.
   */
  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is written just before each lookup. So when a null result breaks out of the labelled
    // block, id still holds the id that failed, and the code after the block can report it.
    missingId: {
      // Example: if both btn_save and personalFragment_edit_email were absent, the block would be
      // left at this first check, and the message would name btn_save only.
      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Lookups follow the field declaration order. That order decides only which id gets reported
      // when several are missing.
      id = R.id.personalFragment_addedlanguagesRecycler;
      RecyclerView personalFragmentAddedlanguagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (personalFragmentAddedlanguagesRecycler == null) {
        break missingId;
      }

      id = R.id.personalFragment_edit_email;
      EditText personalFragmentEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (personalFragmentEditEmail == null) {
        break missingId;
      }

      id = R.id.personalFragment_edit_firstName;
      EditText personalFragmentEditFirstName = ViewBindings.findChildViewById(rootView, id);
      if (personalFragmentEditFirstName == null) {
        break missingId;
      }

      id = R.id.personalFragment_edit_lastname;
      EditText personalFragmentEditLastname = ViewBindings.findChildViewById(rootView, id);
      if (personalFragmentEditLastname == null) {
        break missingId;
      }

      id = R.id.personalFragment_edit_phone;
      EditText personalFragmentEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (personalFragmentEditPhone == null) {
        break missingId;
      }

      id = R.id.personalFragment_edit_profession;
      EditText personalFragmentEditProfession = ViewBindings.findChildViewById(rootView, id);
      if (personalFragmentEditProfession == null) {
        break missingId;
      }

      id = R.id.personalFragment_edit_state;
      EditText personalFragmentEditState = ViewBindings.findChildViewById(rootView, id);
      if (personalFragmentEditState == null) {
        break missingId;
      }

      id = R.id.personalFragment_edit_zipcode;
      EditText personalFragmentEditZipcode = ViewBindings.findChildViewById(rootView, id);
      if (personalFragmentEditZipcode == null) {
        break missingId;
      }

      id = R.id.personalFragment_edt_city;
      EditText personalFragmentEdtCity = ViewBindings.findChildViewById(rootView, id);
      if (personalFragmentEdtCity == null) {
        break missingId;
      }

      id = R.id.personalFragment_imgDeletePersonalImage;
      ImageView personalFragmentImgDeletePersonalImage = ViewBindings.findChildViewById(rootView, id);
      if (personalFragmentImgDeletePersonalImage == null) {
        break missingId;
      }

      id = R.id.personalFragment_imgForward;
      ImageView personalFragmentImgForward = ViewBindings.findChildViewById(rootView, id);
      if (personalFragmentImgForward == null) {
        break missingId;
      }

      id = R.id.personalFragment_imgPersonal;
      ImageView personalFragmentImgPersonal = ViewBindings.findChildViewById(rootView, id);
      if (personalFragmentImgPersonal == null) {
        break missingId;
      }

      id = R.id.personalFragment_ll_personalImage;
      LinearLayout personalFragmentLlPersonalImage = ViewBindings.findChildViewById(rootView, id);
      if (personalFragmentLlPersonalImage == null) {
        break missingId;
      }

      id = R.id.personalFragment_txt_addPhoto;
      TextView personalFragmentTxtAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (personalFragmentTxtAddPhoto == null) {
        break missingId;
      }

      id = R.id.personalFragment_txt_city;
      TextView personalFragmentTxtCity = ViewBindings.findChildViewById(rootView, id);
      if (personalFragmentTxtCity == null) {
        break missingId;
      }

      id = R.id.personalFragment_txt_education;
      TextView personalFragmentTxtEducation = ViewBindings.findChildViewById(rootView, id);
      if (personalFragmentTxtEducation == null) {
        break missingId;
      }

      id = R.id.personalFragment_txt_email;
      TextView personalFragmentTxtEmail = ViewBindings.findChildViewById(rootView, id);
      if (personalFragmentTxtEmail == null) {
        break missingId;
      }

      id = R.id.personalFragment_txt_firstName;
      TextView personalFragmentTxtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (personalFragmentTxtFirstName == null) {
        break missingId;
      }

      id = R.id.personalFragment_txt_lastname;
      TextView personalFragmentTxtLastname = ViewBindings.findChildViewById(rootView, id);
      if (personalFragmentTxtLastname == null) {
        break missingId;
      }

      id = R.id.personalFragment_txt_phone;
      TextView personalFragmentTxtPhone = ViewBindings.findChildViewById(rootView, id);
      if (personalFragmentTxtPhone == null) {
        break missingId;
      }

      id = R.id.personalFragment_txt_profession;
      TextView personalFragmentTxtProfession = ViewBindings.findChildViewById(rootView, id);
      if (personalFragmentTxtProfession == null) {
        break missingId;
      }

      id = R.id.personalFragment_txt_state;
      TextView personalFragmentTxtState = ViewBindings.findChildViewById(rootView, id);
      if (personalFragmentTxtState == null) {
        break missingId;
      }

      id = R.id.personalFragment_txt_zipcode;
      TextView personalFragmentTxtZipcode = ViewBindings.findChildViewById(rootView, id);
      if (personalFragmentTxtZipcode == null) {
        break missingId;
      }

      id = R.id.personalFragment_txtviewAddLanguage;
      TextView personalFragmentTxtviewAddLanguage = ViewBindings.findChildViewById(rootView, id);
      if (personalFragmentTxtviewAddLanguage == null) {
        break missingId;
      }

      // Reached only when all 25 lookups found a view. The arguments must match the constructor's
      // parameter order one for one.
      return new FragmentPersonalBinding((ConstraintLayout) rootView,
          btnSave, personalFragmentAddedlanguagesRecycler, personalFragmentEditEmail,
          personalFragmentEditFirstName, personalFragmentEditLastname,
          personalFragmentEditPhone, personalFragmentEditProfession,
          personalFragmentEditState, personalFragmentEditZipcode, personalFragmentEdtCity,
          personalFragmentImgDeletePersonalImage, personalFragmentImgForward,
          personalFragmentImgPersonal, personalFragmentLlPersonalImage,
          personalFragmentTxtAddPhoto, personalFragmentTxtCity,
          personalFragmentTxtEducation, personalFragmentTxtEmail,
          personalFragmentTxtFirstName, personalFragmentTxtLastname,
          personalFragmentTxtPhone, personalFragmentTxtProfession, personalFragmentTxtState,
          personalFragmentTxtZipcode, personalFragmentTxtviewAddLanguage);
    }
    // getResourceName returns the name in package:type/entry form, such as …:id/btn_save, so the
    // message names the id as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view stops the binding here. No partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
