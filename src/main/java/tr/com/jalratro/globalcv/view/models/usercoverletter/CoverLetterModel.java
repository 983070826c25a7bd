/*
 * Carries cover-letter data in several shapes through one Gson-mapped class: ids with resume, user
 * and guest owners; a letter text with its coverLetterId; or a prompt paired with a coverLetter
 * text. Each constructor fills only the fields for one shape and leaves the rest at null or 0.
 * Every field has a setter, so a caller can also start from the empty constructor and fill fields
 * step by step.
 */
package tr.com.jalratro.globalcv.view.models.usercoverletter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CoverLetterModel {

    @Expose
    @SerializedName("userCoverLetterId")
    private long userCoverLetterId;

    @Expose
    @SerializedName("userResumeId")
    private String userResumeId;

    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("guestId")
    private String guestId;

    /**
     * userCoverLetterId and coverLetterId are separate ids. The constructors set them
     * independently, and none of them sets both.
     */
    @Expose
    @SerializedName("coverLetterId")
    private long coverLetterId;

    /**
     * letter and coverLetter are separate text fields with different JSON keys. The (id, letter)
     * constructor fills the first, and the (prompt, coverLetter) constructor fills the second.
     */
    @Expose
    @SerializedName("letter")
    private String letter;

    @Expose
    @SerializedName("prompt")
    private String prompt;

    @Expose
    @SerializedName("coverLetter")
    private String coverLetter;

    public CoverLetterModel(){

    }

    public CoverLetterModel(long coverLetterId, String letter) {
        this.coverLetterId = coverLetterId;

        this.letter = letter;
    }

    public CoverLetterModel(long userCoverLetterId) {
        this.userCoverLetterId = userCoverLetterId;
    }

    public CoverLetterModel(String prompt, String coverLetter) {
        this.prompt = prompt;
        this.coverLetter = coverLetter;
    }

    public String getCoverLetter() {
        return coverLetter;
    }

    public long getCoverLetterId() {
        return coverLetterId;
    }

    public String getGuestId() {
        return guestId;
    }

    public String getLetter() {
        return letter;
    }

    public String getPrompt() {
        return prompt;
    }

    public long getUserCoverLetterId() {
        return userCoverLetterId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserResumeId() {
        return userResumeId;
    }

    public void setCoverLetter(String coverLetter) {
        this.coverLetter = coverLetter;
    }

    public void setCoverLetterId(long coverLetterId) {
        this.coverLetterId = coverLetterId;
    }

    public void setGuestId(String guestId) {
        this.guestId = guestId;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    /**
     * Takes an int that widens to the long field, so values beyond the int range can be set only
     * through the one-argument constructor, not through this setter.
     */
    public void setUserCoverLetterId(int userCoverLetterId) {
        this.userCoverLetterId = userCoverLetterId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserResumeId(String userResumeId) {
        this.userResumeId = userResumeId;
    }
}
