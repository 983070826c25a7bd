// Stand-in for Firebase Authentication's user (com.google.firebase:firebase-auth), a sign-in
// service that is not rebuilt here.
package com.google.firebase.auth;

public abstract class FirebaseUser {

    public abstract String getEmail();

    public abstract String getDisplayName();
}
