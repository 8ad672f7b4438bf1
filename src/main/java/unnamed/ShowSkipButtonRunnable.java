package unnamed;

import android.view.View;

import com.applovin.impl.adview.activity.a.c;
import com.applovin.impl.adview.t;

/**
 * Fades the skip button in.
 */
public class ShowSkipButtonRunnable implements Runnable {
  public final c layout;
  public final t button;
  public final long fadeMillis;

  public ShowSkipButtonRunnable(c layout, t button, long fadeMillis) {
    this.layout = layout;
    this.button = button;
    this.fadeMillis = fadeMillis;
  }

  @Override
  public void run() {
    // Alpha 0 before showing, so the button never flashes at full opacity.
    button.setAlpha(0f);
    button.setVisibility(View.VISIBLE);
    // Fades from 0 to 1 over fadeMillis.
    button.animate().alpha(1f).setDuration(fadeMillis);
  }
}
