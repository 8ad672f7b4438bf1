package unnamed;

import android.view.View;

import com.applovin.impl.adview.activity.a.c;
import com.applovin.impl.adview.t;

/**
 * Fades the skip button out.
 */
public class HideSkipButtonRunnable implements Runnable {
  public final c layout;
  public final t button;
  public final long fadeMillis;

  public HideSkipButtonRunnable(c layout, t button, long fadeMillis) {
    this.layout = layout;
    this.button = button;
    this.fadeMillis = fadeMillis;
  }

  @Override
  public void run() {
    // INVISIBLE, not GONE, so the button keeps its space in the layout once the fade ends.
    button.animate().alpha(0f).setDuration(fadeMillis)
        .withEndAction(() -> button.setVisibility(View.INVISIBLE));
  }
}
