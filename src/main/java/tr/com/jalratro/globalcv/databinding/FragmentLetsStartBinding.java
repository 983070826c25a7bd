/*
 * Gives typed access to the button and two text views of the fragment_lets_start layout. The
 * inflate overloads inflate that layout detached and pass its root to bind. bind finds the three
 * children by id in the order button, textView2, txt_good_to_go, and constructs the binding only
 * when all three exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package tr.com.jalratro.globalcv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.jalratro.globalcv.R;

public final class FragmentLetsStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLetsStart;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtGoodToGo;

  private FragmentLetsStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLetsStart, @NonNull TextView textView2,
      @NonNull TextView txtGoodToGo) {
    this.rootView = rootView;
    this.btnLetsStart = btnLetsStart;
    this.textView2 = textView2;
    this.txtGoodToGo = txtGoodToGo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLetsStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches by addView after inflating detached. Passing attachToParent true with a null parent
   * throws a NullPointerException at addView.
   */
  @NonNull
  public static FragmentLetsStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lets_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLetsStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_lets_start;
      AppCompatButton btnLetsStart = ViewBindings.findChildViewById(rootView, id);
      if (btnLetsStart == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txt_good_to_go;
      TextView txtGoodToGo = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodToGo == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws a ClassCastException at this cast.
      return new FragmentLetsStartBinding((ConstraintLayout) rootView, btnLetsStart, textView2,
          txtGoodToGo);
    }
    // For example, if only txt_good_to_go is missing, id still holds R.id.txt_good_to_go when the
    // block is left, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
