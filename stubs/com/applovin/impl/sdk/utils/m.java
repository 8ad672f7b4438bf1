// Stand-in for the AppLovin SDK's sorted list of positions.
package com.applovin.impl.sdk.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class m extends ArrayList<Integer> {
  @Override
  public boolean addAll(Collection<? extends Integer> positions) {
    super.addAll(positions);
    Collections.sort(this);
    return !positions.isEmpty();
  }

  /** Adds the position in order. */
  public void a(Integer position) {
    add(c(position), position);
  }

  /** The last (largest) position. */
  public Object a() {
    return get(size() - 1);
  }

  public Object a(int index) {
    return get(index);
  }

  public void a(int index, Integer position) {
    set(index, position);
  }

  public void b(int index) {
    remove(index);
  }

  /** The index of the first position at or above value. */
  public int c(int value) {
    int index = 0;
    while (index < size() && get(index) < value) {
      index++;
    }
    return index;
  }

  /** How many positions lie below value. */
  public int d(int value) {
    return c(value);
  }
}
