/*
 * Binds the views of the fragment_certificates layout to typed final fields for code that fills or
 * reads the certificate form. Callers either go through one of the inflate overloads, which
 * inflate the layout and then call bind, or hand an existing root to bind directly. bind finds
 * twenty-three children by resource id in a fixed order and constructs the binding only when all
 * of them exist. The first missing one ends the search with a NullPointerException carrying that
 * id's resource name. Unlike the dialog binding, every field here, including the main layout, is
 * found by id, and the root is only cast at the end.
 */
package tr.com.jalratro.globalcv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentCertificatesBinding implements ViewBinding {
  /**
   * The root is returned by getRoot. bind casts it only after every child lookup, so a root that
   * is not a ConstraintLayout fails with ClassCastException only when all ids were found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton certificatesFragmentBtnSave;

  /**
   * This layout is found by id under the root rather than taken from the root itself, so it is not
   * the object getRoot() returns, unlike the dialog binding's main field.
   */
  @NonNull
  public final ConstraintLayout certificatesFragmentClMain;

  @NonNull
  public final ConstraintLayout certificatesFragmentClTop;

  /**
   * The five EditText fields share suffixes with LinearLayout and TextView fields (authority,
   * cerName, cerUrlCode, dateofCertification, description). bind requires all fifteen of these
   * views to be present.
   */
  @NonNull
  public final EditText certificatesFragmentEdtAuthority;

  @NonNull
  public final EditText certificatesFragmentEdtCerName;

  @NonNull
  public final EditText certificatesFragmentEdtCerUrlCode;

  @NonNull
  public final EditText certificatesFragmentEdtDateofCertification;

  @NonNull
  public final EditText certificatesFragmentEdtDescription;

  @NonNull
  public final ImageView certificatesFragmentImgBackward;

  @NonNull
  public final ImageView certificatesFragmentImgForward;

  @NonNull
  public final LinearLayout certificatesFragmentLlAuthority;

  @NonNull
  public final LinearLayout certificatesFragmentLlCerName;

  @NonNull
  public final LinearLayout certificatesFragmentLlCerUrlCode;

  @NonNull
  public final LinearLayout certificatesFragmentLlDateofCertification;

  @NonNull
  public final LinearLayout certificatesFragmentLlDescription;

  @NonNull
  public final TextView certificatesFragmentTxtAuthority;

  @NonNull
  public final TextView certificatesFragmentTxtCerName;

  @NonNull
  public final TextView certificatesFragmentTxtCerUrlCode;

  @NonNull
  public final TextView certificatesFragmentTxtDateofCertification;

  @NonNull
  public final TextView certificatesFragmentTxtDescription;

  /**
   * This TextView and txtWorks have no EditText or LinearLayout with the same suffix in this
   * binding, yet both are mandatory lookups.
   */
  @NonNull
  public final TextView certificatesFragmentTxtSkills;

  @NonNull
  public final TextView certificatesFragmentTxtWorks;

  /**
   * This view uses the unprefixed img_apicon id, also resolved by the dialog binding, so a change
   * to that id affects both layouts.
   */
  @NonNull
  public final RelativeLayout imgApicon;

  /**
   * The constructor is private, so instances are created only by bind with views already known to
   * exist. It only assigns fields and performs no checks of its own.
   */
  private FragmentCertificatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton certificatesFragmentBtnSave,
      @NonNull ConstraintLayout certificatesFragmentClMain,
      @NonNull ConstraintLayout certificatesFragmentClTop,
      @NonNull EditText certificatesFragmentEdtAuthority,
      @NonNull EditText certificatesFragmentEdtCerName,
      @NonNull EditText certificatesFragmentEdtCerUrlCode,
      @NonNull EditText certificatesFragmentEdtDateofCertification,
      @NonNull EditText certificatesFragmentEdtDescription,
      @NonNull ImageView certificatesFragmentImgBackward,
      @NonNull ImageView certificatesFragmentImgForward,
      @NonNull LinearLayout certificatesFragmentLlAuthority,
      @NonNull LinearLayout certificatesFragmentLlCerName,
      @NonNull LinearLayout certificatesFragmentLlCerUrlCode,
      @NonNull LinearLayout certificatesFragmentLlDateofCertification,
      @NonNull LinearLayout certificatesFragmentLlDescription,
      @NonNull TextView certificatesFragmentTxtAuthority,
      @NonNull TextView certificatesFragmentTxtCerName,
      @NonNull TextView certificatesFragmentTxtCerUrlCode,
      @NonNull TextView certificatesFragmentTxtDateofCertification,
      @NonNull TextView certificatesFragmentTxtDescription,
      @NonNull TextView certificatesFragmentTxtSkills, @NonNull TextView certificatesFragmentTxtWorks,
      @NonNull RelativeLayout imgApicon) {
    this.rootView = rootView;
    this.certificatesFragmentBtnSave = certificatesFragmentBtnSave;
    this.certificatesFragmentClMain = certificatesFragmentClMain;
    this.certificatesFragmentClTop = certificatesFragmentClTop;
    this.certificatesFragmentEdtAuthority = certificatesFragmentEdtAuthority;
    this.certificatesFragmentEdtCerName = certificatesFragmentEdtCerName;
    this.certificatesFragmentEdtCerUrlCode = certificatesFragmentEdtCerUrlCode;
    this.certificatesFragmentEdtDateofCertification = certificatesFragmentEdtDateofCertification;
    this.certificatesFragmentEdtDescription = certificatesFragmentEdtDescription;
    this.certificatesFragmentImgBackward = certificatesFragmentImgBackward;
    this.certificatesFragmentImgForward = certificatesFragmentImgForward;
    this.certificatesFragmentLlAuthority = certificatesFragmentLlAuthority;
    this.certificatesFragmentLlCerName = certificatesFragmentLlCerName;
    this.certificatesFragmentLlCerUrlCode = certificatesFragmentLlCerUrlCode;
    this.certificatesFragmentLlDateofCertification = certificatesFragmentLlDateofCertification;
    this.certificatesFragmentLlDescription = certificatesFragmentLlDescription;
    this.certificatesFragmentTxtAuthority = certificatesFragmentTxtAuthority;
    this.certificatesFragmentTxtCerName = certificatesFragmentTxtCerName;
    this.certificatesFragmentTxtCerUrlCode = certificatesFragmentTxtCerUrlCode;
    this.certificatesFragmentTxtDateofCertification = certificatesFragmentTxtDateofCertification;
    this.certificatesFragmentTxtDescription = certificatesFragmentTxtDescription;
    this.certificatesFragmentTxtSkills = certificatesFragmentTxtSkills;
    this.certificatesFragmentTxtWorks = certificatesFragmentTxtWorks;
    this.imgApicon = imgApicon;
  }

  /**
   * Satisfies ViewBinding while returning the concrete ConstraintLayout type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params and the root stays detached
   * until the caller places it.
   */
  @NonNull
  public static FragmentCertificatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate hands back this layout's root instead of the parent.
    // When a parent is given, it still decides the root's layout params.
    View root = inflater.inflate(R.layout.fragment_certificates, parent, false);
    // Attaching is done manually, so a true flag needs a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws while the root may already
    // sit in the parent.
    return bind(root);
  }

  /**
   * rootView must be the root of fragment_certificates. All twenty-three ids must resolve before
   * the root is cast and the binding is built.
   */
  @NonNull
  public static FragmentCertificatesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Each lookup overwrites id before checking, so after a break, id names the first view that
    // was absent. For example, if both edt_authority and txtWorks were missing, the message names
    // edt_authority, because it is checked fourth and txtWorks twenty-second. The label shares its
    // name with the missingId string below but is a separate identifier.
    missingId: {
      id = R.id.certificatesFragment_btn_save;
      AppCompatButton certificatesFragmentBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (certificatesFragmentBtnSave == null) {
        break missingId;
      }

      id = R.id.certificatesFragment_cl_main;
      ConstraintLayout certificatesFragmentClMain = ViewBindings.findChildViewById(rootView, id);
      if (certificatesFragmentClMain == null) {
        break missingId;
      }

      id = R.id.certificatesFragment_cl_top;
      ConstraintLayout certificatesFragmentClTop = ViewBindings.findChildViewById(rootView, id);
      if (certificatesFragmentClTop == null) {
        break missingId;
      }

      id = R.id.certificatesFragment_edt_authority;
      EditText certificatesFragmentEdtAuthority = ViewBindings.findChildViewById(rootView, id);
      if (certificatesFragmentEdtAuthority == null) {
        break missingId;
      }

      id = R.id.certificatesFragment_edt_cerName;
      EditText certificatesFragmentEdtCerName = ViewBindings.findChildViewById(rootView, id);
      if (certificatesFragmentEdtCerName == null) {
        break missingId;
      }

      id = R.id.certificatesFragment_edt_cerUrlCode;
      EditText certificatesFragmentEdtCerUrlCode = ViewBindings.findChildViewById(rootView, id);
      if (certificatesFragmentEdtCerUrlCode == null) {
        break missingId;
      }

      id = R.id.certificatesFragment_edt_dateofCertification;
      EditText certificatesFragmentEdtDateofCertification = ViewBindings.findChildViewById(rootView, id);
      if (certificatesFragmentEdtDateofCertification == null) {
        break missingId;
      }

      id = R.id.certificatesFragment_edt_description;
      EditText certificatesFragmentEdtDescription = ViewBindings.findChildViewById(rootView, id);
      if (certificatesFragmentEdtDescription == null) {
        break missingId;
      }

      id = R.id.certificatesFragment_imgBackward;
      ImageView certificatesFragmentImgBackward = ViewBindings.findChildViewById(rootView, id);
      if (certificatesFragmentImgBackward == null) {
        break missingId;
      }

      id = R.id.certificatesFragment_imgForward;
      ImageView certificatesFragmentImgForward = ViewBindings.findChildViewById(rootView, id);
      if (certificatesFragmentImgForward == null) {
        break missingId;
      }

      id = R.id.certificatesFragment_ll_authority;
      LinearLayout certificatesFragmentLlAuthority = ViewBindings.findChildViewById(rootView, id);
      if (certificatesFragmentLlAuthority == null) {
        break missingId;
      }

      id = R.id.certificatesFragment_ll_cerName;
      LinearLayout certificatesFragmentLlCerName = ViewBindings.findChildViewById(rootView, id);
      if (certificatesFragmentLlCerName == null) {
        break missingId;
      }

      id = R.id.certificatesFragment_ll_cerUrlCode;
      LinearLayout certificatesFragmentLlCerUrlCode = ViewBindings.findChildViewById(rootView, id);
      if (certificatesFragmentLlCerUrlCode == null) {
        break missingId;
      }

      id = R.id.certificatesFragment_ll_dateofCertification;
      LinearLayout certificatesFragmentLlDateofCertification = ViewBindings.findChildViewById(rootView, id);
      if (certificatesFragmentLlDateofCertification == null) {
        break missingId;
      }

      id = R.id.certificatesFragment_ll_description;
      LinearLayout certificatesFragmentLlDescription = ViewBindings.findChildViewById(rootView, id);
      if (certificatesFragmentLlDescription == null) {
        break missingId;
      }

      id = R.id.certificatesFragment_txt_authority;
      TextView certificatesFragmentTxtAuthority = ViewBindings.findChildViewById(rootView, id);
      if (certificatesFragmentTxtAuthority == null) {
        break missingId;
      }

      id = R.id.certificatesFragment_txt_cerName;
      TextView certificatesFragmentTxtCerName = ViewBindings.findChildViewById(rootView, id);
      if (certificatesFragmentTxtCerName == null) {
        break missingId;
      }

      id = R.id.certificatesFragment_txt_cerUrlCode;
      TextView certificatesFragmentTxtCerUrlCode = ViewBindings.findChildViewById(rootView, id);
      if (certificatesFragmentTxtCerUrlCode == null) {
        break missingId;
      }

      id = R.id.certificatesFragment_txt_dateofCertification;
      TextView certificatesFragmentTxtDateofCertification = ViewBindings.findChildViewById(rootView, id);
      if (certificatesFragmentTxtDateofCertification == null) {
        break missingId;
      }

      id = R.id.certificatesFragment_txt_description;
      TextView certificatesFragmentTxtDescription = ViewBindings.findChildViewById(rootView, id);
      if (certificatesFragmentTxtDescription == null) {
        break missingId;
      }

      id = R.id.certificatesFragment_txtSkills;
      TextView certificatesFragmentTxtSkills = ViewBindings.findChildViewById(rootView, id);
      if (certificatesFragmentTxtSkills == null) {
        break missingId;
      }

      id = R.id.certificatesFragment_txtWorks;
      TextView certificatesFragmentTxtWorks = ViewBindings.findChildViewById(rootView, id);
      if (certificatesFragmentTxtWorks == null) {
        break missingId;
      }

      id = R.id.img_apicon;
      RelativeLayout imgApicon = ViewBindings.findChildViewById(rootView, id);
      if (imgApicon == null) {
        break missingId;
      }

      // This return is reached only when no lookup failed. The cast here is the only point where
      // the root's type is checked.
      return new FragmentCertificatesBinding((ConstraintLayout) rootView,
          certificatesFragmentBtnSave, certificatesFragmentClMain, certificatesFragmentClTop,
          certificatesFragmentEdtAuthority, certificatesFragmentEdtCerName,
          certificatesFragmentEdtCerUrlCode, certificatesFragmentEdtDateofCertification,
          certificatesFragmentEdtDescription, certificatesFragmentImgBackward,
          certificatesFragmentImgForward, certificatesFragmentLlAuthority,
          certificatesFragmentLlCerName, certificatesFragmentLlCerUrlCode,
          certificatesFragmentLlDateofCertification, certificatesFragmentLlDescription,
          certificatesFragmentTxtAuthority, certificatesFragmentTxtCerName,
          certificatesFragmentTxtCerUrlCode, certificatesFragmentTxtDateofCertification,
          certificatesFragmentTxtDescription, certificatesFragmentTxtSkills,
          certificatesFragmentTxtWorks, imgApicon);
    }
    // The numeric id is converted to its full resource name so the exception message identifies
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // bind reports a missing view by throwing rather than returning null, which keeps its @NonNull
    // return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
