/*
 * Wraps the inflated certificates main layout and holds a typed reference to its root
 * ConstraintLayout and to twelve views inside it. Both inflate overloads end in bind, which looks
 * each view up by resource ID in a fixed order. If one is not found, bind throws a
 * NullPointerException naming it; otherwise it passes every reference to the private constructor.
 * Since the constructor is reached only through bind, every built instance has all fields set, and
 * callers can read them without null checks.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.jalratro.globalcv.R;

public final class FragmentCertificatesMainBinding implements ViewBinding {
  /**
   * Outermost view of the layout: bind casts the view it was given to ConstraintLayout and stores
   * that same object here, and every field below is found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton certificatesMainFragmentBtnAddCertificate;

  @NonNull
  public final AppCompatButton certificatesMainFragmentBtnContinueToSkills;

  @NonNull
  public final ImageView certificatesMainFragmentImgCertificates;

  @NonNull
  public final ImageView certificatesMainFragmentImgGoToSummary;

  @NonNull
  public final ImageView certificatesMainFragmentImgView;

  @NonNull
  public final LinearLayout certificatesMainFragmentLlGoToSummary;

  @NonNull
  public final RecyclerView certificatesMainFragmentRecyclerView;

  /**
   * Two NestedScrollView fields exist, bound from different IDs
   * (certificatesMainFragment_recyclerView_nested here and nested_scroll_view below). They are
   * therefore distinct views and must stay paired with their own IDs when the layout changes.
   */
  @NonNull
  public final NestedScrollView certificatesMainFragmentRecyclerViewNested;

  @NonNull
  public final TextView certificatesMainFragmentTxtAddEditArrange;

  @NonNull
  public final TextView certificatesMainFragmentTxtCertificates;

  @NonNull
  public final View certificatesMainFragmentViewLine;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor just stores the references and checks nothing itself.
   */
  private FragmentCertificatesMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton certificatesMainFragmentBtnAddCertificate,
      @NonNull AppCompatButton certificatesMainFragmentBtnContinueToSkills,
      @NonNull ImageView certificatesMainFragmentImgCertificates,
      @NonNull ImageView certificatesMainFragmentImgGoToSummary,
      @NonNull ImageView certificatesMainFragmentImgView,
      @NonNull LinearLayout certificatesMainFragmentLlGoToSummary,
      @NonNull RecyclerView certificatesMainFragmentRecyclerView,
      @NonNull NestedScrollView certificatesMainFragmentRecyclerViewNested,
      @NonNull TextView certificatesMainFragmentTxtAddEditArrange,
      @NonNull TextView certificatesMainFragmentTxtCertificates,
      @NonNull View certificatesMainFragmentViewLine, @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.certificatesMainFragmentBtnAddCertificate = certificatesMainFragmentBtnAddCertificate;
    this.certificatesMainFragmentBtnContinueToSkills = certificatesMainFragmentBtnContinueToSkills;
    this.certificatesMainFragmentImgCertificates = certificatesMainFragmentImgCertificates;
    this.certificatesMainFragmentImgGoToSummary = certificatesMainFragmentImgGoToSummary;
    this.certificatesMainFragmentImgView = certificatesMainFragmentImgView;
    this.certificatesMainFragmentLlGoToSummary = certificatesMainFragmentLlGoToSummary;
    this.certificatesMainFragmentRecyclerView = certificatesMainFragmentRecyclerView;
    this.certificatesMainFragmentRecyclerViewNested = certificatesMainFragmentRecyclerViewNested;
    this.certificatesMainFragmentTxtAddEditArrange = certificatesMainFragmentTxtAddEditArrange;
    this.certificatesMainFragmentTxtCertificates = certificatesMainFragmentTxtCertificates;
    this.certificatesMainFragmentViewLine = certificatesMainFragmentViewLine;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: root layout_* attributes are not resolved against any container, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentCertificatesMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificatesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The parent still
    // supplies layout parameters, and the returned view is the layout root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.fragment_certificates_main, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the
    // layout already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCertificatesMainBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view; its ID is reported in the exception.
    int id;
    // Each lookup first stores its ID in id, so after a break id holds exactly the ID that failed.
    missingId: {
      id = R.id.certificatesMainFragment_btnAddCertificate;
      // findChildViewById searches below rootView, and the result is cast to the declared type. A
      // view of another class with this ID therefore throws ClassCastException instead of taking
      // the break.
      AppCompatButton certificatesMainFragmentBtnAddCertificate = ViewBindings.findChildViewById(rootView, id);
      if (certificatesMainFragmentBtnAddCertificate == null) {
        break missingId;
      }

      id = R.id.certificatesMainFragment_btnContinueToSkills;
      AppCompatButton certificatesMainFragmentBtnContinueToSkills = ViewBindings.findChildViewById(rootView, id);
      if (certificatesMainFragmentBtnContinueToSkills == null) {
        break missingId;
      }

      id = R.id.certificatesMainFragment_imgCertificates;
      ImageView certificatesMainFragmentImgCertificates = ViewBindings.findChildViewById(rootView, id);
      if (certificatesMainFragmentImgCertificates == null) {
        break missingId;
      }

      id = R.id.certificatesMainFragment_imgGoToSummary;
      ImageView certificatesMainFragmentImgGoToSummary = ViewBindings.findChildViewById(rootView, id);
      if (certificatesMainFragmentImgGoToSummary == null) {
        break missingId;
      }

      id = R.id.certificatesMainFragment_imgView;
      ImageView certificatesMainFragmentImgView = ViewBindings.findChildViewById(rootView, id);
      if (certificatesMainFragmentImgView == null) {
        break missingId;
      }

      id = R.id.certificatesMainFragment_ll_goToSummary;
      LinearLayout certificatesMainFragmentLlGoToSummary = ViewBindings.findChildViewById(rootView, id);
      if (certificatesMainFragmentLlGoToSummary == null) {
        break missingId;
      }

      id = R.id.certificatesMainFragment_recyclerView;
      RecyclerView certificatesMainFragmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (certificatesMainFragmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.certificatesMainFragment_recyclerView_nested;
      NestedScrollView certificatesMainFragmentRecyclerViewNested = ViewBindings.findChildViewById(rootView, id);
      if (certificatesMainFragmentRecyclerViewNested == null) {
        break missingId;
      }

      id = R.id.certificatesMainFragment_txtAddEditArrange;
      TextView certificatesMainFragmentTxtAddEditArrange = ViewBindings.findChildViewById(rootView, id);
      if (certificatesMainFragmentTxtAddEditArrange == null) {
        break missingId;
      }

      id = R.id.certificatesMainFragment_txtCertificates;
      TextView certificatesMainFragmentTxtCertificates = ViewBindings.findChildViewById(rootView, id);
      if (certificatesMainFragmentTxtCertificates == null) {
        break missingId;
      }

      id = R.id.certificatesMainFragment_viewLine;
      View certificatesMainFragmentViewLine = ViewBindings.findChildViewById(rootView, id);
      if (certificatesMainFragmentViewLine == null) {
        break missingId;
      }

      // Lookup order decides which ID is named when several are missing: with imgGoToSummary and
      // nested_scroll_view both absent, only imgGoToSummary is reported.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The ConstraintLayout cast comes after them,
      // so a layout with another root type fails here with ClassCastException, not with the
      // missing-view message.
      return new FragmentCertificatesMainBinding((ConstraintLayout) rootView,
          certificatesMainFragmentBtnAddCertificate, certificatesMainFragmentBtnContinueToSkills,
          certificatesMainFragmentImgCertificates, certificatesMainFragmentImgGoToSummary,
          certificatesMainFragmentImgView, certificatesMainFragmentLlGoToSummary,
          certificatesMainFragmentRecyclerView, certificatesMainFragmentRecyclerViewNested,
          certificatesMainFragmentTxtAddEditArrange, certificatesMainFragmentTxtCertificates,
          certificatesMainFragmentViewLine, nestedScrollView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
