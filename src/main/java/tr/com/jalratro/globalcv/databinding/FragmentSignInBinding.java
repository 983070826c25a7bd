/*
 * Binds the fragment_sign_in layout, exposing its ConstraintLayout root, three ImageViews and one
 * TextView as final fields. inflate builds the tree and passes it to bind, which checks the four
 * child ids in order and constructs the binding only if each is found. Otherwise it throws, naming
 * the first missing id.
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

public final class FragmentSignInBinding implements ViewBinding {

  /**
   * Private root of the bound tree, returned by getRoot.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView signInFragmentBtnConnectWithFacebook;

  @NonNull public final ImageView signInFragmentBtnConnectWithGoogle;

  @NonNull public final ImageView signInFragmentBtnConnectWithLinkedin;

  @NonNull public final TextView signInFragmentTxtSkipForNow;

  /**
   * Private so that instances come only from bind, after all four lookups succeed.
   */
  private FragmentSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView signInFragmentBtnConnectWithFacebook,
      @NonNull ImageView signInFragmentBtnConnectWithGoogle,
      @NonNull ImageView signInFragmentBtnConnectWithLinkedin,
      @NonNull TextView signInFragmentTxtSkipForNow) {
    this.rootView = rootView;
    this.signInFragmentBtnConnectWithFacebook = signInFragmentBtnConnectWithFacebook;
    this.signInFragmentBtnConnectWithGoogle = signInFragmentBtnConnectWithGoogle;
    this.signInFragmentBtnConnectWithLinkedin = signInFragmentBtnConnectWithLinkedin;
    this.signInFragmentTxtSkipForNow = signInFragmentTxtSkipForNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root and leaves attaching to the branch below.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the most recent id looked up, so after break it identifies the missing view; later
    // ids are not searched.
    missingId: {
      id = R.id.signInFragment_btnConnectWithFacebook;
      ImageView signInFragmentBtnConnectWithFacebook = ViewBindings.findChildViewById(rootView, id);
      if (signInFragmentBtnConnectWithFacebook == null) {
        break missingId;
      }

      id = R.id.signInFragment_btnConnectWithGoogle;
      ImageView signInFragmentBtnConnectWithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (signInFragmentBtnConnectWithGoogle == null) {
        break missingId;
      }

      id = R.id.signInFragment_btnConnectWithLinkedin;
      ImageView signInFragmentBtnConnectWithLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (signInFragmentBtnConnectWithLinkedin == null) {
        break missingId;
      }

      id = R.id.signInFragment_txtSkipForNow;
      TextView signInFragmentTxtSkipForNow = ViewBindings.findChildViewById(rootView, id);
      if (signInFragmentTxtSkipForNow == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all four
      // children exist.
      return new FragmentSignInBinding((ConstraintLayout) rootView,
          signInFragmentBtnConnectWithFacebook, signInFragmentBtnConnectWithGoogle,
          signInFragmentBtnConnectWithLinkedin, signInFragmentTxtSkipForNow);
    }
    // For example, if signInFragment_btnConnectWithLinkedin is absent, the message ends with
    // id/signInFragment_btnConnectWithLinkedin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
