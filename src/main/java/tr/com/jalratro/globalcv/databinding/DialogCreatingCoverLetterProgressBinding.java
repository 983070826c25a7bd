/*
 * Gives typed access to the dialog_creating_cover_letter_progress layout, a ConstraintLayout root
 * with nine required child views. These are two LinearLayouts, a ProgressBar, five TextViews and
 * an ImageView. inflate builds the tree from that layout and passes its root to bind, which looks
 * up each view by id in a fixed order. It returns a binding only when all nine exist, and
 * otherwise throws a NullPointerException naming the first missing id. Each field is final and set
 * once in the private constructor, so a binding never changes which views it holds.
 */
package tr.com.jalratro.globalcv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.jalratro.globalcv.R;

public final class DialogCreatingCoverLetterProgressBinding implements ViewBinding {

    /**
     * Private and reached only through getRoot, which returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout dialogCreatingCoverLetterLlAnalyzing;

    @NonNull
    public final LinearLayout dialogCreatingCoverLetterLlProgress;

    @NonNull
    public final ProgressBar dialogCreatingCoverLetterProgressbar;

    @NonNull
    public final TextView dialogCreatingCoverLetterTxtAbort;

    @NonNull
    public final TextView dialogCreatingCoverLetterTxtEducation;

    @NonNull
    public final TextView dialogCreatingCoverLetterTxtPersonalInfo;

    @NonNull
    public final TextView dialogCreatingCoverLetterTxtSkills;

    @NonNull
    public final TextView dialogCreatingCoverLetterTxtWork;

    /**
     * Unlike the other eight views, this one is found by an id outside the
     * dialog_creating_cover_letter_ prefix, dialog_searchable_spinner_img, and it is the last one
     * bind checks.
     */
    @NonNull
    public final ImageView dialogSearchableSpinnerImg;

    /**
     * Private, so bind is the only caller; it passes the nine views in the same order it looked
     * them up, after every one has been found non-null.
     */
    private DialogCreatingCoverLetterProgressBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout dialogCreatingCoverLetterLlAnalyzing, @NonNull LinearLayout dialogCreatingCoverLetterLlProgress, @NonNull ProgressBar dialogCreatingCoverLetterProgressbar, @NonNull TextView dialogCreatingCoverLetterTxtAbort, @NonNull TextView dialogCreatingCoverLetterTxtEducation, @NonNull TextView dialogCreatingCoverLetterTxtPersonalInfo, @NonNull TextView dialogCreatingCoverLetterTxtSkills, @NonNull TextView dialogCreatingCoverLetterTxtWork, @NonNull ImageView dialogSearchableSpinnerImg) {
        this.rootView = rootView;
        this.dialogCreatingCoverLetterLlAnalyzing = dialogCreatingCoverLetterLlAnalyzing;
        this.dialogCreatingCoverLetterLlProgress = dialogCreatingCoverLetterLlProgress;
        this.dialogCreatingCoverLetterProgressbar = dialogCreatingCoverLetterProgressbar;
        this.dialogCreatingCoverLetterTxtAbort = dialogCreatingCoverLetterTxtAbort;
        this.dialogCreatingCoverLetterTxtEducation = dialogCreatingCoverLetterTxtEducation;
        this.dialogCreatingCoverLetterTxtPersonalInfo = dialogCreatingCoverLetterTxtPersonalInfo;
        this.dialogCreatingCoverLetterTxtSkills = dialogCreatingCoverLetterTxtSkills;
        this.dialogCreatingCoverLetterTxtWork = dialogCreatingCoverLetterTxtWork;
        this.dialogSearchableSpinnerImg = dialogSearchableSpinnerImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogCreatingCoverLetterProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root gets no container layout params and is not
        // attached to any view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCreatingCoverLetterProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from attaching root itself. A non-null parent still supplies
        // layout params, and attaching is left to addView below.
        View root = inflater.inflate(R.layout.dialog_creating_cover_letter_progress, parent, false);
        // Only valid with a non-null parent, since addView is called on it. The one-argument
        // overload passes null with false and skips this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing, the exception is thrown with root
        // already added to parent.
        return bind(root);
    }

    @NonNull
    public static DialogCreatingCoverLetterProgressBinding bind(@NonNull View rootView) {
        // The nine lookups run in a fixed order and id is updated before each one. The first absent
        // id is the one reported, and later views are not checked. For example, if the txtSkills
        // view is missing, the message names dialog_creating_cover_letter_txtSkills even if
        // txtWork is also absent.
        int id = R.id.dialog_creating_cover_letter_ll_analyzing;
        LinearLayout dialogCreatingCoverLetterLlAnalyzing = ViewBindings.findChildViewById(rootView, id);
        if (dialogCreatingCoverLetterLlAnalyzing != null) {
            id = R.id.dialog_creating_cover_letter_ll_progress;
            LinearLayout dialogCreatingCoverLetterLlProgress = ViewBindings.findChildViewById(rootView, id);
            if (dialogCreatingCoverLetterLlProgress != null) {
                id = R.id.dialog_creating_cover_letter_progressbar;
                ProgressBar dialogCreatingCoverLetterProgressbar = ViewBindings.findChildViewById(rootView, id);
                if (dialogCreatingCoverLetterProgressbar != null) {
                    id = R.id.dialog_creating_cover_letter_txtAbort;
                    TextView dialogCreatingCoverLetterTxtAbort = ViewBindings.findChildViewById(rootView, id);
                    if (dialogCreatingCoverLetterTxtAbort != null) {
                        id = R.id.dialog_creating_cover_letter_txtEducation;
                        TextView dialogCreatingCoverLetterTxtEducation = ViewBindings.findChildViewById(rootView, id);
                        if (dialogCreatingCoverLetterTxtEducation != null) {
                            id = R.id.dialog_creating_cover_letter_txtPersonalInfo;
                            TextView dialogCreatingCoverLetterTxtPersonalInfo = ViewBindings.findChildViewById(rootView, id);
                            if (dialogCreatingCoverLetterTxtPersonalInfo != null) {
                                id = R.id.dialog_creating_cover_letter_txtSkills;
                                TextView dialogCreatingCoverLetterTxtSkills = ViewBindings.findChildViewById(rootView, id);
                                if (dialogCreatingCoverLetterTxtSkills != null) {
                                    id = R.id.dialog_creating_cover_letter_txtWork;
                                    TextView dialogCreatingCoverLetterTxtWork = ViewBindings.findChildViewById(rootView, id);
                                    if (dialogCreatingCoverLetterTxtWork != null) {
                                        id = R.id.dialog_searchable_spinner_img;
                                        ImageView dialogSearchableSpinnerImg = ViewBindings.findChildViewById(rootView, id);
                                        if (dialogSearchableSpinnerImg != null) {
                                            // Reached only when all nine lookups returned
                                            // non-null. The ConstraintLayout cast then runs last,
                                            // so a root of another type throws a
                                            // ClassCastException instead of the missing-view
                                            // message.
                                            return new DialogCreatingCoverLetterProgressBinding((ConstraintLayout) rootView, dialogCreatingCoverLetterLlAnalyzing, dialogCreatingCoverLetterLlProgress, dialogCreatingCoverLetterProgressbar, dialogCreatingCoverLetterTxtAbort, dialogCreatingCoverLetterTxtEducation, dialogCreatingCoverLetterTxtPersonalInfo, dialogCreatingCoverLetterTxtSkills, dialogCreatingCoverLetterTxtWork, dialogSearchableSpinnerImg);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup failed. For example, if the progressbar lookup returned null, id
        // was last set to dialog_creating_cover_letter_progressbar, and that resource name, in
        // package:type/entry form, becomes the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as an unchecked NullPointerException, so callers are not forced to
        // catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
