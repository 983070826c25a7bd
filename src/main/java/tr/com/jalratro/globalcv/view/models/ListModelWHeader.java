package tr.com.jalratro.globalcv.view.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of a backend answer that carries a list under "models".
 */
public class ListModelWHeader<T> {

    /**
     * Null when the answer has no "models" key.
     */
    @Expose
    @SerializedName("models")
    public List<T> models;
}
