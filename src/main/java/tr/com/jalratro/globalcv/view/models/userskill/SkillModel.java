/*
 * Holds one skill entry for Gson, identified either by a skill id or by a custom name, plus a
 * level and a position. orderNo is final, so each of the three constructors must assign it and no
 * setter can change it. skillName has no @Expose and no getter.
 */
package tr.com.jalratro.globalcv.view.models.userskill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SkillModel {

    @Expose
    @SerializedName("userSkillId")
    private long userSkillId;
    @Expose
    @SerializedName("userResumeId")
    private String userResumeId;
    /**
     * Boxed, so it can be null when a custom skill is used instead of a listed one.
     */
    @Expose
    @SerializedName("skillId")
    private Integer skillId;
    @Expose
    @SerializedName("customSkill")
    private String customSkill;
    @Expose
    @SerializedName("skillLevel")
    private String skillLevel;
    @Expose
    @SerializedName("orderNo")
    private final long orderNo;
    private String skillName;

    /**
     * Sets only the id and position; skillId, customSkill and skillLevel stay null.
     */
    public SkillModel(long userSkillId, long orderNo) {
        this.userSkillId = userSkillId;
        this.orderNo = orderNo;
    }

    /**
     * Leaves userSkillId at 0 and skillName null.
     */
    public SkillModel(Integer skillId, String customSkill, String skillLevel, long orderNo) {
        this.skillId = skillId;
        this.customSkill = customSkill;
        this.skillLevel = skillLevel;
        this.orderNo = orderNo;
    }

    public SkillModel(Integer skillId, String skillName, String customSkill, String skillLevel, long orderNo) {
        this.skillId = skillId;
        this.skillName = skillName;
        this.customSkill = customSkill;
        this.skillLevel = skillLevel;
        this.orderNo = orderNo;
    }

    public String getCustomSkill() {
        return customSkill;
    }

    public long getOrderNo() {
        return orderNo;
    }

    public Integer getSkillId() {
        return skillId;
    }

    public String getSkillLevel() {
        return skillLevel;
    }

    public long getUserSkillId() {
        return userSkillId;
    }
}
