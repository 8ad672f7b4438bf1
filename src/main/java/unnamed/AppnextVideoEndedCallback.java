package unnamed;

import com.appnext.core.callbacks.OnVideoEnded;
import com.google.appinventor.components.runtime.AppnextRewarded;

/**
 * Receives the end of the video, which the component has no event for.
 */
public class AppnextVideoEndedCallback implements OnVideoEnded {
  public final AppnextRewarded owner;

  public AppnextVideoEndedCallback(AppnextRewarded owner) {
    this.owner = owner;
  }

  /**
   * An event added here would need a matching event on AppnextRewarded as well.
   */
  @Override
  public void videoEnded() {
    // The component has no event for the end of the video; closing the ad follows it.
  }
}
