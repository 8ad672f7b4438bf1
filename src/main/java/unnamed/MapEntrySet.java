package unnamed;

import java.util.Map;
import java.util.NoSuchElementException;

/**
 * The entries of an immutable map, read from its array of alternating keys and values.
 */
public final class MapEntrySet extends com.applovin.exoplayer2.common.a.w {
  public final com.applovin.exoplayer2.common.a.u map;
  public final Object[] alternatingKeysAndValues;
  public final int keyOffset;
  public final int size;

  public MapEntrySet(com.applovin.exoplayer2.common.a.u map, Object[] alternatingKeysAndValues,
      int keyOffset, int size) {
    this.map = map;
    this.alternatingKeysAndValues = alternatingKeysAndValues;
    this.keyOffset = keyOffset;
    this.size = size;
  }

  @Override
  public boolean contains(Object o) {
    if (o instanceof Map.Entry) {
      Map.Entry entry = (Map.Entry) o;
      Object value = map.get(entry.getKey());
      // A null lookup is taken as an absent key, so an entry whose value is null is never
      // contained.
      return value != null && value.equals(entry.getValue());
    }
    return false;
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public com.applovin.exoplayer2.common.a.ax a() {
    return new com.applovin.exoplayer2.common.a.ax() {
      int next;

      @Override
      public boolean hasNext() {
        return next < size;
      }

      @Override
      public Object next() {
        if (!hasNext()) {
          throw new NoSuchElementException();
        }
        // index ^ 1 flips the lowest bit to reach the partner slot. With keyOffset 0, next 3 gives
        // key slot 6 and value slot 7.
        int index = 2 * next++ + keyOffset;
        return new ImmutableMapEntry(alternatingKeysAndValues[index],
            alternatingKeysAndValues[index ^ 1]);
      }
    };
  }
}
