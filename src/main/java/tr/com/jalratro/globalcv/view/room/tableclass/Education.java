package tr.com.jalratro.globalcv.view.room.tableclass;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table for education entries; all fields are final and set only once through the
 * constructor.
 */
@Entity
public class Education {
    /**
     * Key is assigned by the caller; reusing an id for another entry collides.
     */
    @PrimaryKey
    private final int id;
    private final String schoolName;
    private final String schoolLocation;
    /**
     * Boxed and nullable, alongside customDegree for a degree typed by hand instead of picked by
     * id.
     */
    private final Integer degreeId;
    private final String customDegree;
    private final String fieldofStudy;
    private final String graduationStartDate;
    private final String graduationEndDate;
    /**
     * Room stores this boolean as an integer column, 0 or 1.
     */
    private final boolean isContinues;
    private final String description;
    /**
     * May be null; sorting code must not unbox it blindly.
     */
    private final Integer orderNo;

    public Education(final int id, final String schoolName, final String schoolLocation, final Integer degreeId, final String customDegree, final String fieldofStudy, final String graduationStartDate, final String graduationEndDate, final boolean isContinues, final String description, final Integer orderNo) {
        this.id = id;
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

    public String getCustomDegree() {
        return customDegree;
    }

    public Integer getDegreeId() {
        return degreeId;
    }

    public String getDescription() {
        return description;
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

    public int getId() {
        return id;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public String getSchoolLocation() {
        return schoolLocation;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public boolean isContinues() {
        return isContinues;
    }
}
