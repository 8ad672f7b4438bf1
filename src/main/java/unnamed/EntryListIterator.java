/*
 * Wraps an iterator over map entries and yields each entry as a two-element YailList of key then
 * value; hasNext and remove go straight to the wrapped iterator.
 */
package unnamed;

import com.google.appinventor.components.runtime.util.YailList;

import java.util.Iterator;
import java.util.Map;

public class EntryListIterator implements Iterator {
  public final Iterator delegate;

  public EntryListIterator(Iterator iterator) {
    this.delegate = iterator;
  }

  @Override
  public boolean hasNext() {
    return this.delegate.hasNext();
  }

  @Override
  public Object next() {
    // Throws ClassCastException if the wrapped iterator yields anything other than a Map.Entry.
    Map.Entry entry = (Map.Entry) this.delegate.next();
    return YailList.makeList(new Object[] {entry.getKey(), entry.getValue()});
  }

  @Override
  public void remove() {
    this.delegate.remove();
  }
}
