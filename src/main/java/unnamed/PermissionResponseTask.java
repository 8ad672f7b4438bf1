/*
 * Answers a WebViewer's pending permission request and then clears it. An empty choice denies it,
 * any other choice grants every resource the request asked for, and a null choice throws.
 */
package unnamed;

import com.google.appinventor.components.runtime.WebViewer;

public class PermissionResponseTask implements Runnable {
    public final WebViewer viewer;
    public final String choice;

    public PermissionResponseTask(WebViewer viewer, String choice) {
        this.viewer = viewer;
        this.choice = choice;
    }

    @Override
    public void run() {
        if (choice.isEmpty()) {
            viewer.permissionRequest.deny();
        } else {
            viewer.permissionRequest.grant(viewer.permissionRequest.getResources());
        }
        // Cleared after answering, so the viewer no longer holds a request that has already been
        // granted or denied.
        viewer.permissionRequest = null;
    }
}
