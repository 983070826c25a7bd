/*
 * Describes the personal header of a resume as a Gson-mapped JSON object: resume name, person
 * name, profession, contact details, location, summary and photo link. The constructor fixes
 * eleven fields. The final ones among them can afterwards only be read, while photoUrl can be
 * replaced through setPhotoUrl.
 */
package tr.com.jalratro.globalcv.view.models.resume;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ResumeModel {

    /**
     * No setter or constructor argument sets this flag, so on objects built in code it stays
     * false; only JSON decoding can give it another value.
     */
    @Expose
    @SerializedName("isBase")
    private boolean isBase;

    @Expose
    @SerializedName("resumeName")
    private final String resumeName;

    @Expose
    @SerializedName("name")
    private final String name;

    @Expose
    @SerializedName("surname")
    private final String surname;

    @Expose
    @SerializedName("profession")
    private final String profession;

    @Expose
    @SerializedName("email")
    private final String email;

    @Expose
    @SerializedName("phone")
    private final String phone;

    @Expose
    @SerializedName("country")
    private final String country;

    @Expose
    @SerializedName("city")
    private final String city;

    @Expose
    @SerializedName("postalCode")
    private final String postalCode;

    @Expose
    @SerializedName("summary")
    private final String summary;

    /**
     * userId, userResumeId and birthDate are likewise left null by the constructor, and of these
     * only userResumeId has a getter.
     */
    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("userResumeId")
    private String userResumeId;

    @Expose
    @SerializedName("photoUrl")
    private String photoUrl;

    /**
     * A java.util.Date, so its JSON form depends on how the Gson instance in use formats dates.
     */
    @Expose
    @SerializedName("birthDate")
    private Date birthDate;

    public ResumeModel(String resumeName, String name, String surname, String profession, String email, String phone, String country, String city, String postalCode, String summary, String photoUrl) {
        this.resumeName = resumeName;
        this.name = name;
        this.surname = surname;
        this.profession = profession;
        this.email = email;
        this.phone = phone;
        this.country = country;
        this.city = city;
        this.postalCode = postalCode;
        this.summary = summary;
        this.photoUrl = photoUrl;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getProfession() {
        return profession;
    }

    public String getResumeName() {
        return resumeName;
    }

    public String getSummary() {
        return summary;
    }

    public String getSurname() {
        return surname;
    }

    public String getUserResumeId() {
        return userResumeId;
    }

    /**
     * The only setter in the class; it lets the photo link change after construction while every
     * text field stays fixed.
     */
    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
}
