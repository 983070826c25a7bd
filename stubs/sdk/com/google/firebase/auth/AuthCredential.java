// Stand-in for Firebase Authentication's credential (com.google.firebase:firebase-auth), a sign-in
// service that is not rebuilt here: it carries the Google id token.
package com.google.firebase.auth;

public abstract class AuthCredential {

    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
