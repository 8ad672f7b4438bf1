package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.applovin.impl.adview.activity.a.c;

/**
 * Keeps touches on the dimmed background from reaching the ad beneath it.
 */
public class BackgroundTouchListener implements View.OnTouchListener {
  public final c layout;

  public BackgroundTouchListener(c layout) {
    this.layout = layout;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // Returning true consumes every touch, taps included, so nothing beneath receives it.
    return true;
  }
}
