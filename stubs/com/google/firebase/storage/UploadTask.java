// Stand-in for Firebase Storage's UploadTask: copies a local file into the bucket folder.
package com.google.firebase.storage;

import java.io.File;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    public class TaskSnapshot {
    }

    UploadTask(File from, File to) {
        super(from, to);
    }

    @Override
    TaskSnapshot snapshot() {
        return new TaskSnapshot();
    }
}
