package tr.com.jalratro.globalcv.view.models.definition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The definitions the backend serves; each list is ordered by id from 1, and callers find an
 * entry by its position id - 1.
 */
public class Model {

    /**
     * A missing key leaves these empty lists, but an explicit JSON null sets null. Position i
     * holds id i + 1; for example, degrees.get(0) is id 1.
     */
    @Expose
    @SerializedName("degrees")
    public List<Degree> degrees = new ArrayList<>();

    @Expose
    @SerializedName("skills")
    public List<SkillDef> skills = new ArrayList<>();

    @Expose
    @SerializedName("languages")
    public List<LanguageDef> languages = new ArrayList<>();

    @Expose
    @SerializedName("languageLevels")
    public List<LanguageLevel> languageLevels = new ArrayList<>();
}
