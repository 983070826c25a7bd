package tr.com.jalratro.globalcv.view.models.definition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A language level of the definitions.
 */
public class LanguageLevel {

    /**
     * Only the name is mapped; other keys in the JSON are ignored.
     */
    @Expose
    @SerializedName("name")
    public String name;
}
