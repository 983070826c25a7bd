/*
 * Wraps a row offering a CV design: a LinearLayout root containing a design preview image in its
 * own LinearLayout, and a premium marker made of a LinearLayout, an image and a text. inflate
 * loads row_select_cv_design and passes the root to bind. bind resolves the five children in order
 * and constructs the binding, or throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.jalratro.globalcv.R;

public final class RowSelectCvDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.fragmentSelectDesign_ll_premium; the lookup searches beneath the row root, so
   * the view only needs to exist somewhere inside this layout.
   */
  @NonNull
  public final LinearLayout fragmentSelectDesignLlPremium;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final ImageView selectDesignRowImgCv;

  @NonNull
  public final LinearLayout selectDesignRowLlImgCv;

  @NonNull
  public final TextView txtPremium;

  private RowSelectCvDesignBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentSelectDesignLlPremium, @NonNull ImageView imgPremium,
      @NonNull ImageView selectDesignRowImgCv, @NonNull LinearLayout selectDesignRowLlImgCv,
      @NonNull TextView txtPremium) {
    this.rootView = rootView;
    this.fragmentSelectDesignLlPremium = fragmentSelectDesignLlPremium;
    this.imgPremium = imgPremium;
    this.selectDesignRowImgCv = selectDesignRowImgCv;
    this.selectDesignRowLlImgCv = selectDesignRowLlImgCv;
    this.txtPremium = txtPremium;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSelectCvDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelectCvDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind always receives this row's root; when attachToParent is true, the
    // root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.row_select_cv_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSelectCvDesignBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.fragmentSelectDesign_ll_premium;
      LinearLayout fragmentSelectDesignLlPremium = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectDesignLlPremium == null) {
        break missingId;
      }

      // Ids without a row prefix share the single R.id namespace with any other layout that uses
      // the same name; only the search scope under rootView keeps this lookup to this row.
      id = R.id.imgPremium;
      ImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.selectDesignRow_imgCv;
      ImageView selectDesignRowImgCv = ViewBindings.findChildViewById(rootView, id);
      if (selectDesignRowImgCv == null) {
        break missingId;
      }

      id = R.id.selectDesignRow_ll_imgCv;
      LinearLayout selectDesignRowLlImgCv = ViewBindings.findChildViewById(rootView, id);
      if (selectDesignRowLlImgCv == null) {
        break missingId;
      }

      id = R.id.txtPremium;
      TextView txtPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtPremium == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root cast requires a LinearLayout root.
      return new RowSelectCvDesignBinding((LinearLayout) rootView, fragmentSelectDesignLlPremium,
          imgPremium, selectDesignRowImgCv, selectDesignRowLlImgCv, txtPremium);
    }
    // The id left from the failed lookup is reported by name; for example, a missing preview image
    // yields a message ending in selectDesignRow_imgCv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
