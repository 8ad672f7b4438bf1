package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches an activity being relaunched: the token of its new instance, and whether the old one
 * has been destroyed.
 */
public class RecreateLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
  public Object currentToken;
  public boolean destroyed;
  private final Activity activity;

  public RecreateLifecycleCallbacks(Activity activity) {
    this.activity = activity;
  }

  /**
   * Compares by identity, so only this exact activity instance sets destroyed.
   */
  @Override
  public void onActivityDestroyed(Activity destroyedActivity) {
    if (destroyedActivity == activity) {
      destroyed = true;
    }
  }

  /**
   * The other lifecycle events are not used.
   */
  @Override
  public void onActivityCreated(Activity a, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityStarted(Activity a) {
  }

  @Override
  public void onActivityResumed(Activity a) {
  }

  @Override
  public void onActivityPaused(Activity a) {
  }

  @Override
  public void onActivityStopped(Activity a) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity a, Bundle outState) {
  }
}
