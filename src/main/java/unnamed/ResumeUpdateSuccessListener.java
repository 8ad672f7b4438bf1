package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.appinventor.components.runtime.InAppUpdate;

/**
 * On return to the screen: reports a flexible update that finished downloading, and goes on with
 * an immediate update that was under way.
 */
public final class ResumeUpdateSuccessListener implements OnSuccessListener<AppUpdateInfo> {
    public final InAppUpdate update;

    public ResumeUpdateSuccessListener(InAppUpdate update) {
        this.update = update;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        // Not an else: one info can meet both checks, and each raises its own event.
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            update.UpdateDownloaded();
        }
        if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            // An immediate update under way is resumed through the same path as a new one, so
            // failures also reach Error.
            new StartUpdateSuccessListener(update, AppUpdateType.IMMEDIATE).onSuccess(info);
        }
    }
}
