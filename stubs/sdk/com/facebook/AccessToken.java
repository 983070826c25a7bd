// Stand-in for the Facebook SDK's access token (com.facebook.android:facebook-core), a sign-in
// service that is not rebuilt here: it carries the profile the login screen handed back and is
// good for 60 days.
package com.facebook;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccessToken {

    private static AccessToken currentAccessToken;

    private final JSONObject profile = new JSONObject();
    private final long expiresAt = System.currentTimeMillis() + 60L * 24 * 60 * 60 * 1000;

    AccessToken(String email, String firstName, String lastName) {
        try {
            profile.put("email", email).put("first_name", firstName).put("last_name", lastName);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    JSONObject getProfile() {
        return profile;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() >= expiresAt;
    }

    /**
     * Only stores it; the SDK also caches and broadcasts the change.
     */
    public static synchronized void setCurrentAccessToken(AccessToken token) {
        currentAccessToken = token;
    }
}
