package unnamed;

/**
 * Immutable map storing keys at even indices and their values at the next odd index, with an
 * open-addressing table of key indices.
 */
public final class RegularImmutableMap extends com.applovin.exoplayer2.common.a.u {
    /**
     * The empty map has no hash table, so get on it always returns null.
     */
    public static final com.applovin.exoplayer2.common.a.u EMPTY = new RegularImmutableMap(null, new Object[0], 0);
    public final transient int[] hashTable;
    public final transient Object[] alternatingKeysAndValues;

    public final transient int entryCount;

    public RegularImmutableMap(int[] iArr, Object[] objArr, int i) {
        this.hashTable = iArr;
        this.alternatingKeysAndValues = objArr;
        this.entryCount = i;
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
        // Entries, keys and values are views over the same array, starting at offset 0 for keys
        // and 1 for values.
        return new MapEntrySet(this, this.alternatingKeysAndValues, 0, this.entryCount);
    }

    @Override
    public com.applovin.exoplayer2.common.a.w f() {
        KeysOrValuesList keys = new KeysOrValuesList(this.alternatingKeysAndValues, 0, this.entryCount);
        return new MapKeySet(this, keys);
    }

    @Override
    public com.applovin.exoplayer2.common.a.q h() {
        return new KeysOrValuesList(this.alternatingKeysAndValues, 1, this.entryCount);
    }

    @Override
    public Object get(Object key) {
        int[] iArr = this.hashTable;
        Object[] objArr = this.alternatingKeysAndValues;
        int i = this.entryCount;

        Object result = null;
        if (key != null) {
            // A single entry is matched directly, without a hash table.
            if (i == 1) {
                if (objArr[0].equals(key)) {
                    result = objArr[1];
                }
            } else if (iArr != null) {
                int index = iArr.length - 1;
                int hash = SharedUtil.smearHash(key.hashCode());

                while (true) {
                    // The mask works only because the table length is a power of two, for example
                    // length 8 with mask 7.
                    hash &= index;
                    int keyIndex = iArr[hash];
                    // Minus one marks an empty slot and ends the probe. The table must keep at
                    // least one free slot, or a missing key would loop forever.
                    if (keyIndex == -1) {
                        return result; // No match found
                    }

                    if (objArr[keyIndex].equals(key)) {
                        // keyIndex is even, so XOR with 1 gives the value index just after it, for
                        // example 4 to 5.
                        return objArr[keyIndex ^ 1]; // Key matches, return corresponding value
                    }

                    hash++; // Move to the next bucket
                }
            }
        }
        return result;
    }
}
