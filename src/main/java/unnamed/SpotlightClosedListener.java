/*
 * Spotlight target-closed listener whose constructor keeps neither argument and which defines no
 * methods of its own.
 */
package unnamed;

import com.google.appinventor.components.runtime.Spotlight;
import com.takusemba.spotlight.OnTargetClosedListener;

public class SpotlightClosedListener implements OnTargetClosedListener {
    public SpotlightClosedListener(Spotlight spotlight, String str) {
    }
}
