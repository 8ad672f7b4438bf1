package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.appinventor.components.runtime.InAppUpdate;

/**
 * Reports the store's answer; staleness is -1 when the store doesn't know it.
 */
public final class UpdateAvailabilitySuccessListener implements OnSuccessListener<AppUpdateInfo> {
    public final InAppUpdate update;

    public UpdateAvailabilitySuccessListener(InAppUpdate update) {
        this.update = update;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        // Kept boxed because the store returns null when it has no staleness figure, and unboxing
        // that would throw.
        Integer staleness = info.clientVersionStalenessDays();
        // Only UPDATE_AVAILABLE counts as available. Every other availability state reports false.
        update.GotUpdateAvailability(info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE,
                info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE), info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE),
                info.availableVersionCode(), staleness == null ? -1 : staleness);
    }
}
