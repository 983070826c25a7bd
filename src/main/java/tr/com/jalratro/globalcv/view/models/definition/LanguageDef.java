/*
 * Holds one language name that Gson reads from the "name" key.
 */
package tr.com.jalratro.globalcv.view.models.definition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A language of the definitions.
 */
public class LanguageDef {

    @Expose
    @SerializedName("name")
    public String name;
}
