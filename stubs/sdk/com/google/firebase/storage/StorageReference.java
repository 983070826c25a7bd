// Stand-in for Cloud Storage for Firebase's reference (com.google.firebase:firebase-storage),
// which no registry serves here: each object is a file under the bucket folder, a missing one
// fails the task.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;

public class StorageReference {

    private final File bucket;
    private final String path;

    StorageReference(File bucket, String path) {
        this.bucket = bucket;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(bucket, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    private File file() {
        return new File(bucket, path);
    }

    private Exception notFound() {
        return new FileNotFoundException("Object does not exist at location: " + path);
    }

    public Task<Uri> getDownloadUrl() {
        if (!file().isFile()) {
            return Tasks.forException(notFound());
        }
        return Tasks.forResult(Uri.parse("https://firebasestorage.googleapis.com/v0/b/"
                + bucket.getName() + "/o/" + Uri.encode(path) + "?alt=media"));
    }

    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        File file = file();
        if (!file.isFile()) {
            return Tasks.forException(notFound());
        }
        if (file.length() > maxDownloadSizeBytes) {
            return Tasks.forException(new IOException("The object is larger than " + maxDownloadSizeBytes + " bytes."));
        }
        try {
            return Tasks.forResult(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    public UploadTask putBytes(byte[] bytes, StorageMetadata metadata) {
        UploadTask task = new UploadTask();
        try {
            File file = file();
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), bytes);
            task.complete(null);
        } catch (IOException e) {
            task.complete(e);
        }
        return task;
    }

    public Task<Void> delete() {
        return file().delete() ? Tasks.forResult(null) : Tasks.forException(notFound());
    }
}
