// Stand-in for Firebase Authentication's Google provider (com.google.firebase:firebase-auth), a
// sign-in service that is not rebuilt here.
package com.google.firebase.auth;

public class GoogleAuthProvider {

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken) {
        };
    }
}
