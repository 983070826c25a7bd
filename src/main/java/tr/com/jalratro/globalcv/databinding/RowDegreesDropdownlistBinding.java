/*
 * Binds a layout whose root is itself a TextView with no children, so bind only checks for null
 * and casts, and getRoot returns that text view directly.
 */
package tr.com.jalratro.globalcv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tr.com.jalratro.globalcv.R;

public final class RowDegreesDropdownlistBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RowDegreesDropdownlistBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDegreesDropdownlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDegreesDropdownlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true adds the text view to parent afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_degrees_dropdownlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDegreesDropdownlistBinding bind(@NonNull View rootView) {
    // No child lookup exists here to reject a null root, and casting null succeeds, so without
    // this guard the binding would store a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowDegreesDropdownlistBinding((TextView) rootView);
  }
}
