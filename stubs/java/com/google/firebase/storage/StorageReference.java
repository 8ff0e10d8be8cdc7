// Stand-in for Firebase Storage's StorageReference (no registry serves Firebase): a file under
// FirebaseStorage's folder. Its download URL is the file's file: URI. Tasks answer on the main
// thread.
package com.google.firebase.storage;

import android.app.Application;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String childPath) {
        return new StorageReference((path + "/" + childPath).replaceAll("/+", "/").replaceAll("^/|/$", ""));
    }

    private File file() {
        return new File(FirebaseStorage.root(), path);
    }

    /**
     * Copies the file: or content: Uri's bytes to this reference's file.
     */
    public Task<UploadTask.TaskSnapshot> putFile(Uri uri) {
        // Unlike Firebase, where putFile returns an UploadTask that uploads in the background,
        // this copy runs on the calling thread before the Task is returned, and failures come as
        // IOException rather than StorageException.
        TaskCompletionSource<UploadTask.TaskSnapshot> source = new TaskCompletionSource<>();
        try (InputStream in = "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath())
                : application().getContentResolver().openInputStream(uri)) {
            file().getParentFile().mkdirs();
            Files.copy(in, file().toPath(), StandardCopyOption.REPLACE_EXISTING);
            source.setResult(new UploadTask.TaskSnapshot(this));
        } catch (IOException | ReflectiveOperationException | RuntimeException e) {
            source.setException(new IOException("Upload of " + uri + " failed: " + e, e));
        }
        return source.getTask();
    }

    public Task<Uri> getDownloadUrl() {
        TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
        if (file().isFile()) source.setResult(Uri.fromFile(file()));
        else source.setException(new IOException("Object does not exist at location."));
        return source.getTask();
    }

    private static Application application() throws ReflectiveOperationException {
        return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    }
}
