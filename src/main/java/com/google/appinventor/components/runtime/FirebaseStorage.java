/*
 * Wraps the Firebase Cloud Storage client as an App Inventor component, turning uploads,
 * downloads, deletions and listings into events. Each action builds a reference from the bucket
 * root held in storage, starts an asynchronous task, and attaches listeners that dispatch events
 * such as FileUploaded, FileDownloaded, FileDeleted, GotFileList, Paused, Canceled and Error. The
 * most recent upload and download tasks are kept in fields, so the cancel, pause and resume
 * actions act on them. Download resolves its target file against fileScope before the task starts.
 */
package com.google.appinventor.components.runtime;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.appinventor.components.common.FileScope;
import com.google.appinventor.components.runtime.util.FileUtil;
import com.google.firebase.FirebaseApp;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.ListResult;
import com.google.firebase.storage.OnPausedListener;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class FirebaseStorage extends AndroidNonvisibleComponent {
    /**
     * Assigned only by Init or init, and only when the constructor finds a default FirebaseApp;
     * otherwise it stays null.
     */
    public com.google.firebase.storage.FirebaseStorage storage;
    /**
     * Holds the latest upload; each UploadFile call replaces it, and CancelUpload, PauseUpload and
     * ResumeUpload do nothing until the first upload starts.
     */
    public UploadTask uploadTask;
    /**
     * Holds the latest download; each Download call replaces it, and the download controls do
     * nothing before the first one.
     */
    public FileDownloadTask downloadTask;
    /**
     * The shown code only reads and writes this through the Destination getter and setter;
     * Download takes its target from its own argument.
     */
    public String destination = "/Download/myFile.png";
    public File downloadFile;
    /**
     * Download resolves local file names against this scope, both when it creates the file and
     * when it reports the result.
     */
    public FileScope fileScope = FileScope.Shared;
    public FirebaseStorage(ComponentContainer container) {
        super(container.$form());
        try {
            // getInstance throws when no default app has been initialized; the empty catch then
            // skips Init, so storage remains null.
            FirebaseApp.getInstance();
            if (FirebaseCore.isClassExists("com.google.firebase.storage.FirebaseStorage")) {
                Init();
            }
        } catch (Exception e) {
        }
    }
    /**
     * Cancelling fires the download task's canceled listener, which raises DownloadCanceled.
     */
    public void CancelDownload() {
        if (downloadTask != null) {
            downloadTask.cancel();
        }
    }
    public void CancelUpload() {
        if (uploadTask != null) {
            uploadTask.cancel();
        }
    }
    public void Canceled() {
        EventDispatcher.dispatchEvent(this, "Canceled");
    }
    /**
     * path is taken relative to the bucket root, and on success FileDeleted reports that same path
     * string.
     */
    public void DeleteFile(String path){
        StorageReference storageRef = storage.getReference();
        StorageReference fileRef = storageRef.child(path);
        fileRef.delete().addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {
                FileDeleted(path);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Error(e.getMessage());
            }
        });
    }
    public String Destination() {
        return destination;
    }
    public void Destination(String path) {
        destination = path;
    }
    /**
     * Downloads the object at path into a local file named by destinationFileName; the result
     * arrives later through FileDownloaded or Error.
     */
    public void Download(String path, String destinationFileName){
        StorageReference storageRef = storage.getReference();
        StorageReference fileRef = storageRef.child(path);
        try {
            // The destination name is resolved against the current file scope and must form a
            // valid URI; if parsing throws, Error reports it and nothing is downloaded.
            URI uri = new URI(FileUtil.resolveFileName(form, destinationFileName, fileScope));
            // new File(URI) accepts only an absolute, hierarchical file-scheme URI and throws
            // otherwise, which the catch below turns into Error.
            downloadFile = new File(uri);
            String fileName = uri.getPath();
            // For a resolved path such as /storage/emulated/0/Download/a.png, the last segment
            // a.png is cut off, leaving the directory /storage/emulated/0/Download/.
            fileName = fileName.substring(fileName.lastIndexOf('/') + 1);
            File dir = new File(uri.getPath().substring(0, uri.getPath().length() - fileName.length()));
            // mkdirs also creates any missing parent directories, so the download can write into a
            // folder that does not exist yet.
            if(!dir.exists()){
                dir.mkdirs();
            }
        } catch (Exception e) {
            Error(e.getMessage());
            return;
        }
        // getFile writes the object into downloadFile, and the returned task replaces any earlier
        // download in downloadTask.
        downloadTask = fileRef.getFile(downloadFile);
        downloadTask.addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
                // The name is resolved again when the download finishes, so the event uses
                // fileScope as it is at that moment.
                FileDownloaded(FileUtil.resolveFileName(form, destinationFileName, fileScope));
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Error(e.getMessage());
            }
        }).addOnProgressListener(new OnProgressListener<FileDownloadTask.TaskSnapshot>() {
            @Override
            public void onProgress(FileDownloadTask.TaskSnapshot taskSnapshot) {
            }
        }).addOnPausedListener(new OnPausedListener<FileDownloadTask.TaskSnapshot>() {
            @Override
            public void onPaused(FileDownloadTask.TaskSnapshot taskSnapshot) {
                DownloadPaused();
            }
        }).addOnCanceledListener(new OnCanceledListener() {
            @Override
            public void onCanceled() {
                DownloadCanceled();
            }
        });
    }
    public void DownloadCanceled() {
        EventDispatcher.dispatchEvent(this, "DownloadCanceled");
    }
    public void DownloadPaused() {
        EventDispatcher.dispatchEvent(this, "DownloadPaused");
    }
    public void Error(String errorMessage) {
        EventDispatcher.dispatchEvent(this, "Error", errorMessage);
    }
    public void FileDeleted(String path) {
        EventDispatcher.dispatchEvent(this, "FileDeleted", path);
    }
    public void FileDownloaded(String path) {
        EventDispatcher.dispatchEvent(this, "FileDownloaded", path);
    }

    public FileScope FileScope() {
        return fileScope;
    }
    public void FileScope(FileScope scope) {
        fileScope = scope;
    }
    public void FileUploaded(String path) {
        EventDispatcher.dispatchEvent(this, "FileUploaded", path);
    }
    public void GotFileList(List<String> filelist) {
        EventDispatcher.dispatchEvent(this, "GotFileList", filelist);
    }
    public void Init(){
        storage = com.google.firebase.storage.FirebaseStorage.getInstance();
    }
    /**
     * Lists the objects directly under path and reports them through GotFileList, or reports a
     * failure through Error.
     */
    public void ListFiles(String path){
        StorageReference storageRef = storage.getReference();
        StorageReference fileRef = storageRef.child(path);
        fileRef.listAll()
                .addOnSuccessListener(new OnSuccessListener<ListResult>() {
                    @Override
                    public void onSuccess(ListResult listResult) {
                        // getItems holds only the objects; sub-folder prefixes are in a separate
                        // list that is not read here, and an empty folder gives an empty list.
                        List<StorageReference> files = listResult.getItems();
                        List<String> filelist = new ArrayList<>();
                        for(StorageReference storageReference : files){
                            // Each entry is the object name, a colon, then the reference's full
                            // path in the bucket.
                            filelist.add(storageReference.getName() + ":" + storageReference.getPath());
                        }

                        // Dispatch the event
                        GotFileList(filelist);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Error(e.getMessage());
                    }
                });
    }
    /**
     * Pausing fires the paused listener, which raises DownloadPaused; ResumeDownload continues the
     * same task.
     */
    public void PauseDownload() {
        if (downloadTask != null) {
            downloadTask.pause();
        }
    }
    public void PauseUpload() {
        if (uploadTask != null) {
            uploadTask.pause();
        }
    }
    public void Paused() {
        EventDispatcher.dispatchEvent(this, "Paused");
    }
    public void ResumeDownload() {
        if (downloadTask != null) {
            downloadTask.resume();
        }
    }
    public void ResumeUpload() {
        if (uploadTask != null) {
            uploadTask.resume();
        }
    }
    /**
     * filePath is a local file path and destinationFileName the object path in the bucket; the
     * upload task replaces any earlier one.
     */
    public void UploadFile(String filePath, String destinationFileName){
        StorageReference storageRef = storage.getReference();
        StorageReference fileRef = storageRef.child(destinationFileName);
        File file = new File(filePath);
        Uri fileUri = Uri.fromFile(file);
        // putFile starts the upload at once; the listeners added below attach to this same task.
        uploadTask = fileRef.putFile(fileUri);
        uploadTask.continueWithTask(new Continuation<UploadTask.TaskSnapshot, Task<Uri>>() {
            @Override
            public Task<Uri> then(@NonNull Task<UploadTask.TaskSnapshot> task) {
                // A failed or cancelled upload is passed on, so the completion listener reports it
                // once, instead of asking for the URL of an object that may be an older one.
                if (!task.isSuccessful()) {
                    return task.isCanceled() ? Tasks.<Uri>forCanceled() : Tasks.<Uri>forException(task.getException());
                }
                // Continue with the task to get the download URL
                return fileRef.getDownloadUrl();
            }
        }).addOnCompleteListener(new OnCompleteListener<Uri>() {
            @Override
            public void onComplete(@NonNull Task<Uri> task) {
                if (task.isSuccessful()) {
                    // The result is the download URL, which FileUploaded passes on as a string.
                    FileUploaded(task.getResult().toString());
                } else if (!task.isCanceled()) {
                    // The message is the prefix followed by the exception's toString; a cancel
                    // produces no Error here because the Canceled listener below reports it.
                    Error("ERROR : "+task.getException());
                }
            }
        });
        // These listeners are on uploadTask itself rather than on the continuation, because the
        // Task returned by continueWithTask does not report pause events.
        uploadTask.addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onProgress(@NonNull UploadTask.TaskSnapshot snapshot) {
            }
        }).addOnPausedListener(new OnPausedListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onPaused(@NonNull UploadTask.TaskSnapshot snapshot) {
                Paused();
            }
        }).addOnCanceledListener(new OnCanceledListener() {
            @Override
            public void onCanceled() {
                Canceled();
            }
        });
    }
    public void init(){
        storage = com.google.firebase.storage.FirebaseStorage.getInstance();
    }
}
