/*
 * Returns the immutable empty map from Collections, ignoring its argument entirely.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public abstract class EmptyMaps {
  public static Map emptyMap(com.applovin.exoplayer2.k.i unused) {
    return Collections.emptyMap();
  }
}
