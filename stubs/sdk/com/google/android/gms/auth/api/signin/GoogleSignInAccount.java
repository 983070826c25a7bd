// Stand-in for Google Sign-In's account (com.google.android.gms:play-services-auth), a sign-in
// service that is not rebuilt here: what the provider's screen handed back.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    private final String email;
    private final String displayName;
    private final String familyName;
    private final String idToken;

    GoogleSignInAccount(String email, String displayName, String familyName, String idToken) {
        this.email = email;
        this.displayName = displayName;
        this.familyName = familyName;
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFamilyName() {
        return familyName;
    }
}
