/*
 * Represents one certificate entry of a resume, mapped to JSON by Gson. It has three constructors:
 * a two-argument form carrying only an id and a position, a full form with every field, and a form
 * without the id and the resume id. orderNo is final and set by every constructor, so an entry's
 * position is fixed once it is built. description and userResumeId are the only fields with
 * setters.
 */
package tr.com.jalratro.globalcv.view.models.usercertificate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CertificateModel {

    @Expose
    @SerializedName("userCertificateId")
    private long userCertificateId;

    @Expose
    @SerializedName("userResumeId")
    private String userResumeId;

    @Expose
    @SerializedName("certificationName")
    private String certificationName;

    @Expose
    @SerializedName("authority")
    private String authority;

    @Expose
    @SerializedName("certificationUrlOrCode")
    private String certificationUrlOrCode;

    /**
     * Kept as a plain String rather than a date type, so no date format is enforced here.
     */
    @Expose
    @SerializedName("certificationDate")
    private String certificationDate;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * A long value; nothing in this class checks that order numbers are unique or contiguous.
     */
    @Expose
    @SerializedName("orderNo")
    private final long orderNo;

    /**
     * Builds a minimal entry in which every text field stays null, so only userCertificateId and
     * orderNo carry data; for example, (5, 2) gives id 5 at position 2.
     */
    public CertificateModel(long userCertificateId, long orderNo) {
        this.userCertificateId = userCertificateId;

        this.orderNo = orderNo;
    }

    public CertificateModel(long userCertificateId, String userResumeId, String certificationName, String authority, String certificationUrlOrCode, String certificationDate, String description, long orderNo) {
        this.userCertificateId = userCertificateId;
        this.userResumeId = userResumeId;
        this.certificationName = certificationName;
        this.authority = authority;
        this.certificationUrlOrCode = certificationUrlOrCode;
        this.certificationDate = certificationDate;
        this.description = description;
        this.orderNo = orderNo;
    }

    /**
     * userCertificateId stays 0 and userResumeId stays null here. setUserResumeId can attach the
     * entry to a resume afterwards, while the id has no setter.
     */
    public CertificateModel(String certificationName, String authority, String certificationUrlOrCode, String certificationDate, String description, long orderNo) {
        this.certificationName = certificationName;
        this.authority = authority;
        this.certificationUrlOrCode = certificationUrlOrCode;
        this.certificationDate = certificationDate;
        this.description = description;
        this.orderNo = orderNo;
    }

    public String getAuthority() {
        return authority;
    }

    public String getCertificationDate() {
        return certificationDate;
    }

    public String getCertificationName() {
        return certificationName;
    }

    public String getCertificationUrlOrCode() {
        return certificationUrlOrCode;
    }

    public String getDescription() {
        return description;
    }

    public long getOrderNo() {
        return orderNo;
    }

    public long getUserCertificateId() {
        return userCertificateId;
    }

    public String getUserResumeId() {
        return userResumeId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUserResumeId(String userResumeId) {
        this.userResumeId = userResumeId;
    }
}
