/*
 * Holds typed references to the views of the summary fragment's layout, so screen code reaches its
 * texts, rows, buttons and scroll and shimmer containers through fields instead of repeated id
 * lookups. Instances come only from bind, which the inflate overloads reach after inflating
 * R.layout.fragment_summary. bind looks each id up once, in a fixed order, and hands the results
 * to the private constructor. Because bind refuses to build an instance when any lookup returns
 * null, every public field of a returned binding is non-null. The fields are final and point
 * straight at views inside the inflated tree; nothing is copied, and the binding keeps no other
 * state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import tr.com.jalratro.globalcv.R;

/**
 * Final, with a private constructor, so the static methods are the only way to get one: bind for a
 * tree that already exists, an inflate overload for a fresh one.
 */
public final class FragmentSummaryBinding implements ViewBinding {
    /**
     * Root of the inflated tree, exposed through getRoot; bind casts its argument to
     * ConstraintLayout, so the layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field names mirror the layout ids with underscores dropped and the following letter
     * capitalised, so btn_save becomes btnSave and summaryFragment_cl_top becomes
     * summaryFragmentClTop; the spelling of each id is kept exactly as it stands.
     */
    @NonNull
    public final AppCompatButton btnSave;

    /**
     * This TextView and the five after it each have a partner field whose id adds a trailing 2,
     * and every one of those partners is declared as a plain View.
     */
    @NonNull
    public final TextView fragmentSummaryTxtCertificastesItemCount;

    /**
     * Declared as View rather than TextView, so only View methods such as visibility are reachable
     * on it without a cast.
     */
    @NonNull
    public final View fragmentSummaryTxtCertificastesItemCount2;

    @NonNull
    public final TextView fragmentSummaryTxtCoverLetterStatus;

    @NonNull
    public final View fragmentSummaryTxtCoverLetterStatus2;

    @NonNull
    public final TextView fragmentSummaryTxtEducationitemCount;

    @NonNull
    public final View fragmentSummaryTxtEducationitemCount2;

    @NonNull
    public final TextView fragmentSummaryTxtSkillsItemCount;

    @NonNull
    public final View fragmentSummaryTxtSkillsItemCount2;

    @NonNull
    public final TextView fragmentSummaryTxtWorkhistoryitemCount;

    @NonNull
    public final View fragmentSummaryTxtWorkhistoryitemCount2;

    @NonNull
    public final TextView fragmentSummaryTxtpersInfoPercent;

    @NonNull
    public final View fragmentSummaryTxtpersInfoPercent2;

    /**
     * A plain View with its own id, summaryFragment_btnSaveView, and a separate object from
     * btnSave; changing one does not touch the other.
     */
    @NonNull
    public final View summaryFragmentBtnSaveView;

    @NonNull
    public final ConstraintLayout summaryFragmentClCreatePdf;

    /**
     * The two top containers share a type; their ids differ only by the trailing 2, as with most
     * pairs in this class.
     */
    @NonNull
    public final ConstraintLayout summaryFragmentClTop;

    @NonNull
    public final ConstraintLayout summaryFragmentClTop2;

    @NonNull
    public final ImageView summaryFragmentImgSettings;

    /**
     * Six names each appear twice among the LinearLayout fields, once plain and once with a 2
     * suffix, giving twelve LinearLayout fields in all; every one is found by its own id.
     */
    @NonNull
    public final LinearLayout summaryFragmentLlCertificates;

    @NonNull
    public final LinearLayout summaryFragmentLlCertificates2;

    @NonNull
    public final LinearLayout summaryFragmentLlCoverLetter;

    @NonNull
    public final LinearLayout summaryFragmentLlCoverLetter2;

    @NonNull
    public final LinearLayout summaryFragmentLlEducation;

    @NonNull
    public final LinearLayout summaryFragmentLlEducation2;

    @NonNull
    public final LinearLayout summaryFragmentLlPersonal;

    @NonNull
    public final LinearLayout summaryFragmentLlPersonal2;

    @NonNull
    public final LinearLayout summaryFragmentLlSkills;

    @NonNull
    public final LinearLayout summaryFragmentLlSkills2;

    @NonNull
    public final LinearLayout summaryFragmentLlWorkHistory;

    @NonNull
    public final LinearLayout summaryFragmentLlWorkHistory2;

    /**
     * The id is summaryFragment_nestedScrolView, and the field keeps that spelling, so code
     * searching for the field must use it as written.
     */
    @NonNull
    public final NestedScrollView summaryFragmentNestedScrolView;

    /**
     * Typed as the shimmer library's ShimmerFrameLayout, so callers reach that class's own
     * methods, not only those of FrameLayout, without a cast.
     */
    @NonNull
    public final ShimmerFrameLayout summaryFragmentShimmerContainer;

    /**
     * Each of the edit TextViews from here down is paired with a suffixed field; all of those
     * partners are plain Views except summaryFragmentTxtSummary2.
     */
    @NonNull
    public final TextView summaryFragmentTxtCertificatesEdit;

    @NonNull
    public final View summaryFragmentTxtCertificatesEdit2;

    @NonNull
    public final TextView summaryFragmentTxtCoverLetterEdit;

    @NonNull
    public final View summaryFragmentTxtCoverLetterEdit2;

    @NonNull
    public final TextView summaryFragmentTxtEducationEdit;

    @NonNull
    public final View summaryFragmentTxtEducationEdit2;

    @NonNull
    public final TextView summaryFragmentTxtPersInfoEdit;

    @NonNull
    public final View summaryFragmentTxtPersInfoEdit2;

    @NonNull
    public final TextView summaryFragmentTxtSkillsEdit;

    @NonNull
    public final View summaryFragmentTxtSkillsEdit2;

    /**
     * Both summary fields are TextViews, so text can be set on the suffixed one directly, unlike
     * the suffixed partners of the edit fields around it.
     */
    @NonNull
    public final TextView summaryFragmentTxtSummary;

    @NonNull
    public final TextView summaryFragmentTxtSummary2;

    @NonNull
    public final TextView summaryFragmentTxtWorkEdit;

    @NonNull
    public final View summaryFragmentTxtWorkEdit2;

    /**
     * The fields from here to the end are all plain Views in plain and 2-suffixed pairs, so no
     * lookup for them can fail on type, only on absence.
     */
    @NonNull
    public final View summaryFragmentViewCert;

    @NonNull
    public final View summaryFragmentViewCert2;

    @NonNull
    public final View summaryFragmentViewClBottom;

    @NonNull
    public final View summaryFragmentViewClBottom2;

    @NonNull
    public final View summaryFragmentViewCoverLetter;

    @NonNull
    public final View summaryFragmentViewCoverLetter2;

    @NonNull
    public final View summaryFragmentViewEdu;

    @NonNull
    public final View summaryFragmentViewEdu2;

    @NonNull
    public final View summaryFragmentViewPers;

    @NonNull
    public final View summaryFragmentViewPers2;

    @NonNull
    public final View summaryFragmentViewWork;

    @NonNull
    public final View summaryFragmentViewWork2;

    private FragmentSummaryBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnSave,
            @NonNull TextView fragmentSummaryTxtCertificastesItemCount,
            @NonNull View fragmentSummaryTxtCertificastesItemCount2,
            @NonNull TextView fragmentSummaryTxtCoverLetterStatus,
            @NonNull View fragmentSummaryTxtCoverLetterStatus2,
            @NonNull TextView fragmentSummaryTxtEducationitemCount,
            @NonNull View fragmentSummaryTxtEducationitemCount2,
            @NonNull TextView fragmentSummaryTxtSkillsItemCount,
            @NonNull View fragmentSummaryTxtSkillsItemCount2,
            @NonNull TextView fragmentSummaryTxtWorkhistoryitemCount,
            @NonNull View fragmentSummaryTxtWorkhistoryitemCount2,
            @NonNull TextView fragmentSummaryTxtpersInfoPercent,
            @NonNull View fragmentSummaryTxtpersInfoPercent2,
            @NonNull View summaryFragmentBtnSaveView,
            @NonNull ConstraintLayout summaryFragmentClCreatePdf,
            @NonNull ConstraintLayout summaryFragmentClTop,
            @NonNull ConstraintLayout summaryFragmentClTop2,
            @NonNull ImageView summaryFragmentImgSettings,
            @NonNull LinearLayout summaryFragmentLlCertificates,
            @NonNull LinearLayout summaryFragmentLlCertificates2,
            @NonNull LinearLayout summaryFragmentLlCoverLetter,
            @NonNull LinearLayout summaryFragmentLlCoverLetter2,
            @NonNull LinearLayout summaryFragmentLlEducation,
            @NonNull LinearLayout summaryFragmentLlEducation2,
            @NonNull LinearLayout summaryFragmentLlPersonal,
            @NonNull LinearLayout summaryFragmentLlPersonal2,
            @NonNull LinearLayout summaryFragmentLlSkills,
            @NonNull LinearLayout summaryFragmentLlSkills2,
            @NonNull LinearLayout summaryFragmentLlWorkHistory,
            @NonNull LinearLayout summaryFragmentLlWorkHistory2,
            @NonNull NestedScrollView summaryFragmentNestedScrolView,
            @NonNull ShimmerFrameLayout summaryFragmentShimmerContainer,
            @NonNull TextView summaryFragmentTxtCertificatesEdit,
            @NonNull View summaryFragmentTxtCertificatesEdit2,
            @NonNull TextView summaryFragmentTxtCoverLetterEdit,
            @NonNull View summaryFragmentTxtCoverLetterEdit2,
            @NonNull TextView summaryFragmentTxtEducationEdit,
            @NonNull View summaryFragmentTxtEducationEdit2,
            @NonNull TextView summaryFragmentTxtPersInfoEdit,
            @NonNull View summaryFragmentTxtPersInfoEdit2,
            @NonNull TextView summaryFragmentTxtSkillsEdit,
            @NonNull View summaryFragmentTxtSkillsEdit2,
            @NonNull TextView summaryFragmentTxtSummary,
            @NonNull TextView summaryFragmentTxtSummary2,
            @NonNull TextView summaryFragmentTxtWorkEdit,
            @NonNull View summaryFragmentTxtWorkEdit2,
            @NonNull View summaryFragmentViewCert,
            @NonNull View summaryFragmentViewCert2,
            @NonNull View summaryFragmentViewClBottom,
            @NonNull View summaryFragmentViewClBottom2,
            @NonNull View summaryFragmentViewCoverLetter,
            @NonNull View summaryFragmentViewCoverLetter2,
            @NonNull View summaryFragmentViewEdu,
            @NonNull View summaryFragmentViewEdu2,
            @NonNull View summaryFragmentViewPers,
            @NonNull View summaryFragmentViewPers2,
            @NonNull View summaryFragmentViewWork,
            @NonNull View summaryFragmentViewWork2) {
        // Plain reference stores with no checks, so each field aliases a view in the tree passed
        // to bind.
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.fragmentSummaryTxtCertificastesItemCount = fragmentSummaryTxtCertificastesItemCount;
        this.fragmentSummaryTxtCertificastesItemCount2 = fragmentSummaryTxtCertificastesItemCount2;
        this.fragmentSummaryTxtCoverLetterStatus = fragmentSummaryTxtCoverLetterStatus;
        this.fragmentSummaryTxtCoverLetterStatus2 = fragmentSummaryTxtCoverLetterStatus2;
        this.fragmentSummaryTxtEducationitemCount = fragmentSummaryTxtEducationitemCount;
        this.fragmentSummaryTxtEducationitemCount2 = fragmentSummaryTxtEducationitemCount2;
        this.fragmentSummaryTxtSkillsItemCount = fragmentSummaryTxtSkillsItemCount;
        this.fragmentSummaryTxtSkillsItemCount2 = fragmentSummaryTxtSkillsItemCount2;
        this.fragmentSummaryTxtWorkhistoryitemCount = fragmentSummaryTxtWorkhistoryitemCount;
        this.fragmentSummaryTxtWorkhistoryitemCount2 = fragmentSummaryTxtWorkhistoryitemCount2;
        this.fragmentSummaryTxtpersInfoPercent = fragmentSummaryTxtpersInfoPercent;
        this.fragmentSummaryTxtpersInfoPercent2 = fragmentSummaryTxtpersInfoPercent2;
        this.summaryFragmentBtnSaveView = summaryFragmentBtnSaveView;
        this.summaryFragmentClCreatePdf = summaryFragmentClCreatePdf;
        this.summaryFragmentClTop = summaryFragmentClTop;
        this.summaryFragmentClTop2 = summaryFragmentClTop2;
        this.summaryFragmentImgSettings = summaryFragmentImgSettings;
        this.summaryFragmentLlCertificates = summaryFragmentLlCertificates;
        this.summaryFragmentLlCertificates2 = summaryFragmentLlCertificates2;
        this.summaryFragmentLlCoverLetter = summaryFragmentLlCoverLetter;
        this.summaryFragmentLlCoverLetter2 = summaryFragmentLlCoverLetter2;
        this.summaryFragmentLlEducation = summaryFragmentLlEducation;
        this.summaryFragmentLlEducation2 = summaryFragmentLlEducation2;
        this.summaryFragmentLlPersonal = summaryFragmentLlPersonal;
        this.summaryFragmentLlPersonal2 = summaryFragmentLlPersonal2;
        this.summaryFragmentLlSkills = summaryFragmentLlSkills;
        this.summaryFragmentLlSkills2 = summaryFragmentLlSkills2;
        this.summaryFragmentLlWorkHistory = summaryFragmentLlWorkHistory;
        this.summaryFragmentLlWorkHistory2 = summaryFragmentLlWorkHistory2;
        this.summaryFragmentNestedScrolView = summaryFragmentNestedScrolView;
        this.summaryFragmentShimmerContainer = summaryFragmentShimmerContainer;
        this.summaryFragmentTxtCertificatesEdit = summaryFragmentTxtCertificatesEdit;
        this.summaryFragmentTxtCertificatesEdit2 = summaryFragmentTxtCertificatesEdit2;
        this.summaryFragmentTxtCoverLetterEdit = summaryFragmentTxtCoverLetterEdit;
        this.summaryFragmentTxtCoverLetterEdit2 = summaryFragmentTxtCoverLetterEdit2;
        this.summaryFragmentTxtEducationEdit = summaryFragmentTxtEducationEdit;
        this.summaryFragmentTxtEducationEdit2 = summaryFragmentTxtEducationEdit2;
        this.summaryFragmentTxtPersInfoEdit = summaryFragmentTxtPersInfoEdit;
        this.summaryFragmentTxtPersInfoEdit2 = summaryFragmentTxtPersInfoEdit2;
        this.summaryFragmentTxtSkillsEdit = summaryFragmentTxtSkillsEdit;
        this.summaryFragmentTxtSkillsEdit2 = summaryFragmentTxtSkillsEdit2;
        this.summaryFragmentTxtSummary = summaryFragmentTxtSummary;
        this.summaryFragmentTxtSummary2 = summaryFragmentTxtSummary2;
        this.summaryFragmentTxtWorkEdit = summaryFragmentTxtWorkEdit;
        this.summaryFragmentTxtWorkEdit2 = summaryFragmentTxtWorkEdit2;
        this.summaryFragmentViewCert = summaryFragmentViewCert;
        this.summaryFragmentViewCert2 = summaryFragmentViewCert2;
        this.summaryFragmentViewClBottom = summaryFragmentViewClBottom;
        this.summaryFragmentViewClBottom2 = summaryFragmentViewClBottom2;
        this.summaryFragmentViewCoverLetter = summaryFragmentViewCoverLetter;
        this.summaryFragmentViewCoverLetter2 = summaryFragmentViewCoverLetter2;
        this.summaryFragmentViewEdu = summaryFragmentViewEdu;
        this.summaryFragmentViewEdu2 = summaryFragmentViewEdu2;
        this.summaryFragmentViewPers = summaryFragmentViewPers;
        this.summaryFragmentViewPers2 = summaryFragmentViewPers2;
        this.summaryFragmentViewWork = summaryFragmentViewWork;
        this.summaryFragmentViewWork2 = summaryFragmentViewWork2;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root with its
     * layout type and need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater cannot turn the root element's layout_ attributes into layout
     * params, so the returned root carries none until some parent gives it params.
     */
    @NonNull
    public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing false keeps the null parent away from the addView call in the other overload.
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, it is used for the root's layout params even when attachToParent is
     * false.
     */
    @NonNull
    public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false: LayoutInflater returns the parent instead of
        // the new root when asked to attach, and bind must receive the layout's own root. Passing
        // parent still lets the inflater build layout params from it; attaching is then done by
        // hand below.
        View root = inflater.inflate(R.layout.fragment_summary, parent, false);
        // attachToParent true requires a non-null parent; with parent null, this addView call
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if an id is missing the exception is thrown with the
        // root already added to parent when attachToParent was true.
        return bind(root);
    }

    /**
     * Works on any tree inflated from this layout, whoever inflated it. The argument must be the
     * layout's root ConstraintLayout; otherwise the cast in the final return throws
     * ClassCastException, and only after every lookup has succeeded, since the cast comes last.
     */
    @NonNull
    public static FragmentSummaryBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block on the first missing view; id then names that view.
        int id;
        // The block's last statement is a return, so control reaches the code after the block only
        // through a break, that is, only when a view is missing.
        missingId: {
            // Lookups run in this fixed order, which decides the message when several ids are
            // absent: with both btn_save and summaryFragment_viewWork2 missing, the exception
            // names only btn_save.
            id = R.id.btn_save;
            // findChildViewById is generic, so the compiler casts its result to the declared type
            // on assignment; a view of another type under this id throws ClassCastException here
            // instead of reaching the null check.
            AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.fragmentSummary_txtCertificastesItemCount;
            TextView fragmentSummaryTxtCertificastesItemCount = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSummaryTxtCertificastesItemCount == null) {
                break missingId;
            }

            id = R.id.fragmentSummary_txtCertificastesItemCount2;
            // Suffixed ids like this are requested as plain View, so any view type in the layout
            // passes; only the null check can stop the bind.
            View fragmentSummaryTxtCertificastesItemCount2 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSummaryTxtCertificastesItemCount2 == null) {
                break missingId;
            }

            id = R.id.fragmentSummary_txtCoverLetterStatus;
            TextView fragmentSummaryTxtCoverLetterStatus = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSummaryTxtCoverLetterStatus == null) {
                break missingId;
            }

            id = R.id.fragmentSummary_txtCoverLetterStatus2;
            View fragmentSummaryTxtCoverLetterStatus2 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSummaryTxtCoverLetterStatus2 == null) {
                break missingId;
            }

            id = R.id.fragmentSummary_txtEducationitemCount;
            TextView fragmentSummaryTxtEducationitemCount = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSummaryTxtEducationitemCount == null) {
                break missingId;
            }

            id = R.id.fragmentSummary_txtEducationitemCount2;
            View fragmentSummaryTxtEducationitemCount2 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSummaryTxtEducationitemCount2 == null) {
                break missingId;
            }

            id = R.id.fragmentSummary_txtSkillsItemCount;
            TextView fragmentSummaryTxtSkillsItemCount = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSummaryTxtSkillsItemCount == null) {
                break missingId;
            }

            id = R.id.fragmentSummary_txtSkillsItemCount2;
            View fragmentSummaryTxtSkillsItemCount2 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSummaryTxtSkillsItemCount2 == null) {
                break missingId;
            }

            id = R.id.fragmentSummary_txtWorkhistoryitemCount;
            TextView fragmentSummaryTxtWorkhistoryitemCount = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSummaryTxtWorkhistoryitemCount == null) {
                break missingId;
            }

            id = R.id.fragmentSummary_txtWorkhistoryitemCount2;
            View fragmentSummaryTxtWorkhistoryitemCount2 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSummaryTxtWorkhistoryitemCount2 == null) {
                break missingId;
            }

            id = R.id.fragmentSummary_txtpersInfoPercent;
            TextView fragmentSummaryTxtpersInfoPercent = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSummaryTxtpersInfoPercent == null) {
                break missingId;
            }

            id = R.id.fragmentSummary_txtpersInfoPercent2;
            View fragmentSummaryTxtpersInfoPercent2 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSummaryTxtpersInfoPercent2 == null) {
                break missingId;
            }

            id = R.id.summaryFragment_btnSaveView;
            View summaryFragmentBtnSaveView = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentBtnSaveView == null) {
                break missingId;
            }

            id = R.id.summaryFragment_cl_createPdf;
            // Typed lookups such as this one need the id to name a ConstraintLayout or a subclass
            // of it, under the same casting rule described for btnSave.
            ConstraintLayout summaryFragmentClCreatePdf = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentClCreatePdf == null) {
                break missingId;
            }

            id = R.id.summaryFragment_cl_top;
            ConstraintLayout summaryFragmentClTop = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentClTop == null) {
                break missingId;
            }

            id = R.id.summaryFragment_cl_top2;
            ConstraintLayout summaryFragmentClTop2 = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentClTop2 == null) {
                break missingId;
            }

            id = R.id.summaryFragment_imgSettings;
            ImageView summaryFragmentImgSettings = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentImgSettings == null) {
                break missingId;
            }

            id = R.id.summaryFragment_ll_certificates;
            LinearLayout summaryFragmentLlCertificates = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentLlCertificates == null) {
                break missingId;
            }

            id = R.id.summaryFragment_ll_certificates2;
            LinearLayout summaryFragmentLlCertificates2 = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentLlCertificates2 == null) {
                break missingId;
            }

            id = R.id.summaryFragment_ll_coverLetter;
            LinearLayout summaryFragmentLlCoverLetter = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentLlCoverLetter == null) {
                break missingId;
            }

            id = R.id.summaryFragment_ll_coverLetter2;
            LinearLayout summaryFragmentLlCoverLetter2 = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentLlCoverLetter2 == null) {
                break missingId;
            }

            id = R.id.summaryFragment_ll_education;
            LinearLayout summaryFragmentLlEducation = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentLlEducation == null) {
                break missingId;
            }

            id = R.id.summaryFragment_ll_education2;
            LinearLayout summaryFragmentLlEducation2 = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentLlEducation2 == null) {
                break missingId;
            }

            id = R.id.summaryFragment_ll_personal;
            LinearLayout summaryFragmentLlPersonal = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentLlPersonal == null) {
                break missingId;
            }

            id = R.id.summaryFragment_ll_personal2;
            LinearLayout summaryFragmentLlPersonal2 = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentLlPersonal2 == null) {
                break missingId;
            }

            id = R.id.summaryFragment_ll_skills;
            LinearLayout summaryFragmentLlSkills = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentLlSkills == null) {
                break missingId;
            }

            id = R.id.summaryFragment_ll_skills2;
            LinearLayout summaryFragmentLlSkills2 = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentLlSkills2 == null) {
                break missingId;
            }

            id = R.id.summaryFragment_ll_workHistory;
            LinearLayout summaryFragmentLlWorkHistory = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentLlWorkHistory == null) {
                break missingId;
            }

            id = R.id.summaryFragment_ll_workHistory2;
            LinearLayout summaryFragmentLlWorkHistory2 = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentLlWorkHistory2 == null) {
                break missingId;
            }

            id = R.id.summaryFragment_nestedScrolView;
            NestedScrollView summaryFragmentNestedScrolView = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentNestedScrolView == null) {
                break missingId;
            }

            id = R.id.summaryFragment_shimmer_container;
            // The view under this id must be a ShimmerFrameLayout or a subclass, or the typed
            // assignment fails before the null check.
            ShimmerFrameLayout summaryFragmentShimmerContainer = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentShimmerContainer == null) {
                break missingId;
            }

            id = R.id.summaryFragment_txtCertificatesEdit;
            TextView summaryFragmentTxtCertificatesEdit = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentTxtCertificatesEdit == null) {
                break missingId;
            }

            id = R.id.summaryFragment_txtCertificatesEdit2;
            View summaryFragmentTxtCertificatesEdit2 = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentTxtCertificatesEdit2 == null) {
                break missingId;
            }

            id = R.id.summaryFragment_txtCoverLetterEdit;
            TextView summaryFragmentTxtCoverLetterEdit = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentTxtCoverLetterEdit == null) {
                break missingId;
            }

            id = R.id.summaryFragment_txtCoverLetterEdit2;
            View summaryFragmentTxtCoverLetterEdit2 = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentTxtCoverLetterEdit2 == null) {
                break missingId;
            }

            id = R.id.summaryFragment_txtEducationEdit;
            TextView summaryFragmentTxtEducationEdit = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentTxtEducationEdit == null) {
                break missingId;
            }

            id = R.id.summaryFragment_txtEducationEdit2;
            View summaryFragmentTxtEducationEdit2 = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentTxtEducationEdit2 == null) {
                break missingId;
            }

            id = R.id.summaryFragment_txtPersInfoEdit;
            TextView summaryFragmentTxtPersInfoEdit = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentTxtPersInfoEdit == null) {
                break missingId;
            }

            id = R.id.summaryFragment_txtPersInfoEdit2;
            View summaryFragmentTxtPersInfoEdit2 = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentTxtPersInfoEdit2 == null) {
                break missingId;
            }

            id = R.id.summaryFragment_txtSkillsEdit;
            TextView summaryFragmentTxtSkillsEdit = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentTxtSkillsEdit == null) {
                break missingId;
            }

            id = R.id.summaryFragment_txtSkillsEdit2;
            View summaryFragmentTxtSkillsEdit2 = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentTxtSkillsEdit2 == null) {
                break missingId;
            }

            id = R.id.summaryFragment_txtSummary;
            TextView summaryFragmentTxtSummary = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentTxtSummary == null) {
                break missingId;
            }

            id = R.id.summaryFragment_txtSummary2;
            // Unlike the other suffixed lookups beside the edit labels, this one is typed
            // TextView, so a view of another type at summaryFragment_txtSummary2 ends the bind
            // with ClassCastException.
            TextView summaryFragmentTxtSummary2 = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentTxtSummary2 == null) {
                break missingId;
            }

            id = R.id.summaryFragment_txtWorkEdit;
            TextView summaryFragmentTxtWorkEdit = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentTxtWorkEdit == null) {
                break missingId;
            }

            id = R.id.summaryFragment_txtWorkEdit2;
            View summaryFragmentTxtWorkEdit2 = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentTxtWorkEdit2 == null) {
                break missingId;
            }

            id = R.id.summaryFragment_viewCert;
            View summaryFragmentViewCert = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentViewCert == null) {
                break missingId;
            }

            id = R.id.summaryFragment_viewCert2;
            View summaryFragmentViewCert2 = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentViewCert2 == null) {
                break missingId;
            }

            id = R.id.summaryFragment_viewClBottom;
            View summaryFragmentViewClBottom = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentViewClBottom == null) {
                break missingId;
            }

            id = R.id.summaryFragment_viewClBottom2;
            View summaryFragmentViewClBottom2 = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentViewClBottom2 == null) {
                break missingId;
            }

            id = R.id.summaryFragment_viewCoverLetter;
            View summaryFragmentViewCoverLetter = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentViewCoverLetter == null) {
                break missingId;
            }

            id = R.id.summaryFragment_viewCoverLetter2;
            View summaryFragmentViewCoverLetter2 = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentViewCoverLetter2 == null) {
                break missingId;
            }

            id = R.id.summaryFragment_viewEdu;
            View summaryFragmentViewEdu = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentViewEdu == null) {
                break missingId;
            }

            id = R.id.summaryFragment_viewEdu2;
            View summaryFragmentViewEdu2 = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentViewEdu2 == null) {
                break missingId;
            }

            id = R.id.summaryFragment_viewPers;
            View summaryFragmentViewPers = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentViewPers == null) {
                break missingId;
            }

            id = R.id.summaryFragment_viewPers2;
            View summaryFragmentViewPers2 = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentViewPers2 == null) {
                break missingId;
            }

            id = R.id.summaryFragment_viewWork;
            View summaryFragmentViewWork = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentViewWork == null) {
                break missingId;
            }

            id = R.id.summaryFragment_viewWork2;
            View summaryFragmentViewWork2 = ViewBindings.findChildViewById(rootView, id);
            if (summaryFragmentViewWork2 == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The arguments follow the
            // constructor's parameter order one for one, and the root cast sits here so that it is
            // checked once, after all ids were found.
            return new FragmentSummaryBinding((ConstraintLayout) rootView, btnSave,
                    fragmentSummaryTxtCertificastesItemCount, fragmentSummaryTxtCertificastesItemCount2,
                    fragmentSummaryTxtCoverLetterStatus, fragmentSummaryTxtCoverLetterStatus2,
                    fragmentSummaryTxtEducationitemCount, fragmentSummaryTxtEducationitemCount2,
                    fragmentSummaryTxtSkillsItemCount, fragmentSummaryTxtSkillsItemCount2,
                    fragmentSummaryTxtWorkhistoryitemCount, fragmentSummaryTxtWorkhistoryitemCount2,
                    fragmentSummaryTxtpersInfoPercent, fragmentSummaryTxtpersInfoPercent2,
                    summaryFragmentBtnSaveView, summaryFragmentClCreatePdf, summaryFragmentClTop,
                    summaryFragmentClTop2, summaryFragmentImgSettings, summaryFragmentLlCertificates,
                    summaryFragmentLlCertificates2, summaryFragmentLlCoverLetter,
                    summaryFragmentLlCoverLetter2, summaryFragmentLlEducation,
                    summaryFragmentLlEducation2, summaryFragmentLlPersonal,
                    summaryFragmentLlPersonal2, summaryFragmentLlSkills, summaryFragmentLlSkills2,
                    summaryFragmentLlWorkHistory, summaryFragmentLlWorkHistory2,
                    summaryFragmentNestedScrolView, summaryFragmentShimmerContainer,
                    summaryFragmentTxtCertificatesEdit, summaryFragmentTxtCertificatesEdit2,
                    summaryFragmentTxtCoverLetterEdit, summaryFragmentTxtCoverLetterEdit2,
                    summaryFragmentTxtEducationEdit, summaryFragmentTxtEducationEdit2,
                    summaryFragmentTxtPersInfoEdit, summaryFragmentTxtPersInfoEdit2,
                    summaryFragmentTxtSkillsEdit, summaryFragmentTxtSkillsEdit2,
                    summaryFragmentTxtSummary, summaryFragmentTxtSummary2,
                    summaryFragmentTxtWorkEdit, summaryFragmentTxtWorkEdit2, summaryFragmentViewCert,
                    summaryFragmentViewCert2, summaryFragmentViewClBottom,
                    summaryFragmentViewClBottom2, summaryFragmentViewCoverLetter,
                    summaryFragmentViewCoverLetter2, summaryFragmentViewEdu, summaryFragmentViewEdu2,
                    summaryFragmentViewPers, summaryFragmentViewPers2, summaryFragmentViewWork,
                    summaryFragmentViewWork2);
        }
        // Turns the numeric id into its full resource name in package:type/entry form, so the
        // message shows the id as written in the layout, for example ending in id/btn_save rather
        // than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no try block; inflate callers can get it too,
        // since both overloads end in bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
