package unnamed;

import android.app.Application;

/**
 * Stops the relaunch callbacks watching the application's activities.
 */
public class UnregisterLifecycleTask implements Runnable {
  public final Application application;
  public final RecreateLifecycleCallbacks callbacks;

  public UnregisterLifecycleTask(Application application, RecreateLifecycleCallbacks callbacks) {
    this.application = application;
    this.callbacks = callbacks;
  }

  @Override
  public void run() {
    // After this runs, the callbacks get no further activity lifecycle events from this
    // application.
    application.unregisterActivityLifecycleCallbacks(callbacks);
  }
}
