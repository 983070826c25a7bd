/*
 * Holds typed references to the views of the row_work_list layout: the delete, edit and sort
 * images, and the job title, start date, end date and dash texts. The inflate methods inflate the
 * layout without attaching it, optionally add it to the parent, then call bind. bind looks up all
 * seven views by id and throws if one is absent. After that the object only returns the stored
 * views and the root LinearLayout.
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

public final class RowWorkListBinding {
    private final LinearLayout rootView;
    public final ImageView workListRowDelete;
    public final TextView workListRowEndDate;
    public final ImageView workListRowImgEdit;
    public final TextView workListRowJobTitle;
    public final ImageView workListRowSort;
    public final TextView workListRowStartDate;
    public final TextView workListRowTxtDash;

    private RowWorkListBinding(LinearLayout linearLayout, ImageView workListRow_delete, TextView workListRow_endDate, ImageView workListRow_imgEdit, TextView workListRow_jobTitle, ImageView workListRow_sort, TextView workListRow_startDate, TextView workListRow_txtDash) {
        this.rootView = linearLayout;
        this.workListRowDelete = workListRow_delete;
        this.workListRowEndDate = workListRow_endDate;
        this.workListRowImgEdit = workListRow_imgEdit;
        this.workListRowJobTitle = workListRow_jobTitle;
        this.workListRowSort = workListRow_sort;
        this.workListRowStartDate = workListRow_startDate;
        this.workListRowTxtDash = workListRow_txtDash;
    }

    /**
     * Each lookup runs only after the previous one succeeded, and id is updated just before each
     * lookup. So when a view is null, id still holds that view's id and the message names the
     * first missing view. For example, if workListRow_sort is absent, the lookups for startDate
     * and txtDash never run and the error names workListRow_sort. On success root is cast to
     * LinearLayout, so a root of another type fails with a cast error instead.
     */
    public static RowWorkListBinding bind(View root) {
        // id of the view being looked up, used in the error message when it is missing
        int id = R.id.workListRow_delete;
        ImageView workListRowDelete = ViewBindings.findChildViewById(root, R.id.workListRow_delete);
        if (workListRowDelete != null) {
            id = R.id.workListRow_endDate;
            TextView workListRowEndDate = ViewBindings.findChildViewById(root, R.id.workListRow_endDate);
            if (workListRowEndDate != null) {
                id = R.id.workListRow_imgEdit;
                ImageView workListRowImgEdit = ViewBindings.findChildViewById(root, R.id.workListRow_imgEdit);
                if (workListRowImgEdit != null) {
                    id = R.id.workListRow_jobTitle;
                    TextView workListRowJobTitle = ViewBindings.findChildViewById(root, R.id.workListRow_jobTitle);
                    if (workListRowJobTitle != null) {
                        id = R.id.workListRow_sort;
                        ImageView workListRowSort = ViewBindings.findChildViewById(root, R.id.workListRow_sort);
                        if (workListRowSort != null) {
                            id = R.id.workListRow_startDate;
                            TextView workListRowStartDate = ViewBindings.findChildViewById(root, R.id.workListRow_startDate);
                            if (workListRowStartDate != null) {
                                id = R.id.workListRow_txtDash;
                                TextView workListRowTxtDash = ViewBindings.findChildViewById(root, R.id.workListRow_txtDash);
                                if (workListRowTxtDash != null) {
                                    return new RowWorkListBinding((LinearLayout) root, workListRowDelete, workListRowEndDate, workListRowImgEdit, workListRowJobTitle, workListRowSort, workListRowStartDate, workListRowTxtDash);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name so the exception
        // message is readable.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RowWorkListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Passing false to inflate and calling addView separately gives the same result as attaching
     * during inflation. If attachToParent is true and parent is null, the call fails at addView.
     */
    public static RowWorkListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_work_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Same object as getRootLayout, returned as a View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }
}
