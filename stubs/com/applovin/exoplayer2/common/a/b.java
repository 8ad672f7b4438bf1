// Stand-in for the abstract iterator of the Guava copy inside the AppLovin SDK: a() computes the
// next element or returns b() at the end.
package com.applovin.exoplayer2.common.a;

import java.util.NoSuchElementException;

public abstract class b extends ax {
  private Object next;
  private boolean ready;
  private boolean done;

  public abstract Object a();

  public final Object b() {
    done = true;
    return null;
  }

  @Override
  public final boolean hasNext() {
    if (!ready && !done) {
      // If a() throws, the next hasNext() calls it again, whereas Guava then throws
      // IllegalStateException.
      next = a();
      ready = !done;
    }
    return ready;
  }

  @Override
  public final Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    ready = false;
    return next;
  }
}
