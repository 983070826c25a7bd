/*
 * Gives typed access to the two child views of the activity_splash layout plus its root. inflate
 * builds the tree and hands the root to bind, which checks img_toptalent and then txt_pain_free.
 * It returns a binding only when both exist, and otherwise throws a NullPointerException naming
 * the missing id.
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

public final class ActivitySplashBinding implements ViewBinding {

    @NonNull
    public final ImageView imgToptalent;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView txtPainFree;

    private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgToptalent, @NonNull TextView txtPainFree) {
        this.rootView = rootView;
        this.imgToptalent = imgToptalent;
        this.txtPainFree = txtPainFree;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply layout params without adding
        // root; the addView below does the attaching when asked.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        // Here parent must be non-null; the one-argument inflate passes null with false, so it
        // skips this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // id tracks the id being looked up, so the error names whichever of the two views was
        // absent first.
        int id = R.id.img_toptalent;
        ImageView imgToptalent = ViewBindings.findChildViewById(rootView, id);
        if (imgToptalent != null) {
            id = R.id.txt_pain_free;
            TextView txtPainFree = ViewBindings.findChildViewById(rootView, id);
            if (txtPainFree != null) {
                // rootView is cast to ConstraintLayout only after both lookups succeed, so a root
                // of another type raises a ClassCastException, not the missing-view error.
                return new ActivitySplashBinding((ConstraintLayout) rootView, imgToptalent, txtPainFree);
            }
        }
        // Only reached when a lookup returned null; id then holds that lookup's id, turned into
        // its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
