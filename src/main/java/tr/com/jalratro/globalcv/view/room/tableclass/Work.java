package tr.com.jalratro.globalcv.view.room.tableclass;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table for work history; fields are final and set once in the constructor.
 */
@Entity
public class Work {
    /**
     * Caller-assigned primary key; duplicates collide on insert.
     */
    @PrimaryKey()
    private final int id;
    private final String jobTitle;
    private final String employer;
    private final String country;
    private final String city;
    private final String startDate;
    private final String endDate;
    /**
     * Stored as 0 or 1; endDate is a separate string and may be empty while this is true.
     */
    private final boolean isWorking;
    private final String description;
    /**
     * Nullable order number, unlike Language where it is a primitive.
     */
    private final Integer orderNo;

    public Work(final int id, final String jobTitle, final String employer, final String country, final String city, final String startDate, final String endDate, final boolean isWorking, final String description, final Integer orderNo) {
        this.id = id;
        this.jobTitle = jobTitle;
        this.employer = employer;
        this.country = country;
        this.city = city;
        this.startDate = startDate;
        this.endDate = endDate;
        this.isWorking = isWorking;
        this.description = description;
        this.orderNo = orderNo;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getDescription() {
        return description;
    }

    public String getEmployer() {
        return employer;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getId() {
        return id;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public String getStartDate() {
        return startDate;
    }

    public boolean isWorking() {
        return isWorking;
    }
}
