package unnamed;

import android.graphics.Rect;
import android.view.View;

import com.applovin.impl.mediation.nativeAds.placer.ViewPositionCallback;
import com.applovin.impl.mediation.nativeAds.placer.ViewVisibilityTracker;

import java.util.Map;

/**
 * Finds the first and last positions whose views are on screen and reports that range.
 */
public class VisibilityCheckRunnable implements Runnable {
  public final ViewVisibilityTracker tracker;

  public VisibilityCheckRunnable(ViewVisibilityTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public void run() {
    tracker.scheduled = false;
    // These start as sentinels. last stays -1 when no tracked view is on screen.
    int first = Integer.MAX_VALUE;
    int last = -1;
    synchronized (tracker.lock) {
      for (Map.Entry<View, Integer> entry : tracker.viewPositions.entrySet()) {
        // isShown alone is not enough, because getGlobalVisibleRect is false for a view clipped
        // entirely off screen.
        if (entry.getKey().isShown() && entry.getKey().getGlobalVisibleRect(new Rect())) {
          first = Math.min(first, entry.getValue());
          last = Math.max(last, entry.getValue());
        }
      }
    }
    ViewPositionCallback callback = tracker.callback;
    // With nothing visible no callback is made, so an empty range is never reported.
    if (callback != null && last >= 0) {
      callback.onAdPositionChanged(first, last);
    }
  }
}
