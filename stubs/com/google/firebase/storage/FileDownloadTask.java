// Stand-in for Firebase Storage's FileDownloadTask: copies an object of the bucket folder to a file.
package com.google.firebase.storage;

import java.io.File;

public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {
    public class TaskSnapshot {
    }

    FileDownloadTask(File from, File to) {
        super(from, to);
    }

    @Override
    TaskSnapshot snapshot() {
        return new TaskSnapshot();
    }
}
