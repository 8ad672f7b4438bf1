package unnamed;

import com.appnext.core.callbacks.OnAdOpened;
import com.google.appinventor.components.runtime.AppnextRewarded;

/**
 * Raises AdDisplayed on the component.
 */
public class AppnextAdOpenedCallback implements OnAdOpened {
  public final AppnextRewarded owner;

  public AppnextAdOpenedCallback(AppnextRewarded owner) {
    this.owner = owner;
  }

  @Override
  public void adOpened() {
    // Opening the ad counts as display, so AdDisplayed fires when it opens.
    owner.AdDisplayed();
  }
}
