/*
 * Opens a content picker through the form's activity-result mechanism and reports the chosen item.
 * The constructor registers this listener and keeps the returned request code. When a result
 * arrives with that code and RESULT_OK, the URI is turned into a file path by ASDUtil.getPath and
 * both are passed to the FilePickResult callback.
 */
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.appinventor.components.runtime.ActivityResultListener;
import com.google.appinventor.components.runtime.Form;

/**
a class that implements Activity result listener
to allow for file picking
 */
public class FilePickUtil implements ActivityResultListener{

    public final Form form;
    public final int requestCode;
    public final FilePickResult listener;
    public FilePickUtil(Form form, FilePickResult listener) {
        requestCode = form.registerForActivityResult(this);
        this.form = form;
        this.listener = listener;
    }

    public int getCode() {
        return requestCode;
    }

    @Override
    public void resultReturned(int requestCode, int resultCode, Intent data) {

        // A cancelled pick often carries no Intent, so a null here ends handling without calling
        // the listener.
        if (data == null) {
            return;
        }
        if(this.requestCode == requestCode) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    Uri u = (Uri) data.getData();
                    // May be null when the resolver row has no data path; the URI string is still
                    // passed along.
                    String path = ASDUtil.getPath(u, form);
                    listener.picked(path, u.toString());
                    break;

                default:
                    return;
            }
        }
    }

    public interface FilePickResult {
        void picked(String path, String uri);
    }
}
