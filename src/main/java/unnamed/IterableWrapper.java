/*
 * Holds a source Iterable and hands out a new IterableWrapperIterator, built around this wrapper,
 * on each iterator call.
 */
package unnamed;

import java.util.Iterator;

public class IterableWrapper implements Iterable {
  public final Iterable source;

  @Override
  public Iterator iterator(){
    return new IterableWrapperIterator(this);
  }

  public IterableWrapper(Iterable iterable) {
    this.source = iterable;
  }
}
