package unnamed;

import com.appnext.core.callbacks.OnAdError;
import com.google.appinventor.components.runtime.AppnextRewarded;

/**
 * Raises AdError on the component.
 */
public class AppnextAdErrorCallback implements OnAdError {
  public final AppnextRewarded owner;

  public AppnextAdErrorCallback(AppnextRewarded owner) {
    this.owner = owner;
  }

  @Override
  public void adError(String error) {
    // The SDK's error text is passed through unchanged, so handlers can show it.
    owner.AdError(error);
  }
}
