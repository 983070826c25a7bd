/*
 * Wraps a list of SkillModel so that Gson writes it under the key "userSkills"; the given list is
 * stored without copying.
 */
package tr.com.jalratro.globalcv.view.models.userskill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SkillSortList {
    @Expose
    @SerializedName("userSkills")
    public final List<SkillModel> userSkills;

    public SkillSortList(List<SkillModel> userSkillList) {
        this.userSkills = userSkillList;
    }

}
