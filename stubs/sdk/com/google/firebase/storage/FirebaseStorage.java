// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage), which no
// registry serves here: the bucket is the folder "firebase-storage" under the app's files dir.
package com.google.firebase.storage;

import android.app.ActivityThread;

import java.io.File;

public class FirebaseStorage {

    private static final FirebaseStorage instance = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(new File(ActivityThread.currentApplication().getFilesDir(), "firebase-storage"), "");
    }
}
