// Stand-in for the Facebook SDK's callback manager (com.facebook.android:facebook-login), a
// sign-in service that is not rebuilt here. The login screen's result Intent carries the profile
// in its extras (email, first_name, last_name): with it the registered callback gets onSuccess,
// without it onCancel.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {

        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    FacebookCallback<com.facebook.login.LoginResult> callback = com.facebook.login.LoginManager.getInstance().callbackFor(this);
                    if (callback == null) {
                        return false;
                    }
                    if (data == null || data.getStringExtra("email") == null) {
                        callback.onCancel();
                    } else {
                        AccessToken token = new AccessToken(data.getStringExtra("email"),
                                data.getStringExtra("first_name"), data.getStringExtra("last_name"));
                        AccessToken.setCurrentAccessToken(token);
                        callback.onSuccess(new com.facebook.login.LoginResult(token));
                    }
                    return true;
                }
            };
        }
    }
}
