// Stand-in for Firebase Authentication's sign-in result (com.google.firebase:firebase-auth), a
// sign-in service that is not rebuilt here.
package com.google.firebase.auth;

public interface AuthResult {
}
