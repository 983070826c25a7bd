/*
 * Wraps a list of WorkModel so that Gson writes it under the key "works"; the list reference is
 * stored directly.
 */
package tr.com.jalratro.globalcv.view.models.userwork;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkSortList {
    @Expose
    @SerializedName("works")
    public final List<WorkModel> works;

    public WorkSortList(List<WorkModel> workList) {
        this.works = workList;
    }

}
