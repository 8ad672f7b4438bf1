// Stand-in for the immutable map of the Guava copy inside the AppLovin SDK: d() makes its entries,
// f() its keys and h() its values.
package com.applovin.exoplayer2.common.a;

import java.util.AbstractMap;
import java.util.Set;

public abstract class u extends AbstractMap {
  /** Whether the map is a view of a larger one. */
  public abstract boolean i();

  public abstract w d();

  public abstract w f();

  public abstract q h();

  @Override
  public Set entrySet() {
    return d();
  }

  @Override
  public Set keySet() {
    return f();
  }

  public q g() {
    return h();
  }

  @Override
  public java.util.Collection values() {
    return h();
  }

  @Override
  public boolean containsKey(Object key) {
    return get(key) != null;
  }
}
