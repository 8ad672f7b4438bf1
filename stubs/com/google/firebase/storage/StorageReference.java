// Stand-in for Firebase Storage's StorageReference: an object path in the bucket folder.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StorageReference {
    private final File bucket;
    private final String path;

    StorageReference(File bucket, String path) {
        this.bucket = bucket;
        this.path = path;
    }

    public StorageReference child(String name) {
        String clean = name.replaceAll("/+", "/").replaceAll("^/|/$", "");
        return new StorageReference(bucket, path.isEmpty() ? clean : path + "/" + clean);
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    private File file() {
        return new File(bucket, path);
    }

    private <T> Task<T> absent() {
        return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + path));
    }

    public Task<Void> delete() {
        return file().isFile() && file().delete() ? Tasks.forResult(null) : absent();
    }

    public Task<Uri> getDownloadUrl() {
        return file().isFile() ? Tasks.forResult(Uri.fromFile(file())) : absent();
    }

    /** The objects directly under this path, by name. */
    public Task<ListResult> listAll() {
        List<StorageReference> items = new ArrayList<>();
        String[] names = file().list();
        if (names != null) {
            Arrays.sort(names);
            for (String name : names) {
                if (new File(file(), name).isFile() && !name.endsWith(StorageTask.PART)) {
                    items.add(child(name));
                }
            }
        }
        return Tasks.forResult(new ListResult(items));
    }

    public FileDownloadTask getFile(File destination) {
        return new FileDownloadTask(file(), destination);
    }

    public UploadTask putFile(Uri uri) {
        return new UploadTask(new File(uri.getPath()), file());
    }
}
