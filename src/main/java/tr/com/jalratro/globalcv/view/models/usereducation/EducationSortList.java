/*
 * Wraps a list of EducationModel so that Gson writes it under the key "educations"; the
 * constructor stores the given list reference itself, not a copy.
 */
package tr.com.jalratro.globalcv.view.models.usereducation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EducationSortList {
    @Expose
    @SerializedName("educations")
    public final List<EducationModel> educations;

    public EducationSortList(List<EducationModel> educationList) {
        this.educations = educationList;
    }

}
