package unnamed;

import android.view.ViewTreeObserver;

import com.applovin.impl.mediation.nativeAds.placer.ViewVisibilityTracker;

/**
 * Schedules a visibility check whenever the tracked root view is about to draw.
 */
public class VisibilityPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  public final ViewVisibilityTracker tracker;

  public VisibilityPreDrawListener(ViewVisibilityTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public boolean onPreDraw() {
    tracker.scheduleUpdate();
    // Returning true lets the draw go ahead. This listener only schedules a check and never
    // cancels drawing.
    return true;
  }
}
