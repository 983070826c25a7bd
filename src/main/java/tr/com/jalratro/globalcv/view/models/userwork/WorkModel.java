/*
 * Holds one work-experience entry as a Gson-mapped object, with every field exposed under an
 * explicit key. The three constructors fill different subsets: an id with its position, a title
 * with its dates, or the full job details. Unset fields keep Java defaults of null, 0 or false.
 * Order can be passed as an Integer, which is unboxed into the long field, and city, description,
 * title and order can be changed afterwards.
 */
package tr.com.jalratro.globalcv.view.models.userwork;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkModel {
    @Expose
    @SerializedName("userWorkId")
    private long userWorkId;
    @Expose
    @SerializedName("userResumeId")
    private String userResumeId;
    /**
     * Set only by the second constructor or setTitle; the full-details constructor uses jobTitle
     * instead.
     */
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("startDate")
    private String startDate;
    @Expose
    @SerializedName("endDate")
    private String endDate;
    @Expose
    @SerializedName("jobTitle")
    private String jobTitle;
    @Expose
    @SerializedName("employer")
    private String employer;
    @Expose
    @SerializedName("country")
    private String country;
    @Expose
    @SerializedName("city")
    private String city;
    /**
     * Written as false by default when the full-details constructor is not used.
     */
    @Expose
    @SerializedName("isWorking")
    private boolean isWorking;
    @Expose
    @SerializedName("orderNo")
    private long orderNo;
    @Expose
    @SerializedName("description")
    private String description;

    /**
     * The Integer is unboxed into the long field, so a null order throws NullPointerException
     * here.
     */
    public WorkModel(long userWorkId, Integer order) {
        this.userWorkId = userWorkId;
        this.orderNo = order;
    }

    /**
     * Leaves orderNo and userWorkId at 0 and every other reference field null.
     */
    public WorkModel(String title, String startDate, String endDate) {
        this.title = title;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * Leaves userWorkId at 0 and title null.
     */
    public WorkModel(String jobTitle, String employer, String country,
                     String city, String startDate, String endDate,
                     boolean isWorking, String description, long orderNo) {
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

    public String getJobTitle() {
        return jobTitle;
    }

    public long getOrderNo() {
        return orderNo;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTitle() {
        return title;
    }

    public long getUserWorkId() {
        return userWorkId;
    }

    public boolean isWorking() {
        return isWorking;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The same Integer unboxing as the first constructor applies: a null argument throws
     * NullPointerException.
     */
    public void setOrderNo(Integer order) {
        this.orderNo = order;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
