/*
 * Gives typed access to the views of the activity_main layout. inflate builds the view tree from
 * that layout and passes its root to bind. bind looks up seven required child views by id and
 * stores them, with the root, in final fields. bind either returns a binding with every field set
 * or throws, so a caller never gets one holding a null view. The root is private and reached
 * through getRoot, which narrows the ViewBinding return type to ConstraintLayout.
 */
package tr.com.jalratro.globalcv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.jalratro.globalcv.R;

public final class ActivityMainBinding implements ViewBinding {

    @NonNull
    public final FragmentContainerView navHostFragment;

    /**
     * Kept private so callers reach the root only through getRoot, which returns it as
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout update;

    @NonNull
    public final ImageView updateImg;

    @NonNull
    public final ImageView updateInvisible;

    @NonNull
    public final TextView updateNotnow;

    @NonNull
    public final AppCompatButton updateOk;

    @NonNull
    public final TextView updateTxt;

    /**
     * Private, so bind is the only way to build an instance, and it calls this only after all
     * seven lookups succeed.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView navHostFragment, @NonNull ConstraintLayout update, @NonNull ImageView updateImg, @NonNull ImageView updateInvisible, @NonNull TextView updateNotnow, @NonNull AppCompatButton updateOk, @NonNull TextView updateTxt) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
        this.update = update;
        this.updateImg = updateImg;
        this.updateInvisible = updateInvisible;
        this.updateNotnow = updateNotnow;
        this.updateOk = updateOk;
        this.updateTxt = updateTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the inflated root gets no layout params from a container and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps inflate from attaching root itself. A non-null parent still
        // supplies layout params, and attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws. The one-argument
        // overload passes null with false, so it never reaches this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view throws only once root is already a
        // child of parent.
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup just tried, so on failure the message names the
        // first view that was missing.
        int id = R.id.nav_host_fragment;
        FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
        if (navHostFragment != null) {
            id = R.id.update;
            ConstraintLayout update = ViewBindings.findChildViewById(rootView, id);
            if (update != null) {
                id = R.id.update_img;
                ImageView updateImg = ViewBindings.findChildViewById(rootView, id);
                if (updateImg != null) {
                    id = R.id.update_invisible;
                    ImageView updateInvisible = ViewBindings.findChildViewById(rootView, id);
                    if (updateInvisible != null) {
                        id = R.id.update_notnow;
                        TextView updateNotnow = ViewBindings.findChildViewById(rootView, id);
                        if (updateNotnow != null) {
                            id = R.id.update_ok;
                            AppCompatButton updateOk = ViewBindings.findChildViewById(rootView, id);
                            if (updateOk != null) {
                                id = R.id.update_txt;
                                TextView updateTxt = ViewBindings.findChildViewById(rootView, id);
                                if (updateTxt != null) {
                                    // The cast to ConstraintLayout runs only after all seven views
                                    // are found, so a root of another type fails here with a
                                    // ClassCastException rather than the missing-view message.
                                    return new ActivityMainBinding((ConstraintLayout) rootView, navHostFragment, update, updateImg, updateInvisible, updateNotnow, updateOk, updateTxt);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message is
        // readable; an id unknown to the resources would make this call throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
