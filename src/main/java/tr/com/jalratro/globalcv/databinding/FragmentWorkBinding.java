/*
 * Binds the views of the fragment_work layout to typed fields, so callers reach each widget
 * without doing their own lookups. A caller either uses inflate, which inflates the layout and
 * passes the root to bind, or calls bind directly on a tree it has already inflated. bind resolves
 * every child id in a fixed order. It then either returns a binding whose 32 view fields are all
 * non-null, or throws an exception naming the first id it could not find. The binding holds
 * nothing but these final references, so each instance stays tied to the one view tree it was
 * built from.
 */
package tr.com.jalratro.globalcv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import tr.com.jalratro.globalcv.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * new view tree needs a new bind call rather than an update of an existing binding.
 */
public final class FragmentWorkBinding {
  /**
   * Holds the view that bind received, exposed only through getRoot. bind casts it to
   * ConstraintLayout, so the root of fragment_work must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here on points at the child view that bind found for one id in
   * fragment_work, and none of them can be null once construction succeeds.
   */
  @NonNull
  public final RelativeLayout imgApicon;

  @NonNull
  public final AppCompatButton workFragmentBtnSave;

  @NonNull
  public final CheckBox workFragmentChckBoxIsContinues;

  /**
   * These two ConstraintLayout fields are children found by id, distinct from rootView, which is
   * the layout's own root.
   */
  @NonNull
  public final ConstraintLayout workFragmentClMain;

  @NonNull
  public final ConstraintLayout workFragmentClTop;

  @NonNull
  public final EditText workFragmentEdtCity;

  @NonNull
  public final EditText workFragmentEdtDescription;

  @NonNull
  public final EditText workFragmentEdtEmployer;

  @NonNull
  public final EditText workFragmentEdtEndDate;

  @NonNull
  public final EditText workFragmentEdtJobtitle;

  @NonNull
  public final EditText workFragmentEdtStartDate;

  @NonNull
  public final EditText workFragmentEdtStateCountry;

  @NonNull
  public final ImageView workFragmentImgBackward;

  @NonNull
  public final ImageView workFragmentImgForward;

  @NonNull
  public final LinearLayout workFragmentLlCity;

  @NonNull
  public final LinearLayout workFragmentLlDescription;

  @NonNull
  public final LinearLayout workFragmentLlEmployer;

  @NonNull
  public final LinearLayout workFragmentLlEndDate;

  @NonNull
  public final LinearLayout workFragmentLlIsContinues;

  @NonNull
  public final LinearLayout workFragmentLlJobTitle;

  @NonNull
  public final LinearLayout workFragmentLlStartDate;

  @NonNull
  public final LinearLayout workFragmentLlStateCountry;

  @NonNull
  public final TextView workFragmentTxtCertificates;

  @NonNull
  public final TextView workFragmentTxtCity;

  @NonNull
  public final TextView workFragmentTxtDescription;

  @NonNull
  public final TextView workFragmentTxtEducation;

  @NonNull
  public final TextView workFragmentTxtEmployer;

  @NonNull
  public final TextView workFragmentTxtEndDate;

  @NonNull
  public final TextView workFragmentTxtJobtitle;

  @NonNull
  public final TextView workFragmentTxtStartDate;

  @NonNull
  public final TextView workFragmentTxtStateCountry;

  @NonNull
  public final TextView workFragmentTxtWork;

  /**
   * Parameters are positional and many share a type: seven EditText, eight LinearLayout and ten
   * TextView. The call in bind must list them in exactly this order, because swapping two
   * parameters of the same type still compiles but wires the wrong widget to a field.
   */
  private FragmentWorkBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout imgApicon,
      @NonNull AppCompatButton workFragmentBtnSave, @NonNull CheckBox workFragmentChckBoxIsContinues,
      @NonNull ConstraintLayout workFragmentClMain, @NonNull ConstraintLayout workFragmentClTop,
      @NonNull EditText workFragmentEdtCity, @NonNull EditText workFragmentEdtDescription,
      @NonNull EditText workFragmentEdtEmployer, @NonNull EditText workFragmentEdtEndDate,
      @NonNull EditText workFragmentEdtJobtitle, @NonNull EditText workFragmentEdtStartDate,
      @NonNull EditText workFragmentEdtStateCountry, @NonNull ImageView workFragmentImgBackward,
      @NonNull ImageView workFragmentImgForward, @NonNull LinearLayout workFragmentLlCity,
      @NonNull LinearLayout workFragmentLlDescription, @NonNull LinearLayout workFragmentLlEmployer,
      @NonNull LinearLayout workFragmentLlEndDate, @NonNull LinearLayout workFragmentLlIsContinues,
      @NonNull LinearLayout workFragmentLlJobTitle, @NonNull LinearLayout workFragmentLlStartDate,
      @NonNull LinearLayout workFragmentLlStateCountry,
      @NonNull TextView workFragmentTxtCertificates, @NonNull TextView workFragmentTxtCity,
      @NonNull TextView workFragmentTxtDescription, @NonNull TextView workFragmentTxtEducation,
      @NonNull TextView workFragmentTxtEmployer, @NonNull TextView workFragmentTxtEndDate,
      @NonNull TextView workFragmentTxtJobtitle, @NonNull TextView workFragmentTxtStartDate,
      @NonNull TextView workFragmentTxtStateCountry, @NonNull TextView workFragmentTxtWork) {
    // These are plain reference copies: the binding neither detaches nor recreates the views; it
    // only points at the ones already in the tree.
    this.rootView = rootView;
    this.imgApicon = imgApicon;
    this.workFragmentBtnSave = workFragmentBtnSave;
    this.workFragmentChckBoxIsContinues = workFragmentChckBoxIsContinues;
    this.workFragmentClMain = workFragmentClMain;
    this.workFragmentClTop = workFragmentClTop;
    this.workFragmentEdtCity = workFragmentEdtCity;
    this.workFragmentEdtDescription = workFragmentEdtDescription;
    this.workFragmentEdtEmployer = workFragmentEdtEmployer;
    this.workFragmentEdtEndDate = workFragmentEdtEndDate;
    this.workFragmentEdtJobtitle = workFragmentEdtJobtitle;
    this.workFragmentEdtStartDate = workFragmentEdtStartDate;
    this.workFragmentEdtStateCountry = workFragmentEdtStateCountry;
    this.workFragmentImgBackward = workFragmentImgBackward;
    this.workFragmentImgForward = workFragmentImgForward;
    this.workFragmentLlCity = workFragmentLlCity;
    this.workFragmentLlDescription = workFragmentLlDescription;
    this.workFragmentLlEmployer = workFragmentLlEmployer;
    this.workFragmentLlEndDate = workFragmentLlEndDate;
    this.workFragmentLlIsContinues = workFragmentLlIsContinues;
    this.workFragmentLlJobTitle = workFragmentLlJobTitle;
    this.workFragmentLlStartDate = workFragmentLlStartDate;
    this.workFragmentLlStateCountry = workFragmentLlStateCountry;
    this.workFragmentTxtCertificates = workFragmentTxtCertificates;
    this.workFragmentTxtCity = workFragmentTxtCity;
    this.workFragmentTxtDescription = workFragmentTxtDescription;
    this.workFragmentTxtEducation = workFragmentTxtEducation;
    this.workFragmentTxtEmployer = workFragmentTxtEmployer;
    this.workFragmentTxtEndDate = workFragmentTxtEndDate;
    this.workFragmentTxtJobtitle = workFragmentTxtJobtitle;
    this.workFragmentTxtStartDate = workFragmentTxtStartDate;
    this.workFragmentTxtStateCountry = workFragmentTxtStateCountry;
    this.workFragmentTxtWork = workFragmentTxtWork;
  }

  /**
   * Returns the same view that was handed to bind, which is the tree whose children all the fields
   * point into.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Because no parent is given, the inflater cannot build layout params for the root, so the
   * root's layout_ attributes from the XML are not applied. A later addView supplies default
   * params instead.
   */
  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent paired with false is the only combination in which the null parent never
    // reaches the addView branch.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent serves only to build the root's
    // layout params. Inflating with attach set to true would return the parent rather than the
    // layout root, which bind could not use.
    View root = inflater.inflate(R.layout.fragment_work, parent, false);
    // With attachToParent true and a null parent, the addView call below throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception is thrown while the root
    // is already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWorkBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups only decides which id gets reported when several are missing. For
      // example, a tree lacking both img_apicon and workFragment_txtWork reports img_apicon,
      // because the first null ends the block.
      id = R.id.img_apicon;
      // findChildViewById returns a generic View subtype, so this assignment performs a cast. A
      // view of another class under this id throws ClassCastException here instead of breaking out
      // with the missing-id message.
      RelativeLayout imgApicon = ViewBindings.findChildViewById(rootView, id);
      if (imgApicon == null) {
        break missingId;
      }

      id = R.id.workFragment_btn_save;
      AppCompatButton workFragmentBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (workFragmentBtnSave == null) {
        break missingId;
      }

      id = R.id.workFragment_chckBox_isContinues;
      CheckBox workFragmentChckBoxIsContinues = ViewBindings.findChildViewById(rootView, id);
      if (workFragmentChckBoxIsContinues == null) {
        break missingId;
      }

      id = R.id.workFragment_cl_main;
      ConstraintLayout workFragmentClMain = ViewBindings.findChildViewById(rootView, id);
      if (workFragmentClMain == null) {
        break missingId;
      }

      id = R.id.workFragment_cl_top;
      ConstraintLayout workFragmentClTop = ViewBindings.findChildViewById(rootView, id);
      if (workFragmentClTop == null) {
        break missingId;
      }

      // The seven EditText lookups run back to back. Since they share one type, only the id passed
      // to each one keeps the fields from being mixed up.
      id = R.id.workFragment_edt_city;
      EditText workFragmentEdtCity = ViewBindings.findChildViewById(rootView, id);
      if (workFragmentEdtCity == null) {
        break missingId;
      }

      id = R.id.workFragment_edt_description;
      EditText workFragmentEdtDescription = ViewBindings.findChildViewById(rootView, id);
      if (workFragmentEdtDescription == null) {
        break missingId;
      }

      id = R.id.workFragment_edt_employer;
      EditText workFragmentEdtEmployer = ViewBindings.findChildViewById(rootView, id);
      if (workFragmentEdtEmployer == null) {
        break missingId;
      }

      id = R.id.workFragment_edt_endDate;
      EditText workFragmentEdtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (workFragmentEdtEndDate == null) {
        break missingId;
      }

      id = R.id.workFragment_edt_jobtitle;
      EditText workFragmentEdtJobtitle = ViewBindings.findChildViewById(rootView, id);
      if (workFragmentEdtJobtitle == null) {
        break missingId;
      }

      id = R.id.workFragment_edt_startDate;
      EditText workFragmentEdtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (workFragmentEdtStartDate == null) {
        break missingId;
      }

      id = R.id.workFragment_edt_stateCountry;
      EditText workFragmentEdtStateCountry = ViewBindings.findChildViewById(rootView, id);
      if (workFragmentEdtStateCountry == null) {
        break missingId;
      }

      id = R.id.workFragment_imgBackward;
      ImageView workFragmentImgBackward = ViewBindings.findChildViewById(rootView, id);
      if (workFragmentImgBackward == null) {
        break missingId;
      }

      id = R.id.workFragment_imgForward;
      ImageView workFragmentImgForward = ViewBindings.findChildViewById(rootView, id);
      if (workFragmentImgForward == null) {
        break missingId;
      }

      id = R.id.workFragment_ll_city;
      LinearLayout workFragmentLlCity = ViewBindings.findChildViewById(rootView, id);
      if (workFragmentLlCity == null) {
        break missingId;
      }

      id = R.id.workFragment_ll_description;
      LinearLayout workFragmentLlDescription = ViewBindings.findChildViewById(rootView, id);
      if (workFragmentLlDescription == null) {
        break missingId;
      }

      id = R.id.workFragment_ll_employer;
      LinearLayout workFragmentLlEmployer = ViewBindings.findChildViewById(rootView, id);
      if (workFragmentLlEmployer == null) {
        break missingId;
      }

      id = R.id.workFragment_ll_endDate;
      LinearLayout workFragmentLlEndDate = ViewBindings.findChildViewById(rootView, id);
      if (workFragmentLlEndDate == null) {
        break missingId;
      }

      id = R.id.workFragment_ll_isContinues;
      LinearLayout workFragmentLlIsContinues = ViewBindings.findChildViewById(rootView, id);
      if (workFragmentLlIsContinues == null) {
        break missingId;
      }

      id = R.id.workFragment_ll_jobTitle;
      LinearLayout workFragmentLlJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (workFragmentLlJobTitle == null) {
        break missingId;
      }

      id = R.id.workFragment_ll_startDate;
      LinearLayout workFragmentLlStartDate = ViewBindings.findChildViewById(rootView, id);
      if (workFragmentLlStartDate == null) {
        break missingId;
      }

      id = R.id.workFragment_ll_stateCountry;
      LinearLayout workFragmentLlStateCountry = ViewBindings.findChildViewById(rootView, id);
      if (workFragmentLlStateCountry == null) {
        break missingId;
      }

      // Id names mix styles, for example workFragment_txtCertificates beside
      // workFragment_txt_city. Each R.id constant used here must exist in the generated R class,
      // so removing an id from the resources makes this file fail to compile rather than fail at
      // runtime.
      id = R.id.workFragment_txtCertificates;
      TextView workFragmentTxtCertificates = ViewBindings.findChildViewById(rootView, id);
      if (workFragmentTxtCertificates == null) {
        break missingId;
      }

      id = R.id.workFragment_txt_city;
      TextView workFragmentTxtCity = ViewBindings.findChildViewById(rootView, id);
      if (workFragmentTxtCity == null) {
        break missingId;
      }

      id = R.id.workFragment_txt_description;
      TextView workFragmentTxtDescription = ViewBindings.findChildViewById(rootView, id);
      if (workFragmentTxtDescription == null) {
        break missingId;
      }

      id = R.id.workFragment_txtEducation;
      TextView workFragmentTxtEducation = ViewBindings.findChildViewById(rootView, id);
      if (workFragmentTxtEducation == null) {
        break missingId;
      }

      id = R.id.workFragment_txt_employer;
      TextView workFragmentTxtEmployer = ViewBindings.findChildViewById(rootView, id);
      if (workFragmentTxtEmployer == null) {
        break missingId;
      }

      id = R.id.workFragment_txt_endDate;
      TextView workFragmentTxtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (workFragmentTxtEndDate == null) {
        break missingId;
      }

      id = R.id.workFragment_txt_jobtitle;
      TextView workFragmentTxtJobtitle = ViewBindings.findChildViewById(rootView, id);
      if (workFragmentTxtJobtitle == null) {
        break missingId;
      }

      id = R.id.workFragment_txt_startDate;
      TextView workFragmentTxtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (workFragmentTxtStartDate == null) {
        break missingId;
      }

      id = R.id.workFragment_txt_stateCountry;
      TextView workFragmentTxtStateCountry = ViewBindings.findChildViewById(rootView, id);
      if (workFragmentTxtStateCountry == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means all 32 lookups found a
      // view of the expected class.
      id = R.id.workFragment_txtWork;
      TextView workFragmentTxtWork = ViewBindings.findChildViewById(rootView, id);
      if (workFragmentTxtWork == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and the arguments follow the
      // constructor's parameter order one for one.
      return new FragmentWorkBinding((ConstraintLayout) rootView, imgApicon, workFragmentBtnSave,
          workFragmentChckBoxIsContinues, workFragmentClMain, workFragmentClTop,
          workFragmentEdtCity, workFragmentEdtDescription, workFragmentEdtEmployer,
          workFragmentEdtEndDate, workFragmentEdtJobtitle, workFragmentEdtStartDate,
          workFragmentEdtStateCountry, workFragmentImgBackward, workFragmentImgForward,
          workFragmentLlCity, workFragmentLlDescription, workFragmentLlEmployer,
          workFragmentLlEndDate, workFragmentLlIsContinues, workFragmentLlJobTitle,
          workFragmentLlStartDate, workFragmentLlStateCountry, workFragmentTxtCertificates,
          workFragmentTxtCity, workFragmentTxtDescription, workFragmentTxtEducation,
          workFragmentTxtEmployer, workFragmentTxtEndDate, workFragmentTxtJobtitle,
          workFragmentTxtStartDate, workFragmentTxtStateCountry, workFragmentTxtWork);
    }
    // This point is reached only after a break, with id still holding the id of the failed lookup.
    // getResourceName returns the package:type/entry form, so a missing img_apicon yields a
    // message ending in :id/img_apicon.
    String missingId = rootView.getResources().getResourceName(id);
    // Naming the id here replaces a later, anonymous null dereference in the caller. The exception
    // propagates unchanged out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
