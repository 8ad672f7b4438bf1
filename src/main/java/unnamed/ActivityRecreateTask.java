/*
 * Recreates an activity unless it is finishing. From API 28 it calls recreate directly. Below that
 * it reads the activity's token and thread through reflected fields in RecreateHelper, registers
 * lifecycle callbacks, and then either invokes a reflected relaunch method on the thread or calls
 * recreate. A register task and then an unregister task are posted to the helper's handler, in
 * that order. A missing reflective member, a null token or thread, or any thrown error falls back
 * to a plain recreate.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import java.lang.reflect.Method;

public final class ActivityRecreateTask implements Runnable {
    public final Activity activity;

    @Override
    public final void run() {
        Activity activity = this.activity;
        // A finishing activity is left alone: none of the branches below run, not even the
        // fallback recreate.
        if (!activity.isFinishing()) {
            boolean success = true;
            // Below API 28, the reflective path needs two things. If needsRelaunchCall() is true,
            // requestRelaunchMethod must be resolved, and at least one of the two perform-stop
            // methods must be resolved. Otherwise success is cleared and the fallback recreate
            // runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                activity.recreate();
            } else if ((!RecreateHelper.needsRelaunchCall() || RecreateHelper.requestRelaunchMethod != null)
                    && (RecreateHelper.performStopMethod != null || RecreateHelper.legacyPerformStopMethod != null)) {
                try {
                    Object token = RecreateHelper.tokenField.get(activity);
                    if (token != null) {
                        Object thread = RecreateHelper.threadField.get(activity);
                        if (thread != null) {
                            Application application = activity.getApplication();
                            // The callbacks are registered synchronously, before the relaunch or
                            // recreate below is triggered.
                            RecreateLifecycleCallbacks callbacks = new RecreateLifecycleCallbacks(activity);
                            application.registerActivityLifecycleCallbacks(callbacks);
                            Handler handler = RecreateHelper.handler;
                            // Posted rather than run now, so it executes later on
                            // RecreateHelper.handler with the token read above.
                            handler.post(new RegisterLifecycleTask(callbacks, token));
                            try {
                                if (RecreateHelper.needsRelaunchCall()) {
                                    // Relaunch the activity through the activity thread via reflection
                                    Method requestRelaunchMethod = RecreateHelper.requestRelaunchMethod;
                                    // The array length must match the reflected method's parameter
                                    // count, or invoke throws.
                                    Object[] args = new Object[9];
                                    args[0] = token;
                                    args[1] = null;
                                    args[2] = null;
                                    args[3] = 0;
                                    Boolean flag = Boolean.FALSE;
                                    args[4] = flag;
                                    args[5] = null;
                                    args[6] = null;
                                    args[7] = flag;
                                    args[8] = flag;
                                    requestRelaunchMethod.invoke(thread, args);
                                } else {
                                    activity.recreate();
                                }
                            } catch (Throwable e) {
                                // On failure the unregister task is still posted before
                                // rethrowing. The outer catch then clears success, so the fallback
                                // recreate also runs.
                                RecreateHelper.handler.post(new UnregisterLifecycleTask(application, callbacks));
                                throw e;
                            }
                            // Posted to the same handler after the register task, so it is queued
                            // behind it.
                            handler.post(new UnregisterLifecycleTask(application, callbacks));
                        } else {
                            success = false;
                        }
                    } else {
                        success = false;
                    }
                } catch (Throwable e) {
                    success = false;
                }
            } else {
                success = false;
            }

            // Reached when the reflective path was skipped, found a null token or thread, or
            // threw.
            if (!success) {
                activity.recreate();
            }
        }
    }

    public ActivityRecreateTask(Activity activity) {
        this.activity = activity;
    }
}
