// Stand-in for the Facebook SDK's login manager (com.facebook.android:facebook-login), a sign-in
// service that is not rebuilt here: it keeps the registered callbacks and the last requested
// permissions; the login screen's answer comes through CallbackManager.onActivityResult.
package com.facebook.login;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class LoginManager {

    private static final LoginManager instance = new LoginManager();

    private final Map<CallbackManager, FacebookCallback<LoginResult>> callbacks = new WeakHashMap<>();
    private List<String> requestedPermissions = new ArrayList<>();

    public static LoginManager getInstance() {
        return instance;
    }

    public synchronized void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbacks.put(callbackManager, callback);
    }

    public synchronized FacebookCallback<LoginResult> callbackFor(CallbackManager callbackManager) {
        return callbacks.get(callbackManager);
    }

    /**
     * Only records the permissions; the SDK starts the login screen here.
     */
    public synchronized void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        requestedPermissions = new ArrayList<>(permissions);
    }

    public synchronized void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
