/*
 * Collection view over the wrapped map v: contains, size and iteration are all delegated to the
 * map. Copying into an array asks each nested q collection from map.a.g() to write its elements in
 * turn.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableCollectionView extends com.applovin.exoplayer2.common.a.q {
    public final transient com.applovin.exoplayer2.common.a.v map;

    public ImmutableCollectionView(com.applovin.exoplayer2.common.a.v map) {
        this.map = map;
    }

    @Override
    public boolean contains(Object obj) {
        return this.map.d(obj);
    }

    @Override
    public int a(Object[] array, int offset) {
        // Each nested collection returns the next free position, which is passed to the next one;
        // copying 3 and then 2 elements from offset 0 ends at 5.
        Iterator it = this.map.a.g().a();
        while (it.hasNext()) {
            offset = ((com.applovin.exoplayer2.common.a.q) it.next()).a(array, offset);
        }
        return offset;
    }

    @Override
    public com.applovin.exoplayer2.common.a.ax a() {
        return this.map.l();
    }

    @Override
    public Iterator iterator() {
        // iterator() returns the same iterator that a() produces.
        return a();
    }

    @Override
    public int size() {
        return this.map.d();
    }
}
