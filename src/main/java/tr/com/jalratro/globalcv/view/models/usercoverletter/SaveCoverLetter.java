/*
 * Carries a single letter text under the JSON key "Letter" with a capital L, unlike the lower-case
 * "letter" key in CoverLetterModel.
 */
package tr.com.jalratro.globalcv.view.models.usercoverletter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveCoverLetter {
    @Expose
    @SerializedName("Letter")
    private String Letter;

    public SaveCoverLetter(String letter) {
        Letter = letter;
    }

    public String getLetter() {
        return Letter;
    }

    public void setLetter(String letter) {
        Letter = letter;
    }
}
