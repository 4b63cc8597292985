/*
 * Index arithmetic for a 32-way trie with a tail, plus two small constructors for the empty vector
 * and a one-element node.
 */
package collections.trie;

import kotlinx.collections.immutable.PersistentList;
import kotlinx.collections.immutable.implementations.immutableList.SmallPersistentVector;

public abstract class TrieBits {
    public static final int indexAtLevel(int index, int shift) {
        // Picks 5 bits of the index for one trie level. For index 100 and shift 5, 100>>5 is 3,
        // and 3&31 is 3.
        return (index >> shift) & 31;
    }

    public static final PersistentList emptyVector() {
        return SmallPersistentVector.Companion.getEMPTY();
    }

    public static final Object[] singletonRootArray(Object obj) {
        Object[] array = new Object[32];
        array[0] = obj;
        return array;
    }

    public static final int tailOffset(int size) {
        // Rounds size-1 down to a multiple of 32. Size 40 gives 32, size 32 gives 0 and size 64
        // gives 32.
        return (size - 1) & -32;
    }
}
