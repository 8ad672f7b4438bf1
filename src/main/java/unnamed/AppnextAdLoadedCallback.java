package unnamed;

import com.appnext.core.callbacks.OnAdLoaded;
import com.google.appinventor.components.runtime.AppnextRewarded;

/**
 * Raises AdLoaded on the component.
 */
public class AppnextAdLoadedCallback implements OnAdLoaded {
  public final AppnextRewarded owner;

  public AppnextAdLoadedCallback(AppnextRewarded owner) {
    this.owner = owner;
  }

  @Override
  public void adLoaded(String bannerId) {
    // bannerId is dropped, so AdLoaded carries no identifier of the loaded ad.
    owner.AdLoaded();
  }
}
