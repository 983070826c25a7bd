// Stand-in for the Facebook SDK's running Graph API request (com.facebook.android:facebook-core),
// a sign-in service that is not rebuilt here.
package com.facebook;

public class GraphRequestAsyncTask {
}
