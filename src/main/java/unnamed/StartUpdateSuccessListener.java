package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.appinventor.components.runtime.InAppUpdate;

/**
 * Starts the update flow of the given type; its result comes back to the component's
 * resultReturned under its request code.
 */
public final class StartUpdateSuccessListener implements OnSuccessListener<AppUpdateInfo> {
    public final InAppUpdate update;
    public final int type;

    public StartUpdateSuccessListener(InAppUpdate update, int type) {
        this.update = update;
        this.type = type;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        try {
            // false means this type isn't allowed for this update info.
            if (!update.appUpdateManager.startUpdateFlowForResult(info, type, update.activity, update.requestCode)) {
                update.Error("No update of this type is available");
            }
        } catch (Exception e) {
            // Any exception becomes Error with its class and message, rather than escaping the
            // listener.
            update.Error(e.toString());
        }
    }
}
