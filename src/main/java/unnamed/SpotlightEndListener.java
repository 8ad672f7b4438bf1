/*
 * Implements the spotlight-ended listener; its constructor accepts a Spotlight and a name but
 * keeps neither.
 */
package unnamed;

import com.google.appinventor.components.runtime.Spotlight;
import com.takusemba.spotlight.OnSpotlightEndedListener;

public class SpotlightEndListener implements OnSpotlightEndedListener {
  public SpotlightEndListener(Spotlight spotlight, String name) {}
}
