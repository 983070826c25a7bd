/*
 * Describes a user account for JSON exchange through Gson: username, email, name and surname, a
 * numeric user type, and the platform and device type. The constructor sets every field except
 * userId. userId stays null on locally built objects and has a getter but no setter. userTypeId is
 * the only field that can be changed after construction.
 */
package tr.com.jalratro.globalcv.view.models.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserModel {
    @Expose
    @SerializedName("username")
    private final String username;

    @Expose
    @SerializedName("email")
    private final String email;

    @Expose
    @SerializedName("name")
    private final String name;

    @Expose
    @SerializedName("surname")
    private final String surname;

    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("userTypeId")
    private int userTypeId;

    /**
     * Both the field name and the JSON key are "platfrom" as spelled, and the key is fixed by the
     * annotation, so renaming the field alone would not change what goes over the wire.
     */
    @Expose
    @SerializedName("platfrom")
    private final String platfrom;

    @Expose
    @SerializedName("deviceType")
    private final String deviceType;

    /**
     * Parameters run name, surname, then email, while the body assigns email first. The assignment
     * order has no effect, but callers must pass the Strings in parameter order, which the
     * compiler cannot check.
     */
    public UserModel(String username, String name, String surname, String email, int userTypeId, String platfrom, String deviceType) {
        this.username = username;
        this.email = email;
        this.name = name;
        this.surname = surname;
        this.userTypeId = userTypeId;
        this.platfrom = platfrom;
        this.deviceType = deviceType;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserTypeId() {
        return userTypeId;
    }

    public void setUserTypeId(int userTypeId) {
        this.userTypeId = userTypeId;
    }
}
