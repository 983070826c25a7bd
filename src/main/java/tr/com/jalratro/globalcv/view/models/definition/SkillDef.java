/*
 * Gson model of one skill entry, with only its name read from the "name" field.
 */
package tr.com.jalratro.globalcv.view.models.definition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A skill of the definitions.
 */
public class SkillDef {

    @Expose
    @SerializedName("name")
    public String name;
}
