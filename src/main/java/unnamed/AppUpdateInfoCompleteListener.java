package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.appinventor.components.runtime.InAppUpdate;

public final class AppUpdateInfoCompleteListener implements OnCompleteListener<AppUpdateInfo> {
    public final InAppUpdate update;

    public AppUpdateInfoCompleteListener(InAppUpdate update) {
        this.update = update;
    }

    @Override
    public void onComplete(Task<AppUpdateInfo> task) {
        // Success only stores the info and raises no event. On failure appUpdateInfo keeps its
        // earlier value, and Error gets the exception as text.
        if (task.isSuccessful()) {
            update.appUpdateInfo = task.getResult();
        } else {
            update.Error(String.valueOf(task.getException()));
        }
    }
}
