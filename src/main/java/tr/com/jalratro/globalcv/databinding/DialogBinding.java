/*
 * Gives typed access to the dialog layout, a ConstraintLayout root with a ProgressBar and a
 * TextView. inflate builds the tree and hands it to bind, which requires both views. It returns a
 * binding holding the root and both views, or throws a NullPointerException naming the first id
 * that could not be found.
 */
package tr.com.jalratro.globalcv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.jalratro.globalcv.R;

public final class DialogBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressBarTxtView;

    /**
     * Private, so instances come only from bind, after both child views are known to be present.
     */
    private DialogBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar, @NonNull TextView progressBarTxtView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.progressBarTxtView = progressBarTxtView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the root is inflated without container layout params and
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag stops inflate from attaching root, while a non-null parent still supplies
        // its layout params; attaching is done by addView below.
        View root = inflater.inflate(R.layout.dialog, parent, false);
        // attachToParent true needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the thrown message reports the first missing id,
        // checking progress_bar before progress_bar_txtView.
        int id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
            id = R.id.progress_bar_txtView;
            TextView progressBarTxtView = ViewBindings.findChildViewById(rootView, id);
            if (progressBarTxtView != null) {
                // The ConstraintLayout cast comes only after both lookups pass, so a mismatched
                // root type gives a ClassCastException.
                return new DialogBinding((ConstraintLayout) rootView, progressBar, progressBarTxtView);
            }
        }
        // id still names the lookup that returned null; getResourceName formats it as
        // package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
