/*
 * Wraps a list of LanguageModel so that Gson writes it under the key "userLanguages"; the given
 * list reference is stored as-is.
 */
package tr.com.jalratro.globalcv.view.models.userlanguage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LanguageSortList {
    @Expose
    @SerializedName("userLanguages")
    public final List<LanguageModel> userLanguages;

    public LanguageSortList(List<LanguageModel> userLanguageList) {
        this.userLanguages = userLanguageList;
    }

}
