// Stand-in for the Facebook SDK's error (com.facebook.android:facebook-core), a sign-in service
// that is not rebuilt here.
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
