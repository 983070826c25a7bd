/*
 * Room table row for one skill. Like the certificate row it is immutable: values arrive only
 * through the constructor, whose parameter names match the fields so Room can rebuild rows when
 * reading.
 */
package tr.com.jalratro.globalcv.view.room.tableclass;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class Skill {
    /**
     * An inserted row whose id is 0 gets its key assigned by Room.
     */
    @PrimaryKey(autoGenerate = true)
    private final int id;
    /**
     * Separate nullable Integer column, distinct from the row's own generated id.
     */
    private final Integer skillId;
    private final String skillName;
    private final String customSkill;
    private final String skillLevel;
    private final Integer orderNo;

    public Skill(final int id, final Integer skillId, final String skillName, final String customSkill, final String skillLevel, final Integer orderNo) {
        this.id = id;
        this.skillId = skillId;
        this.skillName = skillName;
        this.customSkill = customSkill;
        this.skillLevel = skillLevel;
        this.orderNo = orderNo;
    }

    public String getCustomSkill() {
        return customSkill;
    }

    public int getId() {
        return id;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public Integer getSkillId() {
        return skillId;
    }

    public String getSkillLevel() {
        return skillLevel;
    }

    public String getSkillName() {
        return skillName;
    }
}
