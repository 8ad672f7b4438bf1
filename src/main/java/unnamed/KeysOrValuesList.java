package unnamed;

import java.util.NoSuchElementException;

/**
 * The keys (offset 0) or the values (offset 1) of an array of alternating keys and values.
 */
public final class KeysOrValuesList extends com.applovin.exoplayer2.common.a.q {
  public final Object[] alternatingKeysAndValues;
  public final int offset;
  public final int size;

  public KeysOrValuesList(Object[] alternatingKeysAndValues, int offset, int size) {
    this.alternatingKeysAndValues = alternatingKeysAndValues;
    this.offset = offset;
    this.size = size;
  }

  public Object get(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(index);
    }
    // Keys sit at even slots and values at odd ones. For example, index 2 with offset 1 reads slot
    // 5.
    return alternatingKeysAndValues[2 * index + offset];
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public com.applovin.exoplayer2.common.a.ax a() {
    return new com.applovin.exoplayer2.common.a.ax() {
      // Walks indexes 0 to size-1 through get, so each step is bounds-checked.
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
        return get(next++);
      }
    };
  }
}
