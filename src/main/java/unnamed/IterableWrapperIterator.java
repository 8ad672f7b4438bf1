package unnamed;

import java.util.Iterator;

/**
 * Iterates over the source of an IterableWrapper.
 */
public class IterableWrapperIterator implements Iterator {
  private final Iterator delegate;

  public IterableWrapperIterator(IterableWrapper wrapper) {
    // The source's iterator is taken once here. remove goes straight to it and so changes the
    // source.
    this.delegate = wrapper.source.iterator();
  }

  @Override
  public boolean hasNext() {
    return delegate.hasNext();
  }

  @Override
  public Object next() {
    return delegate.next();
  }

  @Override
  public void remove() {
    delegate.remove();
  }
}
