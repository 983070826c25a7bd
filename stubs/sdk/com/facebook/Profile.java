// Stand-in for the Facebook SDK's profile (com.facebook.android:facebook-core), a sign-in service
// that is not rebuilt here.
package com.facebook;

public final class Profile {

    private static Profile currentProfile;

    public static synchronized void setCurrentProfile(Profile profile) {
        currentProfile = profile;
    }
}
