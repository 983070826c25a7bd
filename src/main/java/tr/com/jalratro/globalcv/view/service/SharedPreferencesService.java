/*
 * Stores and reads the app's small per-user values (login data, user identifiers, photo data, push
 * token, consent flag, open count and the cached definitions JSON) in one private preferences
 * file. Getters read a single key and fall back to a fixed default when it is absent. Setters and
 * removers share one editor field and call apply right after each change, so every write stands
 * alone and nothing stays pending between calls. Because the file name is fixed, every instance
 * reads and writes the same data.
 */
package tr.com.jalratro.globalcv.view.service;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesService {

    /**
     * Bound to the preferences file named in the constructor, opened with MODE_PRIVATE so only
     * this app can read it.
     */
    private final SharedPreferences sharedPreferences;
    /**
     * Not final because setUserEmail, setUserNameSurname and setUserResumeId replace it with a
     * fresh editor before writing; the other write methods reuse the current one.
     */
    private SharedPreferences.Editor editor;

    public SharedPreferencesService(Activity activity) {
        // The file name does not depend on the Activity passed in, so values written through one
        // instance are seen by instances made from other screens.
        sharedPreferences = activity.getSharedPreferences("tr.com.jalratro.globalcv.view.main", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    /* GET */
    public String getAllDefinitions() {
        // Null means no definitions JSON has been cached yet; SplashActivity checks for null
        // before parsing it.
        return sharedPreferences.getString("allDefinitions", null);
    }

    public int getAppOpenCount() {
        // Returns 0 both before the first setAppOpenCount call and after removeAppOpenCount.
        return sharedPreferences.getInt("appOpenCount", 0);
    }

    public String getFcmToken() {
        return sharedPreferences.getString("fcmToken", null);
    }

    public String getFcmTokenExpiresDate() {
        return sharedPreferences.getString("fcmTokenExpiresDate", null);
    }

    public boolean getGdprPrivacyChecked() {
        // False until setGdprPrivacyChecked runs. That setter can only store true, so
        // removeGdprPrivacyChecked is the only way back to false.
        return sharedPreferences.getBoolean("gdprPrivacyChecked", false);
    }

    public String getLinkedinLoginAccessToken() {
        return sharedPreferences.getString("linkedinLoginAccessToken", null);
    }

    public int getLoginType() {
        return sharedPreferences.getInt("loginType", 0);
    }

    public String getUserEmail() {
        return sharedPreferences.getString("userEmail", null);
    }

    public String getUserId() {
        return sharedPreferences.getString("userId", null);
    }

    public String getUserNameSurname() {
        return sharedPreferences.getString("userNameSurname", null);
    }

    public String getUserPhoto() {
        return sharedPreferences.getString("userPhoto", null);
    }

    public String getUserPhotoBytes() {
        return sharedPreferences.getString("userPhotoBytes", null);
    }

    public String getUserPhotoExtension() {
        return sharedPreferences.getString("userPhotoExtension", null);
    }

    /**
     * Uses the key "resumeId", not "userResumeId"; setUserResumeId and removeUserResumeId use the
     * same key, so all three stay in step.
     */
    public String getUserResumeId() {
        return sharedPreferences.getString("resumeId", null);
    }

    public int getUserTypeId() {
        // Defaults to 1, unlike loginType, which defaults to 0. A user with no stored type
        // therefore reads as type 1, and removeUserTypeId brings it back to 1.
        return sharedPreferences.getInt("userTypeId", 1);
    }

    /* REMOVE */
    public void removeAppOpenCount() {
        // apply updates the in-memory values at once and writes to disk in the background without
        // reporting failure, so a following getter already sees the removal.
        editor.remove("appOpenCount");
        editor.apply();
    }

    public void removeFcmToken() {
        editor.remove("fcmToken");
        editor.apply();
    }

    public void removeFcmTokenExpiresDate() {
        editor.remove("fcmTokenExpiresDate");
        editor.apply();
    }

    public void removeGdprPrivacyChecked() {
        editor.remove("gdprPrivacyChecked");
        editor.apply();
    }

    public void removeLinkedinLoginAccessToken() {
        editor.remove("linkedinLoginAccessToken");
        editor.apply();
    }

    public void removeLoginType() {
        editor.remove("loginType");
        editor.apply();
    }

    public void removeUserEmail() {
        editor.remove("userEmail");
        editor.apply();
    }

    public void removeUserId() {
        editor.remove("userId");
        editor.apply();
    }

    public void removeUserNameSurname() {
        editor.remove("userNameSurname");
        editor.apply();
    }

    public void removeUserPhoto() {
        editor.remove("userPhoto");
        editor.apply();
    }

    public void removeUserPhotoBytes() {
        editor.remove("userPhotoBytes");
        editor.apply();
    }

    public void removeUserPhotoExtension() {
        editor.remove("userPhotoExtension");
        editor.apply();
    }

    public void removeUserPhotoUri() {
        editor.remove("userPhotoUri");
        editor.apply();
    }

    public void removeUserResumeId() {
        editor.remove("resumeId");
        editor.apply();
    }

    public void removeUserTypeId() {
        editor.remove("userTypeId");
        editor.apply();
    }

    /* SET */
    public void setAllDefinitions(String value) {
        // Holds the Gson JSON of the definitions response. No remove method exists for this key,
        // so the cached copy stays until it is overwritten.
        editor.putString("allDefinitions", value);
        editor.apply();
    }

    public void setAppOpenCount(int value) {
        editor.putInt("appOpenCount", value);
        editor.apply();
    }

    public void setFcmToken(String value) {
        editor.putString("fcmToken", value);
        editor.apply();
    }

    public void setFcmTokenExpiresDate(String value) {
        editor.putString("fcmTokenExpiresDate", value);
        editor.apply();
    }

    public void setGdprPrivacyChecked() {
        editor.putBoolean("gdprPrivacyChecked", true);
        editor.apply();
    }

    public void setLinkedinLoginAccessToken(String value) {
        editor.putString("linkedinLoginAccessToken", value);
        editor.apply();
    }

    public void setLoginType(int value) {
        editor.putInt("loginType", value);
        editor.apply();
    }

    public void setUserEmail(String value) {
        // A fresh editor carries no earlier edits, since every write method has already applied
        // its own change.
        editor = sharedPreferences.edit();
        editor.putString("userEmail", value);
        editor.apply();
    }

    public void setUserId(String value) {
        editor.putString("userId", value);
        editor.apply();
    }

    public void setUserNameSurname(String value) {
        editor = sharedPreferences.edit();
        editor.putString("userNameSurname", value);
        editor.apply();
    }

    public void setUserPhoto(String value) {
        editor.putString("userPhoto", value);
        editor.apply();
    }

    public void setUserPhotoBytes(String value) {
        editor.putString("userPhotoBytes", value);
        editor.apply();
    }

    public void setUserPhotoExtension(String value) {
        editor.putString("userPhotoExtension", value);
        editor.apply();
    }

    public void setUserResumeId(String value) {
        editor = sharedPreferences.edit();
        editor.putString("resumeId", value);
        editor.apply();
    }

    public void setUserTypeId(int value) {
        editor.putInt("userTypeId", value);
        editor.apply();
    }
}
