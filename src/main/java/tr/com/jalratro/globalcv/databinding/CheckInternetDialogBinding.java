/*
 * Gives typed access to the check_internet_dialog layout, whose root is a LinearLayout holding one
 * required button, btnRetry. inflate builds the tree and passes it to bind, which returns a
 * binding only if btnRetry is found and otherwise throws naming that id.
 */
package tr.com.jalratro.globalcv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.jalratro.globalcv.R;

public final class CheckInternetDialogBinding implements ViewBinding {

    @NonNull
    public final AppCompatButton btnRetry;

    @NonNull
    private final LinearLayout rootView;

    private CheckInternetDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnRetry) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CheckInternetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckInternetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is fixed to false here so parent only supplies layout params; attaching
        // happens through addView when the caller asks.
        View root = inflater.inflate(R.layout.check_internet_dialog, parent, false);
        // Requires a non-null parent; the one-argument overload passes null with false and never
        // gets here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckInternetDialogBinding bind(@NonNull View rootView) {
        // With a single required view there is no running id variable; R.id.btnRetry is used
        // directly both for the lookup and for the error text.
        AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, R.id.btnRetry);
        if (btnRetry == null) {
            String missingId = rootView.getResources().getResourceName(R.id.btnRetry);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast to LinearLayout happens after the button is found, so a root of another type
        // fails with a ClassCastException.
        return new CheckInternetDialogBinding((LinearLayout) rootView, btnRetry);
    }
}
