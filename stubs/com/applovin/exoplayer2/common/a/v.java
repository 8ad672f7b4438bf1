// Stand-in for the immutable multimap of the Guava copy inside the AppLovin SDK: a maps each key
// to its collection of values.
package com.applovin.exoplayer2.common.a;

import java.util.Iterator;

public class v {
  public final transient u a;
  private final int size;

  public v(u map, int size) {
    this.a = map;
    this.size = size;
  }

  public int d() {
    return size;
  }

  public boolean d(Object value) {
    for (Object values : a.values()) {
      if (((q) values).contains(value)) {
        return true;
      }
    }
    return false;
  }

  /** Every value, key by key. */
  public ax l() {
    final Iterator collections = a.values().iterator();
    return new b() {
      Iterator values = java.util.Collections.emptyIterator();

      @Override
      public Object a() {
        while (!values.hasNext() && collections.hasNext()) {
          values = ((q) collections.next()).iterator();
        }
        return values.hasNext() ? values.next() : b();
      }
    };
  }
}
