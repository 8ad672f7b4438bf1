package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Iterates a multimap's keys; remove takes the key out with all its values.
 */
public class KeySetIterator implements Iterator {
  public final MapKeySetView keySet;
  public final Iterator entries;
  public Map.Entry current;

  public KeySetIterator(MapKeySetView keySet, Iterator entries) {
    this.keySet = keySet;
    this.entries = entries;
  }

  @Override
  public boolean hasNext() {
    return entries.hasNext();
  }

  @Override
  public Object next() {
    current = (Map.Entry) entries.next();
    return current.getKey();
  }

  @Override
  public void remove() {
    if (current == null) {
      throw new IllegalStateException();
    }
    // Values are read before the entry goes and counted before clearing, so the total drops by the
    // key's full count.
    Collection values = (Collection) current.getValue();
    entries.remove();
    MultimapBase.subtractSize(keySet.owner, values.size());
    values.clear();
    // Reset so that a second remove without next throws.
    current = null;
  }
}
