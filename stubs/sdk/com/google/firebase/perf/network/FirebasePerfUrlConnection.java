// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which cannot
// be had here: a connection is handed back as it is, without measuring it.
package com.google.firebase.perf.network;

import java.io.IOException;

public class FirebasePerfUrlConnection {

    public static Object instrument(Object connection) throws IOException {
        return connection;
    }
}
