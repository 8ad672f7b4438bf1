/*
 * Receives the outcome of an asynchronous MediaStore operation and posts it to store.a. Failures
 * are wrapped with their message in a FailureNotifier, and successes in a SuccessNotifier.
 */
package unnamed;

import com.google.appinventor.components.runtime.MediaStore;
import com.google.appinventor.components.runtime.util.AsyncCallbackPair;

public class MediaStoreCallback implements AsyncCallbackPair {
    public final MediaStore store;

    @Override
    public void onFailure(String message) {
        this.store.a.post(new FailureNotifier(this, message));
    }

    @Override
    public void onSuccess(Object result) {
        // A result that is not a String throws ClassCastException here.
        String url = (String) result;
        this.store.a.post(new SuccessNotifier(this, url));
    }

    public MediaStoreCallback(MediaStore store) {
        this.store = store;
    }
}
