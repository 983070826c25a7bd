package tr.com.jalratro.globalcv.view.room.tableclass;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table for languages; unlike the other tables every id and the order number are primitives,
 * so none of them can be null and missing values become 0.
 */
@Entity
public class Language {
    /**
     * Caller-assigned primary key.
     */
    @PrimaryKey()
    private final int id;
    private final String languageName;
    private final int languageId;
    private final String languageLevelName;
    private final int languageLevelId;
    private final int orderNo;

    public Language(final int id, final String languageName, final int languageId, final String languageLevelName, final int languageLevelId, final int orderNo) {
        this.id = id;
        this.languageName = languageName;
        this.languageId = languageId;
        this.languageLevelName = languageLevelName;
        this.languageLevelId = languageLevelId;
        this.orderNo = orderNo;
    }

    public int getId() {
        return id;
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

    public int getOrderNo() {
        return orderNo;
    }
}
