// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), a sign-in service that
// is not rebuilt here: a Google credential signs in the Google account that carries its id token.
package com.google.firebase.auth;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static final FirebaseAuth instance = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        // Only id tokens already handed back through the GoogleSignIn stub sign in; nothing is
        // checked with a server.
        GoogleSignInAccount account = GoogleSignIn.getAccountByIdToken(credential.idToken);
        if (account == null) {
            // Firebase fails this with FirebaseAuthInvalidCredentialsException; here it is a plain
            // IllegalArgumentException.
            return Tasks.forException(new IllegalArgumentException("The supplied auth credential is malformed or has expired."));
        }
        FirebaseUser user = new FirebaseUser() {
            @Override
            public String getEmail() {
                return account.getEmail();
            }

            @Override
            public String getDisplayName() {
                return account.getDisplayName();
            }
        };
        currentUser = user;
        return Tasks.forResult(new AuthResult() {
        });
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}
