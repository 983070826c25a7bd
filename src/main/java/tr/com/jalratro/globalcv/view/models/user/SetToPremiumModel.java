/*
 * Carries a premium-status change for one user: a user id plus a boolean flag, both of which can
 * be changed through setters.
 */
package tr.com.jalratro.globalcv.view.models.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetToPremiumModel {

    @Expose
    @SerializedName("userId")
    private String userId;

    /**
     * Gson reads and writes this flag under the key "settoPremiumUser" exactly as spelled, not
     * under the field name.
     */
    @Expose
    @SerializedName("settoPremiumUser")
    private boolean setToPremiumUser;

    public SetToPremiumModel(String userId, boolean setToPremiumUser) {
        this.userId = userId;
        this.setToPremiumUser = setToPremiumUser;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isSetToPremiumUser() {
        return setToPremiumUser;
    }

    public void setSetToPremiumUser(boolean setToPremiumUser) {
        this.setToPremiumUser = setToPremiumUser;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
