package tr.com.jalratro.globalcv.view.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of a backend answer that carries one object under "model".
 */
public class ModelWHeader<T> {

    /**
     * Null when the answer has no "model" key.
     */
    @Expose
    @SerializedName("model")
    public T model;
}
