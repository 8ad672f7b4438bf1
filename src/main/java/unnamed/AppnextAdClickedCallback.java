package unnamed;

import com.appnext.core.callbacks.OnAdClicked;
import com.google.appinventor.components.runtime.AppnextRewarded;

/**
 * Raises AdClicked on the component.
 */
public class AppnextAdClickedCallback implements OnAdClicked {
  public final AppnextRewarded owner;

  public AppnextAdClickedCallback(AppnextRewarded owner) {
    this.owner = owner;
  }

  @Override
  public void adClicked() {
    // The callback has no arguments, so the event cannot tell which ad was clicked.
    owner.AdClicked();
  }
}
