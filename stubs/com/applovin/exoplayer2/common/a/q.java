// Stand-in for the immutable collection of the Guava copy inside the AppLovin SDK.
package com.applovin.exoplayer2.common.a;

import java.util.AbstractCollection;
import java.util.Iterator;

public abstract class q extends AbstractCollection {
  public abstract ax a();

  @Override
  public Iterator iterator() {
    return a();
  }

  /** Copies the elements into array from offset on; returns the offset after the last. */
  public int a(Object[] array, int offset) {
    for (Object element : this) {
      array[offset++] = element;
    }
    return offset;
  }
}
