/*
 * A Firebase Storage progress listener that keeps the FirebaseStorage component it was built with
 * and ignores every progress snapshot.
 */
package unnamed;

import com.google.appinventor.components.runtime.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;

public final class DownloadProgressListener implements OnProgressListener {
    public final FirebaseStorage storage;

    @Override
    public void onProgress(Object snapshot) {
        // Progress is not reported.
    }

    public DownloadProgressListener(FirebaseStorage storage) {
        super();
        this.storage = storage;
    }
}
