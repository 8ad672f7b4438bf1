// Stand-in for the immutable set of the Guava copy inside the AppLovin SDK.
package com.applovin.exoplayer2.common.a;

import java.util.Set;

public abstract class w extends q implements Set {
  @Override
  public boolean equals(Object other) {
    return other instanceof Set && ((Set) other).size() == size() && containsAll((Set) other);
  }

  @Override
  public int hashCode() {
    int hash = 0;
    for (Object element : this) {
      hash += element == null ? 0 : element.hashCode();
    }
    return hash;
  }
}
