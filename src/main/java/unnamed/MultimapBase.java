package unnamed;

import java.util.Collection;
import java.util.Map;

/**
 * A multimap kept as a map from each key to its collection of values, with the total count.
 */
public abstract class MultimapBase {
  public final Map<Object, Collection> map;
  public int totalSize;

  public MultimapBase(Map<Object, Collection> map) {
    this.map = map;
    // totalSize starts as the sum of every value collection's size. For example, sizes 2 and 3
    // give 5.
    for (Collection values : map.values()) {
      totalSize += values.size();
    }
  }

  /**
   * Only lowers the count, so callers remove the values themselves.
   */
  public static void subtractSize(MultimapBase multimap, int count) {
    multimap.totalSize -= count;
  }
}
