/*
 * Holds one education entry of a resume as a Gson-mapped object, with each field tagged @Expose
 * and given an explicit JSON key. The three constructors fill different subsets of fields: an id
 * with its position, the full entry details, or a short field-of-study summary. Fields a
 * constructor does not set keep Java defaults: null for references, 0 for longs and false for the
 * flag. With Gson's default settings, null fields are left out of the output, while the primitive
 * id, order and flag are always written. Only description and endDate can change after
 * construction.
 */
package tr.com.jalratro.globalcv.view.models.usereducation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EducationModel {

    /**
     * Primitive long, so it is written as 0 whenever the second or third constructor built the
     * object.
     */
    @Expose
    @SerializedName("userEducationId")
    private long userEducationId;
    @Expose
    @SerializedName("userResumeId")
    private String userResumeId;
    @Expose
    @SerializedName("schoolName")
    private String schoolName;
    @Expose
    @SerializedName("schoolLocation")
    private String schoolLocation;
    /**
     * Boxed so it can be null when no degree is chosen; a null value is omitted from default Gson
     * output rather than written as 0.
     */
    @Expose
    @SerializedName("degreeId")
    private Integer degreeId;
    @Expose
    @SerializedName("customDegree")
    private String customDegree;
    @Expose
    @SerializedName("fieldofStudy")
    private String fieldofStudy;
    @Expose
    @SerializedName("graduationStartDate")
    private String graduationStartDate;
    @Expose
    @SerializedName("graduationEndDate")
    private String graduationEndDate;
    /**
     * The JSON key is given explicitly as "isContinues", and the getter below reads it as
     * isContinues().
     */
    @Expose
    @SerializedName("isContinues")
    private boolean isContinues;
    /**
     * The first two constructors set this; the third leaves it at 0.
     */
    @Expose
    @SerializedName("orderNo")
    private long orderNo;
    @Expose
    @SerializedName("description")
    private String description;

    /**
     * A separate date pair from graduationStartDate and graduationEndDate: only the third
     * constructor fills startDate and endDate, and only the second fills the graduation pair.
     */
    @Expose
    @SerializedName("startDate")
    private String startDate;
    @Expose
    @SerializedName("endDate")
    private String endDate;

    /**
     * Sets only the id and position, so every descriptive field stays null and JSON from this
     * object carries little more than those two numbers.
     */
    public EducationModel(long educationId, long orderNo) {
        this.userEducationId = educationId;
        this.orderNo = orderNo;
    }

    /**
     * Leaves userEducationId at 0 and startDate and endDate null, so the id must come from
     * elsewhere.
     */
    public EducationModel(String schoolName, String schoolLocation, Integer degreeId,
                          String customDegree, String fieldofStudy, String graduationStartDate, String graduationEndDate,
                          boolean isContinues, String description, long orderNo) {
        this.schoolName = schoolName;
        this.schoolLocation = schoolLocation;
        this.degreeId = degreeId;
        this.customDegree = customDegree;
        this.fieldofStudy = fieldofStudy;
        this.graduationStartDate = graduationStartDate;
        this.graduationEndDate = graduationEndDate;
        this.isContinues = isContinues;
        this.description = description;
        this.orderNo = orderNo;
    }

    /**
     * Fills only fieldofStudy and the plain date pair; orderNo and userEducationId stay 0.
     */
    public EducationModel(String fieldofStudy, String startDate, String endDate) {
        this.fieldofStudy = fieldofStudy;
        this.startDate = startDate;
        this.endDate = endDate;

    }

    public String getCustomDegree() {
        return customDegree;
    }

    public Integer getDegreeId() {
        return degreeId;
    }

    public String getDescription() {
        return description;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFieldofStudy() {
        return fieldofStudy;
    }

    public String getGraduationEndDate() {
        return graduationEndDate;
    }

    public String getGraduationStartDate() {
        return graduationStartDate;
    }

    public long getOrderNo() {
        return orderNo;
    }

    public String getSchoolLocation() {
        return schoolLocation;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public long getUserEducationId() {
        return userEducationId;
    }

    public boolean isContinues() {
        return isContinues;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * One of only two setters, so endDate can be replaced after any constructor, including one
     * that left it null.
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
