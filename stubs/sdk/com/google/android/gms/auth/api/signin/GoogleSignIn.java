// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth), a sign-in service that
// is not rebuilt here. The provider's screen hands the account back in the result Intent's extras
// (email, displayName, familyName, idToken); the accounts signed in are kept by their id token.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class GoogleSignIn {

    private static final Map<String, GoogleSignInAccount> accountsByIdToken = new HashMap<>();
    private static GoogleSignInAccount lastSignedInAccount;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static synchronized Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        // Any Intent without an email counts as cancelled; the library takes the status from the
        // Intent.
        if (data == null || data.getStringExtra("email") == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        }
        GoogleSignInAccount account = new GoogleSignInAccount(data.getStringExtra("email"),
                data.getStringExtra("displayName"), data.getStringExtra("familyName"), data.getStringExtra("idToken"));
        if (account.getIdToken() != null) {
            accountsByIdToken.put(account.getIdToken(), account);
        }
        lastSignedInAccount = account;
        return Tasks.forResult(account);
    }

    public static synchronized GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedInAccount;
    }

    /** The account that carries this id token, or null; Firebase Auth's stand-in resolves credentials here. */
    public static synchronized GoogleSignInAccount getAccountByIdToken(String idToken) {
        return idToken == null ? null : accountsByIdToken.get(idToken);
    }

    static synchronized void signOut() {
        lastSignedInAccount = null;
    }
}
