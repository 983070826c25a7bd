/*
 * Reports how complete a resume is: counts of its education, work, language, skill and certificate
 * entries, a personal-details completion rate, and whether a cover letter was added. Gson maps all
 * of these to JSON. The counts and the rate are final and fixed by the constructor. The resume id,
 * the user id and the cover-letter flag can be changed afterwards through setters.
 */
package tr.com.jalratro.globalcv.view.models.summary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SummaryModel {

    @Expose
    @SerializedName("userResumeId")
    private String userResumeId;

    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("eduCount")
    private final int eduCount;

    @Expose
    @SerializedName("workCount")
    private final int workCount;

    @Expose
    @SerializedName("langCount")
    private final int langCount;

    @Expose
    @SerializedName("skillCount")
    private final int skillCount;

    @Expose
    @SerializedName("certCount")
    private final int certCount;

    /**
     * Stored as a plain int with no range check here, so whatever scale the caller or server uses
     * passes through unchanged.
     */
    @Expose
    @SerializedName("personalCompletionRate")
    private final int personalCompletionRate;

    /**
     * Not final, unlike the counts, so setAddedCoverletter can change it after construction.
     */
    @Expose
    @SerializedName("addedCoverletter")
    private boolean addedCoverletter;

    /**
     * The last two arguments are addedCoverletter then personalCompletionRate, the reverse of the
     * field order. The five counts are all ints, so a misordered count compiles silently, for
     * example workCount passed where eduCount belongs.
     */
    public SummaryModel(String userResumeId, String userId, String summary, int eduCount, int workCount, int langCount, int skillCount, int certCount, boolean addedCoverletter, int personalCompletionRate) {
        this.userResumeId = userResumeId;
        this.userId = userId;
        this.eduCount = eduCount;
        this.workCount = workCount;
        this.langCount = langCount;
        this.skillCount = skillCount;
        this.certCount = certCount;
        this.personalCompletionRate = personalCompletionRate;
        this.addedCoverletter = addedCoverletter;
    }

    public int getCertCount() {
        return certCount;
    }

    public int getEduCount() {
        return eduCount;
    }

    public int getPersonalCompletionRate() {
        return personalCompletionRate;
    }

    public int getSkillCount() {
        return skillCount;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserResumeId() {
        return userResumeId;
    }

    public int getWorkCount() {
        return workCount;
    }

    public boolean isAddedCoverletter() {
        return addedCoverletter;
    }

    public void setAddedCoverletter(boolean addedCoverletter) {
        this.addedCoverletter = addedCoverletter;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserResumeId(String userResumeId) {
        this.userResumeId = userResumeId;
    }
}
