/*
 * Presents the keys of a map as a set, delegating lookups, size, hashing and equality to the map's
 * own key set. Removing a key drops its value collection, clears it and subtracts its size from
 * the owner's count so the owner's total stays in step.
 */
package unnamed;

import com.applovin.exoplayer2.common.base.Preconditions;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class MapKeySetView extends BaseSet {
  public final MultimapBase owner;
  public final Map map;

  public MapKeySetView(MultimapBase owner, Map map) {
    this.owner = owner;
    // checkNotNull rejects a null map here rather than at first use.
    this.map = (Map) Preconditions.checkNotNull(map);
  }

  /**
   * Clears by removing each entry through this view's KeySetIterator rather than calling map.clear
   * directly.
   */
  public void clear() {
    Iterator iterator = iterator();
    Preconditions.checkNotNull(iterator);
    while (iterator.hasNext()) {
      iterator.next();
      iterator.remove();
    }
  }

  public boolean contains(Object o) {
    return map.containsKey(o);
  }

  public boolean containsAll(Collection collection) {
    return map.keySet().containsAll(collection);
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Equality defers to the backing key set, so this view equals any set holding the same keys.
    return map.keySet().equals(o);
  }

  public int hashCode() {
    return map.keySet().hashCode();
  }

  public boolean isEmpty() {
    return map.isEmpty();
  }

  public Iterator iterator() {
    Iterator entryIterator = map.entrySet().iterator();
    return new KeySetIterator(this, entryIterator);
  }

  public boolean remove(Object o) {
    // An absent key leaves values null, size 0 and the result false; a present key whose
    // collection is empty is removed but also returns false.
    Collection values = (Collection) map.remove(o);
    int size = 0;
    if (values != null) {
      size = values.size();
      values.clear();
      MultimapBase.subtractSize(owner, size);
    }
    return size > 0;
  }

  public int size() {
    return map.size();
  }
}
