/*
 * Room table row for one certificate entry: its name, issuing authority, URL or code, date,
 * description and display position. Every field is final and set only through the constructor.
 * Room fills rows through that constructor by matching parameter names to fields, so changing a
 * value means building a new instance.
 */
package tr.com.jalratro.globalcv.view.room.tableclass;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class Certificate {
    /**
     * With autoGenerate, Room treats an id of 0 on insert as unset and assigns the next row id
     * itself.
     */
    @PrimaryKey(autoGenerate = true)
    private final int id;
    private final String certificationName;
    private final String authority;
    private final String certificationUrlOrCode;
    private final String certificationDate;
    private final String description;
    /**
     * Boxed Integer, so a row can hold NULL when no position has been set.
     */
    private final Integer orderNo;

    public Certificate(final int id, final String certificationName, final String authority, final String certificationUrlOrCode, final String certificationDate, final String description, final Integer orderNo) {
        this.id = id;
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

    public int getId() {
        return id;
    }

    public Integer getOrderNo() {
        return orderNo;
    }
}
