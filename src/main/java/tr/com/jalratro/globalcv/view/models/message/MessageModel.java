/*
 * Holds a single text message that Gson maps to and from the JSON key "message"; it is set once in
 * the constructor and read through getMessage.
 */
package tr.com.jalratro.globalcv.view.models.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageModel {

    @Expose
    @SerializedName("message")
    private final String message;

    public MessageModel(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
