/*
 * Iterates over the source's unfiltered collection and yields only those elements for which the
 * source predicate's contains check holds.
 */
package unnamed;

import java.util.Iterator;

public class FilteredIterator extends com.applovin.exoplayer2.common.a.b {
    public final FilteredSource source;

    public final Iterator iterator;

    public FilteredIterator(FilteredSource filteredSource) {
        this.source = filteredSource;
        this.iterator = this.source.unfiltered.iterator();
    }

    @Override // com.applovin.exoplayer2.common.a.b
    public Object a() {
        // Non-matching elements are skipped. Once the underlying iterator runs out, the result
        // comes from the base class method b().
        while (this.iterator.hasNext()) {
            Object next = this.iterator.next();
            if (this.source.predicate.contains(next)) {
                return next;
            }
        }
        return b();
    }
}
