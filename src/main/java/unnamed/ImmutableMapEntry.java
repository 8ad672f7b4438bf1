/*
 * Map entry fixed to the key and value given at construction; both getters return those fields
 * unchanged.
 */
package unnamed;

import java.io.Serializable;

public class ImmutableMapEntry extends BaseMapEntry implements Serializable {

    public final Object key;
    public final Object value;

    public ImmutableMapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    /**
     * Throwing UnsupportedOperationException keeps the entry read-only, which Map.Entry permits.
     */
    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException();
    }
}
