/*
 * Implements PlayAdCallback with an empty body, adding no state or behavior of its own.
 */
package unnamed;

import com.vungle.warren.PlayAdCallback;

public class PlayAdListener implements PlayAdCallback {
}
