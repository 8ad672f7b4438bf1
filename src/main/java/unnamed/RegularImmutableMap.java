/*
 * Immutable map stored as one array with each key at an even position and its value right after
 * it, plus an open-addressing table of key positions used by get. The entry, key and value views
 * all read that same array, bounded by entryCount; get finds a key by linear probing through the
 * table.
 */
package unnamed;

public final class RegularImmutableMap extends com.applovin.exoplayer2.common.a.u {
    /**
     * The shared empty map has no hash table and zero entries, so get on it returns null.
     */
    public static final com.applovin.exoplayer2.common.a.u EMPTY = new RegularImmutableMap(null, new Object[0], 0);
    /**
     * Each slot holds the even position of a key in alternatingKeysAndValues, or -1 when the slot
     * is empty.
     */
    public final transient int[] hashTable;
    public final transient Object[] alternatingKeysAndValues;

    public final transient int entryCount;

    public RegularImmutableMap(int[] hashTable, Object[] alternatingKeysAndValues, int entryCount) {
        this.hashTable = hashTable;
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.entryCount = entryCount;
    }

    @Override
    public boolean i() {
        return false;
    }

    @Override
    public int size() {
        return this.entryCount;
    }

    @Override
    public com.applovin.exoplayer2.common.a.w d() {
        return new MapEntrySet(this, this.alternatingKeysAndValues, 0, this.entryCount);
    }

    @Override
    public com.applovin.exoplayer2.common.a.w f() {
        KeysOrValuesList keys = new KeysOrValuesList(this.alternatingKeysAndValues, 0, this.entryCount);
        return new MapKeySet(this, keys);
    }

    @Override
    public com.applovin.exoplayer2.common.a.q h() {
        // Offset 1 is the position of the first value in the alternating array.
        return new KeysOrValuesList(this.alternatingKeysAndValues, 1, this.entryCount);
    }

    @Override
    public Object get(Object key) {
        int[] hashTable = this.hashTable;
        Object[] keysAndValues = this.alternatingKeysAndValues;
        int entryCount = this.entryCount;

        Object result = null;
        if (key != null) {
            // A single entry is compared directly without consulting the table.
            if (entryCount == 1) {
                if (keysAndValues[0].equals(key)) {
                    result = keysAndValues[1];
                }
            } else if (hashTable != null) {
                // The mask acts as a modulo only when the table length is a power of two; length 8
                // gives mask 7, so hash 13 starts probing at slot 5.
                int mask = hashTable.length - 1;
                int hash = SharedUtil.smearHash(key.hashCode());

                while (true) {
                    hash &= mask;
                    int keyIndex = hashTable[hash];
                    if (keyIndex == -1) {
                        return result; // No match found
                    }

                    if (keysAndValues[keyIndex].equals(key)) {
                        // keyIndex is even, so keyIndex ^ 1 equals keyIndex + 1; a key at position
                        // 4 has its value at 5.
                        return keysAndValues[keyIndex ^ 1]; // Key matches, return corresponding value
                    }

                    hash++; // Move to the next bucket
                }
            }
        }
        return result;
    }
}
