// Stand-in for the unmodifiable iterator of the Guava copy inside the AppLovin SDK.
package com.applovin.exoplayer2.common.a;

import java.util.Iterator;

public abstract class ax implements Iterator {
  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
