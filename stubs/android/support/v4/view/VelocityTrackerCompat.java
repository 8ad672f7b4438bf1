// Stand-in for the Android support library's VelocityTrackerCompat (com.android.support, which no registry here serves), called by the sliding panel library.
package android.support.v4.view;

import android.view.VelocityTracker;

/** Hands on to VelocityTracker's own methods. */
public final class VelocityTrackerCompat {
  private VelocityTrackerCompat() {
  }

  public static float getXVelocity(VelocityTracker tracker, int pointerId) {
    return tracker.getXVelocity(pointerId);
  }

  public static float getYVelocity(VelocityTracker tracker, int pointerId) {
    return tracker.getYVelocity(pointerId);
  }
}
