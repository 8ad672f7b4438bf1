// Stand-in for Firebase Storage's StorageTask: copies one file in chunks on the main looper, so
// the transfer can be paused, resumed and cancelled; the result is carried by a real gms Task.
package com.google.firebase.storage;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class StorageTask<T> extends Task<T> {
    static final String PART = ".part";
    private static final int CHUNK = 64 * 1024;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CancellationTokenSource cancellation = new CancellationTokenSource();
    private final TaskCompletionSource<T> source = new TaskCompletionSource<>(cancellation.getToken());
    private final Task<T> task = source.getTask();
    private final List<OnProgressListener<? super T>> progressListeners = new ArrayList<>();
    private final List<OnPausedListener<? super T>> pausedListeners = new ArrayList<>();
    private final File from;
    private final File to;
    private final File part;
    private final Runnable step = this::step;
    private InputStream in;
    private OutputStream out;
    private boolean paused;

    StorageTask(File from, File to) {
        this.from = from;
        this.to = to;
        part = new File(to.getPath() + PART);
        handler.post(step);
    }

    abstract T snapshot();

    private void step() {
        try {
            if (in == null) {
                if (!from.isFile()) {
                    throw new FileNotFoundException("No such file: " + from);
                }
                to.getAbsoluteFile().getParentFile().mkdirs();
                in = new FileInputStream(from);
                out = new FileOutputStream(part);
            }
            byte[] buffer = new byte[CHUNK];
            int read = in.read(buffer);
            if (read < 0) {
                close();
                if (!part.renameTo(to)) {
                    throw new IOException("Cannot write " + to);
                }
                source.setResult(snapshot());
                return;
            }
            out.write(buffer, 0, read);
            for (OnProgressListener<? super T> listener : progressListeners) {
                listener.onProgress(snapshot());
            }
            handler.post(step);
        } catch (IOException e) {
            close();
            part.delete();
            source.setException(e);
        }
    }

    private void close() {
        try {
            if (in != null) in.close();
            if (out != null) out.close();
        } catch (IOException e) {
            // Nothing more is read or written.
        }
    }

    public boolean pause() {
        if (task.isComplete() || paused) return false;
        paused = true;
        handler.removeCallbacks(step);
        for (OnPausedListener<? super T> listener : pausedListeners) {
            listener.onPaused(snapshot());
        }
        return true;
    }

    public boolean resume() {
        if (!paused || task.isComplete()) return false;
        paused = false;
        handler.post(step);
        return true;
    }

    public boolean cancel() {
        if (task.isComplete()) return false;
        handler.removeCallbacks(step);
        close();
        part.delete();
        cancellation.cancel();
        return true;
    }

    public StorageTask<T> addOnProgressListener(OnProgressListener<? super T> listener) {
        progressListeners.add(listener);
        return this;
    }

    public StorageTask<T> addOnPausedListener(OnPausedListener<? super T> listener) {
        pausedListeners.add(listener);
        return this;
    }

    @Override
    public StorageTask<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    @Override
    public StorageTask<T> addOnSuccessListener(Activity activity, OnSuccessListener<? super T> listener) {
        task.addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public StorageTask<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public StorageTask<T> addOnFailureListener(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    @Override
    public StorageTask<T> addOnFailureListener(Activity activity, OnFailureListener listener) {
        task.addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public StorageTask<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public StorageTask<T> addOnCanceledListener(OnCanceledListener listener) {
        task.addOnCanceledListener(listener);
        return this;
    }

    @Override
    public StorageTask<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        task.addOnCompleteListener(listener);
        return this;
    }

    @Override
    public <R> Task<R> continueWithTask(Continuation<T, Task<R>> continuation) {
        return task.continueWithTask(continuation);
    }

    @Override
    public Exception getException() {
        return task.getException();
    }

    @Override
    public T getResult() {
        return task.getResult();
    }

    @Override
    public <X extends Throwable> T getResult(Class<X> type) throws X {
        return task.getResult(type);
    }

    @Override
    public boolean isCanceled() {
        return task.isCanceled();
    }

    @Override
    public boolean isComplete() {
        return task.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return task.isSuccessful();
    }
}
