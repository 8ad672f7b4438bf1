package unnamed;

import com.appnext.core.callbacks.OnAdClosed;
import com.google.appinventor.components.runtime.AppnextRewarded;

/**
 * Raises AdClosed on the component.
 */
public class AppnextAdClosedCallback implements OnAdClosed {
  public final AppnextRewarded owner;

  public AppnextAdClosedCallback(AppnextRewarded owner) {
    this.owner = owner;
  }

  @Override
  public void onAdClosed() {
    // Forwarded as is. The callback gives no detail about how the ad closed.
    owner.AdClosed();
  }
}
