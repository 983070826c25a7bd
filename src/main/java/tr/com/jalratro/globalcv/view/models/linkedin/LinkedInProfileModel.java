package tr.com.jalratro.globalcv.view.models.linkedin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the LinkedIn user info answer; only the email and the two names are read.
 */
public class LinkedInProfileModel {

    @Expose
    @SerializedName("email")
    private String email;

    /**
     * The JSON keys are snake_case, so SerializedName maps them onto these fields; without it the
     * two names stay null.
     */
    @Expose
    @SerializedName("given_name")
    private String givenName;

    @Expose
    @SerializedName("family_name")
    private String familyName;

    public String getEmail() {
        return email;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }
}
