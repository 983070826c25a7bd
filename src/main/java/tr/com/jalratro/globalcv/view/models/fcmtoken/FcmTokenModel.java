/*
 * Carries a push-messaging token together with its user id as a two-field JSON body, which Gson
 * writes under the keys "token" and "userID".
 */
package tr.com.jalratro.globalcv.view.models.fcmtoken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FcmTokenModel {
    @Expose
    @SerializedName("token")
    private final String token;
    @Expose
    @SerializedName("userID")
    private final String userID;

    public FcmTokenModel(String token, String userID) {
        this.token = token;
        this.userID = userID;
    }
}
