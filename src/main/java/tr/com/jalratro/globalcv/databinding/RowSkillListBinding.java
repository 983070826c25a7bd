/*
 * Holds typed references to the views of the row_skill_list layout so callers need not look them
 * up by id. Both inflate methods inflate the layout and hand the root to bind. bind finds the five
 * child views (the delete, star and sort images and the skill name and level texts) and fails if
 * any one is absent. The resulting object only stores those references and exposes the root
 * LinearLayout.
 */
package tr.com.jalratro.globalcv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import tr.com.jalratro.globalcv.R;

public final class RowSkillListBinding {
    private final LinearLayout rootView;
    public final ImageView skillListRowDelete;
    public final ImageView skillListRowImgStar;
    public final TextView skillListRowSkillName;
    public final ImageView skillListRowSort;
    public final TextView skillListRowTxtSkillLevel;

    private RowSkillListBinding(LinearLayout linearLayout, ImageView skillListRow_delete, ImageView skillListRow_imgStar, TextView skillListRow_skillName, ImageView skillListRow_sort, TextView skillListRow_txtSkillLevel) {
        this.rootView = linearLayout;
        this.skillListRowDelete = skillListRow_delete;
        this.skillListRowImgStar = skillListRow_imgStar;
        this.skillListRowSkillName = skillListRow_skillName;
        this.skillListRowSort = skillListRow_sort;
        this.skillListRowTxtSkillLevel = skillListRow_txtSkillLevel;
    }

    /**
     * Looks the views up in a fixed order and stops at the first one not found, so the exception
     * names only that view even if later ones are also missing. The root itself must be a
     * LinearLayout, because it is cast to one once all five views are found.
     */
    public static RowSkillListBinding bind(View root) {
        // id of the view being looked up, used in the error message when it is missing
        int id = R.id.skillListRow_delete;
        ImageView skillListRowDelete = ViewBindings.findChildViewById(root, R.id.skillListRow_delete);
        if (skillListRowDelete != null) {
            id = R.id.skillListRow_imgStar;
            ImageView skillListRowImgStar = ViewBindings.findChildViewById(root, R.id.skillListRow_imgStar);
            if (skillListRowImgStar != null) {
                id = R.id.skillListRow_skillName;
                TextView skillListRowSkillName = ViewBindings.findChildViewById(root, R.id.skillListRow_skillName);
                if (skillListRowSkillName != null) {
                    id = R.id.skillListRow_sort;
                    ImageView skillListRowSort = ViewBindings.findChildViewById(root, R.id.skillListRow_sort);
                    if (skillListRowSort != null) {
                        id = R.id.skillListRow_txtSkillLevel;
                        TextView skillListRowTxtSkillLevel = ViewBindings.findChildViewById(root, R.id.skillListRow_txtSkillLevel);
                        if (skillListRowTxtSkillLevel != null) {
                            return new RowSkillListBinding((LinearLayout) root, skillListRowDelete, skillListRowImgStar, skillListRowSkillName, skillListRowSort, skillListRowTxtSkillLevel);
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RowSkillListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * The layout is always inflated without attaching, then added with addView only when
     * attachToParent is true, so in that case parent must not be null. The one-argument overload
     * passes a null parent and false.
     */
    public static RowSkillListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_skill_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same LinearLayout as getRootLayout, typed as a plain View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }
}
