// Stand-in for the Facebook SDK's Graph API response (com.facebook.android:facebook-core), a
// sign-in service that is not rebuilt here.
package com.facebook;

public class GraphResponse {
}
