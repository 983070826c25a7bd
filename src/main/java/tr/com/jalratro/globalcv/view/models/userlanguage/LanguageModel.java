/*
 * Holds one language entry as a Gson-mapped object built by one of four constructors, each filling
 * a different subset of fields. The ids, level id and order are exposed to JSON; the two display
 * names carry no @Expose, so a Gson set to skip unannotated fields leaves them out. The name and
 * level strings are set only by the last constructor and have no getters.
 */
package tr.com.jalratro.globalcv.view.models.userlanguage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LanguageModel {
    @Expose
    @SerializedName("userLanguageId")
    private long userLanguageId;
    @Expose
    @SerializedName("userResumeId")
    private String userResumeId;
    @Expose
    @SerializedName("languageId")
    private int languageId;
    @Expose
    @SerializedName("languageLevelId")
    private int languageLevelId;
    private String languageName;
    private String languageLevelName;
    @Expose
    @SerializedName("orderNo")
    private long orderNo;

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("level")
    private String level;

    /**
     * Leaves userLanguageId at 0 and both names null.
     */
    public LanguageModel(int languageId, int languageLevelId, long orderNo) {
        this.languageId = languageId;
        this.languageLevelId = languageLevelId;
        this.orderNo = orderNo;
    }

    /**
     * The only constructor that sets the two display names alongside the ids.
     */
    public LanguageModel(long userLanguageId, int languageId, String languageName,
        int languageLevelId, String languageLevelName, long orderNo) {
        this.userLanguageId = userLanguageId;
        this.languageId = languageId;
        this.languageLevelId = languageLevelId;
        this.languageName = languageName;
        this.languageLevelName = languageLevelName;
        this.orderNo = orderNo;
    }

    /**
     * Carries only the id and position; languageId and languageLevelId stay 0.
     */
    public LanguageModel(long userLanguageId, long orderNo) {
        this.userLanguageId = userLanguageId;
        this.orderNo = orderNo;
    }

    /**
     * Sets only the free-text name and level; all numeric fields stay 0.
     */
    public LanguageModel(String name, String level) {
        this.name = name;
        this.level = level;
    }

    public int getLanguageId() {
        return languageId;
    }

    public int getLanguageLevelId() {
        return languageLevelId;
    }

    public String getLanguageLevelName() {
        return languageLevelName;
    }

    public String getLanguageName() {
        return languageName;
    }

    public long getOrderNo() {
        return orderNo;
    }

    public long getUserLanguageId() {
        return userLanguageId;
    }

}
